/*
 * Builds a lookup of tables with STATUS_FLG 'A' for one shop and organisation. Shop id is bound
 * before organisation id because that is this clause's placeholder order.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class TABLEMASEDIT extends LOVDatabaseBufferingThread {
	
	public TABLEMASEDIT(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		super.mandatoryClause = "SHOP_ID = ? AND ORG_ID = ? AND STATUS_FLG = 'A'"; 
		super.parameters.add(super.findValue("shopId"));
		super.parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
		super.selectingFieldNames = new String[]{"tableId", "name", "shopId"}; 
	}	
}
