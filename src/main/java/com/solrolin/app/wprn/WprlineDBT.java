package com.solrolin.app.wprn;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Wprline;
import com.bririren.pst.entity.Wprmas;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the lines of the selected header: MAS_REC_KEY is the header's recKey, read from the header block's row
 * context (the framework links sub-blocks only on shared properties other than recKey, and the two share none).
 * The user's criteria, if the search starts here, narrow the lines of that header.
 */
public class WprlineDBT extends DatabaseBufferingThread {

    @Override
    public void setup() {
        final Object masRecKey = super.findValueIn("recKey", Wprmas.class.getName(), false);
        final Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        final List<Object> parameters = new ArrayList<Object>();
        // No saved header selected: NEVER_TRUE, so no lines rather than every line.
        final CriteriaItem masRecKeyCriteriaItem;
        if (masRecKey == null) {
            masRecKeyCriteriaItem = CriteriaItem.NEVER_TRUE;
        } else {
            masRecKeyCriteriaItem = new CriteriaItem("masRecKey", masRecKey.getClass());
            masRecKeyCriteriaItem.setKeyWord("=");
            masRecKeyCriteriaItem.setValue(masRecKey);
        }
        final String mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{masRecKeyCriteriaItem}, parameters);
        final String criteriaClause = genericMode != null && genericMode
                ? SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters)
                : SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        super.preparedStatementSQL = SQLUtility.toSQL(Wprline.class, null, SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, criteriaClause}))
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"recKey"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
    }

    public WprlineDBT(Block block) {
        super(block);
    }
}
