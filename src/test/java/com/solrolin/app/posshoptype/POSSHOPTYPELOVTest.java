/*
 * Checks that the shop type screen's list-of-values buttons fill both a search criterion and a
 * form field with the picked user's id. pick presses a list button, waits for the list dialog,
 * filters it down to one row and confirms. The test seeds two users and two shop types, one
 * created by each user.
 */
package com.solrolin.app.posshoptype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.TestSession.find;
import static testsupport.TestSession.press;
import static testsupport.TestSession.sql;

import com.bririren.framework.LOVDialog;
import com.bririren.framework.View;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import testsupport.TestSession;

class POSSHOPTYPELOVTest {

    private View view;

    /**
     * Presses the list button, types the filter into the list that opens, checks one row is left and picks it.
     */
    private void pick(String buttonName, String filter) throws Exception {
        // invokeLater because the list dialog is modal and would block the test thread.
        SwingUtilities.invokeLater(() -> ((AbstractButton) find(view, buttonName)).doClick());
        LOVDialog dialog = null;
        // Polls up to 200 times, 25 ms apart; if no list shows up, dialog stays null and the
        // lookup that follows fails.
        for (int i = 0; i < 200 && dialog == null; i++) {
            Thread.sleep(25);
            for (Window window : Window.getWindows()) {
                if (window instanceof LOVDialog && window.isShowing()) {
                    dialog = (LOVDialog) window;
                }
            }
        }
        final LOVDialog list = dialog;
        TestSession.onEdt(() -> ((JTextField) find(list, "lov:filter")).setText(filter));
        // The row count is read on the event dispatch thread, after the filter text has been
        // applied there.
        TestSession.onEdt(() -> assertEquals(1, ((JTable) find(list, "lov:table")).getRowCount()));
        press(list, "lov:ok");
        // An empty task waits until the events queued by OK have run, so the picked value is in
        // place before the caller reads it.
        TestSession.onEdt(() -> { });
    }

    @Test
    void picksAUserIntoTheFormAndIntoTheCriteria() throws Exception {
        TestSession.open("posshoptypelov");
        sql("DELETE FROM POS_SHOPTYPE_MAS");
        // MERGE keyed on USER_ID, so rerunning the test does not duplicate the users.
        sql("MERGE INTO EP_USER (USER_ID, NAME, ADMIN_FLG) KEY (USER_ID) VALUES ('U1', 'Alice', 'N'), ('U2', 'Bob', 'N')");
        sql("INSERT INTO POS_SHOPTYPE_MAS (REC_KEY, SHOPTYPE_ID, CREATE_USER_ID) VALUES (1, 'A1', 'U1'), (2, 'B1', 'U2')");
        TestSession.onEdt(() -> view = new POSSHOPTYPE().getApplicationView());

        // "Bob" filters to U2 by name, and the criterion receives the id, not the name.
        pick("criterialov:createUserId", "Bob");
        assertEquals("U2", ((JTextField) find(view, "criteria:createUserId")).getText());
        press(view, "search:PosShoptypeMas");
        final JTable table = find(view, "table:PosShoptypeMas");
        // Only B1 was created by U2.
        assertEquals(1, table.getRowCount());

        // "lic" matches only Alice, whose id is U1.
        pick("lov:lastupdateUserId", "lic");
        assertEquals("U1", ((JTextField) find(view, "field:lastupdateUserId")).getText());
    }
}
