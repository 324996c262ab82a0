/*
 * Fills default values on a new customer address. After the base defaults run, it copies the
 * customer id and organisation id from the enclosing Customer value context, marks the row active
 * and assigns a random address key. initialize must run before applyDefaults for the foreign keys
 * to be set, and cleanup drops the context again.
 */
package com.solrolin.app.customer;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.CustomerAddr;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.math.BigInteger;

public class CustomerAddrDefaultsApplier extends DatabaseDefaultsApplier {
    
    private static final String PROPERTY_CUST_ID = "custId";
    private static final String PROPERTY_ORG_ID = "orgId";
    /**
     * Parent Customer context, located in initialize and cleared in cleanup. It is null when no
     * Customer context is among the parents, and then custId and orgId stay unset.
     */
    private ValueContext customerValueContext;
    private final String orgId;
    
    public void applyDefaults(Object applicant, ValueContext[] parentCtxs) {
        super.applyDefaults(applicant, parentCtxs);
        
        final CustomerAddr addr = (CustomerAddr) applicant;
        
        // Set foreign key value
        if (customerValueContext != null) {
            addr.setCustId((String) customerValueContext.getContextValue(PROPERTY_CUST_ID));
            addr.setOrgId((String) customerValueContext.getContextValue(PROPERTY_ORG_ID));
        }
        
        addr.setStatusFlg(new Character('A'));
        
        // Math.random is below 1, so the key falls in 0 to 99,999,999; for example 0.123456789
        // gives 12345678.
        int random = (int) (Math.random() * 100000000);
        addr.setAddrKey(BigInteger.valueOf(random));
    }
    
    public void initialize(ValueContext[] parentCtxs) {
        super.initialize(parentCtxs);
        customerValueContext = ValueContextUtility.findValueContext(parentCtxs, Customer.class.getName());
        
    }
    
    public void cleanup() {
        super.cleanup();
        customerValueContext = null;
    }

    /** Creates a new instance of CustomerAddrDefaultsApplier */
    public CustomerAddrDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.orgId = applicationHomeVariable.getHomeOrgId();
    }
}
