/*
 * Drives the shop-type master screen through named components to check searching, adding, editing,
 * duplicating, deleting and id validation, plus a search run on a bare block. Before each test the
 * session is opened, POS_SHOPTYPE_MAS is emptied and a fresh view is built on the event thread, so
 * row counts depend only on the test's own inserts. TestSession helpers address components by
 * strings such as "search:PosShoptypeMas" or "field:name". Results are checked either in the grid
 * or by reading the table directly after a save.
 */
package com.solrolin.app.posshoptype;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.press;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;
import static testsupport.TestSession.type;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.framework.View;
import com.bririren.pst.entity.PosShoptypeMas;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.DialogRobot;
import testsupport.TestSession;

class POSSHOPTYPETest {

    /**
     * Rebuilt before each test, and every helper call looks up components inside it by name.
     */
    private View view;

    @BeforeEach
    void open() throws Exception {
        // The session is opened before the first sql() call, and the delete that follows clears
        // rows left by earlier tests.
        TestSession.open("posshoptype");
        sql("DELETE FROM POS_SHOPTYPE_MAS");
        // The tests use view right after setup, so this depends on onEdt returning only after the
        // lambda has run.
        TestSession.onEdt(() -> view = new POSSHOPTYPE().getApplicationView());
    }

    /**
     * The grid is looked up again on each call rather than cached.
     */
    private JTable table() {
        return TestSession.find(view, "table:PosShoptypeMas");
    }

    @Test
    void searchesAllShopTypesOrWithACriterion() throws Exception {
        // B1 has the lower key and is inserted first, yet A1 is listed first, so the listing
        // follows neither key order nor insert order.
        sql("INSERT INTO POS_SHOPTYPE_MAS (REC_KEY, SHOPTYPE_ID, NAME) VALUES (1, 'B1', 'Kiosk'), (2, 'A1', 'Mall')");
        press(view, "search:PosShoptypeMas");
        assertEquals(2, table().getRowCount());
        assertEquals("A1", table().getValueAt(0, 1));
        // A name criterion narrows the same search to the single Kiosk row, B1.
        type(view, "criteria:name", "Kiosk");
        press(view, "search:PosShoptypeMas");
        assertEquals(1, table().getRowCount());
        assertEquals("B1", table().getValueAt(0, 1));
    }

    @Test
    void addsEditsDuplicatesAndDeletesShopTypes() throws Exception {
        // new adds a blank row, and the id and name typed next go into that row.
        press(view, "new:PosShoptypeMas");
        type(view, "field:shoptypeId", "N1");
        type(view, "field:name", "New");
        press(view, "save:PosShoptypeMas");
        // CREATE_USER_ID is never typed; the save fills it, and in this session it is Admin.
        assertEquals("Admin", rows("SELECT CREATE_USER_ID FROM POS_SHOPTYPE_MAS WHERE SHOPTYPE_ID = 'N1'").get(0).get("CREATE_USER_ID"));

        // saving an edit passes the unique check, which must not count the row itself
        type(view, "field:name", "Renamed");
        press(view, "save:PosShoptypeMas");
        assertEquals("Renamed", rows("SELECT NAME FROM POS_SHOPTYPE_MAS WHERE SHOPTYPE_ID = 'N1'").get(0).get("NAME"));

        // Duplicate copies the current row but leaves the id empty, so a new id is typed before
        // saving; the copied name is why two rows end up named Renamed.
        press(view, "duplicate:PosShoptypeMas");
        assertEquals("", ((JTextField) TestSession.find(view, "field:shoptypeId")).getText());
        type(view, "field:shoptypeId", "N2");
        press(view, "save:PosShoptypeMas");
        assertEquals(2, rows("SELECT * FROM POS_SHOPTYPE_MAS WHERE NAME = 'Renamed'").size());

        // Row 0 is N1, as the check below shows, since only N2 survives.
        TestSession.onEdt(() -> table().setRowSelectionInterval(0, 0));
        // The robot answers the delete confirmation with Yes and records its text.
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            press(view, "delete:PosShoptypeMas");
            assertEquals("Delete the selected row?", robot.last());
        }
        // The delete is followed by a save, after which only N2 remains in the table.
        press(view, "save:PosShoptypeMas");
        assertEquals("N2", rows("SELECT SHOPTYPE_ID FROM POS_SHOPTYPE_MAS").get(0).get("SHOPTYPE_ID"));
        assertEquals(1, rows("SELECT * FROM POS_SHOPTYPE_MAS").size());
    }

    @Test
    void refusesAnEmptyOrRepeatedIdAndWritesNothing() throws Exception {
        // A1 is already taken in the table before the screen saves anything.
        sql("INSERT INTO POS_SHOPTYPE_MAS (REC_KEY, SHOPTYPE_ID) VALUES (1, 'A1')");
        // The robot dismisses each error with OK and keeps the last text for the checks.
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            press(view, "new:PosShoptypeMas");
            press(view, "save:PosShoptypeMas");
            assertTrue(robot.last().contains("shoptypeId must not be empty"), robot.last());
            type(view, "field:shoptypeId", "A1");
            press(view, "save:PosShoptypeMas");
            assertTrue(robot.last().contains("shoptypeId must be unique"), robot.last());
            // two new rows with one id in the same save
            type(view, "field:shoptypeId", "B1");
            // The second new row in the same unsaved batch gets the same id B1, so uniqueness is
            // checked among pending rows as well as against the table.
            press(view, "new:PosShoptypeMas");
            type(view, "field:shoptypeId", "B1");
            press(view, "save:PosShoptypeMas");
            assertTrue(robot.last().contains("shoptypeId must be unique"), robot.last());
        }
        // None of the three refused saves wrote a row, so only the inserted A1 row is left.
        assertEquals(1, rows("SELECT * FROM POS_SHOPTYPE_MAS").size());
    }

    @Test
    void findsNothingWithoutAnApplicationHome() throws Exception {
        sql("INSERT INTO POS_SHOPTYPE_MAS (REC_KEY, SHOPTYPE_ID) VALUES (1, 'A1')");
        // The block is built straight from the entity and its DBT class, with no view around it.
        final Block block = new Block(PosShoptypeMas.class, PosShoptypeMasDBT.class);
        // Searching with no criteria and a null last argument finds nothing, even though row A1
        // exists.
        new Master(block).search(block, new CriteriaItem[0], false, null);
        assertTrue(block.getRows().isEmpty());
    }
}
