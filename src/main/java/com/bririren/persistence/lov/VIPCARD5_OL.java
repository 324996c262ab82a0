/*
 * Builds a lookup of type 'V' VIP cards for the organisation, choosing the status filter from the
 * POSVIP/VIPCARDSTATUS app setting for the current location and organisation. The base clause
 * binds orgId twice. A third parameter, the shop id, is added only by the branches that test
 * USED_SHOP_ID.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

public class VIPCARD5_OL extends LOVDatabaseBufferingThread {
	
	public VIPCARD5_OL(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		String[] reversedValueContextNames = super.getReversedValueContextNames();
		Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
		ApplicationHome applicationHome = super.findApplicationHome();
		String vipCardSetId = BusinessUtility.getAppSetting("POSVIP", applicationHome.getLocId(),
				applicationHome.getOrgId(), "VIPCARDSTATUS");
		super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND TYPE = 'V' ";
		Object shopIdCandidate = super.findValueIn("shopId", reversedValueContextNames, false);
		super.parameters.add(orgId);
		super.parameters.add(orgId);
		String addClause;
		// Setting "A" keeps only STATUS_FLG 'A' cards and uses two parameters. Setting "B" keeps
		// 'F' cards used in this shop and uses three. Any other value, null included, accepts
		// either kind and also uses three.
		if (vipCardSetId != null && vipCardSetId.equals("A")) {
			addClause = " AND STATUS_FLG = 'A' ";
		} else if (vipCardSetId != null && vipCardSetId.equals("B")) {
			addClause = " AND STATUS_FLG = 'F' AND USED_SHOP_ID = ? ";
			// String.valueOf turns a null shop id into the text "null" rather than throwing.
			super.parameters.add(String.valueOf(shopIdCandidate));
		} else {
			addClause = " AND (STATUS_FLG = 'A' OR (STATUS_FLG = 'F' AND USED_SHOP_ID = ?))  ";
			super.parameters.add(String.valueOf(shopIdCandidate));
		}
		// The added clause is appended after the base clause, so its shop placeholder follows the
		// two orgId placeholders, matching the order in which parameters were added.
		super.mandatoryClause += addClause;
		super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"}; 
		super.local = false;
	}
	
}
