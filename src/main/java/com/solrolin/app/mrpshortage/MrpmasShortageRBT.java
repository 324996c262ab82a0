/*
 * Builds the prepared SQL and parameters that the buffering thread uses to load shortage rows for
 * the current site. The site criterion is always applied and joined with AND to any preset
 * criteria. When no order items are set, rows are sorted by stkId, dueDate and recKey.
 */
package com.solrolin.app.mrpshortage;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.util.ArrayList;
import java.util.List;

public class MrpmasShortageRBT extends DatabaseBufferingThread {

    public MrpmasShortageRBT(Block block) {
        super(block);
    }

    /**
     * Sets up local, preparedStatementSQL and its parameters from the criteria items
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setup() {

        List feedBackParameters = new ArrayList();

        // Mandatory
        CriteriaItem siteNumCriteriaItem = new CriteriaItem("siteNum", String.class);
        siteNumCriteriaItem.setKeyWord("=");
        siteNumCriteriaItem.setValue(EpbSharedObjects.getSiteNum());
        // The site clause is built first, so its value is the first entry in feedBackParameters
        // and matches the first placeholder in the joined criteria; the preloaded clause appends
        // its values after it.
        String mandatoryCriteria =
                SQLUtility.toClauseWithAnds(new CriteriaItem[]{siteNumCriteriaItem}, feedBackParameters);

        // Preloaded
        String preloadedCriteria =
                SQLUtility.toClauseWithAnds(getCriteriaItems(), feedBackParameters);
        String criteria =
                SQLUtility.connectClausesWithAnds(new String[]{mandatoryCriteria, preloadedCriteria});

        local = false;
        preparedStatementSQL = SQLUtility.toSQL(getEffectiveTemplateClass(), null, criteria) +
                (getOrderItems().length == 0
                ? SQLUtility.toOrderBy(new String[]{"stkId", "dueDate","recKey"}, new boolean[]{true})
                : SQLUtility.toOrderBy(getOrderItems()));
        // toArray copies the list into a new array, so clearing the list below leaves
        // preparedStatementParameters intact.
        preparedStatementParameters = feedBackParameters.toArray();

        // Clearance
        feedBackParameters.clear();
    }
}
