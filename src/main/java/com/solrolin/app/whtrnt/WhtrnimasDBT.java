/*
 * Builds the prepared query that loads Whtrnimas rows for a block. setup joins fixed criteria from
 * getMandatoryCriteriaItems with the block's own criteria, adds an ordering and wraps the SQL for
 * user access control. It then leaves the SQL and its values in the inherited fields; without an
 * application home it returns and sets none of them.
 */
package com.solrolin.app.whtrnt;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Whtrnimas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.ArrayList;
import java.util.List;

public class WhtrnimasDBT extends DatabaseBufferingThread {

    @Override
    public void setup() {
        // Falls back to false; when true, the block's criteria are ORed instead of ANDed.
        final Boolean genericMode = (Boolean) super.findValueIn("genericMode", Enquiry.CONTEXT_NAME_ENQUIRY, false);
        final ApplicationHome applicationHome = super.findApplicationHome();
        if(applicationHome == null) {
            return;
        }
        // Both clause builders append values to this one list, so clause1 is built first to keep
        // the values in the order of their placeholders.
        List<Object> feedBackParameters = new ArrayList();
        List<CriteriaItem> mandatoryCriteriaItems = getMandatoryCriteriaItems(applicationHome);
        String clause1 = (mandatoryCriteriaItems == null || mandatoryCriteriaItems.isEmpty()) ? null : SQLUtility.toClauseWithAnds(mandatoryCriteriaItems.toArray(new CriteriaItem[]{}), feedBackParameters);
        if (mandatoryCriteriaItems != null) {
            mandatoryCriteriaItems.clear();
        }
        final String clause2;
        if (genericMode != null && genericMode) {
            clause2 = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), feedBackParameters);
        }
        else {
            clause2 = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), feedBackParameters);
        }
        // The mandatory and user clauses are always ANDed, so generic mode widens only the user
        // part.
        String clause = SQLUtility.connectClausesWithAnds(new String[]{clause1,clause2});
        ApplicationHomeVariable ahv = new ApplicationHomeVariable(applicationHome);
        //reset the home program code
        String homePgm = "WHTRNIN";
        // Access control is applied under the fixed home code WHTRNIN.
        ahv.setHomeAppCode(homePgm);
        String sql = (SQLUtility.toSQL(Whtrnimas.class, null, clause)) +
                ((super.getOrderItems().length == 0) ? SQLUtility.toOrderBy(new String[]{"docId"}, new boolean[]{})
                : SQLUtility.toOrderBy(super.getOrderItems()));

        String wrappedSql = EpbApplicationUtility.getUserAccessControlCompatibleSql(sql, ahv);
        super.local = false;
        super.preparedStatementSQL = wrappedSql;
        // toArray gives a new array, so clearing the list next leaves these parameters intact.
        super.preparedStatementParameters = feedBackParameters.toArray();
        feedBackParameters.clear();
    }

    private List<CriteriaItem> getMandatoryCriteriaItems(ApplicationHome applicationHome) {
        List<CriteriaItem> criteriaItems = new ArrayList();
        String orgId = applicationHome.getOrgId();
        applicationHome.getLocId();
        // Rows are limited to the current org unless the CROSSORGTRN setting is exactly "Y".
        if(!"Y".equals(BusinessUtility.getSetting("CROSSORGTRN"))) {
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
            orgIdCriteriaItem.addValue(orgId);
            criteriaItems.add(orgIdCriteriaItem);
        }
        // Every query is also limited to status flag 'E'.
        CriteriaItem statusFlgCriteriaItem = new CriteriaItem("statusFlg",Character.class);
        statusFlgCriteriaItem.setKeyWord("=");
        statusFlgCriteriaItem.setValue(new Character('E'));
        criteriaItems.add(statusFlgCriteriaItem);
        return criteriaItems;
    }

    public WhtrnimasDBT(Block block) {
        super(block);
    }
}
