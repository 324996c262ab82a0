/*
 * Exercises the booking assignment screen end to end: the shirt is found by filter, its booking
 * lines get assigned quantities, and the Assigned dialog shows per-customer totals, merged lines
 * and an attribute matrix before confirming into the log and queue tables. Each test wipes sixteen
 * tables, reseeds them, launches the screen through the application utility on a new desktop pane
 * and disposes it afterwards. Background work is observed by polling the screen's lists and the
 * open windows with waitFor and showing rather than by fixed sleeps. An AUTOGENPO setting row
 * makes a supplier dialog come before the Assigned dialog, which openAssigned detects from the
 * settings table.
 */
package com.solrolin.app.pbooking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static testsupport.TestSession.onEdt;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;

import com.bririren.pst.entity.Somasline;
import com.bririren.pst.entity.TmpStkqty;
import com.solrolin.app.pbooking.internal.ExtendedSellingPriceBean;
import com.solrolin.app.pbooking.ui.AssignedDialog;
import com.solrolin.app.pbooking.ui.PBOOKING;
import com.solrolin.app.pbooking.ui.SupplierDialog;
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
 * PBOOKING opened as its launcher opens it, with the service stand-in on a free 127.0.0.1 port, on the booking pool
 * of item I1 (attributes colour and size): B001 for customer C1 (RED/S 5 and BLUE/M 3 at 10) and B002 for C2
 * (RED/M 4 at 12); item I2 is a cap.
 */
class PBOOKINGJobsTest {

    /**
     * Created in open and disposed in close for every test; tests read its public lists, tables
     * and buttons directly.
     */
    private PBOOKING pbooking;

    @BeforeAll
    static void publish() throws Exception {
        TestSession.open("pbooking");
        TestSession.startServices();
    }

    @AfterAll
    static void stop() {
        TestSession.stopServices();
    }

