/*
 * Lists the current organisation's folders with STATUS_FLG 'A', showing folderId and name.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class FOLDERMASEDIT extends LOVDatabaseBufferingThread {
	
	public FOLDERMASEDIT(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		final ApplicationHome applicationHome = super.findApplicationHome();
		// orgId comes from the ApplicationHome getter rather than a context lookup and fills the
		// clause's single placeholder.
		final String orgId = applicationHome.getOrgId();
		super.mandatoryClause = "ORG_ID = ? AND STATUS_FLG = 'A'";
		super.parameters.add(orgId);		
		super.selectingFieldNames = new String[] {"folderId", "name"};		
	}
	
}
