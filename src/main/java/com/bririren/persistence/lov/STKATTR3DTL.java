/*
 * Builds the filter for a lookup of attribute-3 detail rows with stkattr3, name and sortNum. When
 * the block supplies an attribute-3 id, the list narrows to that id; otherwise it narrows to the
 * id that STKMAS holds for the current stkId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class STKATTR3DTL extends LOVDatabaseBufferingThread {
	
	public STKATTR3DTL(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		Object stkattr3Id = super.findValue("stkattr3Id");
		// A null value or one whose text is empty takes the subquery branch, which is keyed on
		// stkId.
		if(stkattr3Id == null || "".equals(stkattr3Id.toString())) {
			super.mandatoryClause = "STKATTR3_ID IN (SELECT STKATTR3_ID FROM STKMAS WHERE STK_ID = ?)";
			super.parameters.add(super.findValue("stkId"));
		} else {
			super.mandatoryClause = "STKATTR3_ID = ?";
			super.parameters.add(stkattr3Id);			
		}
		super.selectingFieldNames = new String[]{"stkattr3", "name", "sortNum"}; 
	}
	
}
