/*
 * Builds a read-only enquiry over Whtrnrmas rows through a single Block. Field initializers create
 * the home (named WHTRNI, with the shared charset, location, org and user), the block and the
 * enquiry before the constructor body runs. The constructor then adds the home as a value context,
 * sets a DefaultSecurityControl and builds the view from the loaded app config. close cleans up
 * that view.
 */
package com.solrolin.app.whtrni;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.bririren.pst.entity.Whtrnrmas;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Enquiry over the effective transfer requests (Whtrnrmas); WhtrnrmasDBT keeps it to the home org unless the
 * system setting CROSSORGTRN is Y.
 */
public class WHTRNI extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{whtrnrmasBlock};
    }

    /**
     * Returns 0 when the view cleans up and 1 when cleanup throws. The error is logged rather than
     * rethrown.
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

    private static final Log LOG = LogFactory.getLog(WHTRNI.class);
    private final ApplicationHome applicationHome = new ApplicationHome(WHTRNI.class.getSimpleName(), EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block whtrnrmasBlock = new Block(Whtrnrmas.class, WhtrnrmasDBT.class);
    private final Enquiry enquiry = new Enquiry(whtrnrmasBlock);
    private final View enquiryView;

    public WHTRNI() {
        enquiry.addValueContext(applicationHome);
        enquiry.setSecurityControl(new DefaultSecurityControl());
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
    }
}
