package com.solrolin.app.dashboard.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static testsupport.TestSession.find;
import static testsupport.TestSession.onEdt;
import static testsupport.TestSession.press;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;
import static testsupport.TestSession.type;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.standin.ServiceStandIn;

import java.awt.Window;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.DialogRobot;
import testsupport.TestSession;

/**
 * DASHBOARD opened as its launcher opens it, with the service stand-in on a free 127.0.0.1 port.
 */
class DASHBOARDJobsTest {

    /**
     * Set on the event thread by open(); tests read its package-visible fields directly.
     */
    private DASHBOARD dashboard;

    @BeforeAll
    static void publish() throws Exception {
        TestSession.open("dashboard");
        final int port;
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        // Both services share the port and differ only by path.
        final String wsdl = "http://127.0.0.1:" + port + "/EPB_AP_WS/EPB_APService?wsdl";
        final String transferWsdl = "http://127.0.0.1:" + port + "/EPB_TRANS_WS/EPB_TRANSService?wsdl";
        ServiceStandIn.start(wsdl, transferWsdl);
        EpbWebServiceConsumer.redirect(wsdl);
        EpbSharedObjects.setTransferWsdl(transferWsdl);
        // MERGE keeps a rerun from failing on existing users, and these names are what the form
        // shows for U1 and U2.
        sql("MERGE INTO EP_USER_ALL (USER_ID, NAME) KEY (USER_ID) VALUES ('U1', 'Ann Lee'), ('U2', 'Ben Ho'), ('U3', 'Cai Wu')");
    }

    @AfterAll
    static void stop() {
        ServiceStandIn.stop();
        EpbSharedObjects.setTransferWsdl(null);
    }

    @BeforeEach
    void clear() throws Exception {
        sql("DELETE FROM EP_DASHBOARD");
        // Message 501, from Admin to U1, also supplies the subject that the subject list later
        // offers.
        sql("INSERT INTO EP_DASHBOARD (REC_KEY, USER_ID, FROM_USER_ID, DASHBOARD_TYPE, SUBJECT, MESSAGE, CREATE_USER_ID)"
                + " VALUES (501, 'U1', 'Admin', 'C', 'Inventory day', 'Bring gloves', 'Admin')");
        // Each test gets an empty desktop to hold the frame it opens.
        EpbSharedObjects.setApplicationDesktop(new JDesktopPane());
    }

    private void open(Map<String, Object> parameters) throws Exception {
        // The application is created on the event thread and cast to DASHBOARD, the type whose
        // fields the tests drive.
        onEdt(() -> dashboard = (DASHBOARD) EpbApplicationUtility.callEpbApplication("DASHBOARD", parameters, null));
    }

    /**
     * The parameters DASHBOARDTest passes.
     */
    private void openNew() throws Exception {
        // Source org, location, program, record key and document id. SRC_APP_CODE is later stored
        // with each sent message.
        final Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("SRC_ORG_ID", "01");
        parameters.put("SRC_LOC_ID", "01");
        parameters.put("SRC_APP_CODE", "CRMLEADN");
        parameters.put("SRC_REC_KEY", new BigInteger("1"));
        parameters.put("SRC_DOC_ID", "1");
        open(parameters);
    }

    private void openSaved() throws Exception {
        final Map<String, Object> parameters = new HashMap<String, Object>();
        // A BigDecimal REC_KEY opens the seeded message 501 rather than a new one.
        parameters.put("REC_KEY", new BigDecimal(501));
        open(parameters);
    }

