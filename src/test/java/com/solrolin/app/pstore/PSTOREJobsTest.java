/*
 * Checks the plan dialog opened from the PSTORE screen: what it lists per supplier and what
 * confirming writes back to PROSTORE_LOG. Supplier, stock, attribute and store data and the
 * services are set up once per class. Before each test the log and the PSTORE app settings are
 * reset, the screen is opened as the shell does, View Plan is clicked by a queued event, and the
 * test polls for the dialog window. Display checks read cell text through the tables' renderers.
 * The confirm test shows that confirming depends on the DEFSTOREID setting.
 */
package com.solrolin.app.pstore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.onEdt;
import static testsupport.TestSession.press;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;

import com.solrolin.app.pstore.ui.PSTORE;
import com.solrolin.app.pstore.ui.ViewPlanDialog;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Window;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.DialogRobot;
import testsupport.TestSession;

/**
 * PSTORE opened as the shell opens it, View Plan pressed, on a plan of org 01 site 1: supplier S1 (HKD) with the
 * unkeyed rows -1 (A1, 10) and -2 (B1, 5), both of attribute BK, whose name differs per stock; supplier S2 (USD) with
 * row 900 (A1, 3); besides, -3 of S2 with no quantity and -4 of org 02, which are not in the plan.
 */
class PSTOREJobsTest {

    /**
     * Opened in setup and disposed after each test, together with the dialog.
     */
    private PSTORE pstore;
    private ViewPlanDialog dialog;

    @BeforeAll
    static void publish() throws Exception {
        TestSession.open("pstore");
        TestSession.startServices();
        // S1 exists in two orgs, and only the org 01 name is expected in the dialog.
        sql("INSERT INTO SUPPLIER (SUPP_ID, ORG_ID, NAME) VALUES ('S1', '01', 'Sun Trading'), ('S2', '01', 'Sky Supply'), ('S1', '02', 'Other org')");
        sql("INSERT INTO STKMAS (STK_ID, ORG_ID, NAME, UOM_ID) VALUES ('A1', '01', 'Apple box', 'BOX'), ('B1', '01', 'Bag', 'PCS')");
        // B1's BK attribute is named differently from A1's, so attribute names are looked up per
        // stock.
        sql("INSERT INTO STKMAS_ATTR1 (STK_ID, STKATTR1, NAME) VALUES ('A1', 'BK', 'Black'), ('B1', 'BK', 'Jet black')");
        sql("INSERT INTO STOREMAS (STORE_ID, NAME, ORG_ID) VALUES ('W1', 'Main store', '01')");
    }

    @AfterAll
    static void stop() {
        TestSession.stopServices();
    }

    @BeforeEach
    void open() throws Exception {
        sql("DELETE FROM PROSTORE_LOG");
        // With no DEFSTOREID at the start, the first confirm in the confirm test is refused.
        sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'PSTORE'");
        sql("INSERT INTO PROSTORE_LOG (REC_KEY, ORG_ID, SITE_NUM, SUPP_ID, CURR_ID, STK_ID, STKATTR1, STORE_ID, ORDER_QTY, NET_PRICE) VALUES"
                + " (-1, '01', 1, 'S1', 'HKD', 'A1', 'BK', 'W1', 10, 2.5), (-2, '01', 1, 'S1', 'HKD', 'B1', 'BK', 'W1', 5, 4),"
                + " (900, '01', 1, 'S2', 'USD', 'A1', NULL, 'W1', 3, 1), (-3, '01', 1, 'S2', 'USD', 'B1', NULL, 'W1', 0, 1),"
                + " (-4, '02', 1, 'S1', 'HKD', 'A1', NULL, 'W1', 7, 1)");
        EpbSharedObjects.setApplicationDesktop(new JDesktopPane());
        onEdt(() -> pstore = (PSTORE) EpbApplicationUtility.callEpbApplication("PSTORE", new HashMap<String, Object>(), null));
        // Queued so that setup can poll for the dialog while the click is handled.
        SwingUtilities.invokeLater(() -> pstore.viewPlanButton.doClick());
        dialog = waitForPlan();
    }

    @AfterEach
    void close() throws Exception {
        onEdt(() -> {
            // The dialog is disposed before the screen.
            dialog.dispose();
            pstore.dispose();
        });
    }

