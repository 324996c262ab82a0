/*
 * Sets up a list-of-values query that keeps only non-system rows (SYS_FLG 'N') visible to the
 * current organization, selecting just reqtypeId and name.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class REQTYPE extends LOVDatabaseBufferingThread {

    public REQTYPE(Block block) {
        super(block);
    }

    @Override
    void initialize() { 
    
        ApplicationHome applicationHome = super.findApplicationHome();
        String orgId = applicationHome.getOrgId();
        // A row qualifies if it has no ORG_ID, matches the current org, or matches that org's
        // master org in EP_ORG.
        super.mandatoryClause = "SYS_FLG = 'N' AND (ORG_ID IS NULL OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?))";
        // Both placeholders take the same orgId, added in the order they appear in the clause.
        super.parameters.add(orgId);
        super.parameters.add(orgId);

        super.selectingFieldNames = new String[]{
            "reqtypeId",
            "name"
        };
    }
    
}
