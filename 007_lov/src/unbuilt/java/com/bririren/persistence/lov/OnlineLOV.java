/*
 * Sets up a database-backed list of values whose filter and columns depend on the epbLovId found
 * in the block's value contexts. initialize reads orgId and locId from the application home
 * context and looks up epbLovId in the reversed value contexts. It then runs one matching branch,
 * which sets mandatoryClause, adds one parameter per '?' in placeholder order, and sets
 * selectingFieldNames. An epbLovId that matches no branch leaves those three fields as they were.
 * Every path ends by setting local to false.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;

public class OnlineLOV extends LOVDatabaseBufferingThread {

	private static final String EMPTY = "";
	private static final String YES = "Y";
	private static final String NO = "N";
	
	public OnlineLOV(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		// orgId and locId are read once up front and cast to String only in the branches that bind
		// them.
		final Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
		final Object locId = super.findValueIn("locId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
		final String[] reversedValueContextNames = super.getReversedValueContextNames();
		final String epbLovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false);
		// The context-name array is cleared once epbLovId has been read, so it cannot be reused
		// later; the WOOPT2_OL branch fetches a new array.
		Arrays.fill(reversedValueContextNames, null);
		if("CRMLEAD".equals(epbLovId)) {
			super.mandatoryClause = "ORG_ID = ?";
			// The single ORG_ID placeholder is bound by a fresh context lookup rather than the
			// orgId local.
			super.parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
			super.selectingFieldNames = new String[] {"docId", "subject", "description", "companyName"};
		} else if("CRMLEADCONTACT_OL".equals(epbLovId)) {
			// recKey arrives as a BigDecimal and is truncated to a BigInteger, so 12.7 binds as
			// 12. A null key, or a value such as 0.4 that truncates to 0, selects contacts with no
			// master record and binds nothing.
			final BigDecimal recKey = (BigDecimal) super.findValue("recKey");
			final BigInteger crmleadRecKey = recKey == null ? null : recKey.toBigInteger();
			if(crmleadRecKey == null || crmleadRecKey.compareTo(new BigInteger("0")) == 0) {
				super.mandatoryClause = "MAS_REC_KEY IS NULL";
				super.selectingFieldNames = new String[] {"lastName", "firstName", "titleId", "position"};
			} else {
				super.mandatoryClause = "MAS_REC_KEY = ?";
				super.parameters.add(crmleadRecKey);
				super.selectingFieldNames = new String[] {"lastName", "firstName", "titleId", "position"};
			}
		} else if("CRMOPP_OL".equals(epbLovId)) {
			final String userId = (String) super.findValueIn("userId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
			// A user with the CRMOPP VIEWALL privilege at the current location, or an admin, sees
			// every status-E opportunity of the organisation with one parameter. Anyone else gets
			// three parameters in the order orgId, userId, empId, limiting rows to their own user
			// or employee id.
			final boolean viewallPri = BusinessUtility.checkPrivilege(userId, (String) locId, "CRMOPP", "VIEWALL");
			if(viewallPri || BusinessUtility.isAdmin(userId)) {
				super.mandatoryClause = "ORG_ID = ? AND STATUS_FLG = 'E'";
				super.parameters.add((String) orgId);
			} else {
				super.mandatoryClause = "ORG_ID = ? AND STATUS_FLG = 'E' AND (USER_ID = ? OR EMP_ID = ?)";
				super.parameters.add((String) orgId);			
				super.parameters.add(userId);		 	
				super.parameters.add(super.findValue("empId"));
			}
			super.selectingFieldNames = new String[] {"docId", "subject", "custId", "custName", "prodId", "name"};
		} else if("WOMAS2_OL".equals(epbLovId)) {
			// Unlike the WOMAS2 branch below, this variant binds organisation and location but
			// applies no STATUS_FLG filter.
			super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ?";
			super.parameters.add((String) orgId);
			super.parameters.add((String) locId);
			super.selectingFieldNames = new String[] {"docId", "description", "stkId", "docDate", "stkName", "stkModel", "stkNameLang", "finishQty", "deptId"};
		} else if("WOMASFORWOCLR_OL".equals(epbLovId)) {
			super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ? AND STATUS_FLG IN ('E','F')";
			super.parameters.add((String) orgId);
			super.parameters.add((String) locId);
			super.selectingFieldNames = new String[] {"docId", "description", "stkId", "docDate"};
		} else if("WORPTA_OL".equals(epbLovId)) {
	        	// Keeps only work orders in status E or F whose WO_TYPE is in the listed set and
	        	// that have at least one WOMAT line with nonzero ISSUE_QTY. The subquery
	        	// correlates on WOMAS.REC_KEY, so it depends on the outer query reading WOMAS.
	        	super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ? AND STATUS_FLG IN ('E','F')" +
	        		        		"AND REC_KEY IN (SELECT B.MAS_REC_KEY FROM WOMAT B WHERE WOMAS.REC_KEY = B.MAS_REC_KEY AND ISSUE_QTY != 0) " +
	        		         		"AND WO_TYPE IN ('M','R','S','X','E','F') ";
			super.parameters.add((String) orgId);
			super.parameters.add((String) locId);
			super.selectingFieldNames = new String[] {"docId", "description", "stkId", "docDate", "stkName", "stkModel", "stkNameLang"};
		} else if("WOMAS2".equals(epbLovId)) {
			super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ? AND STATUS_FLG = 'E'";
			super.parameters.add((String) orgId);
			super.parameters.add((String) locId);
			super.selectingFieldNames = new String[] {"docId", "description", "stkId", "docDate", "stkName", "stkModel", "stkNameLang", "finishQty", "deptId"};
		} else if("WOOPT_OL".equals(epbLovId)) {
			// The GROUP BY subquery yields each OPT_ID once, and this clause binds no parameters.
			super.mandatoryClause = "OPT_ID IN (SELECT OPT_ID FROM WOOPT GROUP BY OPT_ID)";
			super.selectingFieldNames = new String[] {"optId", "description"};
		} else if("WOOPT2_OL".equals(epbLovId)) {
			final String[] reversedValueContextNames2 = super.getReversedValueContextNames();
			// woRecKey is cast straight to BigInteger, so a value of any other type fails the
			// cast. A null or zero key selects rows with no master record instead of binding a
			// value.
			final BigInteger woRecKey = (BigInteger) super.findValueIn("woRecKey", reversedValueContextNames2, false);
			Arrays.fill(reversedValueContextNames2, null);
			if(woRecKey == null || woRecKey.compareTo(new BigInteger("0")) == 0) {
				super.mandatoryClause = "MAS_REC_KEY IS NULL";
			} else {
				super.mandatoryClause = "MAS_REC_KEY = ?";
				super.parameters.add(woRecKey);
			}
			super.selectingFieldNames = new String[] {"optId", "description"};
        } else if("WOOPT3_OL".equals(epbLovId)){
        	// The two placeholders bind the block's woDocId and the application home's location
        	// id, in that order.
        	super.mandatoryClause = "MAS_REC_KEY IN (SELECT REC_KEY FROM WOMAS WHERE DOC_ID = ? AND LOC_ID = ?)";
        	super.parameters.add(findValue("woDocId"));
        	super.parameters.add(super.findApplicationHome().getLocId());
        	super.selectingFieldNames = new String[] {"optNo","optId", "description"};
		} else if("".equals(epbLovId)) {
		} else if("".equals(epbLovId)) {
		} else if("".equals(epbLovId)) {
		}
		// This runs after whichever branch was taken, including when no epbLovId matched.
		super.local = false;
	}

}
