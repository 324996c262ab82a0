/*
 * Lists menu categories whose ORG_ID is null, empty, the current organisation, or the master
 * organisation that EP_ORG records for it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class MENUCAT extends LOVDatabaseBufferingThread {
	
	public MENUCAT(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {				
		super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)";
		final Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
		// The same orgId is added twice because the clause holds two placeholders, bound in order.
		super.parameters.add(orgId);
		super.parameters.add(orgId);
		super.selectingFieldNames = new String[] {"catId", "name"};		
	}
	
}
