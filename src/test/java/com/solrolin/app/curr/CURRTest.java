/*
 * Drives the currency program's Swing view end to end against a database reseeded before each
 * test, with two currencies of org 01 that have dated rate lines and one currency of org 02. Each
 * test builds a fresh view on the event thread, then presses buttons and types into fields found
 * by name. It checks the header and line tables or the saved rows. DialogRobot answers
 * confirmation and error dialogs and records their text, and every save goes through the header's
 * save button. The last test calls ForeignDatabaseValidator directly with its own connection.
 */
package com.solrolin.app.curr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.cell;
import static testsupport.TestSession.find;
import static testsupport.TestSession.press;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;
import static testsupport.TestSession.type;

import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpCurrDtl;

import java.awt.Container;
import java.sql.Connection;
import java.math.BigDecimal;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.DialogRobot;
import testsupport.TestSession;

class CURRTest {

    /**
     * Rebuilt by each setup, so no test sees selections or unsaved edits left by another.
     */
    private View view;

    @BeforeEach
    void open() throws Exception {
        TestSession.open("curr");
        sql("DELETE FROM EP_CURR_DTL");
        sql("DELETE FROM EP_CURR");
        // MERGE with KEY updates the row when org 02 already exists, so repeating the setup never
        // fails on a duplicate key.
        sql("MERGE INTO EP_ORG (ORG_ID, NAME) KEY (ORG_ID) VALUES ('02', 'Other')");
        // REC_KEY values 1 to 3 are fixed so that the refusal test can tell seeded rows from any
        // it might have added (REC_KEY > 3).
        sql("INSERT INTO EP_CURR (REC_KEY, CURR_ID, ORG_ID, NAME, CURR_RATE) VALUES (1, 'USD', '01', 'Dollar', 7.8), (2, 'EUR', '01', 'Euro', 8.5), (3, 'JPY', '02', 'Yen', 0.05)");
        // USD gets two lines (keys 11 and 12, January and June) and EUR gets one; later tests rely
        // on USD listing key 11 first and key 12 second.
        sql("INSERT INTO EP_CURR_DTL (REC_KEY, CURR_ID, ORG_ID, EFT_DATE, CURR_TYPE, CURR_RATE) VALUES"
                + " (11, 'USD', '01', DATE '2026-01-01', '%', 7.7), (12, 'USD', '01', DATE '2026-06-01', '%', 7.8), (13, 'EUR', '01', DATE '2026-01-01', '%', 8.4)");
        // Built on the event dispatch thread, as are the selections made below.
        TestSession.onEdt(() -> view = new CURR().getApplicationView());
    }

    /**
     * Scopes lookups to the line block, because the header and the lines each have a currRate
     * field.
     */
    private Container lines() {
        return find(view, "block:EpCurrDtl");
    }

    private JTable table(String name) {
        return find(view, "table:" + name);
    }

    @Test
    void searchesCurrenciesOfTheHomeOrgWithTheirRateLines() throws Exception {
        press(view, "search:EpCurr");
        final JTable currencies = table("EpCurr");
        // Only org 01's USD and EUR come back, with EUR listed first; JPY of org 02 is left out.
        assertEquals(2, currencies.getRowCount());
        assertEquals("EUR", cell(currencies, 0, "currId"));
        assertEquals("Home organisation", cell(currencies, 0, "orgName"));
        // the selected currency's lines, with their type named
        final JTable lines = table("EpCurrDtl");
        // EUR is selected after the search and has one line, whose type '%' is shown by name.
        assertEquals(1, lines.getRowCount());
        assertEquals("All types", cell(lines, 0, "currTypeName"));
        // Moving the selection to USD reloads the lines with its two, the January rate 7.7 first.
        TestSession.onEdt(() -> currencies.setRowSelectionInterval(1, 1));
        assertEquals(2, lines.getRowCount());
        assertEquals("7.7", cell(lines, 0, "currRate"));
    }

    @Test
    void searchesRateLinesOnTheirOwn() throws Exception {
        press(view, "search:EpCurr");
        // Searching the line block directly lists all three lines, whatever the currency
        // selection.
        press(view, "search:EpCurrDtl");
        final JTable lines = table("EpCurrDtl");
        assertEquals(3, lines.getRowCount());
        assertEquals("EUR", cell(lines, 0, "currId"));
        // selecting a currency afterwards shows all of its own lines, not only those sharing its rates
        TestSession.onEdt(() -> table("EpCurr").setRowSelectionInterval(1, 1));
        // Both USD lines appear, and EUR's line from the earlier search drops out.
        assertEquals(2, lines.getRowCount());
    }

    @Test
    void addsACurrencyWithDefaultsAndARateLineThenSavesBothAtOnce() throws Exception {
        press(view, "new:EpCurr");
        // A new header takes the login org 01 and locks it.
        assertEquals("01", ((JTextField) find(view, "field:orgId")).getText());
        assertFalse(((JTextField) find(view, "field:orgId")).isEditable());
        type(view, "field:currId", "GBP");
        type(view, "field:currRate", "9.9");
        // The line is added under the still unsaved header, and one press of the header's save
        // writes both.
        press(view, "new:EpCurrDtl");
        type(lines(), "field:eftDate", "2026-03-01");
        type(lines(), "field:currRate", "9.8");
        press(view, "save:EpCurr");
        assertEquals(new BigDecimal("9.9"), rows("SELECT CURR_RATE FROM EP_CURR WHERE CURR_ID = 'GBP'").get(0).get("CURR_RATE"));
        // XCURR_RATE 1 and ROUND_POINT 2 were never typed, so they are defaults filled in on the
        // new row.
        assertEquals(1, rows("SELECT XCURR_RATE FROM EP_CURR WHERE CURR_ID = 'GBP' AND XCURR_RATE = 1 AND ROUND_POINT = 2").size());
        // The line's CURR_TYPE defaults to '%', and it inherits currId and orgId from its header.
        assertEquals("%", rows("SELECT CURR_TYPE FROM EP_CURR_DTL WHERE CURR_ID = 'GBP' AND ORG_ID = '01'").get(0).get("CURR_TYPE"));
    }

