/*
 * Builds a shortage enquiry screen over a shortage block that carries a sub-block of alternatives,
 * and wires together an Enquiry, its View, the preloaded and mandatory criteria, and a row of
 * action components. All setup happens in the constructor in a fixed order: the blocks are created
 * and linked, then the enquiry gets its value contexts and security control, then the view is
 * built from the app config, and last the criteria and components are installed on that view. The
 * enquiry queries this object as a value context, and each call to getContextValue rebuilds the
 * org and site filters. close tears the view down.
 */
package com.solrolin.app.mrpshortage;

import com.bririren.beans.MrpAlt;
import com.bririren.beans.MrpmasShortage;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.PrepareReportAction;
import com.solrolin.epbtls.framework.action.QueryReportAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Shortage enquiry screen. It also serves as its own value context, supplying mandatory criteria
 * and handling enquiry requests.
 */
public class MRPSHORTAGE extends AbstractApplication implements ValueContext {

    /**
     * Only close writes to this logger, and only when view cleanup throws.
     */
    private static final Log LOG = LogFactory.getLog(MRPSHORTAGE.class);
    /**
     * The app code is the class simple name, "MRPSHORTAGE".
     */
    private final ApplicationHome applicationHome =
            new ApplicationHome(MRPSHORTAGE.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    /**
     * These four fields are final and set only in the constructor, so the screen keeps the same
     * blocks, enquiry and view for its whole life.
     */
    private final Enquiry enquiry;
    private final View enquiryView;
    private final Block mrpmasShortageBlock, mrpAltBlock;

    public MRPSHORTAGE() {

        // Both blocks must exist before the Enquiry is created, because the enquiry is rooted at
        // the shortage block with the sub-block already attached.
        mrpmasShortageBlock = createMrpmasShortageBlock();
        mrpAltBlock = createMrpAltBlock();

        // Alternative rows form a sub-block shown under each shortage row.
        mrpmasShortageBlock.addSubBlock(mrpAltBlock);

        enquiry = new Enquiry(mrpmasShortageBlock);
        // applicationHome is added as a value context before this object, so the enquiry holds
        // both contexts.
        enquiry.addValueContext(applicationHome);
        // Registers this object so getContextValue can supply the mandatory criteria.
        enquiry.addValueContext(this);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);


        // Every later EnquiryViewBuilder call in the constructor acts on this view, so it has to
        // be built first.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry,
                ConfigUtility.loadAppConfig(this, true));

        // Initial search is the current org with due and purchase dates up to today. For example,
        // a row due tomorrow is excluded until the user changes the date.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // These preloaded items name a bean field and a comparison keyword. The mandatory items
        // from getMandatoryCriteriaItems instead carry condition strings with placeholders.
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        preloadedCriteriaItems.add(orgIdCriteriaItem);
        // today() is read once, when the screen is constructed. A screen left open past midnight
        // keeps the earlier date as its default bound.
        CriteriaItem dueDateCriteriaItem = new CriteriaItem("dueDate", Date.class);
        dueDateCriteriaItem.setKeyWord("<=");
        dueDateCriteriaItem.setValue(BusinessUtility.today());
        preloadedCriteriaItems.add(dueDateCriteriaItem);
        CriteriaItem purDateCriteriaItem = new CriteriaItem("purDate", Date.class);
        purDateCriteriaItem.setKeyWord("<=");
        purDateCriteriaItem.setValue(BusinessUtility.today());
        preloadedCriteriaItems.add(purDateCriteriaItem);


        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

            // Only these fields are offered as editable search criteria.
            EnquiryViewBuilder.setCriteriaItemsAccessibility(
                    enquiryView,
                    true,
                    "dueDate","purDate","stkId", "name", "stkType", "source",
                    "brandId",
                    "cat1Id",
                    "cat2Id",
                    "cat3Id",
                    "cat4Id",
                    "cat5Id",
                    "cat6Id",
                    "cat7Id",
                    "cat8Id");
        // Search style is fixed to 1 and the switch is hidden. Searches run through
        // QueryReportAction.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // The default search is replaced by a QueryReportAction bound to the enquiry, and a
        // PrepareReportAction goes into the criteria area of the view.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new QueryReportAction(enquiry));
        EnquiryViewBuilder.installCriteriaComponent(enquiryView, new PrepareReportAction(enquiryView));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

