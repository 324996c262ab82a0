/*
 * Builds the SQL for Enqwip rows from two sets of criteria: a mandatory list found in the context
 * named after ENQWIP, and the user's own, joined with OR in generic mode and otherwise with AND.
 * Rows sort by woDocId then stkId unless the user orders them, and the query is never marked
 * local.
 */
package com.solrolin.app.enqwip;

import com.bririren.beans.Enqwip;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * DBT class for ENQWIP: the open WIP of the login org, the program's mandatory criteria first, then the user's.
 */
public class EnqwipDBT extends DatabaseBufferingThread {

    @Override
    @SuppressWarnings("unchecked")
    public void setup() {
        final Boolean genericMode = (Boolean) super.findValueIn("genericMode", Enquiry.CONTEXT_NAME_ENQUIRY, false);
        // The list is looked up under ENQWIP's fully qualified class name, not under the enquiry
        // context that holds genericMode.
        final List<CriteriaItem> mandatoryCriteriaItems = (List<CriteriaItem>) super.findValueIn("mandatoryCriteriaItems", ENQWIP.class.getName(), false);
        // Without the program's mandatory criteria, nothing is listed.
        if (mandatoryCriteriaItems == null) {
            return;
        }
        final List<Object> parameters = new ArrayList<Object>();
        // Building the mandatory clause first puts its parameters ahead of the user's, matching
        // their order in the joined SQL.
        final String mandatoryClause = SQLUtility.toClauseWithAnds(mandatoryCriteriaItems.toArray(new CriteriaItem[0]), parameters);
        final String userClause = genericMode != null && genericMode
                ? SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters)
                : SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        super.preparedStatementSQL = SQLUtility.toSQL(Enqwip.class, null, SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, userClause}))
                + (super.getOrderItems().length == 0
                    ? SQLUtility.toOrderBy(new String[]{"woDocId", "stkId"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = false;
    }

    public EnqwipDBT(Block block) {
        super(block);
    }
}
