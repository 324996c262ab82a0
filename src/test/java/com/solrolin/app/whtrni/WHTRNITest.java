/*
 * Checks that the request search lists only effective rows of the home org for the typed user, and
 * that rows of other orgs are listed too once CROSSORGTRN is set to Y. The same view is searched
 * twice, before and after the setting is inserted.
 */
package com.solrolin.app.whtrni;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.TestSession.cell;
import static testsupport.TestSession.find;
import static testsupport.TestSession.press;
import static testsupport.TestSession.sql;
import static testsupport.TestSession.type;

import com.bririren.framework.View;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import testsupport.TestSession;

class WHTRNITest {

    private View view;

    @Test
    void listsEffectiveRequestsOfTheHomeOrgUnlessCrossOrgTransfersAreOn() throws Exception {
        TestSession.open("whtrni");
        sql("DELETE FROM WHTRNRMAS");
        sql("DELETE FROM EP_SYS_SETTING WHERE SETTING_ID = 'CROSSORGTRN'");
        // Of the four rows only TR1 matches at first: TR2 has another user, TR3 status D, and TR4
        // org 02.
        sql("INSERT INTO WHTRNRMAS (REC_KEY, DOC_ID, ORG_ID, STATUS_FLG, USER_ID) VALUES"
                + " (1, 'TR1', '01', 'E', 'Admin'), (2, 'TR2', '01', 'E', 'Bob'), (3, 'TR3', '01', 'D', 'Admin'), (4, 'TR4', '02', 'E', 'Admin')");
        TestSession.onEdt(() -> view = new WHTRNI().getApplicationView());
        type(view, "criteria:userId", "Admin");
        press(view, "search:Whtrnrmas");
        final JTable table = find(view, "table:Whtrnrmas");
        assertEquals(1, table.getRowCount());
        assertEquals("TR1", cell(table, 0, "docId"));

        // The setting applies on the next search without rebuilding the view, and adds TR4 as the
        // second row.
        sql("INSERT INTO EP_SYS_SETTING (SETTING_ID, SETTING_VALUE) VALUES ('CROSSORGTRN', 'Y')");
        press(view, "search:Whtrnrmas");
        assertEquals(2, table.getRowCount());
        assertEquals("TR4", cell(table, 1, "docId"));
    }
}
