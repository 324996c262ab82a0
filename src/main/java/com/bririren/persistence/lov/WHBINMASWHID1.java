/*
 * Builds a lookup of bin rows (whbinId, whzoneId, whId, brow, bcolumn, blevel), limited to one
 * WH_ID when the block's whId1 value is present and not blank, and unfiltered otherwise.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class WHBINMASWHID1 extends LOVDatabaseBufferingThread {
	
	public WHBINMASWHID1(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		// findValue is called once to test for null and again to convert, so a non-null value is
		// compared by its toString text.
		String whId = super.findValue("whId1") == null ? null : super.findValue("whId1").toString();
		
		// For example, null or "" gives an empty clause with no parameters, while "W1" gives WH_ID
		// = ? bound to "W1".
		if(whId == null || "".equals(whId)) {
			super.mandatoryClause = "";
			super.selectingFieldNames = new String[]{"whbinId", "whzoneId", "whId", "brow", "bcolumn", "blevel"}; 
		} else {
			super.mandatoryClause = "WH_ID = ?";
			super.parameters.add(whId);
			super.selectingFieldNames = new String[]{"whbinId", "whzoneId", "whId", "brow", "bcolumn", "blevel"}; 
		}
	}	
}