    @BeforeEach
    void open() throws Exception {
        // EP_APP_SETTING is among the cleared tables, so AUTOGENPO is off unless a test calls
        // autogenpo.
        for (String table : new String[]{"SBOOKING_POOL_VIEW", "SBOOKING_POOL", "SBOOKING_POOL_LOG", "SBOOKINGMAS", "STKMAS", "STKMAS_CUST",
                "WHQTY", "TMP_STKQTY", "SELLING_PRICE", "PURCHASE_PRICE", "SOMASLINE", "SUPPLIER", "CUSTOMER", "EP_APP_SETTING",
                "SYS_TRANS_QUEUE_MAS", "SYS_TRANS_QUEUE_DATA"}) {
            sql("DELETE FROM " + table);
        }
        // These view rows are what the filter searches: I1 is named T-Shirt with model TS-100, I2
        // is Cap with model CP-200.
        sql("INSERT INTO SBOOKING_POOL_VIEW (ORG_ID, PLU_ID, STK_ID, NAME, MODEL, UOM, UOM_ID) VALUES"
                + " ('01', 'P-I1', 'I1', 'T-Shirt', 'TS-100', 'PCS', 'PCS'), ('01', 'P-I2', 'I2', 'Cap', 'CP-200', 'PCS', 'PCS')");
        // Both attribute flags are set on I1; the matrix test expects colours as rows and sizes as
        // columns.
        sql("INSERT INTO STKMAS (STK_ID, ORG_ID, NAME, STKATTR1_FLG, STKATTR2_FLG) VALUES ('I1', '01', 'T-Shirt', 'Y', 'Y')");
        sql("INSERT INTO CUSTOMER (REC_KEY, CUST_ID, ORG_ID, NAME) VALUES (9001, 'C1', '01', 'Alpha Ltd'), (9002, 'C2', '01', 'Beta Co')");
        // Both customers are linked to I1, which gives the price list its two rows.
        sql("INSERT INTO STKMAS_CUST (STK_ID, ORG_ID, CUST_ID) VALUES ('I1', '01', 'C1'), ('I1', '01', 'C2')");
        sql("INSERT INTO SBOOKING_POOL (REC_KEY, MAS_REC_KEY, ORG_ID, LOC_ID, DOC_ID, LINE_NO, LINE_TYPE, STK_ID, NAME, UOM_QTY, UOM,"
                + " UOM_RATIO, STK_QTY, CURR_ID, LIST_PRICE, NET_PRICE, CUST_ID, CUST_NAME, STKATTR1, STKATTR2) VALUES"
                + " (701, 801, '01', '01', 'B001', 1, 'S', 'I1', 'T-Shirt', 5, 'PCS', 1, 5, 'HKD', 10, 10, 'C1', 'Alpha Ltd', 'RED', 'S'),"
                + " (702, 801, '01', '01', 'B001', 2, 'S', 'I1', 'T-Shirt', 3, 'PCS', 1, 3, 'HKD', 10, 10, 'C1', 'Alpha Ltd', 'BLUE', 'M'),"
                + " (703, 802, '01', '01', 'B002', 1, 'S', 'I1', 'T-Shirt', 4, 'PCS', 1, 4, 'HKD', 12, 12, 'C2', 'Beta Co', 'RED', 'M')");
        // One row per store, giving the ST1=20 and ST2=7 quantities the stock test expects.
        sql("INSERT INTO WHQTY (ORG_ID, STORE_ID, STK_ID, STKATTR1, STKATTR2, STK_QTY) VALUES ('01', 'ST1', 'I1', 'RED', 'S', 20),"
                + " ('01', 'ST2', 'I1', 'BLUE', 'M', 7)");
        // C1 has its own 12.50 less 10%, or 11.25; the row with no customer, 15 and no discount,
        // serves C2 and shows as 0%.
        sql("INSERT INTO SELLING_PRICE (ORG_ID, STK_ID, CUST_ID, CURR_ID, LIST_PRICE, DISC_CHR) VALUES ('01', 'I1', 'C1', 'HKD', 12.50, '10%'),"
                + " ('01', 'I1', NULL, 'HKD', 15, NULL)");
        // SO1 and SO2 are I1 sales and SO3 is I2's, so the shirt's history has two rows, the later
        // SO2 first.
        sql("INSERT INTO SOMASLINE (REC_KEY, DOC_ID, DOC_DATE, STK_ID) VALUES (601, 'SO1', DATE '2024-01-05', 'I1'),"
                + " (602, 'SO2', DATE '2024-03-05', 'I1'), (603, 'SO3', DATE '2024-04-05', 'I2')");
        sql("INSERT INTO SUPPLIER (SUPP_ID, ORG_ID, NAME, CURR_ID) VALUES ('S1', '01', 'Sup One', 'HKD')");
        // S1's price of 6 less 5% yields the 5.70 net the supplier test expects.
        sql("INSERT INTO PURCHASE_PRICE (ORG_ID, SUPP_ID, STK_ID, CURR_ID, LIST_PRICE, DISC_CHR) VALUES ('01', 'S1', 'I1', 'HKD', 6, '5%')");
        // A new desktop pane is set before every launch, so each test's screen opens on its own.
        EpbSharedObjects.setApplicationDesktop(new javax.swing.JDesktopPane());
        // Launched by its program code with an empty parameter map on the event dispatch thread,
        // and cast to the screen type so its fields can be reached.
        onEdt(() -> pbooking = (PBOOKING) EpbApplicationUtility.callEpbApplication("PBOOKING", new HashMap<String, Object>(), null));
    }

    @AfterEach
    void close() throws Exception {
        // Disposed on the event dispatch thread so the next test starts with a new screen.
        onEdt(() -> pbooking.dispose());
    }

    /**
     * Polls at most 400 times, 25 ms apart, about ten seconds, then asserts once more so a timeout
     * fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Window> T showing(Class<T> dialogClass) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (Window window : Window.getWindows()) {
                if (dialogClass.isInstance(window) && window.isShowing()) {
                    return (T) window;
                }
            }
            Thread.sleep(25);
        }
        return fail("no " + dialogClass.getSimpleName());
    }

    /**
     * Filters for the T-shirt and selects it: its booking lines come up.
     */
    private void selectShirt() throws Exception {
        onEdt(() -> pbooking.filterTextField.setText("shirt"));
        // "shirt" matches only I1's view row.
        waitFor(() -> pbooking.sbookingPoolViewList.size() == 1);
        onEdt(() -> pbooking.sbookingPoolViewTable.setRowSelectionInterval(0, 0));
        // I1 has three booking lines; assign uses rows 0 and 1 for B001's red and blue lines and
        // row 2 for B002's.
        waitFor(() -> pbooking.sbookingPoolList.size() == 3);
    }

