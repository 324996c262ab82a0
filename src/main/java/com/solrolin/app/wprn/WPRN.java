/*
 * Sets up a header-and-line maintenance program on the framework. The constructor nests the line
 * block under the header block, builds a Master from the header block, adds the application home
 * as a value context and the security control, and then builds the view from the loaded app
 * config. The getters give the framework the home, the view and both blocks, and close cleans up
 * the view.
 */
package com.solrolin.app.wprn;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.View;
import com.bririren.pst.entity.Wprline;
import com.bririren.pst.entity.Wprmas;
import com.solrolin.epbfrw.EpbSharedObjects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Maintains the headers (Wprmas) and their lines (Wprline); WprnSecurityControl lets the line's name be edited only
 * when the program's setting STKNAME is Y.
 */
public class WPRN extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return masterView;
    }

    /**
     * A new array is returned on each call, with the header block before the line block.
     */
    public Block[] getBlocks() {
        return new Block[]{wprmasBlock, wprlineBlock};
    }

    /**
     * Returns 0 when cleanup succeeds and 1 when it throws anything, which is logged;
     * closeCondition is not consulted.
     */
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    private static final Log LOG = LogFactory.getLog(WPRN.class);
    /**
     * The program code is the class's simple name, WPRN; charset, location, org and user are read
     * from the shared objects once, when the program is constructed.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(WPRN.class.getSimpleName(), EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Each Block pairs an entity with the DBT that builds its query.
     */
    private final Block wprmasBlock = new Block(Wprmas.class, WprmasDBT.class);
    private final Block wprlineBlock = new Block(Wprline.class, WprlineDBT.class);
    private final Master master;
    private final View masterView;

    public WPRN() {
        // The line block must be attached before the Master is built from the header block.
        wprmasBlock.addSubBlock(wprlineBlock);
        master = new Master(wprmasBlock);
        master.addValueContext(applicationHome);
        master.setSecurityControl(new WprnSecurityControl());
        // Runs last, so the view is built from a Master that already has its sub-block, value
        // context and security control.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }
}
