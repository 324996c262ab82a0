/*
 * Drives the WORPTA screen end to end, from scanning an employee and a work order through
 * submitting a session and generating documents from the work order. The class setup starts the
 * services once and seeds two employees, a stock item, two operations and work order WO1 with its
 * material and operation rows; these seed rows stay for every test. Before each test, clear
 * empties WORPT and the ENQWORPTA settings. Each test then calls identify, which opens the screen
 * and scans E01 then WO1, and checks the fields, dialog texts and table rows that result. open
 * must run before scan, because both use the shared worpta field.
 */
package com.solrolin.app.worpta.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.onEdt;
import static testsupport.TestSession.pressText;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.shell.ShellStandIn;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testsupport.DialogRobot;
import testsupport.TestSession;

/**
 * WORPTA opened as callEpbApplication opens it, with the service stand-in on a free 127.0.0.1 port, on employee E01
 * and work order WO1 (a material line, operations OP10 and OP20).
 */
class WORPTATest {

    /**
     * Matches the layout of the screen's date fields, so dates written by the test and dates read
     * back from the form compare as plain text; it is used only on the test thread.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set by open on the event dispatch thread and read by scan and the assertions; identify
     * reopens it in each test, so no screen carries over.
     */
    private WORPTA worpta;

    @BeforeAll
    static void publish() throws Exception {
        // Runs once for the class, so the seed rows below are shared by every test and are never
        // deleted between them.
        TestSession.open("worpta");
        TestSession.startServices();
        sql("INSERT INTO EP_EMP (EMP_ID, ORG_ID, USER_ID, NAME) VALUES ('E01', '01', 'Admin', 'Eve Chan'), ('E02', '01', 'Admin', 'Sam Yip')");
        sql("INSERT INTO STKMAS (STK_ID, ORG_ID, NAME) VALUES ('ST1', '01', 'Steel frame')");
        sql("INSERT INTO OPTMAS (OPT_ID, ORG_ID, DESCRIPTION) VALUES ('OP10', '01', 'Cutting'), ('OP20', '01', 'Welding')");
        // REC_KEY 9001 ties the WOMAT and WOOPT rows to this order, and the later MATIMAS and
        // FGRMAS checks find the generated documents by this key.
        sql("INSERT INTO WOMAS (REC_KEY, DOC_ID, ORG_ID, LOC_ID, WO_TYPE, STATUS_FLG, STK_ID, PLAN_QTY) VALUES (9001, 'WO1', '01', '01', 'M', 'E', 'ST1', 10)");
        sql("INSERT INTO WOMAT (MAS_REC_KEY, ISSUE_QTY) VALUES (9001, 5)");
        // The OPT_NO of OP10, '10', is the value a submitted start copies into WORPT.OPT_NO, as
        // the submit test checks.
        sql("INSERT INTO WOOPT (MAS_REC_KEY, OPT_ID, OPT_NO, DESCRIPTION) VALUES (9001, 'OP10', '10', 'Cutting'), (9001, 'OP20', '20', 'Welding')");
    }

    @AfterAll
    static void stop() {
        TestSession.stopServices();
    }

    @BeforeEach
    void clear() throws Exception {
        // Removes sessions left by earlier tests, so each test starts with no open or closed
        // session; only the settings a test inserts through setting are in force.
        sql("DELETE FROM WORPT");
        sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'ENQWORPTA'");
        EpbSharedObjects.setApplicationDesktop(new JDesktopPane());
    }

    private void open() throws Exception {
        // The screen is created with an empty parameter map on the event dispatch thread; the cast
        // holds only if the call returns a WORPTA.
        onEdt(() -> worpta = (WORPTA) EpbApplicationUtility.callEpbApplication("WORPTA", new HashMap<String, Object>(), null));
    }