    private void assign(int row, String quantity) throws Exception {
        // Selection, quantity and click run in one task so the button sees the selected row and
        // the typed quantity together.
        onEdt(() -> {
            pbooking.sbookingPoolTable.setRowSelectionInterval(row, row);
            pbooking.assignedQtyTextField.setText(quantity);
            pbooking.assignButton.doClick();
        });
    }

    /**
     * Assigns 2 of B001's red and 3 of its blue shirts to C1, 4 of B002's to C2.
     */
    private void assignThree() throws Exception {
        selectShirt();
        assign(0, "2");
        assign(1, "3");
        assign(2, "4");
    }

    /**
     * Presses Assigned...; with AUTOGENPO=Y the supplier is chosen first (null: cancelled).
     */
    private AssignedDialog openAssigned(String suppId) throws Exception {
        // invokeLater rather than onEdt because the click opens modal dialogs, and waiting for the
        // click to return would block the test.
        SwingUtilities.invokeLater(pbooking.assignedButton::doClick);
        // The supplier dialog is expected whenever a supplier is given or any setting row exists;
        // with AUTOGENPO set and a null supplier it is cancelled.
        if (suppId != null || rows("SELECT * FROM EP_APP_SETTING").size() > 0) {
            final SupplierDialog supplierDialog = showing(SupplierDialog.class);
            onEdt(() -> {
                supplierDialog.suppIdTextField.setText(suppId);
                (suppId == null ? supplierDialog.cancelButton : supplierDialog.okButton).doClick();
            });
        }
        // Reached after the supplier step or straight away when there is none.
        return showing(AssignedDialog.class);
    }

    private static void select(JTable table, int row) throws Exception {
        onEdt(() -> table.setRowSelectionInterval(row, row));
    }

    private static Object value(JTable table, int row, String column) {
        // Reads a cell by column name through the model's mapping, so it works whichever columns
        // the table displays.
        return ((EpbTableModel) table.getModel()).getColumnToValueMapping(row).get(column);
    }

    private static void press(javax.swing.JButton button) throws Exception {
        onEdt(button::doClick);
    }

    /**
     * Must run before the Assigned button is pressed for the supplier step to appear.
     */
    private static void autogenpo() throws Exception {
        sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('PBOOKING', 'AUTOGENPO', 'Y')");
    }

    @Test
    void filterListsTheMatchingItemsOfTheHomeOrg() throws Exception {
        // Matches model CP-200 with different case; "t shirt" later matches T-Shirt despite the
        // space, and an empty filter leaves the list empty.
        onEdt(() -> pbooking.filterTextField.setText("cp-2"));
        waitFor(() -> pbooking.sbookingPoolViewList.size() == 1 && "I2".equals(pbooking.sbookingPoolViewList.get(0).getStkId()));
        onEdt(() -> pbooking.filterTextField.setText("t shirt"));
        waitFor(() -> pbooking.sbookingPoolViewList.size() == 1 && "I1".equals(pbooking.sbookingPoolViewList.get(0).getStkId()));
        onEdt(() -> pbooking.filterTextField.setText(""));
        waitFor(() -> pbooking.sbookingPoolViewList.isEmpty());
    }

    @Test
    void selectedItemShowsStockQuantitiesPerStoreThroughTheServiceAndCleansUp() throws Exception {
        selectShirt();
        // The stock per store arrives through the services, and the TMP_STKQTY rows used to
        // produce it are expected to be gone afterwards.
        waitFor(() -> pbooking.tmpStkqtyList.size() == 2);
        final List<String> quantities = new ArrayList<String>();
        for (TmpStkqty tmpStkqty : pbooking.tmpStkqtyList) {
            quantities.add(tmpStkqty.getStoreId() + "=" + tmpStkqty.getStkQty());
        }
        assertEquals(List.of("ST1=20", "ST2=7"), quantities);
        waitFor(() -> {
            try {
                return rows("SELECT * FROM TMP_STKQTY").isEmpty();
            } catch (java.sql.SQLException ex) {
                throw new IllegalStateException(ex);
            }
        });
    }

