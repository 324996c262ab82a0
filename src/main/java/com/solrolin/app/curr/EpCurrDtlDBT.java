/*
 * Prepares the query for currency rate rows in one of two modes, chosen by the template class of
 * the block running the search. When the rate block is searched on its own, `setupForMaster`
 * follows the header thread's pattern: an organisation filter, criteria joined by OR or AND, and
 * ordering by currency then record key. Otherwise `setupForDetail` loads the rates under a header,
 * filtering only on the `currId` and `orgId` criteria and ordering by record key. Both paths store
 * the SQL, the parameters and the local flag on the superclass.
 */
package com.solrolin.app.curr;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.EpCurrDtl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EpCurrDtlDBT extends DatabaseBufferingThread {
    
    @Override
    public void setup() {
        // `searchingBlock` must be present in the master context, or the call on the next line
        // throws.
        final Block searchingBlock = (Block)super.findValueIn("searchingBlock", Master.CONTEXT_NAME_MASTER, false);
        // Classes are compared by identity, so only a block whose template is exactly `EpCurrDtl`
        // selects master mode.
        if (searchingBlock.getTemplateClass() == EpCurrDtl.class) {
            setupForMaster();
        } else {
            setupForDetail();
        }
    }
    
    private void setupForMaster() {
        final ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();
        final String criteriaClauseMandatory;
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
            criteriaClauseMandatory = SQLUtility.toClauseWithAnds(crits, parameters);
            critList.clear();
            Arrays.fill(crits, null);
        } else {
            CriteriaItem[] crits = null;
            crits = new CriteriaItem[]{CriteriaItem.NEVER_TRUE};
            criteriaClauseMandatory = SQLUtility.toClauseWithAnds(crits, parameters);
        }
        
        final String criteriaClausePreloaded;
        if (genericMode != null && genericMode.booleanValue()) {
            criteriaClausePreloaded = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            criteriaClausePreloaded = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        
        {
            final String criteriaClause = SQLUtility.connectClausesWithAnds(new String[]{criteriaClauseMandatory, criteriaClausePreloaded});
            // Without order items, rows are sorted by `currId` and then `recKey`, which keeps each
            // currency's rates together.
            super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, criteriaClause) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{PROPERTY_CURR_ID, PROPERTY_REC_KEY}, new boolean[]{}) : SQLUtility.toOrderBy(super.getOrderItems()));
            super.preparedStatementParameters = parameters.toArray();
            super.local = Master.isLocalQuery();
        }
        
        parameters.clear();
    }
    
    private void setupForDetail() {
        // Both items start as `NEVER_TRUE`. If either key is missing from the criteria, the query
        // matches no rows, so no rates load without a header.
        CriteriaItem currIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        CriteriaItem orgIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        // Criteria on any other field are ignored. If a field name appears twice, the later item
        // wins.
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if (PROPERTY_CURR_ID.equals(criteriaItem.getFieldName())) {
                currIdCriteriaItem = criteriaItem;
            } else if (PROPERTY_ORG_ID.equals(criteriaItem.getFieldName())) {
                orgIdCriteriaItem = criteriaItem;
            }
        }
        List<Object> feedBackParameters = new ArrayList<Object>();
        // For example, criteria `currId` = "USD" and `orgId` = "01" bind the parameters ["USD",
        // "01"] in that order and sort the rows by `recKey`.
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, new CriteriaItem[]{currIdCriteriaItem, orgIdCriteriaItem}, feedBackParameters) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{PROPERTY_REC_KEY}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        // `toArray` copies the list, so the `clear` call below leaves the stored parameters
        // intact.
        super.preparedStatementParameters = feedBackParameters.toArray();
        super.local = Master.isLocalQuery();
        feedBackParameters.clear();
    }
    
    public EpCurrDtlDBT(Block block) {
        super(block);
    }
    private static final Log LOG = LogFactory.getLog(EpCurrDtlDBT.class);
    private static final String PROPERTY_ORG_ID = "orgId";
    private static final String PROPERTY_CURR_ID = "currId";
    private static final String PROPERTY_REC_KEY = "recKey";
}
