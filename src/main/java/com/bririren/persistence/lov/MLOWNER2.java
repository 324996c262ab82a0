/*
 * Lists owners with STATUS_FLG 'A' by mlownerId and name, without reading any block values.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class MLOWNER2 extends LOVDatabaseBufferingThread {
	
	public MLOWNER2(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		super.mandatoryClause = ("STATUS_FLG= 'A'");		
		super.selectingFieldNames = new String[] {"mlownerId", "name"};
	}
	
}
