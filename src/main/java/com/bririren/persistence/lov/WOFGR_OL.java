/*
 * Configures a list-of-values lookup of stock ids and names whose master record key matches the
 * work-order key found in the block's context, with local set to false.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

import java.math.BigInteger;
import java.util.Arrays;

public class WOFGR_OL extends LOVDatabaseBufferingThread {

    public WOFGR_OL(Block block) {
        super(block);
        
        final String[] contexts = super.getReversedValueContextNames();
        final BigInteger woRecKey = (BigInteger) super.findValueIn(
                "woRecKey", contexts, false);
        
        Arrays.fill(contexts, null);
        
        // A null key and a zero key both take the IS NULL branch, which binds no parameter.
        if (woRecKey!=null && woRecKey.compareTo(new BigInteger("0"))!=0) {
            super.mandatoryClause = "MAS_REC_KEY = ?";
            super.parameters.add(woRecKey);
            super.selectingFieldNames = new String[] {"stkId", "name"};
            super.local = false;        
        } else {
            super.mandatoryClause = "MAS_REC_KEY IS NULL";
            super.selectingFieldNames = new String[] {"stkId", "name"};
            super.local = false;        
        }
        
    }

}
