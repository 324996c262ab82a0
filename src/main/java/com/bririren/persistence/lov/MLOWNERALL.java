/*
 * Sets an empty mandatory clause and binds nothing, so this list applies no status filter of its
 * own.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class MLOWNERALL extends LOVDatabaseBufferingThread {
	
	public MLOWNERALL(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		super.mandatoryClause = ("");
		super.selectingFieldNames = new String[] {"mlownerId", "name"};
	}
	
}
