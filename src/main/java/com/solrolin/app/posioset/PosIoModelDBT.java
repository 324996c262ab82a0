/*
 * Builds the prepared SELECT for PosIoModel rows each time setup runs, from a mandatory clause,
 * the block's criteria and its order items. Placeholder values from both clauses go into a single
 * list in the order the clauses are generated, which matches their order in the final SQL. That
 * list is handed to the base class as an array, together with the SQL text and the local query
 * flag.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.PosIoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PosIoModelDBT extends DatabaseBufferingThread {

    private static final Log LOG = LogFactory.getLog(PosIoModelDBT.class);
    private static final String PROPERTY_ORG_ID = "orgId";

    public PosIoModelDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();

        String mandatoryClause;
        // With an application home the mandatory clause is built from an empty criteria array;
        // without one it is built from CriteriaItem.NEVER_TRUE alone.
        if (applicationHome != null) {
            List<CriteriaItem> criteriaItems = new ArrayList<CriteriaItem>();
            CriteriaItem[] criteriaItemsArray = criteriaItems.toArray(new CriteriaItem[0]);
            mandatoryClause = SQLUtility.toClauseWithAnds(criteriaItemsArray, parameters);
            criteriaItems.clear();
            Arrays.fill(criteriaItemsArray, null);
        } else {
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }

        String preloadedClause;
        // genericMode comes from the master context and defaults to false. When it is true the
        // user's criteria are joined with OR instead of AND; either way the result is ANDed with
        // the mandatory clause.
        if (genericMode != null && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        String combinedClause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, preloadedClause});

        // Without order items the rows are sorted by iomodelId.
        super.preparedStatementSQL = SQLUtility.toSQL(PosIoModel.class, null, combinedClause) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"iomodelId"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();

        // Clearing is harmless here because toArray has already copied the values into the array.
        parameters.clear();
    }
}
