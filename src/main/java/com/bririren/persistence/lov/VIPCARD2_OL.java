/*
 * Builds a lookup of VIP cards that have no organisation or belong to the current or master
 * organisation, with status B, C, D or E and a TYPE read from the reversed context names. Unlike
 * the non-card lookups here, it sets local to false.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class VIPCARD2_OL extends LOVDatabaseBufferingThread {
	
	public VIPCARD2_OL(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		String[] reversedValueContextNames = super.getReversedValueContextNames();
		super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND STATUS_FLG IN ('B', 'C', 'D', 'E') AND TYPE = ? ";
		Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
		Object type = super.findValueIn("type", reversedValueContextNames, false);
		super.parameters.add(orgId);
		super.parameters.add(orgId);
		// If findValueIn returns null for type, toString throws NullPointerException. The
		// organisation id fills the first two placeholders and type fills the third.
		super.parameters.add(type.toString());
		super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"}; 
		super.local = false;
	}
	
}
