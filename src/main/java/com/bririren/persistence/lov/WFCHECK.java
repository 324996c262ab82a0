/*
 * Builds an unfiltered lookup of check id and name: the clause is empty and no parameters are
 * added.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class WFCHECK extends LOVDatabaseBufferingThread {
	
	public WFCHECK(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		super.mandatoryClause = "";
		super.selectingFieldNames = new String[]{"checkId", "name"}; 
	}
	
}
