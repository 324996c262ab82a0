/*
 * Lists form ids and names whose SYS_FLG is 'N'. The clause has no placeholder, so initialize adds
 * nothing to parameters.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class FORMMETA extends LOVDatabaseBufferingThread {
	
	public FORMMETA(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		final ApplicationHome applicationHome = super.findApplicationHome();
		applicationHome.getOrgId();
		super.mandatoryClause = "SYS_FLG = 'N'";		
		super.selectingFieldNames = new String[] {"formId", "formName"};		
	}
	
}
