/*
 * Allows every field update except the name of Wprline rows, which depends on the STKNAME setting;
 * the application home and setting are cached on first use and cleared by cleanup.
 */
package com.solrolin.app.wprn;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Wprline;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

public class WprnSecurityControl extends DefaultSecurityControl {
    @Override

    public boolean isUpdateFieldAllowed(Block block, Object templateRow, String fieldName) { //NOPMD
        // If no application home can be found, no restriction applies.
        applicationHome = (applicationHome == null ? super.searchForApplicationHome(block) : applicationHome);
        if (applicationHome == null) {
            return true;
        }

        if (Wprline.class.equals(block.getTemplateClass())) {
            if ("name".equals(fieldName)) {
                // Any value other than "Y" blocks editing the name.
                stknameSetting = stknameSetting == null ? BusinessUtility.getAppSetting(applicationHome, "STKNAME") : stknameSetting;
                return "Y".equals(stknameSetting);
            }
        }
        
        return true;
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Clearing both caches makes the next check look them up again.
        applicationHome = null;
        stknameSetting = null;
    }
    private ApplicationHome applicationHome = null;
    private String stknameSetting = null;
}
