/*
 * Exercises the sales-order assignment screen end to end. Lines are selected and assigned in the
 * main window, reviewed in the assigned-lines dialog grouped by customer, edited there, and
 * confirmed into SO_POOL_LOG with transfer-queue entries. Stock, booking and selling-price data is
 * loaded once per class with the services running, while the sales-order lines and the log and
 * queue tables are reset before every test. Each test opens the application through
 * EpbApplicationUtility on a fresh desktop, clicks on the event thread, and reads results from
 * table models, renderers and the database. The assigned dialog is opened by a queued click and
 * found by polling the open windows.
 */
package com.solrolin.app.psching;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static testsupport.TestSession.onEdt;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;

import com.solrolin.app.psching.ui.AssignedDialog;
import com.solrolin.app.psching.ui.PSCHING;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Window;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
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
 * PSCHING opened as the shell opens it, with the service stand-in on a free 127.0.0.1 port, on the sales-order lines
 * of org 01: SO1 (order 500) for C1, T-shirt T1 RED/S 2 and RED/M 3 at 10 and 4 boxes of 6 mugs M1 at 27; SO2 (order
 * 510, an effective booking of kind 'T') for C2, 5 mugs at 5. A line of org 02 is not listed.
 */
class PSCHINGJobsTest {

    /**
     * The screen under test; its tables, buttons and assigned mappings are read directly as
     * fields.
     */
    private PSCHING psching;

    @BeforeAll
    static void publish() throws Exception {
        // Session and services start once for the class and are shared by all tests, so per-test
        // setup only resets data.
        TestSession.open("psching");
        TestSession.startServices();
        // T1 has both attribute flags set and M1 neither, which later decides whether the
        // attribute matrix appears.
        sql("INSERT INTO STKMAS (STK_ID, ORG_ID, NAME, STKATTR1_FLG, STKATTR2_FLG) VALUES ('T1', '01', 'T-shirt', 'Y', 'Y'), ('M1', '01', 'Mug', NULL, NULL)");
        // Booking 510, status E and kind T, is the master key of SO2's line.
        sql("INSERT INTO SBOOKINGMAS (REC_KEY, STATUS_FLG, BOOK_TYPE, STORE_ID) VALUES (510, 'E', 'T', 'W1')");
        // M1's list price of 6 for org 01 is the price checked on SO2's confirmed line.
        sql("INSERT INTO SELLING_PRICE (ORG_ID, STK_ID, CUST_ID, CURR_ID, LIST_PRICE, DISC_CHR) VALUES ('01', 'M1', NULL, 'HKD', 6, NULL)");
    }

    @AfterAll
    static void stop() {
        // Stops the services once all tests of the class have run.
        TestSession.stopServices();
    }

    @BeforeEach
    void open() throws Exception {
        // Emptied so that pool log and queue rows from an earlier test don't count here.
        for (String table : new String[]{"SOMASLINE", "SO_POOL_LOG", "SYS_TRANS_QUEUE_MAS", "SYS_TRANS_QUEUE_DATA"}) {
            sql("DELETE FROM " + table);
        }
        sql("INSERT INTO SOMASLINE (REC_KEY, MAS_REC_KEY, ORG_ID, LOC_ID, DOC_ID, LINE_NO, LINE_TYPE, STK_ID, NAME, UOM_QTY, UOM, UOM_RATIO,"
                + " STK_QTY, CURR_ID, LIST_PRICE, NET_PRICE, CUST_ID, CUST_NAME, STKATTR1, STKATTR2) VALUES"
                + " (501, 500, '01', '01', 'SO1', 1, 'S', 'T1', 'T-shirt', 2, 'PCS', 1, 2, 'HKD', 10, 10, 'C1', 'Carla', 'RED', 'S'),"
                + " (502, 500, '01', '01', 'SO1', 2, 'S', 'T1', 'T-shirt', 3, 'PCS', 1, 3, 'HKD', 10, 10, 'C1', 'Carla', 'RED', 'M'),"
                + " (503, 500, '01', '01', 'SO1', 3, 'S', 'M1', 'Mug', 4, 'BOX', 6, 24, 'HKD', 30, 27, 'C1', 'Carla', NULL, NULL),"
                + " (511, 510, '01', '01', 'SO2', 1, 'S', 'M1', 'Mug', 5, 'PCS', 1, 5, 'HKD', 5, 5, 'C2', 'Dune', NULL, NULL),"
                + " (521, 520, '02', '01', 'SO9', 1, 'S', 'M1', 'Mug', 9, 'PCS', 1, 9, 'HKD', 5, 5, 'C9', 'Other', NULL, NULL)");
        // A new desktop is set for each test before the call that opens the application.
        EpbSharedObjects.setApplicationDesktop(new javax.swing.JDesktopPane());
        // Opened by code name with an empty parameter map, then cast to the concrete screen so its
        // fields can be reached.
        onEdt(() -> psching = (PSCHING) EpbApplicationUtility.callEpbApplication("PSCHING", new HashMap<String, Object>(), null));
    }

