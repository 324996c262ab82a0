/*
 * Builds the filter for a lookup of attribute-5 detail rows with stkattr5, name and sortNum. When
 * the block supplies an attribute-5 id, the list narrows to that id; otherwise it narrows to the
 * id that STKMAS holds for the current stkId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class STKATTR5DTL extends LOVDatabaseBufferingThread {
	
	public STKATTR5DTL(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		Object stkattr5Id = super.findValue("stkattr5Id");
		// A null value or one whose text is empty takes the subquery branch, which is keyed on
		// stkId.
		if(stkattr5Id == null || "".equals(stkattr5Id.toString())) {
			super.mandatoryClause = "STKATTR5_ID IN (SELECT STKATTR5_ID FROM STKMAS WHERE STK_ID = ?)";
			super.parameters.add(super.findValue("stkId"));
		} else {
			super.mandatoryClause = "STKATTR5_ID = ?";
			super.parameters.add(stkattr5Id);			
		}
		super.selectingFieldNames = new String[]{"stkattr5", "name", "sortNum"}; 
	}
	
}
