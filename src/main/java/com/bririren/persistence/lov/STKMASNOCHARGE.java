/*
 * Builds a lookup of stock items that have no organisation, belong to the current organisation, or
 * belong to its master organisation in EP_ORG. Line types 'P' and 'X' are excluded.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class STKMASNOCHARGE extends LOVDatabaseBufferingThread {
	
	public STKMASNOCHARGE(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		ApplicationHome applicationHome = super.findApplicationHome();
		String orgId = applicationHome.getOrgId();
		super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND LINE_TYPE != 'P' AND LINE_TYPE != 'X'";
		// The same orgId is added twice because the clause holds two placeholders, one for ORG_ID
		// and one for the EP_ORG subquery.
		super.parameters.add(orgId);
		super.parameters.add(orgId);
		super.selectingFieldNames = new String[]{"stkId", "name", "model", "uomId", "nameLang"}; 
	}
	
}
