/*
 * Sets up three levels of sales category lookup, each in a plain and an EDIT form picked by
 * epbLovId. Every form limits rows to no organisation, the current organisation or its master
 * organisation, and the EDIT forms add STATUS_FLG = 'A'. Levels two and three filter by the parent
 * category in the form only when the SALESCAT1 setting CAT2 or CAT3 is "Y" and the parent value is
 * non-empty. Bind values are appended to the inherited parameters list in placeholder order, and
 * an unmatched list id leaves the inherited fields unchanged.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

import java.util.Arrays;

public class CUSTOMIZE_SALESCAT extends LOVDatabaseBufferingThread {
    
    private static final String EMPTY = "";
    
    @Override
    void initialize() {
        ApplicationHome applicationHome = super.findApplicationHome();
        String[] reversedValueContextNames = super.getReversedValueContextNames();
        // The list id must be read before the next line blanks the context name array.
        String epbLovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false);
        Arrays.fill(reversedValueContextNames, null);
        if ("SALESCAT1".equals(epbLovId) || "SALESCAT1EDIT".equals(epbLovId)) {
                // The status condition adds no placeholder, so the EDIT and plain forms bind the
                // same values.
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) "
                        + ("SALESCAT1EDIT".equals(epbLovId) ? " AND STATUS_FLG = 'A'" : "");
                // Bound twice: for the direct ORG_ID match and for the master-organisation
                // subquery.
                Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                super.parameters.add(orgId);
                super.parameters.add(orgId);
            super.selectingFieldNames = new String[]{"salescat1Id", "name"};
        } else if ("SALESCAT2".equals(epbLovId) || "SALESCAT2EDIT".equals(epbLovId)) {
            String cat2Setting = BusinessUtility.getAppSetting("SALESCAT1", applicationHome.getLocId(), applicationHome.getOrgId(),"CAT2");
            String salescat1Id = super.findValue("salescat1Id") == null ? null : super.findValue("salescat1Id").toString();
            // Example: CAT2 of "Y" with salescat1Id present for SALESCAT2EDIT gives the
            // organisation filter, SALESCAT1_ID = ? and the status condition, binding orgId, orgId
            // and the parent id in that order.
            if(cat2Setting != null && "Y".equals(cat2Setting) && salescat1Id != null && salescat1Id.length() != 0) {
                    super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND SALESCAT1_ID = ?"
                            + ("SALESCAT2EDIT".equals(epbLovId) ? " AND STATUS_FLG = 'A'" : "");
                    Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                    super.parameters.add(orgId);
                    super.parameters.add(orgId);
                    super.parameters.add(salescat1Id);
                super.selectingFieldNames = new String[]{"salescat2Id", "name"};
            } else {
                // Without the setting or a non-empty parent, all visible second-level categories
                // are listed, binding only the organisation id twice.
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) "
                        + ("SALESCAT2EDIT".equals(epbLovId) ? " AND STATUS_FLG = 'A'" : "");
                Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                super.parameters.add(orgId);
                super.parameters.add(orgId);
                super.selectingFieldNames = new String[]{"salescat2Id", "name"};
            }
        }else if("SALESCAT3".equals(epbLovId) || "SALESCAT3EDIT".equals(epbLovId)){
            String cat3Setting = BusinessUtility.getAppSetting("SALESCAT1", applicationHome.getLocId(), applicationHome.getOrgId(), "CAT3");
            // A null value gives a null id; otherwise its string form is used, so an empty value
            // also falls to the unfiltered branch.
            String salescat2Id = super.findValue("salescat2Id") == null ? null : super.findValue("salescat2Id").toString();
            if (cat3Setting != null && "Y".equals(cat3Setting) && salescat2Id != null && salescat2Id.length() != 0) {
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND SALESCAT2_ID = ?"
                        + ("SALESCAT3EDIT".equals(epbLovId) ? " AND STATUS_FLG = 'A'" : "");
                Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                super.parameters.add(orgId);
                super.parameters.add(orgId);
                super.parameters.add(salescat2Id);
                    super.selectingFieldNames = new String[]{"salescat3Id", "name"};
            } else {
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?))"
                        + ("SALESCAT3EDIT".equals(epbLovId) ? " AND STATUS_FLG = 'A'" : "");
                Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                super.parameters.add(orgId);
                super.parameters.add(orgId);
                            super.selectingFieldNames = new String[]{"salescat3Id", "name"};
                }
            }
        
    }
    
    public CUSTOMIZE_SALESCAT(Block block) {
        super(block);
    }
}
