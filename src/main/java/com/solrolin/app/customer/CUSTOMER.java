/*
 * Runs the customer maintenance screen. Field initializers, in order, build the application home
 * from the shared session values, read the AUTOCODE setting, create the id generator and then make
 * the customer block and nine detail blocks. The constructor attaches each detail block to the
 * customer block, wraps that block in a Master with the home as value context and a security
 * control, builds the view from the loaded config, and installs one extra component. All detail
 * blocks share CustomerChildDBT; seven of them copy custId and orgId from the selected customer
 * through CustomerKeysDefaultsApplier.
 */
package com.solrolin.app.customer;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.framework.View;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.CustomerAddr;
import com.bririren.pst.entity.CustomerContact;
import com.bririren.pst.entity.CustomerDept;
import com.bririren.pst.entity.CustomerEmpStk;
import com.bririren.pst.entity.CustomerMgr;
import com.bririren.pst.entity.CustomerTerm;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpRptCust;
import com.bririren.pst.entity.SipMatchCurr;
import com.bririren.pst.entity.SipMatchUom;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Maintains the customers of the home org (Customer) with their child rows (addresses, contacts, managers,
 * terms, reports, employee stock, departments, matched currencies and units), each child table a detail block.
 */
public class CUSTOMER extends AbstractApplication {

    /**
     * The same ApplicationHome object that the constructor adds to the Master as a value context.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * Set once in the constructor, after the Master is built.
     */
    public View getApplicationView() {
        return masterView;
    }

    /**
     * The customer block first, then its detail blocks.
     */
    public Block[] getBlocks() {
        // One extra slot for the customer block; with nine detail blocks the array has ten
        // entries. A new array is built on each call, so changing it leaves childBlocks untouched.
        final Block[] blocks = new Block[childBlocks.length + 1];
        blocks[0] = customerBlock;
        System.arraycopy(childBlocks, 0, blocks, 1, childBlocks.length);
        return blocks;
    }

    /**
     * Returns 0 when the view's cleanup finishes and 1 when it throws; the error is logged and not
     * rethrown.
     */
    public int close(int closeCondition) {
        try {
            // Catching Throwable turns Errors as well as exceptions into result 1.
            masterView.cleanup();
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
        return 0;
    }

    private Block createCustomerBlock() {
        final Block block = new Block(Customer.class, CustomerDBT.class);
        // Gets the same custIdGenerator instance as CustomizeCustIdAutomator below, so both work
        // on one shared generator.
        block.setDefaultsApplier(new CustomerDefaultsApplier(applicationHomeVariable, autoGenerateCustId, custIdGenerator));
        block.setDuplicateResetter(new CustomerDuplicateResetter());

        block.addTransformSupport(PQMarks.EpOrg_Name());

        // The not-null and foreign checks pass 2 while the uniqueness check passes 1.
        block.addValidator(new NotNullValidator("custId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        // Each customer id may occur once per org.
        block.addValidator(new UniqueDatabaseValidator(Customer.class, new String[]{"custId", "orgId"}, 1));
        // orgId must name an existing EpOrg row.
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));

        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("parentCustId", LOVBeanMarks.CUSTOMERCROSSORG());
        block.registerLOVBean("currId", LOVBeanMarks.CURRCROSSORG());
        block.registerLOVBean("customercatId", LOVBeanMarks.CUSTOMERCATCROSSORG());
        block.registerLOVBean("taxId", LOVBeanMarks.TAXALL());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());

        // All three automators are built once per block; two of them read the AUTOCODE flag fixed
        // when the screen was created.
        block.addAutomator(new CustomizeCustIdAutomator(autoGenerateCustId, custIdGenerator));
        block.addAutomator(new CustomizeParentCustIdAutomator(autoGenerateCustId));
        block.addAutomator(new CustomizeHaveTransactionsAutomator());

        // orgId comes from the home org; haveTransactions is kept by the transactions, not by the user.
        block.registerReadOnlyFieldName("orgId");
        // The user cannot edit either field on this block.
        block.registerReadOnlyFieldName("haveTransactions");
        return block;
    }

