/*
 * Tests the WIP enquiry view against reseeded stores, WIP rows and stock quantities. The tests
 * cover searching with default and edited criteria, opening from another program for one work
 * order, and the clear, view-work-order and stock-quantity actions. Services start once for the
 * class and stop after it, while each test reopens the session, reseeds and builds a new view on
 * the event thread. Action buttons are pressed by caption, and their dialogs are answered through
 * DialogRobot.
 */
package com.solrolin.app.enqwip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.TestSession.cell;
import static testsupport.TestSession.find;
import static testsupport.TestSession.press;
import static testsupport.TestSession.pressText;
import static testsupport.TestSession.sql;

import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.DialogRobot;
import testsupport.TestSession;

class ENQWIPTest {

    private View view;

    @BeforeAll
    static void services() throws Exception {
        TestSession.open("enqwip");
        TestSession.startServices();
    }

    @AfterAll
    static void stop() {
        TestSession.stopServices();
    }

    @BeforeEach
    void open() throws Exception {
        TestSession.open("enqwip");
        sql("DELETE FROM ENQWIP");
        sql("DELETE FROM STOREMAS");
        sql("DELETE FROM WHQTY");
        // W1 is a WIP store (type W) and S1 a shop (type S).
        sql("INSERT INTO STOREMAS (STORE_ID, NAME, ORG_ID, STORE_TYPE) VALUES ('W1', 'WIP store', '01', 'W'), ('S1', 'Shop', '01', 'S')");
        // Only A and B are open WIP of org 01 in W1: C has zero open quantity, D sits in the shop
        // and E belongs to org 02.
        sql("INSERT INTO ENQWIP (ORG_ID, STORE_ID, STK_ID, WO_DOC_ID, WO_REC_KEY, OPEN_QTY) VALUES ('01', 'W1', 'A', 'WO1', 501, 5),"
                + " ('01', 'W1', 'B', 'WO2', 502, 3), ('01', 'W1', 'C', 'WO1', 501, 0), ('01', 'S1', 'D', 'WO1', 501, 4), ('02', 'W1', 'E', 'WO1', 501, 2)");
        TestSession.onEdt(() -> view = new ENQWIP().getApplicationView());
    }

    private JTable table() {
        return find(view, "table:Enqwip");
    }

    @Test
    void searchesOpenWipOfTheLoginOrgInWipStores() throws Exception {
        // The org criterion starts at the login org 01.
        assertEquals("01", ((JTextField) find(view, "criteria:orgId")).getText());
        press(view, "search:Enqwip");
        assertEquals(2, table().getRowCount());
        assertEquals("A", cell(table(), 0, "stkId"));
        assertEquals("WIP store", cell(table(), 0, "storeName"));
    }

    @Test
    void ordersTheUserCriteriaWhenMatchAnyIsOnButKeepsTheMandatoryOnes() throws Exception {
        TestSession.type(view, "criteria:orgId", "");
        TestSession.type(view, "criteria:stkId", "A");
        TestSession.type(view, "criteria:woDocId", "WO2");
        press(view, "search:Enqwip");
        // With all criteria combined by AND, item A of WO1 and work order WO2 never meet, so
        // nothing is found.
        assertEquals(0, table().getRowCount());
        TestSession.onEdt(() -> ((javax.swing.JCheckBox) find(view, "criteria:matchAny:Enqwip")).setSelected(true));
        press(view, "search:Enqwip");
        // A of WO1 or anything of WO2; C (nothing open), D (not a WIP store) and E (org 02) stay out
        assertEquals(2, table().getRowCount());
    }

    @Test
    void isOpenedByAnotherProgramOnOneWorkOrder() throws Exception {
        final JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        final Map<String, Object> parameters = new HashMap<String, Object>();
        // The other program's context is passed under the ValueContext class name, and its third
        // value, WO2, picks the work order.
        parameters.put(ValueContext.class.getName(), new GotoEnquiryActionValueContext("01", "01", "WO2"));
        TestSession.onEdt(() -> EpbApplicationUtility.callEpbApplication("ENQWIP", parameters, null));
        // The enquiry opens as the first internal frame on the desktop just set and lists only B,
        // WO2's item.
        final JInternalFrame frame = desktop.getAllFrames()[0];
        final JTable rows = find(frame.getContentPane(), "table:Enqwip");
        assertEquals(1, rows.getRowCount());
        assertEquals("B", cell(rows, 0, "stkId"));
        // Resets the shared desktop set at the start of this test.
        EpbSharedObjects.setApplicationDesktop(null);
    }

    @Test
    void clearsTheWipOfTheSelectedWorkOrderWithPrivilegeOnly() throws Exception {
        press(view, "search:Enqwip");
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            // Clearing is confirmed with YES and succeeds for the session user.
            pressText(view, "WIP Clear");
            assertEquals("WIP cleared.", robot.last());
        }
        // After switching to user U9 and rebuilding the view, the same action is refused with a
        // privilege message.
        EpbSharedObjects.setUserId("U9");
        TestSession.onEdt(() -> view = new ENQWIP().getApplicationView());
        press(view, "search:Enqwip");
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            pressText(view, "WIP Clear");
            assertEquals("You have no privilege to clear WIP.", robot.last());
        }
    }

    @Test
    void viewSourceWorkOrderTellsTheProgramIsAbsent() throws Exception {
        press(view, "search:Enqwip");
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            // The work-order program is not available here, so the action only reports that.
            pressText(view, "View Work Order");
            assertEquals("The program WON is not available here.", robot.last());
        }
    }

    @Test
    void showsTheStockQuantitiesOfTheSelectedItem() throws Exception {
        // Item A has two shop rows (7 and 1) and one WIP-store row (2); B's row must not appear
        // for A.
        sql("INSERT INTO WHQTY (ORG_ID, STORE_ID, STK_ID, STK_QTY) VALUES ('01', 'S1', 'A', 7), ('01', 'S1', 'A', 1), ('01', 'W1', 'A', 2), ('01', 'S1', 'B', 9)");
        press(view, "search:Enqwip");
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            pressText(view, "Stock Quantity");
            // The dialog's content is a scroll pane around the quantity table.
            final JTable quantities = (JTable) ((JScrollPane) robot.contents.get(0)).getViewport().getView();
            // One row per store, S1 and W1, for the selected item A.
            assertEquals(2, quantities.getRowCount());
            assertEquals("S1", quantities.getValueAt(0, 0));
            // Column 6 holds S1's two rows summed: 7 + 1 = 8.
            assertEquals("8", quantities.getValueAt(0, 6).toString());
        }
        // The temporary table filled for the dialog is empty again once the dialog has closed.
        assertEquals(0, TestSession.rows("SELECT * FROM TMP_STKQTY").size());
    }
}
