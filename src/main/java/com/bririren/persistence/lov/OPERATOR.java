/*
 * Selects operatorUserId and name. initialize assigns no mandatory clause and adds no parameters.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class OPERATOR extends LOVDatabaseBufferingThread {
	
	public OPERATOR(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		final ApplicationHome applicationHome = super.findApplicationHome();
		applicationHome.getOrgId();
		super.selectingFieldNames = new String[] {"operatorUserId", "name"};		
	}
	
}
