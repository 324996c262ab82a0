/*
 * Builds a lookup of undo reasons with undoId and name, filtered by ACTION_TYPE when a type value
 * is found and left unfiltered otherwise.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

import java.util.Arrays;

public class UNDOPOSTREASON extends LOVDatabaseBufferingThread {
	
	public UNDOPOSTREASON(Block block) {
		super(block);
	}

	@Override
	void initialize() {
		String[] reversedValueContextNames = super.getReversedValueContextNames();
		String type = (String) super.findValueIn("type", reversedValueContextNames, false);
		// Every entry of the returned name array is set to null once type has been read.
		Arrays.fill(reversedValueContextNames, null);
		// A null or empty type gives an empty clause and adds no parameter, so no ACTION_TYPE
		// filter applies.
		if(type == null || type.length() == 0) {
			super.mandatoryClause = "";			
		} else {
			super.mandatoryClause = "ACTION_TYPE = ?";
			super.parameters.add(type);
		}
		super.selectingFieldNames = new String[]{"undoId", "name"}; 
	}
	
}
