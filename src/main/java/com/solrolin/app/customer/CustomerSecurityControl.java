/*
 * Restricts edits and deletions on customer blocks. isUpdateFieldAllowed locks the name of a
 * customer that has a parent customer when both the AUTOCODE and NAMECON settings are "Y".
 * isRemoveRowAllowed blocks deleting a customer flagged as having transactions. Every other case
 * is allowed or falls through to the base class.
 */
package com.solrolin.app.customer;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Customer;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

public class CustomerSecurityControl extends DefaultSecurityControl {
    private ApplicationHome applicationHome = null;
    
    private static final Character YES = new Character('Y');
    
    public boolean isUpdateFieldAllowed(Block block, Object valueObject, String property) {
        // The application home is searched once and then kept in the field for later calls. If
        // none is found, the update is allowed and the search repeats on the next call.
        this.applicationHome = (applicationHome == null) ? super.searchForApplicationHome(block) : applicationHome;
        if (applicationHome == null) {
            return true;
        }
        if (Customer.class.equals(block.getTemplateClass())) {
            String locId = applicationHome.getLocId();
            String orgId = applicationHome.getOrgId();
            // Both settings are read on each call for a customer block, whatever the property.
            String autoGenerateBool = BusinessUtility.getAppSetting("CUSTOMER", locId, orgId, "AUTOCODE");
            String nameConventionBool = BusinessUtility.getAppSetting("CUSTOMER", locId, orgId, "NAMECON");
            if ("name".equals(property)) {
                //get parent cust id
                String parentCustId = (valueObject instanceof Customer ? ((Customer) valueObject).getParentCustId() : null);
                // Example: parentCustId "C001" with AUTOCODE "Y" and NAMECON "Y" makes name
                // read-only, while an empty parent id keeps it editable.
                if (parentCustId != null && parentCustId.length() != 0) {
                    if ("Y".equals(autoGenerateBool) && "Y".equals(nameConventionBool)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    public boolean isRemoveRowAllowed(Block block, Object object) {
        if (Customer.class.equals(block.getTemplateClass())) {
            Character haveTransactions = (object instanceof Customer ? ((Customer) object).getHaveTransactions() : null);
            if (YES.equals(haveTransactions)) {
                return false;
            }
        }
        return super.isRemoveRowAllowed(block, object);
    }
    
    
    public void cleanup() {
        super.cleanup();
    }
    
}
