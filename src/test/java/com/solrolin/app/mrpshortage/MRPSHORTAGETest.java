/*
 * Drives the MRP shortage screen through its Swing view against the test database, pressing named
 * components and checking the tables, the temp file and the dialog messages they produce. Services
 * start once for the class. Before every test the session is reopened, the shortage and
 * alternative tables are reseeded with fixed keys, and a new application is built on the event
 * dispatch thread, so no test depends on another's writes.
 */
package com.solrolin.app.mrpshortage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.cell;
import static testsupport.TestSession.find;
import static testsupport.TestSession.press;
import static testsupport.TestSession.pressText;
import static testsupport.TestSession.sql;

import com.bririren.framework.View;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.DialogRobot;
import testsupport.TestSession;

class MRPSHORTAGETest {

    private View view;
    private MRPSHORTAGE application;

    @BeforeAll
    static void services() throws Exception {
        // Opens a session for the class-wide services; open repeats this before every test.
        TestSession.open("mrpshortage");
        TestSession.startServices();
    }

    @AfterAll
    static void stop() {
        TestSession.stopServices();
    }

    @BeforeEach
    void open() throws Exception {
        TestSession.open("mrpshortage");
        // Both tables are emptied first so the fixed REC_KEYs 1 to 4 and 11 and 12 cannot collide
        // with rows left by an earlier test.
        sql("DELETE FROM MRPMAS_SHORTAGE");
        sql("DELETE FROM MRP_ALT");
        // A is due yesterday, B today and C tomorrow, all in org '01', while D is due today in org
        // '02'; the default search returns only A and B. Each GEN_QTY stays below its shortage (4
        // against 10, 1 against 6), which the requisition test relies on.
        sql("INSERT INTO MRPMAS_SHORTAGE (REC_KEY, SITE_NUM, ORG_ID, STK_ID, DUE_DATE, PUR_DATE, NET_QTY, GEN_QTY, STK_TYPE) VALUES"
                + " (1, 1, '01', 'A', CURRENT_DATE - 1, CURRENT_DATE - 2, -10, 4, 'R'), (2, 1, '01', 'B', CURRENT_DATE, CURRENT_DATE, -6, 1, 'R'),"
                + " (3, 1, '01', 'C', CURRENT_DATE + 1, CURRENT_DATE, -5, 1, 'R'), (4, 1, '02', 'D', CURRENT_DATE, CURRENT_DATE, -5, 1, 'R')");
        // Only A and B have an alternative, one each, so either searched row shows exactly one
        // alternative row.
        sql("INSERT INTO MRP_ALT (REC_KEY, SITE_NUM, ORG_ID, STK_ID, ALT_STK_ID) VALUES (11, 1, '01', 'A', 'A2'), (12, 1, '01', 'B', 'B2')");
        TestSession.onEdt(() -> {
            application = new MRPSHORTAGE();
            view = application.getApplicationView();
        });
    }

    private JTable table(String name) {
        return find(view, "table:" + name);
    }

    @Test
    void searchesShortagesUpToTodayWithOnlyTheListedCriteriaEditable() throws Exception {
        // The org criterion is shown but read-only, while the item criterion can be typed into.
        assertFalse(((JTextField) find(view, "criteria:orgId")).isEditable());
        assertTrue(((JTextField) find(view, "criteria:stkId")).isEditable());
        press(view, "search:MrpmasShortage");
        // Two rows: C is excluded by its later due date and D by its org.
        assertEquals(2, table("MrpmasShortage").getRowCount());
        // The stored type code 'R' is displayed through the derived stkTypeName column.
        assertEquals("Raw material", cell(table("MrpmasShortage"), 0, "stkTypeName"));
        // The date comes from the database, not the JVM clock, so it matches the CURRENT_DATE used
        // in the seed; the first ten characters of its string form are the date part.
        TestSession.type(view, "criteria:dueDate", TestSession.rows("SELECT CURRENT_DATE + 1 AS D FROM DUAL").get(0).get("D").toString().substring(0, 10));
        press(view, "search:MrpmasShortage");
        // Widening the due date to tomorrow adds C; D still stays out because of its org.
        assertEquals(3, table("MrpmasShortage").getRowCount());
    }

    @Test
    void writesTheRowsOfTheLastSearchToItsTempFileInOrder() throws Exception {
        press(view, "search:MrpmasShortage");
        // The first block keeps the file its last search wrote; the rows were written as
        // serialized beans and are read back in the same order.
        try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.FileInputStream(application.getBlocks()[0].getLastTempFile()))) {
            assertEquals("A", ((com.bririren.beans.MrpmasShortage) in.readObject()).getStkId());
            assertEquals("B", ((com.bririren.beans.MrpmasShortage) in.readObject()).getStkId());
            // After the two searched rows the stream holds a null object, which ends the list.
            assertEquals(null, in.readObject());
        }
    }

    @Test
    void showsTheAlternativesOfTheSelectedShortage() throws Exception {
        press(view, "search:MrpmasShortage");
        // After a search the first row is selected, so A's alternative is already shown.
        assertEquals("A2", cell(table("MrpAlt"), 0, "altStkId"));
        // Selecting B's row on the event dispatch thread refreshes the alternatives table for that
        // row.
        TestSession.onEdt(() -> table("MrpmasShortage").setRowSelectionInterval(1, 1));
        assertEquals("B2", cell(table("MrpAlt"), 0, "altStkId"));
    }

    @Test
    void generatesRequisitionsUnlessAQuantityToGenerateCoversItsShortage() throws Exception {
        press(view, "search:MrpmasShortage");
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            pressText(view, "Generate PR");
            assertEquals("Generate purchase requisitions for the shortages?", robot.messages.get(0));
            assertEquals("Purchase requisitions generated.", robot.last());
        }
        // B's GEN_QTY now equals its shortage of 6, so it is no longer less; A's 4 against 10
        // still passes.
        sql("UPDATE MRPMAS_SHORTAGE SET GEN_QTY = 6 WHERE STK_ID = 'B'");
        press(view, "search:MrpmasShortage");
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            pressText(view, "Generate PR");
            // This refusal is the only message, so the check runs before the confirmation question
            // is asked.
            assertEquals("The quantity to generate is not less than the shortage for item B", robot.last());
            assertEquals(1, robot.messages.size());
        }
    }

    @Test
    void reportAndMrpDetailTellTheirProgramsAreAbsent() throws Exception {
        press(view, "search:MrpmasShortage");
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            pressText(view, "Report");
            assertEquals("The program EPRPT is not available here.", robot.last());
            pressText(view, "MRP Detail");
            assertEquals("The program MRPDTL is not available here.", robot.last());
        }
    }
}