    /**
     * Presses a button that shows a modal dialog, and waits for the dialog.
     */
    private static Window pressFor(AbstractButton button, String dialogName) throws Exception {
        // invokeLater returns at once. Clicking through onEdt would block in the modal loop until
        // the dialog closed, and the test could never reach the dialog.
        SwingUtilities.invokeLater(button::doClick);
        // Polls every 25 ms, up to 400 times (about 10 seconds), for a showing window with the
        // given name.
        for (int i = 0; i < 400; i++) {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && dialogName.equals(window.getName())) {
                    return window;
                }
            }
            Thread.sleep(25);
        }
        // fail throws, so this return exists only to give the method a value on that path.
        return fail("no dialog " + dialogName);
    }

    private static int rowOf(JTable table, int column, String value) {
        for (int row = 0; row < table.getRowCount(); row++) {
            // Through equals, the cell must hold a String equal to value, and the first matching
            // row wins.
            if (value.equals(table.getValueAt(row, column))) {
                return row;
            }
        }
        return fail(value + " not listed");
    }

    /**
     * Closes a modal dialog with one of its buttons, then waits for the action that showed it to finish.
     */
    private static void close(Window dialog, String buttonName) throws Exception {
        press(dialog, buttonName);
        // An empty task queued behind the click finishes only after the click's action, including
        // what it does once the dialog closes, has finished.
        onEdt(() -> { });
    }

    @Test
    void sendsAMessageToTwoUsers() throws Exception {
        openNew();
        type(dashboard, "subjectTextField", "Stock count");
        // The message body is set directly on the text area rather than through type.
        onEdt(() -> dashboard.messageTextArea.setText("Count shelf A"));
        // Two ids separated by a comma yield one saved row per recipient.
        type(dashboard, "toUserIdTextField", "U1,U2");
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            press(dashboard, "saveButton");
            assertEquals("Success", robot.last());
        }
        assertTrue(dashboard.isClosed());
        // REC_KEY <> 501 leaves out the seeded message, so only the sent rows are counted.
        final List<Map<String, Object>> sent = rows("SELECT USER_ID, FROM_USER_ID, DASHBOARD_TYPE, SUBJECT, MESSAGE, SRC_APP_CODE"
                + " FROM EP_DASHBOARD WHERE REC_KEY <> 501 ORDER BY USER_ID");
        assertEquals(2, sent.size());
        assertEquals("U1", sent.get(0).get("USER_ID"));
        assertEquals("U2", sent.get(1).get("USER_ID"));
        // The sender is recorded as Admin, and the type C and source program come from the form.
        assertEquals("Admin", sent.get(1).get("FROM_USER_ID"));
        assertEquals("C", sent.get(1).get("DASHBOARD_TYPE"));
        assertEquals("Count shelf A", sent.get(1).get("MESSAGE"));
        assertEquals("CRMLEADN", sent.get(1).get("SRC_APP_CODE"));
    }

    @Test
    void refusesAMessageWithoutRecipient() throws Exception {
        openNew();
        type(dashboard, "subjectTextField", "Stock count");
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            press(dashboard, "saveButton");
            assertEquals("To user ID is empty", robot.last());
        }
        // Without a recipient nothing is saved: the form stays open and only message 501 remains.
        assertFalse(dashboard.isClosed());
        assertEquals(1, rows("SELECT * FROM EP_DASHBOARD").size());
    }

    @Test
    void picksARecipientAndASubjectByListThenMoreRecipientsByTicking() throws Exception {
        openNew();
        Window lov = pressFor(dashboard.toUserLovButton, "lov:USERGRPVIEW");
        final JTable users = find(lov, "lov:table");
        // Selects U2's row by its id in column 0 rather than by a fixed index.
        onEdt(() -> users.setRowSelectionInterval(rowOf(users, 0, "U2"), rowOf(users, 0, "U2")));
        close(lov, "lov:ok");
        assertEquals("U2", dashboard.toUserIdTextField.getText());
        assertEquals("Ben Ho", dashboard.toUserNameTextField.getText());

        lov = pressFor(dashboard.subjectLovButton, "lov:DASHBOARDSUBJECT");
        // OK with the default selection takes the first subject listed, which is message 501's.
        close(lov, "lov:ok");
        assertEquals("Inventory day", dashboard.subjectTextField.getText());

        final Window choice = pressFor(dashboard.userIdAssignButton, "multipleChoiceDialog");
        final JTable table = find(choice, "multipleChoiceTable");
        // Column 0 holds the tick and column 1 the user id. U2 is ticked because it is already in
        // the field.
        assertEquals(Boolean.TRUE, table.getValueAt(rowOf(table, 1, "U2"), 0));
        onEdt(() -> table.setValueAt(Boolean.TRUE, rowOf(table, 1, "U3"), 0));
        close(choice, "okButton");
        // The ticked ids replace the field's text, and the field and its list button are then
        // disabled.
        assertEquals("U2,U3", dashboard.toUserIdTextField.getText());
        assertFalse(dashboard.toUserIdTextField.isEnabled());
        assertFalse(dashboard.toUserLovButton.isEnabled());
    }

    @Test
    void parsesTypedRecipientsOnCommaAndCaretAndDropsUnknownOnes() throws Exception {
        openNew();
        // Comma and caret both separate ids. The empty piece is ignored and the unknown NOPE is
        // never listed.
        type(dashboard, "toUserIdTextField", "U3^NOPE,,U1");
        final Window choice = pressFor(dashboard.userIdAssignButton, "multipleChoiceDialog");
        final JTable table = find(choice, "multipleChoiceTable");
        assertEquals(Boolean.TRUE, table.getValueAt(rowOf(table, 1, "U1"), 0));
        assertEquals(Boolean.FALSE, table.getValueAt(rowOf(table, 1, "U2"), 0));
        assertEquals(Boolean.TRUE, table.getValueAt(rowOf(table, 1, "U3"), 0));
        close(choice, "cancelButton");
        // Even though the dialog was cancelled, the field is rewritten without NOPE, keeping the
        // typed order.
        assertEquals("U3,U1", dashboard.toUserIdTextField.getText());
    }

    @Test
    void opensASavedMessageReadOnly() throws Exception {
        openSaved();
        assertEquals("Inventory day", dashboard.subjectTextField.getText());
        assertEquals("Bring gloves", dashboard.messageTextArea.getText());
        assertEquals("Ann Lee", dashboard.toUserNameTextField.getText());
        assertEquals("501", dashboard.recKeyTextField.getText());
        // The combo box holds Character items, so the char literal is boxed for the comparison.
        assertEquals('C', dashboard.dashboardTypeComboBox.getSelectedItem());
        assertFalse(dashboard.subjectTextField.isEditable());
        assertFalse(dashboard.dashboardTypeComboBox.isEnabled());
    }

    @Test
    void deletesTheOpenedMessage() throws Exception {
        openSaved();
        // Closing the confirmation without an answer leaves the message in place.
        try (DialogRobot robot = new DialogRobot(JOptionPane.CLOSED_OPTION)) {
            press(dashboard, "deleteButton");
        }
        assertEquals(1, rows("SELECT * FROM EP_DASHBOARD WHERE REC_KEY = 501").size());
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(dashboard, "deleteButton");
            assertEquals("Success", robot.last());
        }
        assertTrue(dashboard.isClosed());
        assertEquals(0, rows("SELECT * FROM EP_DASHBOARD WHERE REC_KEY = 501").size());
    }
}
