/*
 * Tests the report screen opened with no parameters. It covers searching by each criterion,
 * showing the lines of a selected report, ticking rows, privilege checks on the document buttons,
 * printing ticked reports to a PostScript file, and returning a selection to a caller. Before each
 * test the user, privilege, report, line, crew and unit tables are reset and the screen is opened
 * on a new desktop. After each test the screen is disposed and the launch path and printer
 * property are put back. Results are read from table models by column name or from renderers, and
 * a dialog opened by a call is found by polling the open windows.
 */
package com.solrolin.app.worpt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.find;
import static testsupport.TestSession.onEdt;
import static testsupport.TestSession.press;
import static testsupport.TestSession.pressText;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;

import com.solrolin.app.worpt.ui.WORPT;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testsupport.DialogRobot;
import testsupport.TestSession;

/**
 * WORPT opened as its launcher opens it (callEpbApplication with no parameters and no home), on three reports:
 * W001 (Effective, loc 01, Admin, supplier S1, two lines), W002 (Draft, loc 02, U2, S2) and W003 (Draft, loc 01,
 * Admin, S1, one line).
 */
class WORPTJobsTest {

    /**
     * Replaced in the privilege test after the user changes, so close disposes whichever screen is
     * current.
     */
    private WORPT worpt;

    @BeforeEach
    void open() throws Exception {
        TestSession.open("worpt");
        // MERGE keeps U2 present across tests without inserting it twice.
        sql("MERGE INTO EP_USER (USER_ID, NAME, ADMIN_FLG) KEY (USER_ID) VALUES ('U2', 'User Two', 'N')");
        // No privileges at the start; one is added inside the privilege test.
        sql("DELETE FROM EP_USER_PRIV");
        sql("DELETE FROM WORPTMAS");
        sql("DELETE FROM WORPTLINE");
        sql("DELETE FROM CREWMAS");
        sql("DELETE FROM STKUOM");
        sql("INSERT INTO CREWMAS (CREW_ID, ORG_ID, DESCRIPTION) VALUES ('C1', '01', 'Crew A')");
        sql("INSERT INTO STKUOM (UOM_ID, NAME) VALUES ('PCS', 'Pieces')");
        sql("INSERT INTO WORPTMAS (REC_KEY, DOC_ID, DOC_DATE, STATUS_FLG, USER_ID, SUPP_ID, ORG_ID, LOC_ID) VALUES"
                + " (501, 'W001', DATE '2024-01-10', 'E', 'Admin', 'S1', '01', '01'),"
                + " (502, 'W002', DATE '2024-02-10', 'A', 'U2', 'S2', '01', '02'),"
                + " (503, 'W003', DATE '2024-03-10', 'A', 'Admin', 'S1', '01', '01')");
        sql("INSERT INTO WORPTLINE (REC_KEY, MAS_REC_KEY, WO_DOC_ID, OPT_NO, OPT_TYPE, WO_TYPE, CREW_ID, RPT_UOM_ID) VALUES"
                + " (601, 501, 'WO1', '10', 'I', 'M', 'C1', 'PCS'), (602, 501, 'WO1', '20', 'O', 'M', NULL, 'PCS'),"
                + " (603, 503, 'WO3', '10', 'I', 'R', NULL, NULL)");
        EpbSharedObjects.setApplicationDesktop(new JDesktopPane());
        worpt = openWorpt();
    }

    @AfterEach
    void close() throws Exception {
        onEdt(() -> worpt.dispose());
        // Puts back the working directory as launch path after the print test moved it.
        EpbSharedObjects.setApplicationLaunchPath(new File(System.getProperty("user.dir")));
        // Removes the printer file property set by the print test.
        System.clearProperty("epb.printer.file");
    }

    private static WORPT openWorpt() throws Exception {
        final WORPT[] opened = new WORPT[1];
        // The one-element array carries the screen out of the lambda.
        onEdt(() -> opened[0] = (WORPT) EpbApplicationUtility.callEpbApplication("WORPT", new HashMap<String, Object>(), null));
        return opened[0];
    }

