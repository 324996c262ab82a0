/*
 * Sends every buffered shortage row of a block to the EPRPT reporting application. All rows are
 * read from the block's last temporary file into a list. The list is then passed along with an
 * ApplicationHomeVariable built from the current application home. When the file yields no rows
 * nothing is launched, and any failure is only logged.
 */
package com.solrolin.app.mrpshortage;

import com.bririren.beans.MrpmasShortage;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReportAction extends AbstractAction {

    private void postInit() {
        putValue(Action.NAME, bundle.getString("ACTION_REPORT"));
    }
    private final ResourceBundle bundle = ResourceBundle.getBundle("mrpshortage", BundleControl.getAppBundleControl());
    private final static Log LOG = LogFactory.getLog(ReportAction.class);
    private final ApplicationHome applicationHome;
    private final Block mrpmasShortageBlock;

    public ReportAction(View view, int column, ApplicationHome applicationHome, Block mrpmasOversupplyBlock) {
        super();
        this.applicationHome = applicationHome;
        this.mrpmasShortageBlock = mrpmasOversupplyBlock;
        postInit();
    }

    public void actionPerformed(ActionEvent e) {
        ObjectInputStream ois = null;
        FileWriter fileWriter = null;
        try {
            List<MrpmasShortage> entityList = new ArrayList<MrpmasShortage>();
            // The file holds the same format that GenerateAction reads: consecutive serialized
            // MrpmasShortage objects.
            ois = new ObjectInputStream(new BufferedInputStream(new FileInputStream(mrpmasShortageBlock.getLastTempFile())));
            for (;;) {
                Object object = null;
                try {
                    // Reaching the end of the file throws here; logging it and leaving object null
                    // is what ends the loop. Any other read failure ends it the same way, and only
                    // the rows read before the failure are kept.
                    object = ois.readObject();
                } catch (Throwable t) {
                    LOG.error("error reading", t);
                }

                if (object == null) {
                    // end of stream
                    break;
                }
                MrpmasShortage mrpmasShortage = (MrpmasShortage) object;
                entityList.add(mrpmasShortage);

            }

            // An empty file, or a failure on the first read, leaves the list empty, so no report
            // is opened and the user sees nothing.
            if (entityList.isEmpty()) {
                return;
            }
            ApplicationHomeVariable appHomeVariable = new ApplicationHomeVariable();
            // Here the home app code is the caller's own code, taken from the application home.
            appHomeVariable.setHomeAppCode(applicationHome.getAppCode());
            appHomeVariable.setHomeCharset(applicationHome.getCharset());
            appHomeVariable.setHomeOrgId(applicationHome.getOrgId());
            appHomeVariable.setHomeLocId(applicationHome.getLocId());
            appHomeVariable.setHomeUserId(applicationHome.getUserId());
            Map<String, Object> parameters = new HashMap<String, Object>();
            // The report side receives the home variable twice: once in this map and once as the
            // last argument of the call.
            parameters.put("HOME_VARIABLE", appHomeVariable);

            parameters.put("ENTITY_INSTANCE_LIST", entityList);
            EpbApplicationUtility.callEpbApplication("EPRPT", parameters, false, appHomeVariable);

        } catch (Throwable t) {
            LOG.error("error exporting", t);
        } finally {
            // Runs on every path, including the early return for an empty list.
            closeIO(ois);
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (Throwable t) {
                    LOG.error("error exporting", t);
                }
            }
        }
    }

    /**
     * Closes a resource that may be null, and logs instead of throwing, so finally cannot replace
     * an earlier outcome with a close exception.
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
