/*
 * Sets up the three purchase category lookups across organisations, selected by epbLovId. For a
 * non-admin user each level is limited to rows with no organisation or with an organisation that
 * owns one of the user's locations, binding the user id once. An admin gets no clause or binding
 * from this class. Only the returned category id column differs between the levels, and an
 * unmatched list id leaves the inherited fields unchanged.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

import java.util.Arrays;

public class CUSTOMIZE_PURCATCROSSORG extends LOVDatabaseBufferingThread {

    private static final String EMPTY = "";

    /**
     * Always true, so every level is reported as a distinct query.
     */
    @Override
    public boolean isDistinctQuery() {
        return true;
    }

    @Override
    void initialize() {
        ApplicationHome applicationHome = super.findApplicationHome();

        // The user id is read once up front and feeds both the admin check and, for the first
        // level, the binding.
        String userId = applicationHome.getUserId();

        String[] reversedValueContextNames = super.getReversedValueContextNames();
        String epbLovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false);
        Arrays.fill(reversedValueContextNames, null);
        if ("PURCAT1".equals(epbLovId)) {
                    if (!BusinessUtility.isAdmin(userId)) {
                        super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID IN "
                                + "(SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)";
                        super.parameters.add(userId);
                    }
            super.selectingFieldNames = new String[]{"purcat1Id", "name"};
        } else if ("PURCAT2".equals(epbLovId)) {
                    if (!BusinessUtility.isAdmin(userId)) {
                        super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID IN "
                                + "(SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)";
                        super.parameters.add(applicationHome.getUserId());
                    }
            super.selectingFieldNames = new String[]{"purcat2Id", "name"};
        } else if ("PURCAT3".equals(epbLovId)) {
                    if (!BusinessUtility.isAdmin(userId)) {
                        super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID IN "
                                + "(SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)";
                        super.parameters.add(applicationHome.getUserId());
                    }

                    super.selectingFieldNames = new String[]{"purcat3Id", "name"};
        }
    }

    public CUSTOMIZE_PURCATCROSSORG(Block block) {
        super(block);
    }
}
