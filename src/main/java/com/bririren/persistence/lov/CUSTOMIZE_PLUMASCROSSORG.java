/*
 * Builds the row filter, bind values and returned columns for three cross-organisation item
 * lookups, chosen by the epbLovId context value. For a non-admin user, each variant keeps rows
 * that have no organisation or whose organisation owns one of the user's locations. Each variant
 * adds an item-status condition when the business utility returns a non-empty status list, then
 * appends any category access clause from UserAccessControl. Bind values go into the inherited
 * parameters list in the same order as their placeholders appear in mandatoryClause. An epbLovId
 * matching none of the three leaves the inherited fields unchanged.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.utl.UserAccessControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CUSTOMIZE_PLUMASCROSSORG extends LOVDatabaseBufferingThread {

    @Override
    void initialize() {
        ApplicationHome applicationHome = super.findApplicationHome();
        String[] reversedValueContextNames = super.getReversedValueContextNames();
        // The id must be read before the next line blanks the context name array.
        String epbLovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false);
        Arrays.fill(reversedValueContextNames, null);
        if ("PLUMASINVCROSSORG".equals(epbLovId)) {
            String userId = applicationHome.getUserId();
            String statusClause = BusinessUtility.getInvItemStatus(applicationHome);
            // Non-admins get the location-based organisation subquery, whose single placeholder
            // takes the user id; admins skip it and bind nothing here.
            if (!BusinessUtility.isAdmin(userId)) {
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID IN "
                        + "(SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)) "
                        + ((statusClause != null && !"".equals(statusClause)) ? " AND STATUS_FLG IN (" + statusClause + ") " : "");
                super.parameters.add(userId);
            } else {
                // For an admin with a null or empty status list the clause becomes the empty
                // string, which the join below checks for, so the access clause then stands alone
                // without a leading AND.
                super.mandatoryClause = (statusClause != null && !"".equals(statusClause)) ? "STATUS_FLG IN ("+statusClause+") " : "";
            }
                List<Object> feedBackParameters = new ArrayList<>();
                // getCatClause fills feedBackParameters with the bind values for its own
                // placeholders; they are added only when the returned clause is non-empty, after
                // the user id, matching the clause order.
                String uac = UserAccessControl.getCatClause(applicationHome, "PLUMASALL", feedBackParameters);
                if (uac != null && !uac.isEmpty()) {
                    super.mandatoryClause = ((super.mandatoryClause == null || super.mandatoryClause.length() == 0) ? "" : (super.mandatoryClause + " AND ")) + uac;
                    super.parameters.addAll(feedBackParameters);
                }
                feedBackParameters.clear();

            // Columns returned for the inventory variant; the purchase and sale variants insert
            // suppId or custId after stkId.
            super.selectingFieldNames = new String[]{"pluId", "name", "model", "stkId", "uomId",
                "stkattr1", "stkattr2", "stkattr3", "stkattr4", "stkattr5"};
        } else if ("PLUMASPURSUPPCROSSORG".equals(epbLovId)) {
            String appCode = applicationHome.getAppCode();
            String userId = applicationHome.getUserId();
            String statusClause = BusinessUtility.getPurItemStatus(applicationHome);
            // When isByPassPurStockStatusControl holds for the app code, a non-empty status list
            // is replaced by the single condition STATUS_FLG != 'I'; otherwise the list is used as
            // an IN filter, and an empty list adds nothing in either case.
            if (!BusinessUtility.isAdmin(userId)) {
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID IN "
                        + "(SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)) "
                        + (BusinessUtility.isByPassPurStockStatusControl(appCode) ? ((statusClause != null && !"".equals(statusClause)) ? " AND STATUS_FLG != 'I' " : "")
                                : ((statusClause != null && !"".equals(statusClause)) ? " AND STATUS_FLG IN (" + statusClause + ") " : ""));
                super.parameters.add(userId);
            } else {
                super.mandatoryClause = (BusinessUtility.isByPassPurStockStatusControl(appCode) ? ((statusClause != null && !"".equals(statusClause)) ? "STATUS_FLG != 'I' " : "")
                                : ((statusClause != null && !"".equals(statusClause)) ? "STATUS_FLG IN (" + statusClause + ") " : ""));
            }

            List<Object> feedBackParameters = new ArrayList<>();
            // Uses the PLUMASPURSUPP category key; the inventory and sale variants use PLUMASALL
            // and PLUMASSALECUST.
            String uac = UserAccessControl.getCatClause(applicationHome, "PLUMASPURSUPP", feedBackParameters);
            if (uac != null && !uac.isEmpty()) {
                super.mandatoryClause = super.mandatoryClause + " AND " + uac;
                super.parameters.addAll(feedBackParameters);
            }
            feedBackParameters.clear();

            super.selectingFieldNames = new String[]{"pluId", "name", "model", "stkId", "suppId", "uomId",
                "stkattr1", "stkattr2", "stkattr3", "stkattr4", "stkattr5",};
        } else if ("PLUMASSALECUSTCROSSORG".equals(epbLovId)) {
            String userId = applicationHome.getUserId();
            // The sale variant mirrors the inventory one, differing only in the status source, the
            // access key and the custId column.
            String statusClause = BusinessUtility.getSaleItemStatus(applicationHome);
            if (!BusinessUtility.isAdmin(userId)) {
                super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID IN "
                        + "(SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)) "
                        + ((statusClause != null && !"".equals(statusClause)) ? " AND STATUS_FLG IN (" + statusClause + ") " : "");
                super.parameters.add(userId);
            } else {
                super.mandatoryClause = (statusClause != null && !"".equals(statusClause)) ? "STATUS_FLG IN ("+statusClause+") " : "";
            }
                List<Object> feedBackParameters = new ArrayList<>();
                String uac = UserAccessControl.getCatClause(applicationHome, "PLUMASSALECUST", feedBackParameters);
                if (uac != null && !uac.isEmpty()) {
                    super.mandatoryClause = ((super.mandatoryClause == null || super.mandatoryClause.length() == 0) ? "" : (super.mandatoryClause + " AND ")) + uac;
                    super.parameters.addAll(feedBackParameters);
                }
                feedBackParameters.clear();

            super.selectingFieldNames = new String[]{"pluId", "name", "model", "stkId", "custId", "uomId",
                "stkattr1", "stkattr2", "stkattr3", "stkattr4", "stkattr5"};
        }
    }

    /**
     * Always true, so each variant set up in initialize is reported as a distinct query.
     */
    @Override
    boolean isDistinctQuery() {
        return true;
    }

    public CUSTOMIZE_PLUMASCROSSORG(Block block) {
        super(block);
    }
}