    @Test
    void pricesPerLinkedCustomerOrForTheSelectedLinesCustomer() throws Exception {
        selectShirt();
        waitFor(() -> pbooking.extendedSellingPriceBeanList.size() == 2);
        final List<String> prices = new ArrayList<String>();
        for (ExtendedSellingPriceBean price : pbooking.extendedSellingPriceBeanList) {
            prices.add(price.getCustId() + " " + price.getCustName() + " " + price.getListPrice().stripTrailingZeros().toPlainString() + " " + price.getDiscChr() + " "
                    + price.getNetPrice().stripTrailingZeros().toPlainString());
        }
        assertEquals(List.of("C1 Alpha Ltd 12.5 10% 11.25", "C2 Beta Co 15 0% 15"), prices);
        // Row 2 is B002's line for C2, so prices narrow to that line's customer.
        select(pbooking.sbookingPoolTable, 2);
        waitFor(() -> pbooking.extendedSellingPriceBeanList.size() == 1 && "C2".equals(pbooking.extendedSellingPriceBeanList.get(0).getCustId()));
    }

    @Test
    void salesHistoryOfTheItemNewestFirst() throws Exception {
        selectShirt();
        waitFor(() -> pbooking.somaslineList.size() == 2);
        final List<String> docIds = new ArrayList<String>();
        for (Somasline somasline : pbooking.somaslineList) {
            docIds.add(somasline.getDocId());
        }
        assertEquals(List.of("SO2", "SO1"), docIds);
    }

