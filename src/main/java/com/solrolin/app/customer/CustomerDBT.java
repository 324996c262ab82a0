/*
 * Builds the SQL that loads customers of the home org. setup puts the org clause ahead of the
 * user's criteria, which are joined with AND, or with OR in generic mode, and sorts by custId
 * unless the user chose an ordering. Parameters are collected in clause order so each one lines up
 * with its placeholder, and the local flag comes from Master.
 */
package com.solrolin.app.customer;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Customer;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the customers of the home org only.
 */
public class CustomerDBT extends DatabaseBufferingThread {

    @Override
    public void setup() {
        final ApplicationHome applicationHome = super.findApplicationHome();
        // A missing or null genericMode counts as off, so every user criterion must hold.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();
        final CriteriaItem orgIdCriteriaItem;
        // Without an application home the clause is NEVER_TRUE, so no rows load.
        if (applicationHome != null) {
            orgIdCriteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        } else {
            orgIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        }
        // The org parameter goes first, matching the mandatory clause's place ahead of the user's criteria.
        final String criteriaClauseMandatory = SQLUtility.toClauseWithAnds(new CriteriaItem[]{orgIdCriteriaItem}, parameters);
        final String criteriaClausePreloaded;
        if (genericMode != null && genericMode.booleanValue()) {
            // In generic mode one matching criterion is enough, but the org clause is still joined
            // with AND, so the search stays within the home org.
            criteriaClausePreloaded = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            criteriaClausePreloaded = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        final String criteriaClause = SQLUtility.connectClausesWithAnds(new String[]{criteriaClauseMandatory, criteriaClausePreloaded});
        // With no user ordering, rows sort by custId.
        super.preparedStatementSQL = SQLUtility.toSQL(Customer.class, null, criteriaClause) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"custId"}, new boolean[]{}) : SQLUtility.toOrderBy(super.getOrderItems()));
        // toArray copies the list into a new array, so clearing the list afterwards leaves the
        // statement's parameters intact.
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
        parameters.clear();
    }

    public CustomerDBT(Block block) {
        super(block);
    }
    private static final String PROPERTY_ORG_ID = "orgId";
}
