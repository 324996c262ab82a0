/*
 * Checks that the transfer-in search lists only effective rows of the home org for the typed user,
 * and that rows of other orgs are listed too once CROSSORGTRN is set to Y. The same view is
 * searched twice, before and after the setting is inserted.
 */
package com.solrolin.app.whtrnt;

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

class WHTRNTTest {

    private View view;

    @Test
    void listsEffectiveTransferInsOfTheHomeOrgUnlessCrossOrgTransfersAreOn() throws Exception {
        TestSession.open("whtrnt");
        sql("DELETE FROM WHTRNIMAS");
        sql("DELETE FROM EP_SYS_SETTING WHERE SETTING_ID = 'CROSSORGTRN'");
        // Only TI1 matches at first: TI2 has another user, TI3 status D, and TI4 org 02.
        sql("INSERT INTO WHTRNIMAS (REC_KEY, DOC_ID, ORG_ID, STATUS_FLG, USER_ID) VALUES"
                + " (1, 'TI1', '01', 'E', 'Admin'), (2, 'TI2', '01', 'E', 'Bob'), (3, 'TI3', '01', 'D', 'Admin'), (4, 'TI4', '02', 'E', 'Admin')");
        TestSession.onEdt(() -> view = new WHTRNT().getApplicationView());
        type(view, "criteria:userId", "Admin");
        press(view, "search:Whtrnimas");
        final JTable table = find(view, "table:Whtrnimas");
        assertEquals(1, table.getRowCount());
        assertEquals("TI1", cell(table, 0, "docId"));

        // The next search on the same view picks up the setting and lists TI4 second.
        sql("INSERT INTO EP_SYS_SETTING (SETTING_ID, SETTING_VALUE) VALUES ('CROSSORGTRN', 'Y')");
        press(view, "search:Whtrnimas");
        assertEquals(2, table.getRowCount());
        assertEquals("TI4", cell(table, 1, "docId"));
    }
}
