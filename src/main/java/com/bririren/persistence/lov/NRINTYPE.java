/*
 * Sets an empty mandatory clause, binds no parameters and selects type and name.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class NRINTYPE extends LOVDatabaseBufferingThread {
	
	public NRINTYPE(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {				
		super.mandatoryClause = "";		
		super.selectingFieldNames = new String[] {"type", "name"};		
	}
	
}
