/*
 * Implements SecurityControl with no restrictions: both checks return true for any block, row or
 * field name, and cleanup has no state to release.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.SecurityControl;
import com.bririren.framework.ValueContextUtility;

/**
 * Allows every edit and removal; programs narrow it in subclasses.
 */
public class DefaultSecurityControl implements SecurityControl {

    public boolean isUpdateFieldAllowed(Block block, Object row, String fieldName) {
        return true;
    }

    public boolean isRemoveRowAllowed(Block block, Object row) {
        return true;
    }

    public void cleanup() {
    }

    /**
     * Protected lookup for subclasses that need the block's application home; it searches the
     * block's value contexts through ValueContextUtility.
     */
    protected ApplicationHome searchForApplicationHome(Block block) {
        return ValueContextUtility.findApplicationHome(block.getValueContexts());
    }
}
