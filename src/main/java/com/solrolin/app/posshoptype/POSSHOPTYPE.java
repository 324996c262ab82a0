/*
 * Sets up a single-block maintenance application for PosShoptypeMas records. The constructor loads
 * the resource bundle and builds the block with its query thread, duplicate resetter, validators,
 * user lookups and two titled form groups. It wraps that block in a Master that carries the
 * ApplicationHome as a value context and a security control, then builds the view from the loaded
 * app config. The getters hand out these final fields, and close releases the view.
 */
package com.solrolin.app.posshoptype;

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
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.PosShoptypeMas;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * POSSHOPTYPE Implementation
 */
public class POSSHOPTYPE extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return masterView;
    }

    public Block[] getBlocks() {
        return new Block[]{posShoptypeMasBlock};
    }

    /**
     * Returns 0 when the view cleanup succeeds; any Throwable from it is logged and turned into 1,
     * so close never throws, and closeCondition is not read.
     */
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    private Block createPosShoptypeMasBlock(){
        // Rows are read through PosShoptypeMasDBT, whose setup builds the query from this block's
        // criteria and order items.
        Block block = new Block(PosShoptypeMas.class, PosShoptypeMasDBT.class);

        block.setDuplicateResetter(new PosShoptypeMasDuplicateResetter());
        /* Validators */
        block.addValidator(new NotNullValidator("shoptypeId", 2));
        // shoptypeId must be non-null and unique among PosShoptypeMas rows in the database;
        // PosShoptypeMasDuplicateResetter clears this same field on a copied record.
        block.addValidator(new UniqueDatabaseValidator(PosShoptypeMas.class, new String[]{"shoptypeId"}, 1));

        /* LOV */
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());

        // Group titles are read from the bundle field, so the constructor must load the bundle
        // before calling this method.
        block.registerFormGroup("posshoptypeGroup1", bundle.getString("POSSHOPTYPE_GROUP_1"));
        block.registerFormGroup("posshoptypeGroup2", bundle.getString("POSSHOPTYPE_GROUP_2"));

        return block;
    }
    private static final Log LOG = LogFactory.getLog(POSSHOPTYPE.class);
    private final ResourceBundle bundle;
    private final ApplicationHome applicationHome;
    private final Block posShoptypeMasBlock;
    private final Master master;
    private final View masterView;

    public POSSHOPTYPE() {
        bundle = ResourceBundle.getBundle("posshoptype", BundleControl.getAppBundleControl());
        applicationHome = new ApplicationHome(POSSHOPTYPE.class.getSimpleName(),
                                              EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(),
                                              EpbSharedObjects.getUserId());
        posShoptypeMasBlock = createPosShoptypeMasBlock();
        // Master receives the fully configured block, so validators, lookups and form groups must
        // already be registered at this point.
        master = new Master(posShoptypeMasBlock);
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }
}