    /**
     * A detail block of the customer, linked on custId and orgId.
     */
    private Block createChildBlock(Class templateClass, DatabaseDefaultsApplier defaultsApplier) {
        // Every detail block, whatever its entity class, uses CustomerChildDBT.
        final Block block = new Block(templateClass, CustomerChildDBT.class);
        block.setDefaultsApplier(defaultsApplier);
        // Each block gets its own resetter instance of the same class as the customer block's.
        block.setDuplicateResetter(new CustomerDuplicateResetter());
        block.addValidator(new NotNullValidator("custId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        // The customer must exist first (a new one is written before its rows in the same save).
        block.addValidator(new ForeignDatabaseValidator(Customer.class, new String[]{"custId", "orgId"}, 2));
        return block;
    }

    /**
     * Gives a new row of a child tab without an applier of its own the selected customer's custId and orgId.
     */
    private static class CustomerKeysDefaultsApplier extends DatabaseDefaultsApplier {
        public void applyDefaults(Object applicant, ValueContext[] parentCtxs) {
            // The super call runs first so that the customer keys set below override whatever the
            // database defaults put into custId and orgId.
            super.applyDefaults(applicant, parentCtxs);
            // With no Customer context among the parent contexts, the row keeps only the database
            // defaults.
            final ValueContext customerValueContext = ValueContextUtility.findValueContext(parentCtxs, Customer.class.getName());
            if (customerValueContext != null) {
                try {
                    PropertyUtils.setProperty(applicant, "custId", customerValueContext.getContextValue("custId"));
                    PropertyUtils.setProperty(applicant, "orgId", customerValueContext.getContextValue("orgId"));
                } catch (ReflectiveOperationException ex) {
                    // PropertyUtils failures, such as a missing custId or orgId property, become
                    // an unchecked exception that stops the new row.
                    throw new IllegalStateException(ex);
                }
            }
        }
    }

    /**
     * Fields initialize in textual order: the home, the AUTOCODE setting and the id generator must stay above the
     * blocks, because the block factories read them.
     */
    private static final Log LOG = LogFactory.getLog(CUSTOMER.class);
    /**
     * The application code is the simple class name, CUSTOMER; note that locId is passed before
     * orgId.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(CUSTOMER.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable(applicationHome);
    /**
     * Only the exact value "Y" enables auto ids; null, "y" or "N" all leave it false.
     */
    private final boolean autoGenerateCustId = "Y".equals(BusinessUtility.getAppSetting(applicationHome, "AUTOCODE"));
    /**
     * The generator is bound to the home org's id, taken once when the screen is created.
     */
    private final CustIdGenerator custIdGenerator = new CustIdGenerator(applicationHome.getOrgId());
    /**
     * createCustomerBlock reads autoGenerateCustId and custIdGenerator; placed above them, it
     * would see false and null.
     */
    private final Block customerBlock = createCustomerBlock();
    /**
     * The order here is the order getBlocks returns and the order in which the constructor
     * attaches the sub-blocks.
     */
    private final Block[] childBlocks = new Block[]{
        createChildBlock(CustomerAddr.class, new CustomerAddrDefaultsApplier(applicationHomeVariable)),
        createChildBlock(CustomerContact.class, new CustomerContactDefaultsApplier(applicationHomeVariable)),
        createChildBlock(CustomerMgr.class, new CustomerKeysDefaultsApplier()),
        createChildBlock(CustomerTerm.class, new CustomerKeysDefaultsApplier()),
        createChildBlock(EpRptCust.class, new CustomerKeysDefaultsApplier()),
        createChildBlock(CustomerEmpStk.class, new CustomerKeysDefaultsApplier()),
        createChildBlock(CustomerDept.class, new CustomerKeysDefaultsApplier()),
        createChildBlock(SipMatchCurr.class, new CustomerKeysDefaultsApplier()),
        createChildBlock(SipMatchUom.class, new CustomerKeysDefaultsApplier())};
    /**
     * Final fields assigned in the constructor, since the Master needs the sub-blocks attached
     * first.
     */
    private final Master master;
    private final View masterView;

    public CUSTOMER() {
        // The detail blocks must be attached before the Master is built from the customer block.
        for (Block childBlock : childBlocks) {
            // Each detail block is attached to the single customer block.
            customerBlock.addSubBlock(childBlock);
        }
        master = new Master(customerBlock);
        // Makes the home's values available as a context to the blocks' appliers and validators.
        master.addValueContext(applicationHome);
        master.setSecurityControl(new CustomerSecurityControl());
        // The view depends on the fully built Master, so this follows the value context and
        // security control.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
        // Needs both the finished view and the customer block, so it comes last.
        MasterViewBuilder.installComponent(masterView, customerBlock, new GoToArageAction(masterView, customerBlock));
    }
}
