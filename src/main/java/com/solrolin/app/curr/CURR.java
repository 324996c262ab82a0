/*
 * Builds a master-detail currency maintenance application with two blocks: a header block of
 * currency rows for an organisation, and a detail block of dated rates. Each block is given a
 * query thread class, a defaults applier, a duplicate resetter, validators, lookups and the rate
 * automator. The field initialisers run in declaration order, so `bundle` and `applicationHome`
 * exist before `createCurrBlock` and `createCurrDtlBlock` read them. The constructor then nests
 * the detail block under the header, wraps the header in a `Master` with the home context and
 * security control, and builds the view that `close` later cleans up.
 */
package com.solrolin.app.curr;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpCurrDtl;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CURR extends AbstractApplication {
    
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    public View getApplicationView() {
        return masterView;
    }
    
    public Block[] getBlocks() {
        // Each call returns a new array with the header block first and the detail block second.
        return new Block[]{currBlock, currDtlBlock};
    }
    
    /**
     * Returns 0 when view cleanup finishes and 1 when it throws anything, after logging the
     * throwable.
     */
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
        return 0;
    }
    
    private Block createCurrBlock() {
        final Block block;
        // `EpCurrDBT` supplies this block's query, which is limited to the home organisation.
        block = new Block(EpCurr.class, EpCurrDBT.class);
        // The wrapped home gives the defaults applier the organisation id for new rows.
        block.setDefaultsApplier(new EpCurrDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new CurrDuplicateResetter());
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        
        block.addValidator(new NotNullValidator("currId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("currRate", 2));
        
        // A currency id may repeat across organisations but not within one, because uniqueness is
        // checked on the pair of `currId` and `orgId`.
        block.addValidator(new UniqueDatabaseValidator(EpCurr.class, new String[]{"currId", "orgId"}, 1));
        // The `orgId` value must match an existing `EpOrg` row.
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        
        // When a row has a `currRate` and an empty `xcurrRate`, the rate is copied into
        // `xcurrRate`.
        block.addAutomator(new CustomizeCurrRateAutomator());
        
        // `orgId` stays read-only because the defaults applier fills it from the home
        // organisation.
        block.registerReadOnlyFieldName("orgId");
        
        block.registerFormGroup("currGroup1", bundle.getString("CURR_GROUP_1"));
        block.registerFormGroup("currGroup2", bundle.getString("CURR_GROUP_2"));
        return block;
    }
    
    private Block createCurrDtlBlock() {
        final Block block;
        block = new Block(EpCurrDtl.class, EpCurrDtlDBT.class);
        block.setDefaultsApplier(new EpCurrDtlDefaultsApplier());
        block.setDuplicateResetter(new CurrDuplicateResetter());
        block.addTransformSupport(SystemConstantMarks.EpCurrDtl_CurrType());
        block.addValidator(new NotNullValidator("currId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("eftDate", 2));
        block.addValidator(new NotNullValidator("currRate", 2));
        // A rate row is unique by currency, organisation, effective date and type. Two rows for
        // the same currency and date can therefore coexist only with different types.
        block.addValidator(new UniqueDatabaseValidator(EpCurrDtl.class, new String[]{"currId", "orgId", "eftDate", "currType"}, 1));
        // Each rate row must point at an existing header with the same `currId` and `orgId` pair.
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[]{"currId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        
        block.addAutomator(new CustomizeCurrRateAutomator());
        
        block.registerReadOnlyFieldName("orgId");
        // Both key fields are read-only because `EpCurrDtlDefaultsApplier` copies them from the
        // header context.
        block.registerReadOnlyFieldName("currId");
        
        block.registerFormGroup("currGroup1", bundle.getString("CURR_GROUP_1"));
        block.registerFormGroup("currGroup2", bundle.getString("CURR_GROUP_2"));
        return block;
    }
    private static final Log LOG = LogFactory.getLog(CURR.class);
    /**
     * These three fields must stay above `currBlock` and `currDtlBlock`, since the block factory
     * methods read them during field initialisation.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("curr", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(CURR.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block currBlock = createCurrBlock();
    private final Block currDtlBlock = createCurrDtlBlock();
    private final Master master;
    private final View masterView;
    
    /**
     * Creates a new instance of CURR
     */
    public CURR() {
        // Nesting the detail block lets its query thread run in detail mode, filtered by the
        // header's `currId` and `orgId`.
        currBlock.addSubBlock(currDtlBlock);
        master = new Master(currBlock);
        // Adding `applicationHome` as a value context makes the home organisation available to the
        // query threads and the duplicate resetter.
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }
}
