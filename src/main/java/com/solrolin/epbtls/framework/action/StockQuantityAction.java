/*
 * Runs a round trip for the selected row. The item's id and five attributes go to the prepare
 * service, transfer channel 3 runs for the returned task key, and the staged rows for that key are
 * shown in a modal table. The task key links the steps: once it is set, the finally block deletes
 * those rows whether the table appeared or an error was shown.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Shows the stock quantities per store of the selected row's item: the application service prepares them under a
 * task key (stkqtyPrepare, transfer channel 3), they are read from TMP_STKQTY and then removed.
 */
public class StockQuantityAction extends SingleSelectAction {

    /**
     * Keys read from each result map, in display order; they also become the table headers.
     */
    private static final String[] COLUMNS = {"STORE_ID", "STKATTR1", "STKATTR2", "STKATTR3", "STKATTR4", "STKATTR5", "STK_QTY"};

    public StockQuantityAction(View view, int blockIndex) {
        super(view, blockIndex);
        putValue(NAME, "Stock Quantity");
    }

    public void act(Object bean) {
        final ApplicationHome applicationHome = getApplicationHome();
        // With no selection or no application home, the action does nothing and shows no message.
        if (bean == null || applicationHome == null) {
            return;
        }
        // Stays null until the service returns a record key, so the cleanup in finally runs only
        // once rows may have been staged.
        BigDecimal taskKey = null;
        try {
            // item[0] holds stkId and item[1..5] the five attributes; a property the bean lacks is
            // passed as null, and a readable non-String property throws ClassCastException, which
            // the catch reports.
            final String[] item = new String[6];
            final String[] fields = {"stkId", "stkattr1", "stkattr2", "stkattr3", "stkattr4", "stkattr5"};
            for (int i = 0; i < fields.length; i++) {
                item[i] = PropertyUtils.isReadable(bean, fields[i]) ? (String) PropertyUtils.getProperty(bean, fields[i]) : null;
            }
            final ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeStkqtyPrepare(applicationHome.getCharset(),
                    EpbSharedObjects.getSiteNum(), applicationHome.getOrgId(), applicationHome.getLocId(), applicationHome.getUserId(),
                    item[0], item[1], item[2], item[3], item[4], item[5], true);
            // Two separate failures: no usable response gets a generic message, while a negative
            // response shows the service's formatted details.
            if (!EpbWebServiceConsumer.isResponsive(returnValueManager)) {
                EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
                return;
            }
            if (!EpbWebServiceConsumer.isPositiveResponse(returnValueManager)) {
                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                return;
            }
            // The record key must parse as a number; otherwise NumberFormatException reaches the
            // catch with taskKey still null, so nothing is deleted.
            taskKey = new BigDecimal(returnValueManager.getRecKey());
            // The master number must parse as an int; it is passed to channel 3 together with the
            // key.
            if (!EpbApplicationUtility.runTransferServiceChannel3(applicationHome.getUserId(), taskKey.toString(),
                    Integer.parseInt(returnValueManager.getMasNo()), true)) {
                EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
                return;
            }
            final Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
            // Rows come back in REC_KEY order; each one is cast to a Map keyed by column name.
            for (Object row : LocalPersistence.getResultList(null, "SELECT * FROM TMP_STKQTY WHERE BIG_TASK_KEY = ? ORDER BY REC_KEY",
                    new Object[]{taskKey})) {
                final Vector<Object> cells = new Vector<Object>();
                for (String column : COLUMNS) {
                    cells.add(((Map) row).get(column));
                }
                rows.add(cells);
            }
            // The title of the dialog opened below is the item id.
            final JTable table = new JTable(rows, new Vector<Object>(List.of((Object[]) COLUMNS)));
            table.setName("stockQuantities");
            JOptionPane.showMessageDialog(null, new JScrollPane(table), item[0], JOptionPane.PLAIN_MESSAGE);
        } catch (Exception ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        } finally {
            // The delete uses the shared connection; an SQLException here is shown to the user and
            // not rethrown.
            if (taskKey != null) {
                try {
                    LocalPersistence.execute(LocalPersistence.getSharedConnection(), "DELETE FROM TMP_STKQTY WHERE BIG_TASK_KEY = ?",
                            new Object[]{taskKey});
                } catch (java.sql.SQLException ex) {
                    EpbExceptionMessenger.showExceptionMessage(ex);
                }
            }
        }
    }
}
