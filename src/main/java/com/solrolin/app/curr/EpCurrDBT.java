/*
 * Prepares the SQL and parameters for loading currency header rows. It ANDs a mandatory
 * organisation filter with the block's own criteria, then orders by the given order items or else
 * by `currId`. The statement text, the parameter array and the local-query flag are stored on the
 * superclass fields during `setup`.
 */
package com.solrolin.app.curr;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.EpCurr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EpCurrDBT extends DatabaseBufferingThread {
    
    @Override
    public void setup() {
        final ApplicationHome applicationHome = super.findApplicationHome();
        // A missing `genericMode` value is read as null and later treated as false.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();
        final String criteriaClauseMandatory;
        // With a home, only rows of the home organisation are visible. Without one, the
        // `NEVER_TRUE` clause makes the query match no rows.
        if (applicationHome != null) {
            CriteriaItem[] crits = null;
            List<CriteriaItem> critList = new ArrayList<CriteriaItem>();
            {
                CriteriaItem crit = new CriteriaItem(PROPERTY_ORG_ID, String.class);
                crit.setKeyWord("=");
                crit.setValue(applicationHome.getOrgId());
                crit.setIncludingNull(false);
                critList.add(crit);
            }
            crits = critList.toArray(new CriteriaItem[]{});
            // The parameters are appended in clause order, so the organisation value is bound
            // before any criteria values.
            criteriaClauseMandatory = SQLUtility.toClauseWithAnds(crits, parameters);
            critList.clear();
            Arrays.fill(crits, null);
        } else {
            CriteriaItem[] crits = null;
            crits = new CriteriaItem[]{CriteriaItem.NEVER_TRUE};
            criteriaClauseMandatory = SQLUtility.toClauseWithAnds(crits, parameters);
        }
        
        final String criteriaClausePreloaded;
        // In generic mode the user's criteria match when any one of them holds. Otherwise all of
        // them must hold.
        if (genericMode != null && genericMode.booleanValue()) {
            criteriaClausePreloaded = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            criteriaClausePreloaded = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        
        {
            final String criteriaClause = SQLUtility.connectClausesWithAnds(new String[]{criteriaClauseMandatory, criteriaClausePreloaded});
            // For example, with home organisation "01" and one criterion `currId` = "USD" outside
            // generic mode, the organisation clause is ANDed with the `currId` clause, the
            // parameters are ["01", "USD"], and rows are ordered by `currId`.
            super.preparedStatementSQL = SQLUtility.toSQL(EpCurr.class, null, criteriaClause) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"currId"}, new boolean[]{}) : SQLUtility.toOrderBy(super.getOrderItems()));
            // `toArray` copies the list, so the `clear` call below does not empty the stored
            // parameters.
            super.preparedStatementParameters = parameters.toArray();
            super.local = Master.isLocalQuery();
        }
        
        parameters.clear();
    }
    
    public EpCurrDBT(Block block) {
        super(block);
    }
    private static final Log LOG = LogFactory.getLog(EpCurrDBT.class);
    private static final String PROPERTY_ORG_ID = "orgId";
}
