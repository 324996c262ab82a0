/*
 * Builds a lookup of type 'P' VIP cards that have no organisation or belong to the current or
 * master organisation, with the status flag read from the reversed context names. Like the other
 * card lookups, it sets local to false.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class VIPCARD3_OL extends LOVDatabaseBufferingThread {
	
	public VIPCARD3_OL(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		String[] reversedValueContextNames = super.getReversedValueContextNames();
		super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND STATUS_FLG = ? AND TYPE = 'P' ";
		Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
		Object statusFlg = super.findValueIn("statusFlg", reversedValueContextNames, false);
		super.parameters.add(orgId);
		super.parameters.add(orgId);
		// If findValueIn returns null for statusFlg, toString throws NullPointerException. The
		// organisation id fills the first two placeholders and the status fills the third.
		super.parameters.add(statusFlg.toString());
		super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"}; 
		super.local = false;
	}
	
}
