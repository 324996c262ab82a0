/*
 * Exercises the customer program's view against a database reset before each test. The seed holds
 * three customers of org 01, the third a child of the first, one address, and the AUTOCODE and
 * NAMECON settings switched on. A view is built only when a test calls open(), so a test can
 * change a setting first and see it on a rebuilt view. Tests press named buttons, type into named
 * fields and answer dialogs through DialogRobot. They check both the form and the saved rows of
 * the customer and its address, contact and manager tables.
 */
package com.solrolin.app.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.find;
import static testsupport.TestSession.press;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;
import static testsupport.TestSession.type;

import com.bririren.framework.View;

import java.awt.Component;
import java.awt.Container;
import java.math.BigDecimal;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.DialogRobot;
import testsupport.TestSession;

class CUSTOMERTest {

    private View view;

    @BeforeEach
    void seed() throws Exception {
        TestSession.open("customer");
        sql("DELETE FROM CUSTOMER");
        sql("DELETE FROM CUSTOMER_ADDR");
        sql("DELETE FROM CUSTOMER_CONTACT");
        // The settings are replaced on every run, so each test starts with AUTOCODE on even after
        // a test has switched it off.
        sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'CUSTOMER'");
        sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('CUSTOMER', 'AUTOCODE', 'Y'), ('CUSTOMER', 'NAMECON', 'Y')");
        // Customer 2 has transactions and no phone; customer 3 copies the name, phone, term and
        // currency of its parent, customer 1.
        sql("INSERT INTO CUSTOMER (REC_KEY, CUST_ID, ORG_ID, PARENT_CUST_ID, NAME, PHONE, TERM_ID, CURR_ID, HAVE_TRANSACTIONS) VALUES"
                + " (1, '00000001', '01', NULL, 'Parent Ltd', '2345 6789', 'C60', 'USD', 'N'),"
                + " (2, '00000002', '01', NULL, 'Busy Ltd', NULL, NULL, 'HKD', 'Y'),"
                + " (3, '00000003', '01', '00000001', 'Parent Ltd', '2345 6789', 'C60', 'USD', 'N')");
        sql("INSERT INTO CUSTOMER_ADDR (REC_KEY, CUST_ID, ORG_ID, ADDR_KEY, ADDR_ID, NAME, STATUS_FLG) VALUES (11, '00000001', '01', 123, 'HQ', 'Head office', 'A')");
    }

    /**
     * Builds a new view, which picks up whatever settings the database holds at that moment.
     */
    private void open() throws Exception {
        TestSession.onEdt(() -> view = new CUSTOMER().getApplicationView());
    }

    /**
     * Row indexes follow the search result: 0 is 00000001, 1 is 00000002 and 2 is the child
     * 00000003, as later assertions confirm.
     */
    private void searchAndSelect(int row) throws Exception {
        press(view, "search:Customer");
        TestSession.onEdt(() -> ((JTable) find(view, "table:Customer")).setRowSelectionInterval(row, row));
    }

    private String text(Container container, String name) {
        return ((JTextField) find(container, name)).getText();
    }

