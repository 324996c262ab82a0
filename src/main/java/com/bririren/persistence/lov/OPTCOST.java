/*
 * Lists cost ids and descriptions whose cost and organisation pair appears in OPTMAS_COST for the
 * block's optId within the current organisation.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class OPTCOST extends LOVDatabaseBufferingThread {
	
	public OPTCOST(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {				
		final ApplicationHome applicationHome = super.findApplicationHome();
		final String orgId = applicationHome.getOrgId();
		super.mandatoryClause = "(COST_ID, ORG_ID) IN (SELECT COST_ID, ORG_ID FROM OPTMAS_COST WHERE OPT_ID = ? AND ORG_ID = ?)";
		// Parameters go in as optId then orgId, matching OPT_ID = ? and ORG_ID = ? in the
		// subquery.
		super.parameters.add(super.findValue("optId"));
		super.parameters.add(orgId);
		super.selectingFieldNames = new String[] {"costId", "description"};		
	}
	
}
