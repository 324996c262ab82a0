/*
 * Builds the filter for a lookup of sections with STATUS_FLG 'A' in the block's shop and the
 * application home's organisation, selecting section id, name and shop id.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class SECTIONMASEDIT extends LOVDatabaseBufferingThread {
	
	public SECTIONMASEDIT(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		ApplicationHome applicationHome = super.findApplicationHome();
		String orgId = applicationHome.getOrgId();
		super.mandatoryClause = "SHOP_ID = ? AND ORG_ID = ? AND STATUS_FLG = 'A'";
		// Parameters bind placeholders in order, so shop id must be added before organisation id.
		super.parameters.add(super.findValue("shopId"));
		super.parameters.add(orgId);
		super.selectingFieldNames = new String[]{"sectionId", "name", "shopId"}; 
	}	
}
