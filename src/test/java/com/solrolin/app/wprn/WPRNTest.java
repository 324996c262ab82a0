/*
 * Checks the WPRN screen: searching the master shows only PR1 and its line, and the line's name
 * field becomes editable, and its edit is saved, only after STKNAME=Y is stored for WPRN.
 * searchedLines builds a new view on each call, so the setting inserted partway through the test
 * applies to the second view.
 */
package com.solrolin.app.wprn;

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

import java.awt.Container;

import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import testsupport.TestSession;

class WPRNTest {

    private View view;

    private Container searchedLines() throws Exception {
        // Replaces the view field with a new WPRN view, so every later press and find must use the
        // view from the latest call.
        TestSession.onEdt(() -> view = new WPRN().getApplicationView());
        press(view, "search:Wprmas");
        return find(view, "block:Wprline");
    }

    @Test
    void letsTheLineNameBeEditedOnlyWhenStknameIsY() throws Exception {
        TestSession.open("wprn");
        sql("DELETE FROM WPRLINE");
        sql("DELETE FROM WPRMAS");
        sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'WPRN'");
        // PR2 belongs to org 02, so the search finds one master, as the row count of one shows,
        // and only its line.
        sql("INSERT INTO WPRMAS (REC_KEY, DOC_ID, ORG_ID) VALUES (1, 'PR1', '01'), (2, 'PR2', '02')");
        sql("INSERT INTO WPRLINE (REC_KEY, MAS_REC_KEY, STK_ID, NAME) VALUES (11, 1, 'A100', 'Bolt'), (21, 2, 'B100', 'Washer')");
        Container lines = searchedLines();
        assertEquals(1, ((JTable) find(view, "table:Wprmas")).getRowCount());
        final JTable lineTable = find(lines, "table:Wprline");
        assertEquals(1, lineTable.getRowCount());
        assertEquals("Bolt", cell(lineTable, 0, "name"));
        assertFalse(((JTextField) find(lines, "field:name")).isEditable());
        // Without the setting only the name is locked; the stock id stays editable.
        assertTrue(((JTextField) find(lines, "field:stkId")).isEditable());

        sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('WPRN', 'STKNAME', 'Y')");
        lines = searchedLines();
        type(lines, "field:name", "Hex bolt");
        // Saving through the master writes the edited line name back to WPRLINE.
        press(view, "save:Wprmas");
        assertEquals("Hex bolt", rows("SELECT NAME FROM WPRLINE WHERE REC_KEY = 11").get(0).get("NAME"));
    }
}
