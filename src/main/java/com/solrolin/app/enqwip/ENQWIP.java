/*
 * Builds a work-in-progress enquiry screen over Enqwip rows. A Block carries name transforms and
 * lookup lists, an Enquiry wraps it, and the instance initializer turns that into a View with a
 * preloaded org filter and four installed components. Fields and the initializer run in textual
 * order, so applicationHome, enqwipBlock and enquiry exist before the initializer uses them. The
 * class also serves as a value context: it supplies mandatory criteria through getContextValue
 * and, through action, answers goto-enquiry requests by re-querying the view.
 */
package com.solrolin.app.enqwip;

import com.bririren.beans.Enqwip;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ENQWIP extends AbstractApplication implements ValueContext {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{enqwipBlock};
    }

    /**
     * Any Throwable from view cleanup is logged and reported as 1 instead of propagating; success
     * returns 0.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Only the id "mandatoryCriteriaItems" is answered; any other id, including null, gets null
     * because the literal is the receiver of equals.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * gotoEnquiry always returns null, so this method returns null for every input.
     */
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        } else {
            return null;
        }
    }

    /**
     * A new list is built on each call, and both fragments bind the same org id from
     * applicationHome. For org X, rows must have ORG_ID = X and OPEN_QTY > 0, and a STORE_ID found
     * among org X's stores whose STORE_TYPE is 'W'. An OPEN_QTY of 0 fails the strict comparison.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        String orgId = applicationHome.getOrgId();
        CriteriaItem defCriteriaItem = new CriteriaItem("ORG_ID = ? AND OPEN_QTY > 0");
        defCriteriaItem.addValue(orgId);
        mandatoryCriteriaItems.add(defCriteriaItem);
        CriteriaItem storeIdCriteriaItem = new CriteriaItem("STORE_ID IN (SELECT STORE_ID FROM STOREMAS WHERE ORG_ID = ? AND STORE_TYPE = 'W')");
        storeIdCriteriaItem.addValue(orgId);
        mandatoryCriteriaItems.add(storeIdCriteriaItem);
        return mandatoryCriteriaItems;
    }

    /**
     * The transform supports map code columns to display names or constant descriptions. The LOV
     * beans are keyed by bean property name; uom and uomId share the same STKUOM list, and storeId
     * uses a different store list than toStoreId.
     */
    private Block createEnqwipBlock() {
        Block block = new Block(Enqwip.class, EnqwipDBT.class);
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.Stkuom_UomIdName());
        block.addTransformSupport(PQMarks.Stkuom_UomName());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Supplier_Name());
        block.addTransformSupport(PQMarks.Storemas_ToStoreName());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.Optmas_Description());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Assortment_Name());
        block.addTransformSupport(SystemConstantMarks.Whqty_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Womas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Enqwip_Qtycompare());

        block.registerLOVBean("storeId", LOVBeanMarks.STOREMASWIP());
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("uom", LOVBeanMarks.STKUOM());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIER());
        block.registerLOVBean("toStoreId", LOVBeanMarks.STOREMASALL());
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());
        block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTR3DTLALL());
        block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTR4DTLALL());
        block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTR5DTLALL());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());
        block.registerLOVBean("optId", LOVBeanMarks.OPTMAS());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("assortmentId", LOVBeanMarks.ASSORTMENT());
        return block;
    }

    /**
     * The two equality criteria are orgId = source org and woDocId = source document id. They are
     * handed to queryWithPreloaded, and the local set is emptied once that call returns.
     */
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext context) {
        String srcOrgId = context.getSrcOrgId();
        String srcDocId = context.getSrcDocId();
        Set<CriteriaItem> criteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem criteriaItem = new CriteriaItem("orgId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(srcOrgId);
        criteriaItems.add(criteriaItem);
        criteriaItem = new CriteriaItem("woDocId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(srcDocId);
        criteriaItems.add(criteriaItem);
        EnquiryViewBuilder.queryWithPreloaded(enquiryView, criteriaItems);
        criteriaItems.clear();
        return null;
    }
    private static final Log LOG = LogFactory.getLog(ENQWIP.class);
    /**
     * This is the same "enqwip" bundle that supplies the view-source action label below.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("enqwip", BundleControl.getAppBundleControl());
    /**
     * The application home is built from the shared session values; its org id feeds both the
     * mandatory criteria and the preloaded orgId filter.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            ENQWIP.class.getSimpleName(), EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * This must stay above the enquiry field, which reads enqwipBlock during its own
     * initialization; reordering would pass null to Enquiry.
     */
    private final Block enqwipBlock = createEnqwipBlock();
    private final Enquiry enquiry = new Enquiry(enqwipBlock);
    /**
     * This is left blank here and assigned exactly once, in the initializer block below.
     */
    private final View enquiryView;

    {
        // Both value contexts are added before the view is built, and this class is one of them,
        // so getContextValue is reachable through the enquiry.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(
                enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView,
                1);
        // The preloaded filter starts the screen on the user's own org through a single orgId
        // equality criterion; the set is cleared after it is handed over.
        Set<CriteriaItem> preloadedCriteriaItems =
                new HashSet<CriteriaItem>();
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId",
                String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        preloadedCriteriaItems.add(orgIdCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView,
                preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new BIShortCutPanel(enquiryView, this));
        // The view-source action is given the woRecKey and srcLocId property names and a label
        // from the bundle.
        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new ViewSourceAction(enquiryView, -1, 0, "WON", "woRecKey", "srcLocId", bundle.getString("ACTION_VIEW_SOURCE_WO")));
        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new WipclearAction(enquiryView, -1));

        EnquiryViewBuilder.installComponent(enquiryView, -1,
                new StockQuantityAction(enquiryView, -1));
    }
}
