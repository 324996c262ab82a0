/*
 * Sets an empty mandatory clause, binds no parameters and selects lineId and lineName.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class LINEMETA extends LOVDatabaseBufferingThread {
	
	public LINEMETA(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {				
		super.mandatoryClause = "";		
		super.selectingFieldNames = new String[] {"lineId", "lineName"};		
	}
	
}
