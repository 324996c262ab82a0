/*
 * Builds the prepared SELECT for PosShoptypeMas rows from the block's criteria and order items.
 * setup joins an application-attached clause and a user-defined clause with AND. It collects their
 * bind values into one list in clause order, then stores the SQL, the parameters and the
 * local-query flag in inherited fields for the base thread.
 */
package com.solrolin.app.posshoptype;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.PosShoptypeMas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * DBT class for POSSHOPTYPE.
 */
public class PosShoptypeMasDBT extends DatabaseBufferingThread {

    public PosShoptypeMasDBT(Block block) {
        super(block);
    }

    public void setup() {
        final ApplicationHome applicationHome = super.findApplicationHome();
        // genericMode is looked up in the master context with a default of false; a null result is
        // also treated as false below.
        final Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        final List<Object> parameters = new ArrayList<Object>();
        String appAttachedClause;
        if (applicationHome != null) {
            final List<CriteriaItem> appAttachedConditions = new ArrayList<CriteriaItem>();
            // The condition list is empty here, so the array handed to toClauseWithAnds has length
            // zero.
            final CriteriaItem[] appAttachedCriteriaItems = appAttachedConditions.toArray(new CriteriaItem[0]);
            appAttachedClause = SQLUtility.toClauseWithAnds(appAttachedCriteriaItems, parameters);
            appAttachedConditions.clear();
            Arrays.fill(appAttachedCriteriaItems, null);
        } else {
            // Without an ApplicationHome the only application criterion is
            // CriteriaItem.NEVER_TRUE.
            appAttachedClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        String userDefinedClause;
        // In generic mode the user's criteria are joined with OR, otherwise with AND; either way
        // their values are appended to the same list after the application clause's values,
        // matching the order the clauses are connected below.
        if (genericMode != null && genericMode) {
            userDefinedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            userDefinedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        final String whereClause = SQLUtility.connectClausesWithAnds(new String[]{appAttachedClause, userDefinedClause});
        // With no order items the rows are sorted by shoptypeId, passing an empty direction array.
        super.preparedStatementSQL = SQLUtility.toSQL(
                        PosShoptypeMas.class,
                        null,
                        whereClause)
                + (super.getOrderItems().length == 0 ?
                        SQLUtility.toOrderBy(new String[]{"shoptypeId"}, new boolean[0])
                        : SQLUtility.toOrderBy(super.getOrderItems()));
        // toArray copies the values into a new array, so clearing the list afterwards leaves the
        // stored parameters intact.
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
        parameters.clear();
    }
    private static final Log LOG = LogFactory.getLog(PosShoptypeMasDBT.class);
}