        // Components are installed one by one, all at position -1. BIShortCutPanel is the only one
        // that also receives this application.
        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new BIShortCutPanel(enquiryView, this));

        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new GotoEnquiryAction(enquiryView, -1));

        // Report and Generate share the shortage block, so both read the rows of its last search.
        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new ReportAction(enquiryView, -1, applicationHome, mrpmasShortageBlock));

        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new GenerateAction(enquiryView, -1, applicationHome, mrpmasShortageBlock));

        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new StockQuantityAction(enquiryView, -1));
    
    
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        // Each call returns a new two-element array, with the parent shortage block first and its
        // alternatives sub-block second.
        return new Block[]{mrpmasShortageBlock,mrpAltBlock};
    }

    /**
     * Returns 0 after cleanup and 1 if cleanup throws. closeCondition is not consulted.
     */
    @Override
    public int close(final int closeCondition) {
        // Catching Throwable means close never propagates a cleanup failure. The failure is logged
        // and reported as 1.
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable t) {
            LOG.error(this, t);
        }
        return 1;
    }

    /**
     * The method name is used exactly as spelled.
     */
    public String getConextName() {
        // Returns the fully qualified class name, e.g. "com.solrolin.app.mrpshortage.MRPSHORTAGE",
        // not a display name.
        return getClass().getName();
    }

    @SuppressWarnings("unchecked")
    public Object getContextValue(String string) {
        // Only the key "mandatoryCriteriaItems" is answered; any other key gives null.
        if ("mandatoryCriteriaItems".equals(string)) {
            // A new list is built on every lookup, so the org and site values are read again each
            // time.
            return getMandatoryCriteriaItems();
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public ValueContext action(ValueContext vc) {
        // Goto-enquiry contexts go to gotoEnquiry; any other context gives null.
        if (vc instanceof GotoEnquiryActionValueContext) {

            // The cast is guarded by the instanceof test. Because gotoEnquiry returns null, action
            // returns null for every context it receives.
            return gotoEnquiry((GotoEnquiryActionValueContext) vc);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        // Each item holds a condition with one "?" placeholder and one bound value. The org comes
        // from applicationHome, and the site number is fetched from EpbSharedObjects on each call.
        List<CriteriaItem> mandatoryCriteriaItems =
                new ArrayList<CriteriaItem>();

        CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
        orgIdCriteriaItem.addValue(applicationHome.getOrgId());
        mandatoryCriteriaItems.add(orgIdCriteriaItem);

        CriteriaItem siteNumCriteriaItem = new CriteriaItem("SITE_NUM = ?");
        siteNumCriteriaItem.addValue(EpbSharedObjects.getSiteNum());
        mandatoryCriteriaItems.add(siteNumCriteriaItem);

        return mandatoryCriteriaItems;
    }

    @SuppressWarnings("unchecked")
    private Block createMrpmasShortageBlock() {
        // The shortage rows pair the MrpmasShortage bean with MrpmasShortageRBT, while the
        // alternative rows use MrpAltDBT.
        Block block = new Block(MrpmasShortage.class, MrpmasShortageRBT.class);
        // Transform supports are registered for the brand name, the eight category names, and
        // three system-constant fields: stock type, type and source.
        block.addTransformSupport(PQMarks.Stkbrand_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());
        block.addTransformSupport(SystemConstantMarks.Mrpmas_StkType());
        block.addTransformSupport(SystemConstantMarks.Mrpmas_Type());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Source());

        // Twelve fields get list-of-values beans. uomId and orgId have one even though neither
        // appears in the editable criteria list set in the constructor.
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());
        block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
        block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
        block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());
        block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
        block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
        block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());
        block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
        block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());
        return block;
    }
    
    private Block createMrpAltBlock() {
        // The alternatives block has no transform supports or list-of-values beans, unlike the
        // shortage block.
        return new Block(MrpAlt.class, MrpAltDBT.class);
    }

    /**
     * Always returns null.
     */
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext vc) {

        // The context argument is ignored.
        return null;
    }
}
