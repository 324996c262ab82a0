package com.solrolin.app.mrpshortage;

import com.bririren.beans.MrpAlt;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * DBT class for the alternatives of the selected shortage: the rows of its item in its org.
 */
public class MrpAltDBT extends DatabaseBufferingThread {

    @Override
    public void setup() {
        // A key missing from the parent's criteria stays NEVER_TRUE, so no rows load.
        CriteriaItem stkIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        CriteriaItem orgIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if ("stkId".equals(criteriaItem.getFieldName())) {
                stkIdCriteriaItem = criteriaItem;
            } else if ("orgId".equals(criteriaItem.getFieldName())) {
                orgIdCriteriaItem = criteriaItem;
            }
        }
        final List<Object> parameters = new ArrayList<Object>();
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(MrpAlt.class, null, new CriteriaItem[]{stkIdCriteriaItem, orgIdCriteriaItem}, parameters)
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"recKey"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = false;
    }

    public MrpAltDBT(Block block) {
        super(block);
    }
}
