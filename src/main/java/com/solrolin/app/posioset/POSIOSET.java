/*
 * Sets up a maintenance application for PosIoModel records. A single block carries the entity, its
 * database loader, defaults, copy reset, validators, a lookup and two form groups, and a Master
 * wraps that block. The constructor attaches the application home and a security control to the
 * master, builds the master view from the loaded application config, and installs two test-print
 * actions on the block. The getters hand the home, view and block to the framework, and close
 * cleans up the view.
 */
package com.solrolin.app.posioset;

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
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.PosIoModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class POSIOSET extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(POSIOSET.class);
    /**
     * Must stay above posIoModelBlock, because field initializers run in declaration order and
     * createPosIoModelBlock reads the two form group titles from this bundle; declared below, it
     * would still be null there.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("posioset", BundleControl.getAppBundleControl());
    /**
     * Added to the master as a value context in the constructor; PosIoModelDBT.setup looks it up
     * and builds a different mandatory clause when it finds none.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(POSIOSET.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block posIoModelBlock = createPosIoModelBlock();
    private final Master master = new Master(posIoModelBlock);
    private final View masterView;

    public POSIOSET() {
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));

        // Both actions are created after masterView is built, because each takes the view in its
        // constructor.
        Action testprintAction = new PosioTestprintAction(masterView, posIoModelBlock);
        MasterViewBuilder.installComponent(masterView, posIoModelBlock, testprintAction);
        MasterViewBuilder.installComponent(masterView, posIoModelBlock, new MacTSP100TestAction(masterView, posIoModelBlock));
    }

    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    public View getApplicationView() {
        return this.masterView;
    }

    public Block[] getBlocks() {
        return (new Block[]{this.posIoModelBlock});
    }

    /**
     * Returns 0 when view cleanup succeeds and 1 when it throws anything; the closeCondition
     * argument is not consulted.
     */
    public int close(int closeCondition) {
        try {
            this.masterView.cleanup();

            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);

            return 1;
        }
    }

    private Block createPosIoModelBlock() {
        Block block = new Block(PosIoModel.class, PosIoModelDBT.class);
        block.setDefaultsApplier(new PosIoModelDefaultsApplier());
        block.setDuplicateResetter(new PosIoModelDuplicateResetter());
        block.addTransformSupport(SystemConstantMarks.PosIoModel_CustDispType());
        block.addTransformSupport(SystemConstantMarks.PosIoModel_StatusFlg());
        // iomodelId, printPort and the four customer display titles are required, and iomodelId
        // must also be unique in the database. PosIoModelDefaultsApplier sets the port and the
        // four titles, so a new record starts with those five filled in.
        block.addValidator(new NotNullValidator("iomodelId", 2));
        block.addValidator(new NotNullValidator("printPort", 2));
        block.addValidator(new NotNullValidator("custDispPriceTitle", 2));
        block.addValidator(new NotNullValidator("custDispTotalTitle", 2));
        block.addValidator(new NotNullValidator("custDispPayTitle", 2));
        block.addValidator(new NotNullValidator("custDispChangeTitle", 2));
        block.addValidator(new UniqueDatabaseValidator(PosIoModel.class, new String[]{"iomodelId"}, 1));
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerFormGroup("posiosetGroup1", bundle.getString("POSIOSET_GROUP_1"));
        block.registerFormGroup("posiosetGroup2", bundle.getString("POSIOSET_GROUP_2"));
        return block;
    }
}