    @AfterEach
    void close() throws Exception {
        onEdt(() -> {
            // a dialog a failed test left open
            for (Window window : Window.getWindows()) {
                // Only AssignedDialog windows are disposed; any other window is left as it is.
                if (window instanceof AssignedDialog) {
                    window.dispose();
                }
            }
            // The screen is disposed after its dialogs.
            psching.dispose();
        });
    }

    /**
     * Selects the inclusive row range and presses assign in one event, so the selection is in
     * place when the button acts.
     */
    private void assign(int firstRow, int lastRow) throws Exception {
        onEdt(() -> {
            psching.somaslineTable.setRowSelectionInterval(firstRow, lastRow);
            psching.assignButton.doClick();
        });
    }

    private AssignedDialog openAssigned() throws Exception {
        // The click is queued so this thread stays free to poll for the dialog, checking up to 400
        // times at 25 ms each, about ten seconds.
        SwingUtilities.invokeLater(psching.assignedButton::doClick);
        for (int i = 0; i < 400; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof AssignedDialog && window.isShowing()) {
                    return (AssignedDialog) window;
                }
            }
            Thread.sleep(25);
        }
        // fail always throws; returning its result lets the method end there.
        return fail("no AssignedDialog");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 400 times, then asserts once more so that a condition still false fails the
        // test.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void select(JTable table, int row) throws Exception {
        onEdt(() -> table.setRowSelectionInterval(row, row));
    }

    private static void press(JButton button) throws Exception {
        onEdt(button::doClick);
    }

    /**
     * Reads raw model values by column name, not the rendered text, and joins them into a list
     * string such as [C1, 4].
     */
    private static String values(JTable table, int row, String... columns) {
        final List<Object> values = new ArrayList<Object>();
        for (String column : columns) {
            values.add(text(((EpbTableModel) table.getModel()).getColumnToValueMapping(row).get(column)));
        }
        return values.toString();
    }

    private static Object text(Object value) {
        // BigDecimal values lose trailing zeros and print without an exponent, so 158.00 becomes
        // 158 and 10 stays 10; other values pass through unchanged.
        return value instanceof BigDecimal ? ((BigDecimal) value).stripTrailingZeros().toPlainString() : value;
    }

    private static String shown(JTable table, int row, String column) throws Exception {
        final String[] text = new String[1];
        onEdt(() -> {
            final int index = table.getColumnModel().getColumnIndex(column);
            // The renderer's label is the text a user sees, for example a readable name in place
            // of a code.
            text[0] = ((JLabel) table.prepareRenderer(table.getCellRenderer(row, index), row, index)).getText();
        });
        return text[0];
    }

    @Test
    void assignedLinesShowCustomerTotalsMergedItemsAndTheAttributeMatrix() throws Exception {
        // The four lines of org 01 are listed.
        assertEquals(4, psching.somaslineTable.getRowCount());
        // Rows 0 to 3 are assigned; assigning row 0 again must not add a second copy.
        assign(0, 3);
        // a line assigned again is not counted twice
        assign(0, 0);
        final AssignedDialog dialog = openAssigned();
        assertEquals("[C1, Carla, HKD, 9, 158]", values(dialog.customerTable, 0, "CUST_ID", "NAME", "CURR_ID", "TOTAL_QTY", "TOTAL_NET"));
        assertEquals("[C2, Dune, HKD, 5, 25]", values(dialog.customerTable, 1, "CUST_ID", "NAME", "CURR_ID", "TOTAL_QTY", "TOTAL_NET"));
        // The fields sum both customers, with net shown to two decimals: 9+5 = 14 and 158+25 =
        // 183.00.
        assertEquals("14 183.00", dialog.totalQtyTextField.getText() + " " + dialog.totalNetTextField.getText());
        select(dialog.customerTable, 0);
        assertEquals(2, dialog.soPoolLogTable.getRowCount());
        // Both T-shirt lines merge into one row at price 10, with 2+3 = 5 in COM_UOM_QTY and
        // UOM_QTY.
        assertEquals("[T1, 5, 5, 10]", values(dialog.soPoolLogTable, 0, "STK_ID", "COM_UOM_QTY", "UOM_QTY", "NET_PRICE"));
        // The mug line keeps its 4 boxes as COM_UOM_QTY and 24 pieces as STK_QTY.
        assertEquals("[M1, 4, 24, 27]", values(dialog.soPoolLogTable, 1, "STK_ID", "COM_UOM_QTY", "STK_QTY", "NET_PRICE"));
        assertEquals("Stock item", shown(dialog.soPoolLogTable, 0, "LINE_TYPE"));
        select(dialog.soPoolLogTable, 0);
        // Selecting the T-shirt row, whose stock has both attribute flags, expands the attribute
        // pane.
        assertFalse(dialog.attributeTaskPane.isCollapsed());
        final JTable matrix = TestSession.find(dialog.attributeMatrixPanel, "attributeMatrixTable");
        assertEquals("S M [RED, 2, 3]", matrix.getColumnName(1) + " " + matrix.getColumnName(2) + " "
                + List.of(matrix.getValueAt(0, 0), matrix.getValueAt(0, 1), matrix.getValueAt(0, 2)));
        // an item with empty attribute flags folds the matrix, without an error
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            select(dialog.soPoolLogTable, 1);
            // While the robot is active no dialog message is recorded.
            assertEquals(List.of(), robot.messages);
        }
        assertTrue(dialog.attributeTaskPane.isCollapsed());
        // Leaves the dialog and returns to the main screen.
        press(dialog.continueAssigningButton);
    }

    @Test
    void deletedLineLeavesTheAssignmentAndPurgeDropsEveryLine() throws Exception {
        assign(0, 3);
        AssignedDialog dialog = openAssigned();
        select(dialog.customerTable, 0);
        // the T-shirt line merges two sales-order lines; deleting it drops both
        select(dialog.soPoolLogTable, 0);
        press(dialog.deleteButton);
        // the customer's row and the totals lose the deleted line
        assertEquals("[C1, 4, 108]", values(dialog.customerTable, 0, "CUST_ID", "TOTAL_QTY", "TOTAL_NET"));
        // Totals drop by the T-shirt's 5 and 50: 14−5 = 9 and 183−50 = 133.00.
        assertEquals("9 133.00", dialog.totalQtyTextField.getText() + " " + dialog.totalNetTextField.getText());
        // the customer chosen again rebuilds its lines from what is left
        select(dialog.customerTable, 1);
        select(dialog.customerTable, 0);
        // Only the mug row is rebuilt for C1.
        assertEquals(1, dialog.soPoolLogTable.getRowCount());
        press(dialog.continueAssigningButton);
        waitFor(() -> psching.assignedColumnToValueMappings.size() == 2);

        dialog = openAssigned();
        assertEquals("[C1, 4]", values(dialog.customerTable, 0, "CUST_ID", "TOTAL_QTY"));
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            // Purge asks MSG_ID_1, and the robot's Yes empties the customer table.
            press(dialog.purgeButton);
            assertEquals(List.of(AssignedDialog.MSG_ID_1), robot.messages);
        }
        assertEquals(0, dialog.customerTable.getRowCount());
        press(dialog.continueAssigningButton);
        // After purge and continue the screen holds no assigned line.
        waitFor(() -> psching.assignedColumnToValueMappings.isEmpty());
    }

    @Test
    void confirmWritesPoolLogRowsUnderServiceKeysAndQueuesThemForGenTypesBAndC() throws Exception {
        // Rows 0 to 2 are SO1's three lines, all for C1.
        assign(0, 2);
        AssignedDialog dialog = openAssigned();
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dialog.confirmButton);
            // Confirm shows MSG_ID_5 and then MSG_ID_6, and the dialog is closed afterwards.
            assertEquals(List.of(AssignedDialog.MSG_ID_5, AssignedDialog.MSG_ID_6), robot.messages);
        }
        assertFalse(dialog.isShowing());
        final List<Map<String, Object>> logs = rows("SELECT * FROM SO_POOL_LOG ORDER BY REC_KEY");
        final List<String> lines = new ArrayList<String>();
        for (Map<String, Object> log : logs) {
            // Every row written by one confirm refers to the key of its first row, which groups
            // them.
            assertEquals(text(logs.get(0).get("REC_KEY")), text(log.get("REC_KEY_REF")));
            lines.add(text(log.get("SO_MAS_REC_KEY")) + " " + text(log.get("SO_REC_KEY")) + " " + log.get("CUST_ID") + " " + log.get("STORE_ID") + " "
                    + text(log.get("UOM_QTY")) + " " + text(log.get("STK_QTY")) + " " + text(log.get("NET_PRICE")));
        }
        // Master and line keys and quantities come from the sales-order lines, and STORE_ID stays
        // null before the gen type is changed.
        assertEquals(List.of("500 501 C1 null 2 2 10", "500 502 C1 null 3 3 10", "500 503 C1 null 4 24 27"), lines);
        // the confirmed lines are no longer listed
        waitFor(() -> psching.somaslineTable.getRowCount() == 1);
        assertTrue(psching.assignedColumnToValueMappings.isEmpty());

        // With gen type C the customer fields of the written row stay null and the customer id
        // goes into STORE_ID, as checked below.
        onEdt(() -> psching.genTypeComboBox.setSelectedItem("C"));
        // Row 0 is now SO2's line, the only one left.
        assign(0, 0);
        dialog = openAssigned();
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dialog.confirmButton);
        }
        final Map<String, Object> log = rows("SELECT * FROM SO_POOL_LOG WHERE SO_REC_KEY = 511").get(0);
        assertNull(log.get("CUST_ID"));
        assertNull(log.get("CUST_NAME"));
        // an effective booking's line is priced again from the selling price list
        assertEquals("C2 6", log.get("STORE_ID") + " " + text(log.get("LIST_PRICE")));
        waitFor(() -> psching.somaslineTable.getRowCount() == 0);

        final List<Map<String, Object>> queues = rows("SELECT * FROM SYS_TRANS_QUEUE_MAS ORDER BY REC_KEY");
        // Each confirm queued one master row, giving two, each naming SO_POOL_LOG with status A
        // and delete-after-transfer Y.
        assertEquals(2, queues.size());
        for (Map<String, Object> queue : queues) {
            assertEquals("SO_POOL_LOG PSCHING 01 A Y", queue.get("REC_TABLE") + " " + queue.get("APP_CODE") + " " + queue.get("ORG_ID") + " "
                    + queue.get("STATUS") + " " + queue.get("DEL_AFT_TRANS"));
        }
        // The first queue row's REC_KEY_OLD is the shared reference key of the first confirm's log
        // rows.
        assertEquals(text(logs.get(0).get("REC_KEY")), text(queues.get(0).get("REC_KEY_OLD")));
        // The first queue has data rows for the three log rows of SO1 and the second for SO2's
        // single row.
        assertEquals(List.of(3, 1), List.of(queueData(queues.get(0)), queueData(queues.get(1))));
    }

    /**
     * The queue's data rows that name a written SO_POOL_LOG row.
     */
    private static int queueData(Map<String, Object> queue) throws Exception {
        // A data row counts only when its old and new keys both equal a log row's key and that log
        // row belongs to the queue's reference group.
        return rows("SELECT * FROM SYS_TRANS_QUEUE_DATA D JOIN SO_POOL_LOG L ON L.REC_KEY = D.REC_KEY_OLD AND L.REC_KEY = D.REC_KEY_NEW"
                + " WHERE D.MAS_REC_KEY = ? AND D.REC_TABLE = 'SO_POOL_LOG' AND L.REC_KEY_REF = ?", queue.get("REC_KEY"), queue.get("REC_KEY_OLD")).size();
    }
}
