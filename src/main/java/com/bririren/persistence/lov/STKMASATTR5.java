/*
 * Builds a lookup of stkattr5 and name for a single stock item, binding the stkId found by
 * searching the reversed value context names.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class STKMASATTR5 extends LOVDatabaseBufferingThread {
	
	public STKMASATTR5(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		super.mandatoryClause = "STK_ID = ?";
		// The cast requires the found value to be a String or null; any other type throws
		// ClassCastException.
		String stkId = (String) super.findValueIn("stkId", super.getReversedValueContextNames(), false);
		super.parameters.add(stkId);
		super.selectingFieldNames = new String[]{"stkattr5", "name"}; 
	}
	
}