    /**
     * Walks the component tree depth first and returns the first button whose text matches
     * exactly, or null when none does.
     */
    private static AbstractButton findByText(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            final AbstractButton found = component instanceof Container ? findByText((Container) component, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    void newCustomerGetsDefaultsAndAGeneratedIdOnlyUnderAutocode() throws Exception {
        open();
        press(view, "new:Customer");
        // Generated ids follow the seeded 00000003. A second new row gets 00000005 although the
        // first was never saved.
        assertEquals("00000004", text(view, "field:custId"));
        assertEquals("HKD", text(view, "field:currId"));
        assertEquals("TRADE", text(view, "field:type"));
        press(view, "new:Customer");
        assertEquals("00000005", text(view, "field:custId"));

        // With AUTOCODE off, the rebuilt view leaves the id blank for the user to type.
        sql("UPDATE EP_APP_SETTING SET SETTING_VALUE = 'N' WHERE APP_CODE = 'CUSTOMER' AND SETTING_ID = 'AUTOCODE'");
        open();
        press(view, "new:Customer");
        assertEquals("", text(view, "field:custId"));
        type(view, "field:custId", "TYPED");
        type(view, "field:name", "Typed Ltd");
        press(view, "save:Customer");
        // DIST_RATE 100 and STATUS_FLG 'A' were not typed, so they come from the defaults of a new
        // row.
        assertEquals(new BigDecimal("100"), rows("SELECT DIST_RATE FROM CUSTOMER WHERE CUST_ID = 'TYPED' AND STATUS_FLG = 'A'").get(0).get("DIST_RATE"));
    }

    @Test
    void aParentCustomersFieldsAreCopied() throws Exception {
        open();
        press(view, "new:Customer");
        // Entering a parent id copies that customer's name, phone and currency into the new row.
        type(view, "field:parentCustId", "00000001");
        assertEquals("Parent Ltd", text(view, "field:name"));
        assertEquals("2345 6789", text(view, "field:phone"));
        assertEquals("USD", text(view, "field:currId"));
    }

    @Test
    void addsAnAddressAContactAndAManagerUnderTheCustomer() throws Exception {
        open();
        searchAndSelect(1);
        // An address, a contact and a manager are added under 00000002 and saved with one press.
        // The address and contact get their own keys and status 'A'.
        press(view, "new:CustomerAddr");
        type(find(view, "block:CustomerAddr"), "field:addrId", "WH");
        press(view, "new:CustomerContact");
        press(view, "new:CustomerMgr");
        type(find(view, "block:CustomerMgr"), "field:empId", "E01");
        press(view, "save:Customer");
        assertEquals(1, rows("SELECT * FROM CUSTOMER_MGR WHERE CUST_ID = '00000002' AND ORG_ID = '01' AND EMP_ID = 'E01'").size());
        assertEquals(1, rows("SELECT * FROM CUSTOMER_ADDR WHERE CUST_ID = '00000002' AND ORG_ID = '01' AND ADDR_ID = 'WH' AND STATUS_FLG = 'A' AND ADDR_KEY IS NOT NULL").size());
        assertEquals(1, rows("SELECT * FROM CUSTOMER_CONTACT WHERE CUST_ID = '00000002' AND ORG_ID = '01' AND STATUS_FLG = 'A' AND CONTACT_KEY IS NOT NULL").size());
    }

    @Test
    void duplicatesACustomerAndAnAddressWithTheirKeysCleared() throws Exception {
        open();
        searchAndSelect(2);
        // Duplicating the child clears both its own id and its parent link, while the copy keeps
        // the phone.
        press(view, "duplicate:Customer");
        assertEquals("", text(view, "field:custId"));
        assertEquals("", text(view, "field:parentCustId"));
        type(view, "field:custId", "COPY");
        press(view, "save:Customer");
        assertEquals("2345 6789", rows("SELECT PHONE FROM CUSTOMER WHERE CUST_ID = 'COPY' AND PARENT_CUST_ID IS NULL").get(0).get("PHONE"));

        TestSession.onEdt(() -> ((JTable) find(view, "table:Customer")).setRowSelectionInterval(0, 0));
        // An address of 00000001 is duplicated with the customer id kept and its own id and key
        // cleared.
        press(view, "duplicate:CustomerAddr");
        final Container addresses = find(view, "block:CustomerAddr");
        assertEquals("00000001", text(addresses, "field:custId"));
        assertEquals("", text(addresses, "field:addrId"));
        assertEquals("", text(addresses, "field:addrKey"));
    }

    @Test
    void keepsACustomerWithTransactionsAndLocksAChildCustomersName() throws Exception {
        open();
        searchAndSelect(1);
        try (DialogRobot robot = new DialogRobot(JOptionPane.YES_OPTION)) {
            // Customer 00000002 has transactions, so the delete is refused with a message and the
            // later save leaves the row in place.
            press(view, "delete:Customer");
            assertEquals("This row cannot be deleted.", robot.last());
        }
        press(view, "save:Customer");
        assertEquals(1, rows("SELECT * FROM CUSTOMER WHERE CUST_ID = '00000002'").size());

        // The name stays editable for a customer without a parent but is locked once the child
        // 00000003 is selected.
        assertTrue(((JTextField) find(view, "field:name")).isEditable());
        TestSession.onEdt(() -> ((JTable) find(view, "table:Customer")).setRowSelectionInterval(2, 2));
        assertFalse(((JTextField) find(view, "field:name")).isEditable());
    }

    @Test
    void goingToArAgeingSaysTheProgramIsAbsent() throws Exception {
        open();
        searchAndSelect(0);
        try (DialogRobot robot = new DialogRobot(JOptionPane.OK_OPTION)) {
            // The button is found by its caption and clicked on the event thread; the program it
            // would open is not available, so only a message appears.
            TestSession.onEdt(() -> findByText(view, "Go to AR Ageing").doClick());
            assertEquals("The program ARAGEENQ is not available here.", robot.last());
        }
    }
}