    @Test
    void searchesReportsByEachCriterionAndByNone() throws Exception {
        // the home location 01 and user Admin
        assertEquals(List.of("W001", "W003"), query());
        // Status code E shows as Effective and user Admin by name through the renderers.
        assertEquals("Effective", shown(worpt.worptmasTable, 0, "STATUS_FLG"));
        assertEquals("Administrator", shown(worpt.worptmasTable, 0, "USER_NAME"));
        // a doc id clears the user and the dates
        setText(worpt.docIdTextField, "W003");
        // Only W003 matches, with the user and date limits cleared.
        assertEquals(List.of("W003"), query());
        setText(worpt.docIdTextField, "");
        setText(worpt.locIdTextField, "");
        // Clearing the location and the start date lists all three reports, so the default status
        // filter lets drafts through.
        onEdt(() -> worpt.dateFromDatePicker.setDate(null));
        assertEquals(List.of("W001", "W002", "W003"), query());
        // Status E keeps only W001.
        onEdt(() -> worpt.statusFlgSystemConstantComboBox.setSelectedItem('E'));
        assertEquals(List.of("W001"), query());
        // '%' lifts the status filter again, and supplier S2 picks out W002.
        onEdt(() -> worpt.statusFlgSystemConstantComboBox.setSelectedItem('%'));
        setText(worpt.suppIdTextField, "S2");
        assertEquals(List.of("W002"), query());
        setText(worpt.suppIdTextField, "");
        setText(worpt.userIdTextField, "Admin");
        setText(worpt.locIdTextField, "01");
        // User Admin at location 01 gives W001 and W003, since W002 is U2 at 02.
        assertEquals(List.of("W001", "W003"), query());
        setText(worpt.userIdTextField, "");
        setText(worpt.locIdTextField, "");
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        onEdt(() -> {
            try {
                worpt.dateFromDatePicker.setDate(format.parse("2024-02-01"));
                worpt.dateToDatePicker.setDate(format.parse("2024-03-10"));
            } catch (java.text.ParseException ex) {
                throw new IllegalStateException(ex);
            }
        });
        // The range starts after W001's date and ends on W003's, keeping W002 and W003, so the end
        // date is included.
        assertEquals(List.of("W002", "W003"), query());
    }

    @Test
    void showsTheLinesOfTheSelectedReportByButtonAndAutomatically() throws Exception {
        query();
        final EpbTableModel lines = (EpbTableModel) worpt.worptlineTable.getModel();
        onEdt(() -> worpt.worptmasTable.setRowSelectionInterval(0, 0));
        // While auto is off, selecting a report loads no lines.
        assertEquals(0, lines.getRowCount());
        onEdt(() -> worpt.getLineDetailButton.doClick());
        // The button loads W001's two lines.
        assertEquals(2, lines.getRowCount());
        // Codes I, C1 and PCS show as readable names through the renderers.
        assertEquals("In-house", shown(worpt.worptlineTable, 0, "OPT_TYPE"));
        assertEquals("Crew A", shown(worpt.worptlineTable, 0, "CREW_NAME"));
        assertEquals("Pieces", shown(worpt.worptlineTable, 0, "RPT_UOM_NAME"));
        onEdt(() -> {
            worpt.autoCheckBox.setSelected(true);
            worpt.worptmasTable.setRowSelectionInterval(1, 1);
        });
        // With auto ticked, selecting row 1, W003, loads its one line at once.
        assertEquals(1, lines.getRowCount());
        // WO type R shows as Rework.
        assertEquals("Rework", shown(worpt.worptlineTable, 0, "WO_TYPE"));
    }

    @Test
    void ticksEveryReportAfterASearchAndUnticksAndTicksAll() throws Exception {
        query();
        // A search ticks every row it lists.
        assertEquals(List.of(true, true), ticks());
        // Each click on the selection box flips every tick.
        onEdt(() -> worpt.selectionCheckBox.doClick());
        assertEquals(List.of(false, false), ticks());
        onEdt(() -> worpt.selectionCheckBox.doClick());
        assertEquals(List.of(true, true), ticks());
    }