    @Test
    void refusesARepeatedCurrencyOrALineWithoutDateAndSavesNothing() throws Exception {
        // Dialogs shown inside this block are answered with OK, and last() gives the text of the
        // most recent one.
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            press(view, "new:EpCurr");
            type(view, "field:currId", "USD");
            press(view, "new:EpCurrDtl");
            // USD already exists for org 01, so the uniqueness error is reported here even though
            // the line also lacks its date.
            press(view, "save:EpCurr");
            assertTrue(robot.last().contains("currId, orgId must be unique"), robot.last());
            type(view, "field:currId", "CHF");
            // With a new id the header passes, and the line's missing eftDate is reported instead.
            press(view, "save:EpCurr");
            assertTrue(robot.last().contains("eftDate must not be empty"), robot.last());
        }
        // Neither failed save left a header behind.
        assertEquals(0, rows("SELECT * FROM EP_CURR WHERE CURR_ID IN ('USD', 'CHF') AND REC_KEY > 3").size());
    }

    @Test
    void duplicatesACurrencyAndDeletesOneWithItsLines() throws Exception {
        press(view, "search:EpCurr");
        TestSession.onEdt(() -> table("EpCurr").setRowSelectionInterval(1, 1));
        // Row 1 is USD. The duplicate keeps its other values but clears the id, which must be
        // typed again.
        press(view, "duplicate:EpCurr");
        assertEquals("", ((JTextField) find(view, "field:currId")).getText());
        type(view, "field:currId", "USN");
        press(view, "save:EpCurr");
        assertEquals("Dollar", rows("SELECT NAME FROM EP_CURR WHERE CURR_ID = 'USN'").get(0).get("NAME"));

        TestSession.onEdt(() -> table("EpCurr").setRowSelectionInterval(1, 1));
        // Deletion is confirmed with YES and reaches the database only on the following save,
        // which removes USD's lines with it.
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(view, "delete:EpCurr");
        }
        press(view, "save:EpCurr");
        assertEquals(0, rows("SELECT * FROM EP_CURR WHERE CURR_ID = 'USD'").size());
        assertEquals(0, rows("SELECT * FROM EP_CURR_DTL WHERE CURR_ID = 'USD'").size());
    }

    @Test
    void duplicatesEditsAndDeletesRateLines() throws Exception {
        press(view, "search:EpCurr");
        TestSession.onEdt(() -> table("EpCurr").setRowSelectionInterval(1, 1));
        TestSession.onEdt(() -> table("EpCurrDtl").setRowSelectionInterval(0, 0));
        // Duplicating line key 11 clears its effective date, so a new date is needed before
        // saving.
        press(view, "duplicate:EpCurrDtl");
        assertEquals("", ((JTextField) find(lines(), "field:eftDate")).getText());
        type(lines(), "field:eftDate", "2026-09-01");
        press(view, "save:EpCurr");
        assertEquals(3, rows("SELECT * FROM EP_CURR_DTL WHERE CURR_ID = 'USD'").size());

        // Row 0 is still key 11, the earliest date. Its rate edit and the deletion of row 1, key
        // 12, are saved together below.
        TestSession.onEdt(() -> table("EpCurrDtl").setRowSelectionInterval(0, 0));
        type(lines(), "field:currRate", "7.75");
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            TestSession.onEdt(() -> table("EpCurrDtl").setRowSelectionInterval(1, 1));
            press(view, "delete:EpCurrDtl");
        }
        press(view, "save:EpCurr");
        assertEquals(new BigDecimal("7.75"), rows("SELECT CURR_RATE FROM EP_CURR_DTL WHERE REC_KEY = 11").get(0).get("CURR_RATE"));
        assertEquals(0, rows("SELECT * FROM EP_CURR_DTL WHERE REC_KEY = 12").size());
    }

    @Test
    void aRateLineNeedsItsCurrencyUnlessTheKeyIsEmpty() throws Exception {
        // Looks up EP_CURR by the line's currId and orgId, returning a message when no row matches
        // and null when one does.
        final ForeignDatabaseValidator validator = new ForeignDatabaseValidator(EpCurr.class, new String[]{"currId", "orgId"}, 2);
        final EpCurrDtl line = new EpCurrDtl();
        line.setCurrId("XXX");
        line.setOrgId("01");
        try (Connection connection = LocalPersistence.getConnection()) {
            assertEquals("currId, orgId not found in EP_CURR", validator.validate(null, line, connection));
            line.setCurrId("USD");
            assertEquals(null, validator.validate(null, line, connection));
            // With currId null the key is incomplete, and the check returns null.
            line.setCurrId(null);
            assertEquals(null, validator.validate(null, line, connection));
        }
    }
}
