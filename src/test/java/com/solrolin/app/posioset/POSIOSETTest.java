/*
 * Tests the POS input/output model screen: adding and duplicating a model with its defaults,
 * finding it by criterion, and the test-print dialogs for a network port, a file port and a
 * command-run printer. Each test empties POS_IO_MODEL and builds a new view. The print tests seed
 * a model with the chosen PRINT_PORT, press a button found by its text, then poll the open dialogs
 * for the view class that button brings up and call its pay method directly.
 */
package com.solrolin.app.posioset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.find;
import static testsupport.TestSession.press;
import static testsupport.TestSession.rows;
import static testsupport.TestSession.sql;
import static testsupport.TestSession.type;

import com.bririren.framework.View;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testsupport.TestSession;

class POSIOSETTest {

    private View view;

    @BeforeEach
    void open() throws Exception {
        TestSession.open("posioset");
        sql("DELETE FROM POS_IO_MODEL");
        TestSession.onEdt(() -> view = new POSIOSET().getApplicationView());
    }

    @Test
    void addsAModelWithDefaultsDuplicatesAndFindsIt() throws Exception {
        // A new record is filled with the default port LPT1 and the Active status.
        press(view, "new:PosIoModel");
        assertEquals("LPT1", ((JTextField) find(view, "field:printPort")).getText());
        assertEquals("Active", ((JTextField) find(view, "field:statusFlgName")).getText());
        type(view, "field:iomodelId", "M1");
        press(view, "save:PosIoModel");
        // Duplicating copies the record but blanks its id, so a new id is needed before saving.
        press(view, "duplicate:PosIoModel");
        assertEquals("", ((JTextField) find(view, "field:iomodelId")).getText());
        type(view, "field:iomodelId", "M2");
        press(view, "save:PosIoModel");
        // Both saved rows carry the default port, total title and status, so the duplicate copied
        // every default.
        assertEquals(2, rows("SELECT * FROM POS_IO_MODEL WHERE PRINT_PORT = 'LPT1' AND CUST_DISP_TOTAL_TITLE = 'TOTAL' AND STATUS_FLG = 'A'").size());
        type(view, "criteria:iomodelId", "M2");
        press(view, "search:PosIoModel");
        assertEquals(1, ((javax.swing.JTable) find(view, "table:PosIoModel")).getRowCount());
    }

    /**
     * Presses Test Printer on a model with that port and returns the view its dialog shows.
     */
    private <T extends View> T openTestDialog(String printPort, String buttonText, Class<T> viewClass) throws Exception {
        // The fixed key is safe because open empties the table first.
        sql("INSERT INTO POS_IO_MODEL (REC_KEY, IOMODEL_ID, PRINT_PORT) VALUES (1, 'T1', ?)", printPort);
        press(view, "search:PosIoModel");
        // invokeLater because the button opens a modal dialog that would block the test thread.
        SwingUtilities.invokeLater(() -> ((AbstractButton) findByText(view, buttonText)).doClick());
        // Polls up to 200 times, 25 ms apart, about five seconds.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    final Component found = findByClass((Container) window, viewClass);
                    if (found != null) {
                        return viewClass.cast(found);
                    }
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no dialog");
    }

    /**
     * Depth-first search returning the first button, in component order, whose text matches
     * exactly; null when none does.
     */
    private static Component findByText(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return component;
            }
            if (component instanceof Container && findByText((Container) component, text) != null) {
                return findByText((Container) component, text);
            }
        }
        return null;
    }

    /**
     * Same depth-first walk, matching by class; the container itself is not tested, only its
     * descendants.
     */
    private static Component findByClass(Container container, Class<?> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return component;
            }
            if (component instanceof Container && findByClass((Container) component, type) != null) {
                return findByClass((Container) component, type);
            }
        }
        return null;
    }

    @Test
    void testsANetworkPrinterOverTcp() throws Exception {
        // A dotted host counts as a network port, while the file path in the next test does not.
        assertTrue(PosioTestprintAction.isNetPort("127.0.0.1"));
        // Port 0 takes any free port on the loopback interface, with a backlog of one connection.
        try (ServerSocket printer = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            // Stands in for a printer: it reads up to five bytes, the length of HELLO, replies
            // READY and returns what it read; any exception is returned as text so the assertion
            // shows it.
            final CompletableFuture<String> received = CompletableFuture.supplyAsync(() -> {
                try (Socket socket = printer.accept()) {
                    final InputStream in = socket.getInputStream();
                    final byte[] buffer = new byte[5];
                    final int n = in.read(buffer);
                    socket.getOutputStream().write("READY".getBytes(StandardCharsets.US_ASCII));
                    return new String(buffer, 0, n, StandardCharsets.US_ASCII);
                } catch (Exception ex) {
                    return ex.toString();
                }
            });
            final PosioNetprintView netView = openTestDialog("127.0.0.1", "Test Printer", PosioNetprintView.class);
            netView.pay("127.0.0.1", Integer.toString(printer.getLocalPort()), "HELLO");
            assertEquals("HELLO", received.get());
            final String messages = ((JTextArea) findByClass(netView, JTextArea.class)).getText();
            // The view's message area shows the printer's reply first and then reports the
            // connection closed.
            assertTrue(messages.startsWith("READY") && messages.contains("Closed OK"), messages);
            TestSession.onEdt(() -> netView.getCancelAction().actionPerformed(null));
        }
    }

    @Test
    void testsAPortPrinterByWritingToIt(@TempDir Path dir) throws Exception {
        // A plain file in the temporary directory takes the place of the port device, so what was
        // written can be read back.
        final Path port = dir.resolve("lpt");
        assertTrue(!PosioTestprintAction.isNetPort(port.toString()));
        final PosioComprintView portView = openTestDialog(port.toString(), "Test Printer", PosioComprintView.class);
        portView.pay(port.toString(), "PRINT ME", "UTF-8");
        assertEquals("PRINT ME", Files.readString(port));
        TestSession.onEdt(() -> portView.cleanUpAndDisposeContainer());
    }

    @Test
    void runsTheTsp100TestCommand(@TempDir Path dir) throws Exception {
        final Path file = dir.resolve("test.txt");
        final Path out = dir.resolve("out.txt");
        // The port is irrelevant here; this button opens the command dialog.
        final MacTSP100CmdView cmdView = openTestDialog("LPT1", "MAC TSP100 Printer", MacTSP100CmdView.class);
        TestSession.onEdt(() -> {
            cmdView.fileNameTextField.setText(file.toString());
            // The view writes its test text to the named file and runs the command, so the out
            // file receiving that text shows both steps happened.
            cmdView.commandTextField.setText("cat " + file + " > " + out);
            ((AbstractButton) findByText(cmdView, "OK")).doClick();
        });
        for (int i = 0; i < 200 && !Files.exists(out); i++) {
            Thread.sleep(25);
        }
        // out can exist before the shell finishes writing it, so a short extra wait precedes the
        // read.
        Thread.sleep(100);
        assertTrue(Files.readString(out).contains("Print OK"));
    }
}
