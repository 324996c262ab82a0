/*
 * Fills an empty customer id from the generator when auto-generation is on. It reads and writes
 * the same custId property, so it fires when that field is processed and leaves any non-empty id
 * alone.
 */
package com.solrolin.app.customer;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class CustomizeCustIdAutomator implements Automator {

    private static final Log LOG = LogFactory.getLog(CustomizeCustIdAutomator.class);
    private final String custIdFieldName = "custId";
    
    private final boolean autoGenerateCustId;
    private final CustIdGenerator custIdGenerator;

    public CustomizeCustIdAutomator(boolean autoGenerateCustId, CustIdGenerator custIdGenerator) {
        this.autoGenerateCustId = autoGenerateCustId;
        this.custIdGenerator = custIdGenerator;
    }
    
    public String getSourceFieldName() {
        return this.custIdFieldName;
    }

    public String[] getTargetFieldNames() {
        return new String[] { this.custIdFieldName };
    }

    public void initialize(ValueContext[] parentCtxs) {
    }

    public void action(Object valueObject, ValueContext[] parentCtxs) {
        try {
            String custId = (String) PropertyUtils.getProperty(valueObject, this.custIdFieldName);
            // A non-empty id, including one typed by the user, is never replaced.
            if (custId != null && custId.length() != 0) {
                return;
            }
            if (autoGenerateCustId) {
                PropertyUtils.setProperty(valueObject, this.custIdFieldName, custIdGenerator.generateCustId());
            }
        } catch (Throwable ex) {
            LOG.error("error in action", ex);
        }
    }

    public void cleanup() {
    }

}
