/*
 * Sets an empty mandatory clause, binds no parameters and selects lovId and name.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class LOV extends LOVDatabaseBufferingThread {
	
	public LOV(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {				
		super.mandatoryClause = "";		
		super.selectingFieldNames = new String[] {"lovId", "name"};		
	}
	
}
