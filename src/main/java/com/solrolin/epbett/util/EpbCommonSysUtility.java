package com.solrolin.epbett.util;

import com.bririren.persistence.utl.BusinessUtility;

import java.math.BigDecimal;

/**
 * System-wide defaults the screens share, from the system settings (EP_SYS_SETTING).
 */
public class EpbCommonSysUtility {

    /**
     * The default discount as text (setting DEFDISCCHR), else "0%".
     */
    public static String getDefDiscChr() {
        final String defDiscChr = BusinessUtility.getSetting("DEFDISCCHR");
        return defDiscChr == null || defDiscChr.length() == 0 ? "0%" : defDiscChr;
    }

    /**
     * The default discount as a number (setting DEFDISCNUM), else 0.
     */
    public static BigDecimal getDefDiscNum() {
        final String defDiscNum = BusinessUtility.getSetting("DEFDISCNUM");
        return defDiscNum == null || defDiscNum.length() == 0 ? BigDecimal.ZERO : new BigDecimal(defDiscNum.trim());
    }
}
