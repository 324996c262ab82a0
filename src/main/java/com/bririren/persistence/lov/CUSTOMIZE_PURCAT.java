/*
 * Sets up three levels of purchase category lookup selected by epbLovId, each limited to rows with
 * no organisation, the current organisation or its master organisation. The second and third
 * levels are narrowed to children of the parent category already in the form only when the
 * matching PURCAT1 application setting is "Y" and that parent value is non-empty. Otherwise they
 * list every visible category of their level. Bind values are appended to the inherited parameters
 * list in placeholder order, and an unmatched list id leaves the inherited fields unchanged.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

import java.util.Arrays;

public class CUSTOMIZE_PURCAT extends LOVDatabaseBufferingThread {

    private static final String EMPTY = "";

    @Override
    void initialize() {
        ApplicationHome applicationHome = super.findApplicationHome();
        String[] reversedValueContextNames = super.getReversedValueContextNames();
        String epbLovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false);
        Arrays.fill(reversedValueContextNames, null);
        if ("PURCAT1".equals(epbLovId)) {
            super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN "
                            + "(SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)";
            // The organisation id comes from the application home context and is bound twice, once
            // for the direct match and once for the master-organisation subquery.
            Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
            super.parameters.add(orgId);
            super.parameters.add(orgId);

            super.selectingFieldNames = new String[]{"purcat1Id", "name"};
        } else if ("PURCAT2".equals(epbLovId)) {
            String cat2Setting = BusinessUtility.getAppSetting("PURCAT1", applicationHome.getLocId(), applicationHome.getOrgId(), "CAT2");
            // findValue is called twice; a null result gives a null id, otherwise its string form
            // is used, so an empty value also disables the parent filter below.
            String purcat1Id = super.findValue("purcat1Id") == null ? null : super.findValue("purcat1Id").toString();
            if (cat2Setting != null && "Y".equals(cat2Setting) && purcat1Id != null && purcat1Id.length() != 0) {
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN "
                            + "(SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND PURCAT1_ID = ?";
                    Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                    super.parameters.add(orgId);
                    super.parameters.add(orgId);
                    // The parent id takes the third placeholder, after both organisation bindings.
                    super.parameters.add(purcat1Id);

                super.selectingFieldNames = new String[]{"purcat2Id", "name"};
            } else {
                // Fallback for a setting other than "Y" or a missing parent: the same organisation
                // filter without the parent condition, binding only the two organisation values.
                super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN "
                            + "(SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)";
                    Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                    super.parameters.add(orgId);
                    super.parameters.add(orgId);
                super.selectingFieldNames = new String[]{"purcat2Id", "name"};
            }
        } else if ("PURCAT3".equals(epbLovId)) {
            // The third level is governed by the CAT3 setting of PURCAT1 and by the purcat2Id
            // value.
            String cat2Setting = BusinessUtility.getAppSetting("PURCAT1", applicationHome.getLocId(), applicationHome.getOrgId(), "CAT3");
            String purcat2Id = super.findValue("purcat2Id") == null ? null : super.findValue("purcat2Id").toString();
            if (cat2Setting != null && "Y".equals(cat2Setting) && purcat2Id != null && purcat2Id.length() != 0) {
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN "
                            + "(SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) AND PURCAT2_ID = ?";
                    Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                    super.parameters.add(orgId);
                    super.parameters.add(orgId);
                    super.parameters.add(purcat2Id);
                    
                super.selectingFieldNames = new String[]{"purcat3Id", "name"};
            } else {
                super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN "
                            + "(SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)";
                    Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
                    super.parameters.add(orgId);
                    super.parameters.add(orgId);
                    
                super.selectingFieldNames = new String[]{"purcat3Id", "name"};
            }
        }
    }

    public CUSTOMIZE_PURCAT(Block block) {
        super(block);
    }
}
