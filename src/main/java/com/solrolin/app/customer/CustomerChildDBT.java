package com.solrolin.app.customer;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the rows of any child table of the selected customer (addresses, contacts, managers...), whichever the
 * block's class is.
 */
public class CustomerChildDBT extends DatabaseBufferingThread {

    /**
     * Uses only the custId and orgId criteria passed down from the customer; all others are ignored.
     */
    @Override
    public void setup() {
        // A key missing from the criteria stays NEVER_TRUE, so no rows load rather than every row.
        CriteriaItem custIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        CriteriaItem orgIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if (PROPERTY_CUST_ID.equals(criteriaItem.getFieldName())) {
                custIdCriteriaItem = criteriaItem;
            } else if (PROPERTY_ORG_ID.equals(criteriaItem.getFieldName())) {
                orgIdCriteriaItem = criteriaItem;
            }
        }
        List<Object> feedBackParameters = new ArrayList<Object>();
        // Rows sort by recKey unless the user chose an ordering.
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, new CriteriaItem[]{custIdCriteriaItem, orgIdCriteriaItem}, feedBackParameters) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{PROPERTY_REC_KEY}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = feedBackParameters.toArray();
        super.local = Master.isLocalQuery();
        feedBackParameters.clear();
    }

    public CustomerChildDBT(Block block) {
        super(block);
    }
    private static final String PROPERTY_ORG_ID = "orgId";
    private static final String PROPERTY_CUST_ID = "custId";
    private static final String PROPERTY_REC_KEY = "recKey";
}
