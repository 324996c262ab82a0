/*
 * Sets up the same organization-scoped query as REQTYPE, but without the SYS_FLG condition, so
 * system rows are included and sysFlg is also selected.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class REQTYPEALL extends LOVDatabaseBufferingThread {

    public REQTYPEALL(Block block) {
        super(block);
    }

    @Override
    void initialize() { 
    
        ApplicationHome applicationHome = super.findApplicationHome();
        String orgId = applicationHome.getOrgId();
        // The two placeholders both take orgId: the first matches rows of the org itself, the
        // second finds its master org in EP_ORG.
        super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?))";
        super.parameters.add(orgId);
        super.parameters.add(orgId);

        super.selectingFieldNames = new String[]{
            "reqtypeId",
            "name",
            "sysFlg"
        };
    }
    
}