    /**
     * Scans the text into the green field: Enter as the scanner sends it.
     */
    private void scan(String text) throws Exception {
        // Calls each key listener directly instead of posting the event, so the handler runs
        // inside this event dispatch task and its result is in place for the assertions that
        // follow scan.
        onEdt(() -> {
            worpta.scanningTextField.setText(text);
            // Only keyPressed is called with VK_ENTER, so a handler that listens to keyReleased or
            // keyTyped would not see this scan.
            final KeyEvent enter = new KeyEvent(worpta.scanningTextField, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n');
            for (KeyListener listener : worpta.scanningTextField.getKeyListeners()) {
                listener.keyPressed(enter);
            }
        });
    }

    /**
     * Scans the employee before the work order, the order the first test checks; both scans go
     * through the single scanning field.
     */
    private void identify() throws Exception {
        open();
        scan("E01");
        scan("WO1");
    }

    private static void setting(String settingId, String value) throws Exception {
        // Rows are stored under ENQWORPTA, which clear deletes before every test, so a setting
        // lasts for one test only.
        sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('ENQWORPTA', ?, ?)", settingId, value);
    }

    @Test
    void scansEmployeeWorkOrderAndOperationAndRefusesAnOperationOfNoSuchOrder() throws Exception {
        identify();
        assertEquals("E01", worpta.empIdTextField.getText());
        assertEquals("Eve Chan", worpta.empNameTextField.getText());
        assertEquals("Admin", worpta.userIdTextField.getText());
        assertEquals("Administrator", worpta.userNameTextField.getText());
        assertEquals("WO1", worpta.docIdTextField.getText());
        assertEquals("Steel frame", worpta.stkNameTextField.getText());
        assertEquals("10", worpta.planQtyTextField.getText());
        assertEquals("OP10", worpta.optIdTextField.getText());
        assertEquals("Cutting", worpta.optNameTextField.getText());

        // With the operation cleared, OP99 is read as an operation of WO1; there is no such WOOPT
        // row, so the screen shows the message and leaves the field empty.
        onEdt(() -> worpta.optIdTextField.setText(null));
        // The robot answers each JOptionPane with OK; last returns the text of the most recent
        // dialog.
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            scan("OP99");
            assertEquals("No matching optId", robot.last());
        }
        assertEquals("", worpta.optIdTextField.getText());
        scan("OP20");
        assertEquals("OP20", worpta.optIdTextField.getText());
        assertEquals("Welding", worpta.optNameTextField.getText());
        // OP20 has no WORPT rows, so the screen offers a start.
        assertEquals("Click <Submit> to START.", worpta.reportMsgLabel.getText());
    }

    @Test
    void showsTheStartStateWithHoursUsedRoundedDownThenTheStopStateOfTheOpenSession() throws Exception {
        // Two closed sessions of E01 on WO1 and OP10, one of 90 minutes and one of one second; the
        // later stop time becomes the last stop, and the hours used add both sessions.
        sql("INSERT INTO WORPT (REC_KEY, WO_DOC_ID, OPT_ID, EMP_ID, LOC_ID, START_DATE, STOP_DATE) VALUES"
                + " (1, 'WO1', 'OP10', 'E01', '01', '2024-03-01 08:00:00', '2024-03-01 09:30:00'),"
                + " (2, 'WO1', 'OP10', 'E01', '01', '2024-03-01 10:00:00', '2024-03-01 10:00:01')");
        identify();
        assertEquals("Click <Submit> to START.", worpta.reportMsgLabel.getText());
        // With no open session, the start date is filled with the current time; only the date part
        // is compared, so the seconds that pass before the check do not matter.
        assertTrue(worpta.startDateTextField.getText().startsWith(DATE_FORMAT.format(new Date()).substring(0, 10)));
        assertEquals("", worpta.stopDateTextField.getText());
        assertEquals("2024-03-01 10:00:01", worpta.lastStopDateTextField.getText());
        // 5,401,000 ms: 1.50027777 hours, cut (not rounded) to 6 decimals
        assertEquals("1.500277", worpta.hrsUsedTextField.getText());

        // An open session, marked by its missing STOP_DATE, that started 90 minutes ago, so the
        // duration shown is about 1.5 hours.
        final String started = DATE_FORMAT.format(new Date(System.currentTimeMillis() - 90 * 60 * 1000));
        sql("INSERT INTO WORPT (REC_KEY, WO_DOC_ID, OPT_ID, EMP_ID, LOC_ID, START_DATE) VALUES (3, 'WO1', 'OP10', 'E01', '01', ?)", started);
        // Setting null and then OP10 makes the screen treat OP10 as newly entered, so it reloads
        // the state, which now includes the open row.
        onEdt(() -> {
            worpta.optIdTextField.setText(null);
            worpta.optIdTextField.setText("OP10");
        });
        assertEquals("Click <Submit> to STOP.", worpta.reportMsgLabel.getText());
        assertEquals(started, worpta.startDateTextField.getText());
        // Compared by prefix only, because time passes between the insert and the display; on
        // failure the message shows the actual text.
        assertTrue(worpta.durationTextField.getText().startsWith("1.5"), worpta.durationTextField.getText());
    }

    @Test
    void submitsTheStartThenTheStopOfASessionAndClearsTheForm() throws Exception {
        identify();
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            // The first Submit writes a start row with no STOP_DATE and then clears the form for
            // the next scan.
            pressText(worpta, "Submit");
            assertEquals("Success", robot.last());
        }
        assertEquals("", worpta.docIdTextField.getText());
        assertEquals("", worpta.empIdTextField.getText());
        List<Map<String, Object>> worpts = rows("SELECT * FROM WORPT");
        assertEquals(1, worpts.size());
        // OPT_NO is copied from OP10's WOOPT row, and CREATE_USER_ID is the logged-in user.
        assertEquals("10", worpts.get(0).get("OPT_NO"));
        assertEquals("Admin", worpts.get(0).get("CREATE_USER_ID"));
        assertNull(worpts.get(0).get("STOP_DATE"));