    @Test
    void assignedShowsTotalsMergedLinesPerCustomerAndTheAttributeMatrix() throws Exception {
        selectShirt();
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            // An empty quantity is refused with MSG_ID_2 and assigns nothing.
            assign(0, "");
            assertEquals(PBOOKING.MSG_ID_2, robot.last());
        }
        assign(0, "2");
        assign(1, "3");
        assign(2, "4");
        // No AUTOGENPO row here, so no supplier dialog comes up.
        final AssignedDialog dialog = openAssigned(null);
        final JTable customers = dialog.customerTable;
        assertEquals(2, customers.getRowCount());
        // C1 gets 2 + 3 = 5 pieces at 10, which is 50; C2 gets 4 at 12, which is 48; together that
        // is 9 pieces and 98.00.
        assertEquals("C1 5 50", value(customers, 0, "CUSTSHOP_ID") + " " + value(customers, 0, "TOTAL_QTY") + " " + value(customers, 0, "TOTAL_NET"));
        assertEquals("C2 4 48", value(customers, 1, "CUSTSHOP_ID") + " " + value(customers, 1, "TOTAL_QTY") + " " + value(customers, 1, "TOTAL_NET"));
        assertEquals("9", dialog.totalQtyTextField.getText());
        assertEquals("98.00", dialog.totalNetTextField.getText());
        select(customers, 0);
        final JTable items = dialog.sbookingPoolLogTable;
        // C1's two assignments merge into one line: 5 assigned out of 8 booked, the 5 plus 3 of
        // B001.
        assertEquals(1, items.getRowCount());
        assertEquals(0, new BigDecimal(5).compareTo((BigDecimal) value(items, 0, "ASSIGNED_QTY")));
        assertEquals(0, new BigDecimal(8).compareTo((BigDecimal) value(items, 0, "UOM_QTY")));
        select(items, 0);
        final JTable matrix = TestSession.find(dialog.attributeMatrixPanel, "attributeMatrixTable");
        assertFalse(dialog.attributeTaskPane.isCollapsed());
        // Colours are rows and sizes are columns: RED/S holds 2, BLUE/M holds 3, and the untouched
        // cells are null.
        assertEquals("[RED, 2, null][BLUE, null, 3]", rowText(matrix, 0) + rowText(matrix, 1));
        assertEquals("S M", matrix.getColumnName(1) + " " + matrix.getColumnName(2));
        // Closes the dialog and returns to the screen.
        press(dialog.continueAssigningButton);
    }

    /**
     * Renders all cells of one row as a list string, for example "[RED, 2, null]".
     */
    private static String rowText(JTable table, int row) {
        final List<Object> cells = new ArrayList<Object>();
        for (int column = 0; column < table.getColumnCount(); column++) {
            cells.add(table.getValueAt(row, column));
        }
        return cells.toString();
    }

    @Test
    void deletedLineIsNotConfirmedAndPurgeDropsEveryLine() throws Exception {
        assignThree();
        AssignedDialog dialog = openAssigned(null);
        // C1's one line merges both of its assignments; deleting it drops both
        select(dialog.customerTable, 0);
        select(dialog.sbookingPoolLogTable, 0);
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dialog.deleteButton);
            // C1's row goes with its last line, and the totals lose it
            assertEquals("C2 4", value(dialog.customerTable, 0, "CUSTSHOP_ID") + " " + value(dialog.customerTable, 0, "TOTAL_QTY"));
            assertEquals("1 4", dialog.customerTable.getRowCount() + " " + dialog.totalQtyTextField.getText());
            press(dialog.confirmButton);
            assertEquals("Generation succeeded", robot.last());
        }
        // Only C2's assignment reaches the log, so the deleted C1 line was not confirmed.
        assertEquals(List.of("C2"), custIds());
        // After a confirm the screen's assigned mappings are cleared.
        waitFor(() -> pbooking.assignedColumnToValueMappings.isEmpty());

        // Reassigns C2's line so that purge has something to drop.
        assign(2, "4");
        dialog = openAssigned(null);
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dialog.purgeButton);
        }
        assertEquals(0, dialog.customerTable.getRowCount());
        assertTrue(dialog.assignedColumnToValueMappings.isEmpty());
        press(dialog.continueAssigningButton);
        waitFor(() -> pbooking.assignedColumnToValueMappings.isEmpty());
    }

    private static List<Object> custIds() throws Exception {
        final List<Object> custIds = new ArrayList<Object>();
        // Key order, so the ids come back in the order the rows were keyed.
        for (Map<String, Object> row : rows("SELECT CUST_ID FROM SBOOKING_POOL_LOG ORDER BY REC_KEY")) {
            custIds.add(row.get("CUST_ID"));
        }
        return custIds;
    }

    @Test
    void autogenpoRefusesAnEmptySupplierAndBringsItsPurchasePrices() throws Exception {
        autogenpo();
        selectShirt();
        assign(0, "2");
        // Pressed by hand instead of through openAssigned because the supplier dialog is driven
        // step by step here.
        SwingUtilities.invokeLater(pbooking.assignedButton::doClick);
        final SupplierDialog supplierDialog = showing(SupplierDialog.class);
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            // OK with an empty supplier is refused with MSG_ID_1, and the dialog stays open.
            press(supplierDialog.okButton);
            assertEquals(SupplierDialog.MSG_ID_1, robot.last());
        }
        assertTrue(supplierDialog.isShowing());
        onEdt(() -> {
            supplierDialog.suppIdTextField.setText("S1");
            supplierDialog.okButton.doClick();
        });
        final AssignedDialog dialog = showing(AssignedDialog.class);
        select(dialog.customerTable, 0);
        final JTable items = dialog.sbookingPoolLogTable;
        assertEquals("S1 Sup One HKD 6 5%", value(items, 0, "SUPP_ID") + " " + value(items, 0, "SUPP_NAME") + " " + value(items, 0, "PUR_CURR_ID")
                + " " + value(items, 0, "PUR_LIST_PRICE") + " " + value(items, 0, "PUR_DISC_CHR"));
        // 6 less 5% gives 5.70.
        assertEquals(0, new BigDecimal("5.70").compareTo((BigDecimal) value(items, 0, "PUR_NET_PRICE")));
        press(dialog.continueAssigningButton);
    }

    @Test
    void confirmWritesLogRowsUnderServiceKeysAndQueuesThem() throws Exception {
        autogenpo();
        // B001 is an effective booking of the entry kind: its lines are priced again (15 for any customer)
        sql("INSERT INTO SBOOKINGMAS (REC_KEY, STATUS_FLG, BOOK_TYPE) VALUES (801, 'E', 'P')");
        // the first line has no booking doc id: the next line's names the queue
        sql("UPDATE SBOOKING_POOL SET DOC_ID = NULL WHERE REC_KEY = 701");
        assignThree();
        final AssignedDialog dialog = openAssigned("S1");
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dialog.confirmButton);
            assertEquals("Generation succeeded", robot.last());
        }
        final List<Map<String, Object>> logs = rows("SELECT * FROM SBOOKING_POOL_LOG ORDER BY REC_KEY");
        // One log row per assignment, even though C1's two lines appear merged in the dialog.
        assertEquals(3, logs.size());
        final BigDecimal first = (BigDecimal) logs.get(0).get("REC_KEY");
        final List<String> lines = new ArrayList<String>();
        for (Map<String, Object> log : logs) {
            // Every row carries the first row's key as REC_KEY_REF, tying the batch together.
            assertEquals(0, first.compareTo((BigDecimal) log.get("REC_KEY_REF")));
            lines.add(log.get("BOOK_REC_KEY") + " " + log.get("CUST_ID") + " " + log.get("STKATTR1") + " " + log.get("COM_UOM_QTY") + " "
                    + log.get("LIST_PRICE") + " " + log.get("SITE_NUM"));
        }
        // B001's lines are repriced to 15 while B002's keeps 12.
        assertEquals(List.of("701 C1 RED 2 15 1", "702 C1 BLUE 3 15 1", "703 C2 RED 4 12 1"), lines);
        final List<Map<String, Object>> queues = rows("SELECT * FROM SYS_TRANS_QUEUE_MAS");
        // One queue entry covers the whole batch; its shop is the supplier S1, and it points back
        // to the first log key.
        assertEquals(1, queues.size());
        final Map<String, Object> queue = queues.get(0);
        assertEquals("SBOOKING_POOL_LOG S1 B001 A Y " + first, queue.get("REC_TABLE") + " " + queue.get("SHOP_ID") + " " + queue.get("POS_NO") + " "
                + queue.get("STATUS") + " " + queue.get("DEL_AFT_TRANS") + " " + queue.get("REC_KEY_OLD"));
        // Three queue data rows under that entry, each pointing to one of the log rows.
        assertEquals(3, rows("SELECT * FROM SYS_TRANS_QUEUE_DATA D JOIN SBOOKING_POOL_LOG L ON L.REC_KEY = D.REC_KEY_OLD"
                + " WHERE D.MAS_REC_KEY = ? AND D.REC_TABLE = 'SBOOKING_POOL_LOG'", queue.get("REC_KEY")).size());
        waitFor(() -> pbooking.assignedColumnToValueMappings.isEmpty());
    }

    @Test
    void confirmRefusesWithoutCustomersAndWithoutTheSupplierAutogenpoNeeds() throws Exception {
        autogenpo();
        // AUTOGENPO is set and no supplier is given, so the supplier dialog is cancelled and the
        // Assigned dialog opens empty.
        AssignedDialog dialog = openAssigned(null);
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dialog.confirmButton);
            // With nothing assigned, MSG_ID_4 is the only message and no confirmation question
            // follows.
            assertEquals(List.of(AssignedDialog.MSG_ID_4), robot.messages);
        }
        press(dialog.continueAssigningButton);
        selectShirt();
        assign(0, "2");
        dialog = openAssigned(null);
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dialog.confirmButton);
            // With assignments but no supplier, MSG_ID_5 is shown, nothing is logged and the
            // dialog stays open.
            assertEquals(List.of(AssignedDialog.MSG_ID_5), robot.messages);
        }
        assertTrue(rows("SELECT * FROM SBOOKING_POOL_LOG").isEmpty());
        assertTrue(dialog.isShowing());
        press(dialog.continueAssigningButton);
    }
}
