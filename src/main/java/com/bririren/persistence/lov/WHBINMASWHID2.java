/*
 * Builds a lookup of bin rows (whbinId, whzoneId, whId, brow, bcolumn, blevel), limited to one
 * WH_ID when the block's whId2 value is present and not blank, and unfiltered otherwise.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class WHBINMASWHID2 extends LOVDatabaseBufferingThread {
	
	public WHBINMASWHID2(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		// findValue is called once to test for null and again to convert, so a non-null value is
		// compared by its toString text.
		String whId = super.findValue("whId2") == null ? null : super.findValue("whId2").toString();

		// For example, null or "" gives an empty clause with no parameters, while "W2" gives WH_ID
		// = ? bound to "W2".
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
