/*
 * Sets the starting values of a new customer record. The constructor reads seven application
 * settings once. applyDefaults first applies fixed values such as the home organisation, home
 * currency, active status and trade type, then overlays those settings wherever they hold usable
 * values. A customer id comes from the injected generator only when auto-generation is enabled and
 * the row is not being loaded through the importer's clipboard path.
 */
package com.solrolin.app.customer;

import com.bririren.framework.Importer;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Customer;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbett.util.EpbCommonSysUtility;

import java.math.BigDecimal;

public class CustomerDefaultsApplier extends DatabaseDefaultsApplier {

    private final boolean autoGenerateCustId;
    private final CustIdGenerator custIdGenerator;
    private final BigDecimal hundred = new BigDecimal(100);
    private final Character characterA = new Character('A');
    private final Character characterN = new Character('N');
    private final Character characterY = new Character('Y');
    private final Short shortZero = new Short("0");
    private final String trade = "TRADE";
    
    /**
     * These settings are read only in the constructor, so a change to them reaches a new applier
     * instance, not this one.
     */
    private final String defTaxFlgSetting;
    private final String defTaxIdSetting;
    private final String defTermIdSetting;
    private final String defRptTypeSetting;
    private final String defcustgroupSetting;
    private final String defsalesaccSetting;
    private final String defcontgeninvSetting;
    
    private final ApplicationHomeVariable applicationHomeVariable;

    public void applyDefaults(Object applicant, ValueContext[] parentCtxs) {
        super.applyDefaults(applicant, parentCtxs);

        final Customer cust = (Customer)applicant;
        cust.setOrgId(applicationHomeVariable.getHomeOrgId());
        // The home currency is looked up for the home organisation on every call.
        cust.setCurrId(EpbCommonQueryUtility.getHomeCurrId(applicationHomeVariable.getHomeOrgId()));
        cust.setDefDiscChr(EpbCommonSysUtility.getDefDiscChr());
        cust.setDefDiscNum(EpbCommonSysUtility.getDefDiscNum());
        cust.setDlyRatio(BigDecimal.ZERO);
        cust.setPartialDlyFlg(this.characterY);
        cust.setStatusFlg(this.characterA);
        cust.setContStatment(this.characterY);
        cust.setContGenInv(this.characterN);
        cust.setConsignmentFlg(this.characterN);
        cust.setDistRate(this.hundred);
        cust.setTermGracePeriod(this.shortZero);
        cust.setType(trade);
        //Custom fields
        if (defTaxFlgSetting!= null && ( "Y".equals(defTaxFlgSetting) || "N".equals(defTaxFlgSetting) ))
        {
             cust.setTaxFlg(defTaxFlgSetting.charAt(0));
        } else {
            cust.setTaxFlg(this.characterN);
        }
        
        // Empty or null settings leave taxId, and below it termId, the customer group and accId1,
        // as the base defaults left them.
        if (defTaxIdSetting != null && !"".equals(defTaxIdSetting))
        {
            cust.setTaxId(defTaxIdSetting);
        }
        
         
        if (defTermIdSetting != null && !"".equals(defTermIdSetting))
        {
            cust.setTermId(defTermIdSetting);
        }
        
        // Only "A", "B" or "C" is taken. Anything else sets the report type to null rather than
        // leaving an earlier value.
        if (defRptTypeSetting!= null && ( "A".equals(defRptTypeSetting) || "B".equals(defRptTypeSetting) || "C".equals(defRptTypeSetting)))
        {
             cust.setRptType(defRptTypeSetting.charAt(0));
        } else {
            cust.setRptType(null);
        }
        
        if (autoGenerateCustId) {
            Object loadFromSystemClipboard = ValueContextUtility.findValueIn(parentCtxs, "loadFromSystemClipboard", Importer.CONTEXT_NAME_IMPORTER, false);
            // An id is generated when no loadFromSystemClipboard value is found, or when the value
            // is not identical to the boxed 0, 1 or 2. A value of 1, for example, leaves custId as
            // it came.
            if ((loadFromSystemClipboard == null)
                    || (Integer.valueOf(0) != loadFromSystemClipboard
                    && Integer.valueOf(1) != loadFromSystemClipboard
                    && Integer.valueOf(2) != loadFromSystemClipboard)) {
                cust.setCustId(custIdGenerator.generateCustId());
            }
        }
        
        if (defcustgroupSetting!= null && !"".equals(defcustgroupSetting))
        {
            cust.setCustomergroupId(defcustgroupSetting);
        }
        
        if (defsalesaccSetting!= null && !"".equals(defsalesaccSetting))
        {
            cust.setAccId1(defsalesaccSetting);
        }
        
        // The first character of this setting replaces the 'N' set for contGenInv above, so "Y"
        // becomes 'Y'. A longer value keeps only its first letter.
        if (defcontgeninvSetting!= null && !"".equals(defcontgeninvSetting))
        {
            cust.setContGenInv(defcontgeninvSetting.charAt(0));
        }      
    }
    
    public void initialize(ValueContext[] parentCtxs) {
        super.initialize(parentCtxs);
    }
    
    public void cleanup() {
        super.cleanup();
    }

    /** Creates a new instance of CustomerDefaultsApplier */
    public CustomerDefaultsApplier(ApplicationHomeVariable applicationHomeVariable, boolean autoGenerateCustId, CustIdGenerator custIdGenerator) {
        this.applicationHomeVariable = applicationHomeVariable;
        this.autoGenerateCustId = autoGenerateCustId;
        this.custIdGenerator = custIdGenerator;
        // Each setting is fetched once, by key, through the application home variable.
        this.defTaxFlgSetting = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "DEFTAXFLG");
        this.defTaxIdSetting = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "DEFTAXID");
        this.defTermIdSetting = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "DEFTERMID");
        this.defRptTypeSetting = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "DEFRPTTYPE");
        this.defcustgroupSetting = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "DEFCUSTGROUP");
        this.defsalesaccSetting = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "DEFSALESACC");
        this.defcontgeninvSetting = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "DEFCONTGENINV");
    }

}