    @Test
    void opensWorptnForNewEditViewOnlyWithThePrivilege() throws Exception {
        // The text shown when WORPTN can't be opened; for Admin all three buttons end with it.
        final String absent = "The program WORPTN is not available here.";
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            query();
            onEdt(() -> worpt.worptmasTable.setRowSelectionInterval(0, 0));
            press(worpt, "addDocumentButton");
            press(worpt, "editDocumentButton");
            press(worpt, "viewDocumentButton");
            assertEquals(List.of(absent, absent, absent), robot.messages);
        }
        onEdt(() -> worpt.dispose());
        // Switches to U2, who is not an admin, and reopens the screen for that user.
        EpbSharedObjects.setUserId("U2");
        worpt = openWorpt();
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            // Clearing the location lets U2's W002 at location 02 be found.
            setText(worpt.locIdTextField, "");
            assertEquals(List.of("W002"), query());
            onEdt(() -> worpt.worptmasTable.setRowSelectionInterval(0, 0));
            press(worpt, "addDocumentButton");
            press(worpt, "editDocumentButton");
            press(worpt, "viewDocumentButton");
            // With EDIT for U2 on WORPT, the next edit press passes the check and shows the
            // not-available text, while view needed no privilege at all.
            sql("INSERT INTO EP_USER_PRIV (USER_ID, LOC_ID, APP_CODE, PRIV_ID) VALUES ('U2', '01', 'WORPT', 'EDIT')");
            press(worpt, "editDocumentButton");
            assertEquals(List.of("You don't have privilege to create new document", "You don't have privilege to edit document", absent, absent),
                    robot.messages);
        }
    }

    @Test
    void printsTheTickedReportsOnePageEach(@TempDir Path launchPath) throws Exception {
        final Path printed = launchPath.resolve("printer.ps");
        // Printer output goes to this file through the epb.printer.file property.
        System.setProperty("epb.printer.file", printed.toString());
        // Launch path set to the temp directory, where report/WORPTMAS.jasper is expected after
        // printing.
        EpbSharedObjects.setApplicationLaunchPath(launchPath.toFile());
        setText(worpt.locIdTextField, "");
        setText(worpt.userIdTextField, "");
        assertEquals(List.of("W001", "W002", "W003"), query());
        // Unticks W002, leaving two ticked reports.
        onEdt(() -> worpt.worptmasTable.setValueAt(false, 1, worpt.worptmasTable.getColumnModel().getColumnIndex("CHK_FLG")));
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(worpt, "printDocumentButton");
            assertEquals(List.of("Do you want to print all document in Windows?"), robot.messages);
        }
        final String postScript = new String(Files.readAllBytes(printed), StandardCharsets.ISO_8859_1);
        assertTrue(postScript.startsWith("%!PS"));
        // Splitting with limit -1 gives one more piece than there are %%Page: markers, so 2 pages
        // means one per ticked report.
        assertEquals(2, postScript.split("%%Page:", -1).length - 1);
        assertTrue(Files.exists(launchPath.resolve("report/WORPTMAS.jasper")));
        // The print leaves TMP_PRINT_POOL empty.
        assertEquals(0, rows("SELECT * FROM TMP_PRINT_POOL").size());
    }

    @Test
    void returnsTheSelectedReportToACallerInSelectingMode() throws Exception {
        final Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(WORPT.PARAMETER_SELECTING, true);
        parameters.put(WORPT.PARAMETER_SELECTING_LOCATION, "01");
        final CompletableFuture<EpbApplication> called = new CompletableFuture<EpbApplication>();
        // The selecting-mode call runs as a queued event, and the application it returns is kept
        // in a future that is read after Select is pressed.
        SwingUtilities.invokeLater(() -> called.complete(EpbApplicationUtility.callEpbApplication("WORPT", parameters, true, null)));
        // The selecting dialog is recognised as the showing JDialog that contains a queryButton.
        final JDialog dialog = waitForDialogWith("queryButton");
        // no location, user or dates; status Effective
        press(dialog, "queryButton");
        final JTable table = findTable(dialog, "DOC_ID");
        // Only W001 is Effective, so one row is listed.
        assertEquals(1, table.getRowCount());
        onEdt(() -> table.setRowSelectionInterval(0, 0));
        pressText(dialog, "Select");
        // Waits up to ten seconds for the call to return, then reads the chosen row's mapping from
        // its outputs.
        final Map<?, ?> selected = (Map<?, ?>) called.get(10, TimeUnit.SECONDS).getOutputs().get(WORPT.OUTPUT_SELECTED_ENTITY);
        assertEquals("W001", selected.get("DOC_ID"));
        assertEquals(new BigDecimal(501), selected.get("REC_KEY"));
    }

    private List<String> query() throws Exception {
        // Runs the search, then reads DOC_ID from each model row in order.
        onEdt(() -> worpt.queryButton.doClick());
        final EpbTableModel model = (EpbTableModel) worpt.worptmasTable.getModel();
        final List<String> docIds = new ArrayList<String>();
        for (int i = 0; i < model.getRowCount(); i++) {
            docIds.add((String) model.getColumnToValueMapping(i).get("DOC_ID"));
        }
        return docIds;
    }

    private List<Object> ticks() {
        final EpbTableModel model = (EpbTableModel) worpt.worptmasTable.getModel();
        final List<Object> ticks = new ArrayList<Object>();
        for (int i = 0; i < model.getRowCount(); i++) {
            ticks.add(model.getColumnToValueMapping(i).get("CHK_FLG"));
        }
        return ticks;
    }

    private static void setText(JTextField textField, String text) throws Exception {
        onEdt(() -> textField.setText(text));
    }

    /**
     * The text the table's renderer shows in the cell.
     */
    private static String shown(JTable table, int row, String columnName) throws Exception {
        final String[] text = new String[1];
        onEdt(() -> {
            final int column = table.getColumnModel().getColumnIndex(columnName);
            text[0] = ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
        });
        return text[0];
    }

    private static JDialog waitForDialogWith(String componentName) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (Window window : Window.getWindows()) {
                // A window counts only when a component with that name is found inside it.
                if (window instanceof JDialog && window.isShowing() && find((Container) window, componentName) != null) {
                    return (JDialog) window;
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no dialog with " + componentName);
    }

    /**
     * The table whose first column is the one named.
     */
    private static JTable findTable(Container container, String firstColumnName) {
        // Searches nested containers depth-first; the first match in component order wins, and
        // null means none.
        for (Component component : container.getComponents()) {
            // Tables whose model has no columns are skipped before column 0 is read.
            if (component instanceof JTable && ((JTable) component).getModel().getColumnCount() > 0
                    && firstColumnName.equals(((JTable) component).getModel().getColumnName(0))) {
                return (JTable) component;
            }
            if (component instanceof Container) {
                final JTable table = findTable((Container) component, firstColumnName);
                if (table != null) {
                    return table;
                }
            }
        }
        return null;
    }
}
