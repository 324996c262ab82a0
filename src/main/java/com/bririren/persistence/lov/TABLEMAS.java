/*
 * Builds a lookup of tables for one shop, reading orgId from the application-home context and
 * shopId from the block, and selecting table id, name and shop id.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class TABLEMAS extends LOVDatabaseBufferingThread {
	
	public TABLEMAS(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		super.mandatoryClause = "ORG_ID = ? AND SHOP_ID = ? "; 
		// This is added before shopId because ORG_ID is the first placeholder in the clause.
		super.parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
		super.parameters.add(super.findValue("shopId"));
		super.selectingFieldNames = new String[]{"tableId", "name", "shopId"}; 
	}	
}
