/*
 * Builds the filter for an online list-of-values lookup, chosen by the epbLovId value found in the
 * block's value contexts. initialize reads organisation, location and other context values, then
 * sets three inherited fields: mandatoryClause (an SQL condition with ? placeholders), parameters
 * (the values for those placeholders) and selectingFieldNames (the fields to select). Each branch
 * adds its parameters in the same order as the ? marks in its clause, so the two must be changed
 * together. An epbLovId that matches no branch leaves all three fields untouched. Every path ends
 * by clearing the inherited local flag.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Subclass of LOVDatabaseBufferingThread that only supplies the query setup in initialize; the
 * constructor passes the block straight to the superclass.
 */
public class OnlineLOV extends LOVDatabaseBufferingThread {

    private static final String EMPTY = "";
    private static final String YES = "Y";
    private static final String NO = "N";

    /**
     * Runs as an if/else chain on epbLovId, so at most one branch sets the clause, parameters and
     * field list.
     */
    @Override
    void initialize() {
        // orgId and locId come from the application home context and are shared by most branches;
        // several branches cast them to String, which throws ClassCastException if the context
        // holds another type.
        Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
        Object locId = super.findValueIn("locId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
        String[] reversedValueContextNames = super.getReversedValueContextNames();
        // epbLovId is searched across the context names in the order getReversedValueContextNames
        // returns, and the returned array is filled with nulls right after the lookup.
        String epbLovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false);
        Arrays.fill(reversedValueContextNames, null);
        // The constant is on the left of each equals, so a null epbLovId matches no branch and
        // only local is set.
        if ("CRMLEAD".equals(epbLovId)) {
            super.mandatoryClause = "ORG_ID = ?";
            // Performs the same orgId lookup as the local orgId variable rather than reusing it.
            super.parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
            super.selectingFieldNames = new String[]{"docId", "subject", "description", "companyName"};
        } else if ("CRMLEADCONTACT_OL".equals(epbLovId)) {
            // recKey arrives as a BigDecimal and is truncated to a BigInteger, so 12.0 becomes 12;
            // a null or zero key selects the IS NULL clause below, which adds no parameter.
            BigDecimal recKey = (BigDecimal) super.findValue("recKey");
            BigInteger crmleadRecKey = recKey == null ? null : recKey.toBigInteger();
            if (crmleadRecKey != null && crmleadRecKey.compareTo(new BigInteger("0")) != 0){
                super.mandatoryClause = "MAS_REC_KEY = ?";
                super.parameters.add(crmleadRecKey);
                super.selectingFieldNames = new String[]{"lastName", "firstName", "titleId", "position"};
            }else{
                super.mandatoryClause = "MAS_REC_KEY IS NULL";
                super.selectingFieldNames = new String[]{"lastName", "firstName", "titleId", "position"};
            }
        } else if ("CRMOPP_OL".equals(epbLovId)) {
            String userId = (String) super.findValueIn("userId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
            // The VIEWALL privilege is checked for the current user at the current location on the
            // CRMOPP function.
            boolean viewallPri = BusinessUtility.checkPrivilege(userId, (String) locId, "CRMOPP", "VIEWALL");
            // Users with VIEWALL or admin rights see every enabled record of the organisation with
            // one parameter; anyone else is limited to rows where they are the user or the
            // employee, which takes three parameters.
            if (viewallPri || BusinessUtility.isAdmin(userId)) {
                super.mandatoryClause = "ORG_ID = ? AND STATUS_FLG = 'E'";
                super.parameters.add((String) orgId);
            } else {
                super.mandatoryClause = "ORG_ID = ? AND STATUS_FLG = 'E' AND (USER_ID = ? OR EMP_ID = ?)";
                // The three values go in clause order: orgId, then userId, then empId.
                super.parameters.add((String) orgId);
                super.parameters.add(userId);
                // empId is read with findValue, not from the application home context like userId.
                super.parameters.add(super.findValue("empId"));
            }
            super.selectingFieldNames = new String[]{"docId", "subject", "custId", "custName", "prodId", "name"};
        } else if ("WOMAS2_OL".equals(epbLovId)) {
            super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ?";
            super.parameters.add((String) orgId);
            super.parameters.add((String) locId);
            super.selectingFieldNames = new String[]{"docId", "description", "stkId", "docDate",
                "stkName", "stkModel", "stkNameLang", "finishQty", "deptId"};
        } else if ("WOMASFORWOCLR_OL".equals(epbLovId)) {
            // Same organisation and location filter as WOMAS2, but rows with status E or F are
            // both accepted.
            super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ? AND STATUS_FLG IN ('E','F')";
            super.parameters.add((String) orgId);
            super.parameters.add((String) locId);
            super.selectingFieldNames = new String[]{"docId", "description", "stkId", "docDate"
            };
        } else if ("WORPTA_OL".equals(epbLovId)) {
            // The correlated subquery refers to WOMAS.REC_KEY, so this clause only resolves when
            // the outer table is WOMAS; it keeps rows that have at least one WOMAT line with a
            // nonzero issue quantity.
            super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ? AND STATUS_FLG IN ('E') AND REC_KEY IN (SELECT B.MAS_REC_KEY FROM WOMAT B WHERE WOMAS.REC_KEY = B.MAS_REC_KEY AND ISSUE_QTY != 0) AND WO_TYPE IN ('M','R','S','X','E','F') ";
            super.parameters.add((String) orgId);
            super.parameters.add((String) locId);
            super.selectingFieldNames = new String[]{"docId", "description", "stkId", "docDate",
                "stkName", "stkModel", "stkNameLang"
            };
        } else if ("WOMAS2".equals(epbLovId)) {
            super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ? AND STATUS_FLG = 'E'";
            super.parameters.add((String) orgId);
            super.parameters.add((String) locId);
            super.selectingFieldNames = new String[]{"docId", "description", "stkId", "docDate",
                "stkName", "stkModel", "stkNameLang", "finishQty", "deptId"};
        } else if ("WOOPT_OL".equals(epbLovId)) {
            // This clause has no placeholders, so no parameters are added.
            super.mandatoryClause = "OPT_ID IN (SELECT OPT_ID FROM WOOPT GROUP BY OPT_ID)";
            super.selectingFieldNames = new String[]{"optId", "description"};
        } else if ("WOOPT2_OL".equals(epbLovId)) {
            String[] valueContextNames = super.getReversedValueContextNames();
            // woRecKey is cast straight to BigInteger; a null or zero key falls through to the IS
            // NULL clause with no parameter.
            BigInteger woRecKey = (BigInteger) super.findValueIn("woRecKey", valueContextNames, false);
            Arrays.fill(valueContextNames, null);
            if (woRecKey != null && woRecKey.compareTo(new BigInteger("0")) != 0) {
                super.mandatoryClause = "MAS_REC_KEY = ?";
                super.parameters.add(woRecKey);
            } else {
                super.mandatoryClause = "MAS_REC_KEY IS NULL";
            }
            super.selectingFieldNames = new String[]{"optId", "description"};
        } else if ("WOOPT3_OL".equals(epbLovId)) {
            super.mandatoryClause = "MAS_REC_KEY IN (SELECT REC_KEY FROM WOMAS WHERE DOC_ID = ? AND LOC_ID = ?)";
            // Two parameters: the work order document id from findValue, and the location taken
            // from findApplicationHome instead of the locId variable.
            super.parameters.add(this.findValue("woDocId"));
            super.parameters.add(super.findApplicationHome().getLocId());
            super.selectingFieldNames = new String[]{"optNo", "optId", "description"};
        } else if ("DISMANTLE_OL".equals(epbLovId)) {
            super.mandatoryClause = "ORG_ID = ? AND STATUS_FLG= 'A'";
            // orgId is added as read, without the String cast used in other branches.
            super.parameters.add(orgId);
            super.selectingFieldNames = new String[]{"dismantleKey", "stkId", "name", "orgId", "uomId"};
        } else if ("PPNEWCARD_OL".equals(epbLovId)) {
            // An empty shopId is treated the same as a null one and takes the else branch.
            String shopId = (this.findValue("shopId") == null) ? null : (String) (this.findValue("shopId"));
            if (shopId != null && shopId.length() != 0) {
                // orgId is added twice because the clause compares it both to ORG_ID and to the
                // EP_ORG subquery; shopId fills the third placeholder.
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ?  OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ? )) AND STATUS_FLG IN ('A', 'F') AND TYPE = 'P' AND (USED_SHOP_ID IS NULL OR USED_SHOP_ID = ?)";
                super.parameters.add(orgId);
                super.parameters.add(orgId);
                super.parameters.add(shopId);
            } else {
                // Without a shop id the USED_SHOP_ID condition is dropped, leaving two parameters.
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ?  OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ? )) AND STATUS_FLG IN ('A', 'F') AND TYPE = 'P'";
                super.parameters.add(orgId);
                super.parameters.add(orgId);
            }
            super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"};
        } else if ("QUOTLINE".equals(epbLovId)) {
            // recKey is added even when null; in SQL, MAS_REC_KEY = NULL is never true, so no
            // lines are returned.
            BigDecimal recKey = (this.findValue("recKey") == null) ? null : (BigDecimal) (this.findValue("recKey"));
            super.mandatoryClause = "MAS_REC_KEY = ?";
            super.parameters.add(recKey);
            super.selectingFieldNames = new String[]{"lineNo", "pluId", "stkId", "name", "storeId", "listPrice", "discChr", "discNum", "netPrice", "stkattr1", "stkattr2"};
        } else if ("SOLINE".equals(epbLovId)) {
            BigDecimal recKey = (this.findValue("recKey") == null) ? null : (BigDecimal) (this.findValue("recKey"));
            super.mandatoryClause = "MAS_REC_KEY = ?";
            super.parameters.add(recKey);
            super.selectingFieldNames = new String[]{"lineNo", "pluId", "stkId", "name", "storeId", "listPrice", "discChr", "discNum", "netPrice", "stkattr1", "stkattr2"};
        } else if ("SOLINEGENMPS".equals(epbLovId)) {
            BigDecimal recKey = (this.findValue("recKey") == null) ? null : (BigDecimal) (this.findValue("recKey"));
            // The EXISTS subquery is correlated on SOLINE.STK_ID and keeps only lines whose stock
            // item has source M or O.
            super.mandatoryClause = "MAS_REC_KEY = ? AND EXISTS (SELECT 1 FROM STKMAS WHERE STK_ID = SOLINE.STK_ID AND SOURCE IN ('M', 'O'))";
            super.parameters.add(recKey);
            super.selectingFieldNames = new String[]{"lineNo", "pluId", "stkId", "name", "storeId", "listPrice", "discChr", "discNum", "netPrice", "stkattr1", "stkattr2"};
        } else if ("VIPCARD2_OL".equals(epbLovId)) {
            String[] valueContextNames = super.getReversedValueContextNames();
            Object type = super.findValueIn("type", valueContextNames, false);
            Arrays.fill(valueContextNames, null);
            super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND STATUS_FLG IN ('B', 'C', 'D', 'E') AND TYPE = ? ";
            super.parameters.add(orgId);
            super.parameters.add(orgId);
            // type.toString() throws NullPointerException if no type value is found in the
            // contexts.
            super.parameters.add(type.toString());
            super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"};
        } else if ("VIPCARD3_OL".equals(epbLovId)) {
            String[] valueContextNames = super.getReversedValueContextNames();
            Object statusFlg = super.findValueIn("statusFlg", valueContextNames, false);
            Arrays.fill(valueContextNames, null);
            super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND STATUS_FLG = ? AND TYPE = 'P' ";
            super.parameters.add(orgId);
            super.parameters.add(orgId);
            // statusFlg must be present in the contexts; a missing value fails on toString.
            super.parameters.add(statusFlg.toString());
            super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"};
        } else if ("VIPCARD4_OL".equals(epbLovId)) {
            String[] valueContextNames = super.getReversedValueContextNames();
            Object statusFlg = super.findValueIn("statusFlg", valueContextNames, false);
            Arrays.fill(valueContextNames, null);
            super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND STATUS_FLG = ? AND TYPE = 'V' ";
            super.parameters.add(orgId);
            super.parameters.add(orgId);
            super.parameters.add(statusFlg.toString());
            super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"};
        } else if ("VIPCARD5_OL".equals(epbLovId)) {
            String[] valueContextNames = super.getReversedValueContextNames();
            Object shopId = super.findValueIn("shopId", valueContextNames, false);
            Arrays.fill(valueContextNames, null);
            ApplicationHome applicationHome = super.findApplicationHome();
            // The VIPCARDSTATUS setting for POSVIP at the current location and organisation
            // decides which card statuses are offered below.
            String vipCardSetId = BusinessUtility.getAppSetting(
                    "POSVIP",
                    applicationHome.getLocId(),
                    applicationHome.getOrgId(),
                    "VIPCARDSTATUS");
            super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND TYPE = 'V' ";
            super.parameters.add(orgId);
            super.parameters.add(orgId);
            String addClause;
            // For example, setting A gives status A only, with two parameters; setting B gives
            // status F cards used at shopId, with three; any other value, including null, accepts
            // either case, also with three.
            if (vipCardSetId != null && vipCardSetId.equals("A")) {
                addClause = " AND STATUS_FLG = 'A' ";
            } else if (vipCardSetId != null && vipCardSetId.equals("B")) {
                addClause = " AND STATUS_FLG = 'F' AND USED_SHOP_ID = ? ";
                super.parameters.add(shopId);
            } else {
                addClause = " AND (STATUS_FLG = 'A' OR (STATUS_FLG = 'F' AND USED_SHOP_ID = ?))  ";
                super.parameters.add(shopId);
            }
            // addClause is appended after the two orgId parameters were added, so any shopId
            // parameter lines up with the third placeholder.
            super.mandatoryClause = super.mandatoryClause + addClause;
            super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"};
        } else if ("VIPCARD_OL".equals(epbLovId)) {
            String[] valueContextNames = super.getReversedValueContextNames();
            Object type = super.findValueIn("type", valueContextNames, false);
            Arrays.fill(valueContextNames, null);
            super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND STATUS_FLG IN ('A', 'F') AND TYPE = ? ";
            super.parameters.add(orgId);
            super.parameters.add(orgId);
            // Like VIPCARD2_OL, the card type comes from the contexts, but here statuses A and F
            // are accepted and a missing type throws on toString.
            super.parameters.add(type.toString());
            super.selectingFieldNames = new String[]{"cardNo", "usedShopId", "vipId", "name"};
        } else if ("WGRMAS_OL".equals(epbLovId)) {
            // orgId and locId are added uncast here, unlike the WOMAS2 branches that cast them to
            // String.
            super.mandatoryClause = "ORG_ID = ? AND LOC_ID = ? AND STATUS_FLG = 'E'";
            super.parameters.add(orgId);
            super.parameters.add(locId);
            super.selectingFieldNames = new String[]{"docId", "docDate", "suppId", "name", "stkIdProd", "prodName", "prodModel", "prodNameLang"};
        } else if ("WOFGR_OL".equals(epbLovId)) {
            String[] valueContextNames = super.getReversedValueContextNames();
            // Same key handling as WOOPT2_OL: a null or zero key gives the IS NULL clause with no
            // parameter.
            BigInteger woRecKey = (BigInteger) super.findValueIn("woRecKey", valueContextNames, false);
            Arrays.fill(valueContextNames, null);
            if (woRecKey != null && woRecKey.compareTo(new BigInteger("0")) != 0) {
                super.mandatoryClause = "MAS_REC_KEY = ?";
                super.parameters.add(woRecKey);
            } else {
                super.mandatoryClause = "MAS_REC_KEY IS NULL";
            }
            super.selectingFieldNames = new String[]{"stkId", "name"};
        }
        // Runs after every branch, including when epbLovId matched nothing.
        super.local = false;
    }

    public OnlineLOV(Block block) {
        super(block);
    }

}
