/*
 * Builds the prepared SQL query and its parameter values for loading Whtrnrmas records into a
 * block. setup gathers mandatory criteria (an organisation restriction unless cross-organisation
 * transfers are enabled, plus a status flag of 'E'), combines them with the enquiry's own
 * criteria, adds an ordering, and rewrites the result for user access control. The finished SQL
 * and parameters are stored in inherited fields of DatabaseBufferingThread.
 */
package com.solrolin.app.whtrni;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Whtrnrmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.ArrayList;
import java.util.List;

public class WhtrnrmasDBT extends DatabaseBufferingThread {
    
    
    @Override
    public void setup() {
        // genericMode comes from the enquiry context with false as default; a null result is also
        // treated as false below.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Enquiry.CONTEXT_NAME_ENQUIRY, false);
        ApplicationHome applicationHome = super.findApplicationHome();
        // Without an application home, setup returns early and leaves the inherited SQL fields
        // unset.
        if (applicationHome == null) {
            return ;
        }
        
        List feedBackParameters = new ArrayList();
        String whereClause = null;
        String preparedStatementSQL = null;
        
        List<CriteriaItem> mandatoryCriteriaItems = getMandatoryCriteriaItems(applicationHome);
        String mandatoryClause;
        if (mandatoryCriteriaItems != null && !mandatoryCriteriaItems.isEmpty()) {
            // The mandatory clause is built before the preloaded clause, so its values enter
            // feedBackParameters first, matching the order the two clauses are passed to
            // connectClausesWithAnds.
            mandatoryClause = SQLUtility.toClauseWithAnds(mandatoryCriteriaItems.toArray(new CriteriaItem[0]), feedBackParameters);
            mandatoryCriteriaItems.clear();
        } else {
            mandatoryClause = null;
        }
        
        String preloadedClause;
        // In generic mode the user's criteria are ORed together; otherwise every criterion must
        // match.
        if (genericMode != null && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), feedBackParameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), feedBackParameters);
        }
        
        whereClause = SQLUtility.connectClausesWithAnds(
                new String[]{
                    mandatoryClause,
                    preloadedClause});
        
        ApplicationHomeVariable ahv = new ApplicationHomeVariable(applicationHome);
        // The home app code set here is what the access-control rewrite on the next statement
        // uses.
        ahv.setHomeAppCode("WHTRNRN");
        // default ordering by docId when no order items are given
        preparedStatementSQL = SQLUtility.toSQL(Whtrnrmas.class, null, whereClause)
                + (super.getOrderItems().length == 0 ?
                    SQLUtility.toOrderBy(new String[]{"docId"}, new boolean[]{}) : SQLUtility.toOrderBy(super.getOrderItems()));
        
        preparedStatementSQL = EpbApplicationUtility.getUserAccessControlCompatibleSql(preparedStatementSQL, ahv);
        // set respective field(s)
        super.local = false;
        super.preparedStatementSQL = preparedStatementSQL;
        // toArray copies the values into a new array, so clearing the list afterwards leaves the
        // stored parameters intact.
        super.preparedStatementParameters = feedBackParameters.toArray();
        feedBackParameters.clear();
    }
    
    private List<CriteriaItem> getMandatoryCriteriaItems(ApplicationHome applicationHome) {
        List<CriteriaItem> criteriaItems = new ArrayList<CriteriaItem>();
        
        String orgId = applicationHome.getOrgId();
        applicationHome.getLocId();

        // set the criteria items, if any

        if (!"Y".equals(BusinessUtility.getSetting("CROSSORGTRN"))) {
            CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
            orgIdCriteriaItem.addValue(orgId);
            criteriaItems.add(orgIdCriteriaItem);
        }
        // Only records whose statusFlg equals 'E' are loaded, whatever the user's criteria.
        CriteriaItem statusFlgCriteriaItem = new CriteriaItem("statusFlg", Character.class);
        statusFlgCriteriaItem.setKeyWord("=");
        statusFlgCriteriaItem.setValue(new Character('E'));
        criteriaItems.add(statusFlgCriteriaItem);
        return criteriaItems;
    }
    
    public WhtrnrmasDBT(Block block) {
        super(block);
    }
}