    @Test
    void showsSuppliersTotalAndTheStocksOfTheSelectedSupplierByName() throws Exception {
        // Two suppliers are listed: S2's zero-quantity row adds nothing and the org 02 row is left
        // out.
        assertEquals(2, dialog.supplierTable.getRowCount());
        assertEquals("Sun Trading", shown(dialog.supplierTable, 0, "SUPP_NAME"));
        assertEquals("Sky Supply", shown(dialog.supplierTable, 1, "SUPP_NAME"));
        // 18 = 10 + 5 + 3, the org 01 rows with a positive quantity.
        assertEquals("18", dialog.totalOrderTextField.getText());
        onEdt(() -> dialog.supplierTable.setRowSelectionInterval(0, 0));
        // Selecting S1 lists its two stocks.
        assertEquals(2, dialog.stocksTable.getRowCount());
        assertEquals(List.of("Apple box", "BOX", "Black", "Main store", "10"), shownRow(0, "STK_NAME", "UOM_ID", "STKATTR1_NAME", "STORE_NAME", "ORDER_QTY"));
        assertEquals(List.of("Bag", "PCS", "Jet black", "Main store", "5"), shownRow(1, "STK_NAME", "UOM_ID", "STKATTR1_NAME", "STORE_NAME", "ORDER_QTY"));
        onEdt(() -> dialog.supplierTable.setRowSelectionInterval(1, 1));
        // Selecting S2 shows only row 900; row -3 with zero quantity is not listed.
        assertEquals(List.of("Apple box", "3"), shownRow(0, "STK_NAME", "ORDER_QTY"));
    }

    @Test
    void confirmsOnlyWithAReceivingStoreAndPushesThePlanWithKeysFromTheService() throws Exception {
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dialog, "confirmButton");
            // Without DEFSTOREID the confirm stops at a message and writes nothing, so all five
            // rows remain.
            assertEquals(List.of("No receiving store id"), robot.messages);
            assertEquals(5, rows("SELECT * FROM PROSTORE_LOG").size());
            sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('PSTORE', 'DEFSTOREID', 'W1')");
            // With the setting present, the confirm asks, the robot answers Yes, and success is
            // reported.
            press(dialog, "confirmButton");
            assertEquals(List.of("No receiving store id", "Confirm the current result?", "Generation succeeded"), robot.messages);
        }
        assertTrue(dialog.isGenerated());
        assertFalse(dialog.isShowing());
        // Ordered by quantity, so row 900 with 3 comes first.
        final List<Map<String, Object>> plan = rows("SELECT * FROM PROSTORE_LOG WHERE ORG_ID = '01' AND ORDER_QTY > 0 ORDER BY ORDER_QTY");
        assertEquals(3, plan.size());
        // the unkeyed rows replaced by rows with keys of the service; every row refers to the first row's key
        final List<Object> recKeys = new ArrayList<Object>();
        for (Map<String, Object> row : plan) {
            // Every plan row now has a positive key, so rows -1 and -2 no longer exist.
            assertTrue(((BigDecimal) row.get("REC_KEY")).signum() > 0);
            assertEquals(plan.get(0).get("REC_KEY_REF"), row.get("REC_KEY_REF"));
            recKeys.add(row.get("REC_KEY"));
        }
        // Row 900 already had a key and keeps it.
        assertEquals(new BigDecimal(900), recKeys.get(0));
        // The shared reference is the key of one of the plan rows.
        assertTrue(recKeys.contains(plan.get(0).get("REC_KEY_REF")));
        // not in the plan, so left as they were
        assertEquals(2, rows("SELECT * FROM PROSTORE_LOG WHERE REC_KEY IN (-3, -4) AND REC_KEY_REF IS NULL").size());
    }

    /**
     * Polls the open windows up to 400 times at 25 ms each.
     */
    private static ViewPlanDialog waitForPlan() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof ViewPlanDialog && window.isShowing()) {
                    return (ViewPlanDialog) window;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the plan did not open");
    }

    /**
     * Reads only the stocks table, in the order the column names are given.
     */
    private List<String> shownRow(int row, String... columnNames) throws Exception {
        final List<String> texts = new ArrayList<String>();
        for (String columnName : columnNames) {
            texts.add(shown(dialog.stocksTable, row, columnName));
        }
        return texts;
    }

    /**
     * The text the table's renderer shows in the cell.
     */
    private static String shown(JTable table, int row, String columnName) throws Exception {
        final String[] text = new String[1];
        onEdt(() -> {
            final int column = table.getColumnModel().getColumnIndex(columnName);
            // The cast depends on each of these cells' renderers being a JLabel.
            text[0] = ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
        });
        return text[0];
    }
}
