/*
 * Declares `currRate` as its source field and `xcurrRate` as its target, and in `action` copies
 * the rate into the target through bean property access. The copy happens only when a rate is
 * present and the target is still empty. Any exception is logged and swallowed, so a failed copy
 * leaves the bean unchanged and never reaches the caller.
 */
package com.solrolin.app.curr;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class CustomizeCurrRateAutomator implements Automator {
    
    public String getSourceFieldName() {
        return currRateFieldName;
    }
    
    public String[] getTargetFieldNames() {
        return new String[]{xcurrRateFieldName};
    }
    
    public void initialize(ValueContext[] valueContexts) {
    }
    
    public void action(Object target, ValueContext[] valueContexts) {
        try {
            // Both reads come before any check, so a bean without either property, or with a
            // non-`BigDecimal` value, throws here and ends in the catch block.
            BigDecimal currRate = (BigDecimal) PropertyUtils.getProperty(target, currRateFieldName);
            BigDecimal xcurrRate = (BigDecimal) PropertyUtils.getProperty(target, xcurrRateFieldName);
            // With no rate, nothing is copied and any existing `xcurrRate` is left as it is.
            if (currRate == null) {
                return;
            }
            
            // copy the rate into xcurrRate only when the bean has that property and it is still empty
            final Map meta = PropertyUtils.describe(target);
            // For example, `currRate` 7.8 with a null `xcurrRate` sets `xcurrRate` to 7.8. An
            // `xcurrRate` that already holds 1 stays 1.
            if (meta.containsKey(xcurrRateFieldName) && xcurrRate == null) {
                PropertyUtils.setProperty(target, xcurrRateFieldName, currRate);
            }
        } catch (Throwable throwable) {
            LOG.error("error in action", throwable);
        }
    }
    
    public void cleanup() {
    }
    
    private static final Log LOG = LogFactory.getLog(CustomizeCurrRateAutomator.class);
    private final String currRateFieldName = "currRate";
    private final String xcurrRateFieldName = "xcurrRate";
}
