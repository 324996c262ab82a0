/*
 * Checks a block's buffered shortage rows and, if every row still has an uncovered shortage, asks
 * for confirmation and calls a web service with the session's charset, site, organisation,
 * location and user. The rows come from the block's last temporary file, read back as serialized
 * MrpmasShortage objects until reading fails or yields null. A single row whose generated quantity
 * already reaches its shortage stops the whole action, with a message naming that stock id. Errors
 * are logged rather than shown, except web service failures, which are reported through a simple
 * message.
 */
package com.solrolin.app.mrpshortage;

import com.bririren.ap.ReturnValueManager;
import com.bririren.beans.MrpmasShortage;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GenerateAction extends AbstractAction {

    private void postInit() {
        putValue(Action.NAME, bundle.getString("ACTION_GENERATE"));
    }
    /**
     * Field initializers run before the constructor body, so the bundle is ready when the
     * constructor calls postInit, even though postInit appears above this field.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("mrpshortage", BundleControl.getAppBundleControl());
    private final static Log LOG = LogFactory.getLog(GenerateAction.class);
    private final ApplicationHome applicationHome;
    private final View compoundView;
    private final int blockViewIndex;
    private final Block mrpmasShortage;

    public GenerateAction(final View compoundView, final int blockViewIndex, final ApplicationHome applicationHome, final Block mrpmasShortage) {
        super();
        this.applicationHome = applicationHome;
        this.compoundView = compoundView;
        this.blockViewIndex = blockViewIndex;
        this.mrpmasShortage = mrpmasShortage;
        postInit();
    }

    public void actionPerformed(ActionEvent ae) {


        ObjectInputStream ois = null;
        FileWriter fileWriter = null;

        try {
            // A missing or unreadable temp file throws here, and the outer catch only logs it, so
            // the user sees no dialog.
            ois = new ObjectInputStream(new BufferedInputStream(new FileInputStream(mrpmasShortage.getLastTempFile())));
            for (;;) {

                Object object = null;
                try {
                    // End of stream arrives here as an exception, which is logged and leaves
                    // object null, so the check below ends the loop. Any other read or
                    // class-loading failure ends it the same way, and only the rows read before it
                    // are checked.
                    object = ois.readObject();
                } catch (Throwable t) {
                    LOG.error("error reading", t);
                }

                if (object == null) {
                    // end of stream
                    break;
                }

                MrpmasShortage entity = (MrpmasShortage) object;
                // A null netQty throws at abs and a null genQty throws at compareTo; either one
                // ends the action through the outer catch, with no dialog.
                BigDecimal netQty = entity.getNetQty();
                // The shortage is compared by magnitude, so a netQty stored as -5 counts as 5.
                BigDecimal pnetQty = netQty.abs();
                BigDecimal genQty = entity.getGenQty();
                String stkId = entity.getStkId();

                // stop as soon as an item's generated quantity already covers its shortage
                if (pnetQty.abs().compareTo(genQty) <= 0) {
                    // Example: netQty -5 with genQty 5 gives 5 compareTo 5 = 0, so the action
                    // stops here; with genQty 3 the result is 1 and the next row is checked.
                    JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_GENQTY_GREATERTHAN_NETQTY") + stkId, (String) this.getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
                    return;
                }

            }

            // Reached only when every row passed the check, which includes a file that held no
            // rows.
            int gdConfirm = JOptionPane.showConfirmDialog(null, bundle.getString("MESSAGE_GENERATE"), (String) this.getValue(Action.NAME), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // 0 is JOptionPane.YES_OPTION; choosing No or closing the dialog ends the action
            // without calling the service.
            if (0 == gdConfirm) {
                String charset = applicationHome.getCharset();
                String siteId = EpbSharedObjects.getSiteNum();
                String orgId = applicationHome.getOrgId();
                String logId = applicationHome.getLocId();
                String userId = applicationHome.getUserId();

                EpbWebServiceConsumer webServiceConsumer = new EpbWebServiceConsumer();
                ReturnValueManager returnValueManager;

                // The arguments go in the order charset, site, organisation, location, user; the
                // site comes from the shared objects and the rest from the application home.
                returnValueManager = webServiceConsumer.consumeMrpshortageGenPr(charset, siteId, orgId, logId, userId);
                // A null result is treated as a failed call.
                if (returnValueManager == null) {
                    EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
                    return;
                }

                // Any message id other than "OK" is shown in formatted form and ends the action
                // before the done message.
                if (!returnValueManager.getMsgID().equals("OK")) {
                    EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                    return;
                }

                JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_GENERATE_DONE"), (String) this.getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);


            }
        } catch (Throwable t) {
            LOG.error("error generating", t);
        } finally {
            // Runs on every exit from the try, including the early returns, so the stream is
            // always released.
            closeIO(ois);
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Throwable t) {
                    LOG.error("error generating", t);
                }
            }
        }
    }

    /**
     * Closes a resource that may be null, and logs a close failure instead of rethrowing it, so
     * cleanup in finally cannot throw.
     */
    private void closeIO(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception exception) {
                LOG.error("error closing IO", exception);
            }
        }
    }
}
