/*
 * Builds a lookup of bank details for one supplier in the current organisation, taking the
 * supplier id from the block's drAccId value.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class SUPPLIERBANK extends LOVDatabaseBufferingThread {
	
	public SUPPLIERBANK(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		ApplicationHome applicationHome = super.findApplicationHome();
		String orgId = applicationHome.getOrgId();
		super.mandatoryClause = "SUPP_ID = ? AND ORG_ID = ?";
		// The first parameter fills SUPP_ID and the second fills ORG_ID, following the clause's
		// placeholder order.
		super.parameters.add(super.findValue("drAccId"));
		super.parameters.add(orgId);
		super.selectingFieldNames = new String[]{"bankId", "bankName", "subBankId", "bankAcc", "bankAccName"}; 
	}
	
}
