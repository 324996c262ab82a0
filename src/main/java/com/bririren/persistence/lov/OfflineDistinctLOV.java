/*
 * Sets up a distinct-row list of values, chosen by the epbLovId read from the block's reversed
 * value contexts, for lists that span organisations. isDistinctQuery is overridden to return true.
 * initialize runs one branch that sets mandatoryClause, adds parameters in placeholder order and
 * sets selectingFieldNames. Most non-admin branches limit rows to organisations of the locations
 * assigned to the user in EP_USER_LOC. Admins get an empty clause, or in the currency branch no
 * assignment at all.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.utl.UserAccessControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfflineDistinctLOV extends LOVDatabaseBufferingThread {

	private static final String EMPTY = "";
	private static final String YES = "Y";
	private static final String NO = "N";
	
	public OfflineDistinctLOV(Block block) {
		super(block);
	}

	@Override
	boolean isDistinctQuery() {
		return true;
	}
	
	@Override
	void initialize() {		
		final ApplicationHome applicationHome = super.findApplicationHome();
		final String[] reversedValueContextNames = super.getReversedValueContextNames();
		final String epbLovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false);
		// The context-name array is cleared once epbLovId has been read.
		Arrays.fill(reversedValueContextNames, null);
		if("ACCMASCONTCROSSORG".equals(epbLovId)) {
			// Restricts rows to CTL_ACC_FLG 'Y' with no organisation filter and no parameters.
			super.mandatoryClause = "CTL_ACC_FLG = 'Y'";
			super.selectingFieldNames = new String[] {"accId", "accName", "glaccgroupId"};
		} else if("CRMCAMPAIGNCROSSORG".equals(epbLovId)) {
			final String userId = applicationHome.getUserId();
			if(!BusinessUtility.isAdmin(userId)) {
				// Non-admins see campaigns with no or empty organisation plus those of their
				// assigned locations' organisations, with userId as the only parameter.
				super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = ''" + " OR ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)";
				super.parameters.add(applicationHome.getUserId());				
			} else {
				super.mandatoryClause = "";
			}
			super.selectingFieldNames = new String[] {"campaignId", "name", "fromDate", "toDate"};			
		} else if("CURRCROSSORG".equals(epbLovId)) {
			final String userId = applicationHome.getUserId();
			if(!BusinessUtility.isAdmin(userId)) {
				// For admins this branch does not assign mandatoryClause, so whatever value it
				// already holds stays in place.
				super.mandatoryClause = "ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)";
				super.parameters.add(applicationHome.getUserId());
			}
			super.selectingFieldNames = new String[] {"currId", "name"};			
		} else if("CUSTOMERCATCROSSORG".equals(epbLovId)) {
			final String locId = applicationHome.getLocId();
			final String orgId = applicationHome.getOrgId();
			final String userId = applicationHome.getUserId();
			final String userControlSetting = BusinessUtility.getAppSetting("CUSTOMERCAT", locId, orgId, "USERCATCONT");			
			// With USERCATCONT set to 'Y', a non-admin also needs a CUSTOMERCAT_USER row, so
			// userId is bound twice. With any other setting, non-admins get only the organisation
			// filter and admins an empty clause.
			if(userControlSetting != null && "Y".equals(userControlSetting) && !BusinessUtility.isAdmin(userId)) {
				super.mandatoryClause = "ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID) " 
						+ " AND EXISTS (SELECT 1 FROM CUSTOMERCAT_USER WHERE CUSTOMERCAT_ID = CUSTOMERCAT.CUSTOMERCAT_ID AND USER_ID = ?) ";
				super.parameters.add(userId);
				super.parameters.add(userId);
			} else if(!BusinessUtility.isAdmin(userId)) {
				super.mandatoryClause = "ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)";
				super.parameters.add(userId);
			} else {
				super.mandatoryClause = "";
			}
			super.selectingFieldNames = new String[] {"customercatId", "name"};
		} else if("CUSTOMERCROSSORG".equals(epbLovId)) {
			final String userId = applicationHome.getUserId();
			if(!BusinessUtility.isAdmin(userId)) {
				// The OR conditions are parenthesised so that the user access condition joined
				// below with AND applies to all of them.
				super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = ''" + " OR ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID))";
				super.parameters.add(applicationHome.getUserId());				
			} else {
				super.mandatoryClause = "";
			}
			final List<Object> feedBackParameters = new ArrayList<>();
			// getCustomerCatClause returns an extra condition and fills feedBackParameters with
			// its parameters. The condition is joined with AND to an existing clause, or used
			// alone for admins. Its parameters are appended after userId so they follow clause
			// order, giving for example userId followed by the feedback values.
			final String uac = UserAccessControl.getCustomerCatClause(applicationHome, "CUSTOMER", feedBackParameters);
			if(uac != null && !uac.isEmpty()) {
				super.mandatoryClause = super.mandatoryClause != null && super.mandatoryClause.length() != 0? super.mandatoryClause + " AND " + uac: uac;
				super.parameters.addAll(feedBackParameters);
			}
			// The local list is cleared only after addAll has already copied its elements into
			// parameters.
			feedBackParameters.clear();
			super.selectingFieldNames = new String[] {"custId", "name", "nameLang", "customercatId", "phone", "smsPhone", "termId"};
		} else if("".equals(epbLovId)) {
		} else if("".equals(epbLovId)) {
		} else if("".equals(epbLovId)) {
		} else if("".equals(epbLovId)) {
		}
	}

}
