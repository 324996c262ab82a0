package testsupport;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.Component;
import java.awt.Container;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * The session the launchers set (site 1, org 01, loc 01, user Admin, charset eng) on an in-memory database of its
 * own, and small helpers to reach and press the components of a screen.
 */
public final class TestSession {

    private TestSession() {
    }

    public static void open(String databaseName) {
        // DialogRobot.guard has an empty body, but calling it initializes DialogRobot, whose
        // static block starts the dialog-closing watcher thread.
        DialogRobot.guard();
        // H2 memory database: each databaseName gets its own database, and DB_CLOSE_DELAY=-1 keeps
        // it alive after its last connection closes, until the JVM ends.
        System.setProperty("epb.db.url", "jdbc:h2:mem:" + databaseName + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
        EpbSharedObjects.setSiteNum("1");
        EpbSharedObjects.setOrgId("01");
        EpbSharedObjects.setLocId("01");
        EpbSharedObjects.setUserId("Admin");
        EpbSharedObjects.setCharset("eng");
    }

    /**
     * Publishes the service stand-in on a free 127.0.0.1 port and points the settings epb.ws.url and
     * epb.trans.url at it.
     */
    public static void startServices() throws Exception {
        final int port;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        final String wsUrl = "http://127.0.0.1:" + port + "/EPB_AP_WS/EPB_APService?wsdl";
        final String transUrl = "http://127.0.0.1:" + port + "/EPB_TRANS_WS/EPB_TRANSService?wsdl";
        System.setProperty("epb.ws.url", wsUrl);
        System.setProperty("epb.trans.url", transUrl);
        com.solrolin.standin.ServiceStandIn.start(wsUrl, transUrl);
    }

    public static void stopServices() {
        com.solrolin.standin.ServiceStandIn.stop();
        System.clearProperty("epb.ws.url");
        System.clearProperty("epb.trans.url");
    }

    public static int sql(String sql, Object... parameters) throws SQLException {
        return LocalPersistence.execute(LocalPersistence.getSharedConnection(), sql, parameters);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> rows(String sql, Object... parameters) throws SQLException {
        // Each row is taken to be a Map of column name to value; the raw cast only hides the
        // element type.
        return (List) LocalPersistence.getResultList(null, sql, parameters);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Component> T find(Container container, String name) {
        for (Component component : container.getComponents()) {
            if (name.equals(component.getName())) {
                return (T) component;
            }
            if (component instanceof Container) {
                final T found = find((Container) component, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The text a table shows in the named column of a row.
     */
    public static Object cell(javax.swing.JTable table, int row, String columnName) {
        // Row and column are both view indexes, as getValueAt expects; an unknown column name
        // makes getColumnIndex throw IllegalArgumentException.
        return table.getValueAt(row, table.getColumnModel().getColumnIndex(columnName));
    }

    public static void onEdt(Runnable runnable) throws Exception {
        // Blocks until the runnable has run; its exceptions come back wrapped in
        // InvocationTargetException, and calling this from the event thread itself throws an
        // Error.
        SwingUtilities.invokeAndWait(runnable);
    }

    /**
     * Types the text into the named text field and commits it as Enter does.
     */
    public static void type(Container container, String name, String text) throws Exception {
        onEdt(() -> {
            final javax.swing.JTextField field = find(container, name);
            field.setText(text);
            // postActionEvent notifies the field's action listeners, as Enter does after the text
            // is set.
            field.postActionEvent();
        });
    }

    /**
     * Presses the button that shows the text.
     */
    public static void pressText(Container container, String text) throws Exception {
        // A button text that is not found gives null here, so doClick throws and onEdt reports it
        // as InvocationTargetException.
        onEdt(() -> findButton(container, text).doClick());
    }

    private static javax.swing.AbstractButton findButton(Container container, String text) {
        for (Component component : container.getComponents()) {
            // Matches the whole text exactly; buttons without text never match.
            if (component instanceof javax.swing.AbstractButton && text.equals(((javax.swing.AbstractButton) component).getText())) {
                return (javax.swing.AbstractButton) component;
            }
            if (component instanceof Container) {
                final javax.swing.AbstractButton found = findButton((Container) component, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void press(Container container, String name) throws Exception {
        onEdt(() -> ((javax.swing.AbstractButton) find(container, name)).doClick());
    }
}
