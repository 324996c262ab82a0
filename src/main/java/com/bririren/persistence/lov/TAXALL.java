/*
 * Configures a list-of-values lookup of tax ids and names for one organisation, filtered by a tax
 * type chosen from the block's context values.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

import java.util.Arrays;

public class TAXALL extends LOVDatabaseBufferingThread {

    public TAXALL(Block block) {
        super(block);
        
        final String[] contexts = super.getReversedValueContextNames();
        final Object accType = super.findValueIn(
                "accType", contexts, false);
        final Object csFlg = super.findValueIn(
                "csFlg", contexts, false);
        final String orgId = (String) super.findValueIn(
                "orgId", contexts, false);
        
        Arrays.fill(contexts, null);
        
        // accType wins over csFlg; when both are null, accode is null.
        final String accode = accType!=null?accType.toString():
                (csFlg!=null?csFlg.toString():null);
        
        super.findApplicationHome();
        
        super.mandatoryClause = "ORG_ID = ? ";
        super.parameters.add(orgId);
        
        // Only the code "S" selects TAX_TYPE 'I'; any other value, null included, selects 'O'.
        if ("S".equals(accode)) {
            super.mandatoryClause += " AND TAX_TYPE = 'I'";
        } else {
            super.mandatoryClause += " AND TAX_TYPE = 'O'";
        }
        
        super.selectingFieldNames = new String[] {"taxId", "name"};
        
    }

}
