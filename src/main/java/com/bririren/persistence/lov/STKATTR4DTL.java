/*
 * Builds the filter for a lookup of attribute-4 detail rows with stkattr4, name and sortNum. When
 * the block supplies an attribute-4 id, the list narrows to that id; otherwise it narrows to the
 * id that STKMAS holds for the current stkId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class STKATTR4DTL extends LOVDatabaseBufferingThread {
	
	public STKATTR4DTL(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		Object stkattr4Id = super.findValue("stkattr4Id");
		// A null value or one whose text is empty takes the subquery branch, which is keyed on
		// stkId.
		if(stkattr4Id == null || "".equals(stkattr4Id.toString())) {
			super.mandatoryClause = "STKATTR4_ID IN (SELECT STKATTR4_ID FROM STKMAS WHERE STK_ID = ?)";
			super.parameters.add(super.findValue("stkId"));
		} else {
			super.mandatoryClause = "STKATTR4_ID = ?";
			super.parameters.add(stkattr4Id);			
		}
		super.selectingFieldNames = new String[]{"stkattr4", "name", "sortNum"}; 
	}
	
}