        // Scanning the same employee and order again finds the open row, so the next Submit closes
        // that row instead of adding one.
        identify();
        assertEquals("Click <Submit> to STOP.", worpta.reportMsgLabel.getText());
        // Read before Submit because the form is cleared afterwards; the stored STOP_DATE must
        // equal the text that was shown.
        final String stopped = worpta.stopDateTextField.getText();
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            pressText(worpta, "Submit");
            assertEquals("Success", robot.last());
        }
        worpts = rows("SELECT * FROM WORPT");
        assertEquals(1, worpts.size());
        assertEquals(stopped, worpts.get(0).get("STOP_DATE"));
        assertEquals("Admin", worpts.get(0).get("LASTUPDATE_USER_ID"));

        // E01's open session loaded, then another employee without rows: Submit starts a session of its own
        sql("UPDATE WORPT SET STOP_DATE = NULL");
        identify();
        // Switching the employee after the load makes the screen read the state again for E02, who
        // has no rows, so it offers a start.
        onEdt(() -> worpta.empIdTextField.setText("E02"));
        assertEquals("Click <Submit> to START.", worpta.reportMsgLabel.getText());
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            pressText(worpta, "Submit");
            assertEquals("Success", robot.last());
        }
        final Map<String, Object> first = rows("SELECT * FROM WORPT ORDER BY REC_KEY").get(0);
        // E01's row stays open: the Submit started E02's session and did not stop the session that
        // was loaded.
        assertEquals("E01 null", first.get("EMP_ID") + " " + first.get("STOP_DATE"));
        assertEquals(1, rows("SELECT * FROM WORPT WHERE EMP_ID = 'E02' AND STOP_DATE IS NULL").size());
    }

    @Test
    void refusesToStartWhileTheEmployeeHasAnotherOpenSession() throws Exception {
        // E01 already has an open session on OP20 of the same order, while the screen is on OP10.
        sql("INSERT INTO WORPT (REC_KEY, WO_DOC_ID, OPT_ID, EMP_ID, LOC_ID, START_DATE) VALUES (7, 'WO1', 'OP20', 'E01', '01', '2024-03-01 08:00:00')");
        identify();
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            pressText(worpta, "Submit");
            assertEquals("Stop! please log off first.", robot.last());
        }
        // The refusal writes nothing, so only the open row remains.
        assertEquals(1, rows("SELECT * FROM WORPT").size());
    }

    @Test
    void generatesAMaterialIssueOfTheWorkOrder() throws Exception {
        setting("GENMATICONT", "Y");
        identify();
        // YES answers the confirmation, and the same robot then answers the success dialog, whose
        // second line is the new document number.
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            pressText(worpta, "Gen MATI");
            assertEquals("Do you want to generate Material Issue?", robot.messages.get(0));
            // Queried while the robot is still open, so the document id can be compared with the
            // text of the success dialog.
            final List<Map<String, Object>> matimas = rows("SELECT DOC_ID FROM MATIMAS WHERE WO_REC_KEY = 9001");
            assertEquals(1, matimas.size());
            assertEquals("Success\r\n" + matimas.get(0).get("DOC_ID"), robot.last());
        }
        // Reloading the work order makes the screen look up its last material issue, which is now
        // the one just generated.
        onEdt(() -> {
            worpta.docIdTextField.setText(null);
            worpta.docIdTextField.setText("WO1");
        });
        assertEquals(rows("SELECT DOC_ID FROM MATIMAS").get(0).get("DOC_ID"), worpta.lastMatiDocTextField.getText());
    }

    @Test
    void generatesAFinishedGoodsReceiptAndPrintsIt(@TempDir Path launchPath) throws Exception {
        setting("GENFGRCONT", "Y");
        setting("GENFGRPRN", "Y");
        setting("GENFGRPRNFILE", "FGRMAS");
        // The reports are installed into the temporary folder and the launch path is pointed at
        // it; the previous launch path is kept so it can be restored afterwards.
        ShellStandIn.installReports(launchPath.toFile());
        final File installedLaunchPath = EpbSharedObjects.getApplicationLaunchPath();
        EpbSharedObjects.setApplicationLaunchPath(launchPath.toFile());
        final Path printed = launchPath.resolve("printer.ps");
        // The print is sent to this file, and the final check reads the file back.
        System.setProperty("epb.printer.file", printed.toString());
        try {
            identify();
            try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
                pressText(worpta, "Gen FGR");
                assertTrue(robot.last().startsWith("Success\r\nFGR"), robot.last());
            }
        } finally {
            // Restored in finally, so a failed assertion does not leave later tests with this
            // property and launch path in force.
            System.clearProperty("epb.printer.file");
            EpbSharedObjects.setApplicationLaunchPath(installedLaunchPath);
        }
        final Object fgrKey = rows("SELECT REC_KEY FROM FGRMAS WHERE WO_REC_KEY = 9001").get(0).get("REC_KEY");
        // The print pool row with PRN_KEY 1 must refer to the new receipt, and the printed file
        // must begin with the PostScript header.
        assertEquals(fgrKey, rows("SELECT REF_REC_KEY FROM TMP_PRINT_POOL WHERE PRN_KEY = 1").get(0).get("REF_REC_KEY"));
        assertTrue(new String(Files.readAllBytes(printed), "ISO-8859-1").startsWith("%!PS"));
    }
}
