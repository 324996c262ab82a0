/*
 * Fills default values on a new customer contact: active status, customer and organisation ids
 * taken from the parent Customer context found in initialize, and a random contact key. The
 * context is held only between initialize and cleanup, so applyDefaults called outside that window
 * sets no foreign keys.
 */
package com.solrolin.app.customer;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.CustomerContact;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.math.BigInteger;

public class CustomerContactDefaultsApplier extends DatabaseDefaultsApplier {
    
    private static final String PROPERTY_CUST_ID = "custId";
    private static final String PROPERTY_ORG_ID = "orgId";
    /**
     * One shared 'A' instance is reused for every contact this applier fills.
     */
    private final Character characterA = new Character('A');

    private ValueContext customerValueContext;
    private final String orgId;
    
    public void applyDefaults(Object applicant, ValueContext[] parentCtxs) {
        super.applyDefaults(applicant, parentCtxs);        
        final CustomerContact contact = (CustomerContact) applicant;
        contact.setStatusFlg(characterA);
        // Set foreign key value
        if (customerValueContext != null) {
            // The looked-up customer id is also written to standard output each time a contact is
            // defaulted.
            System.out.println("cust_id = "+(String) customerValueContext.getContextValue(PROPERTY_CUST_ID));
            contact.setCustId((String) customerValueContext.getContextValue(PROPERTY_CUST_ID));
            contact.setOrgId((String) customerValueContext.getContextValue(PROPERTY_ORG_ID));
        }
        
        // The cast truncates a value in [0, 100,000,000), so keys range from 0 to 99,999,999; a
        // draw of 0.5 gives 50,000,000.
        int random = (int) (Math.random() * 100000000);
        contact.setContactKey(BigInteger.valueOf(random));
    }
    
    public void initialize(ValueContext[] parentCtxs) {
        super.initialize(parentCtxs);
        customerValueContext = ValueContextUtility.findValueContext(parentCtxs, Customer.class.getName());
    }
    
    public void cleanup() {
        super.cleanup();
        customerValueContext = null;
    }
    
    /** Creates a new instance of CustomerContactDefaultsApplier */
    public CustomerContactDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.orgId = applicationHomeVariable.getHomeOrgId();
    }
    
}
