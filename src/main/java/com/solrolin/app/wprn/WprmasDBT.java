/*
 * Builds the query for the header rows. A mandatory clause limits orgId to the org of the
 * application home. The user's criteria are joined by OR in generic mode and by AND otherwise, and
 * the two clauses are joined by AND. Both clauses add their values to one parameter list in the
 * same order in which they appear in the SQL, so the placeholders and the values stay aligned.
 */
package com.solrolin.app.wprn;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Wprmas;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the headers of the home org, by docId unless the user orders them.
 */
public class WprmasDBT extends DatabaseBufferingThread {

    @Override
    public void setup() {
        final ApplicationHome applicationHome = super.findApplicationHome();
        // Null counts as false, so criteria are joined by AND unless generic mode is set to true.
        final Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        final List<Object> parameters = new ArrayList<Object>();
        final CriteriaItem orgIdCriteriaItem;
        // Without an application home the clause is NEVER_TRUE, so no rows load.
        if (applicationHome == null) {
            orgIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        } else {
            orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        }
        // Built before the criteria clause, so the orgId value comes first in the parameters,
        // matching its place in the SQL.
        final String mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{orgIdCriteriaItem}, parameters);
        final String criteriaClause = genericMode != null && genericMode
                ? SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters)
                : SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        // When the user gives no order items, rows are sorted by docId.
        super.preparedStatementSQL = SQLUtility.toSQL(Wprmas.class, null, SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, criteriaClause}))
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"docId"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        // Read again on every setup, so each load follows the current query mode.
        super.local = Master.isLocalQuery();
    }

    public WprmasDBT(Block block) {
        super(block);
    }
}
