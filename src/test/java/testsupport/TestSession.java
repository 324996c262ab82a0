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
        DialogRobot.guard();
        System.setProperty("epb.db.url", "jdbc:h2:mem:" + databaseName + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
        EpbSharedObjects.setSiteNum("1");
        EpbSharedObjects.setOrgId("01");
        EpbSharedObjects.setLocId("01");
        EpbSharedObjects.setUserId("Admin");
        EpbSharedObjects.setCharset("eng");
    }

    public static int sql(String sql, Object... parameters) throws SQLException {
        return LocalPersistence.execute(LocalPersistence.getSharedConnection(), sql, parameters);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> rows(String sql, Object... parameters) throws SQLException {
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
        return table.getValueAt(row, table.getColumnModel().getColumnIndex(columnName));
    }

    public static void onEdt(Runnable runnable) throws Exception {
        SwingUtilities.invokeAndWait(runnable);
    }

    /**
     * Types the text into the named text field and commits it as Enter does.
     */
    public static void type(Container container, String name, String text) throws Exception {
        onEdt(() -> {
            final javax.swing.JTextField field = find(container, name);
            field.setText(text);
            field.postActionEvent();
        });
    }

    public static void press(Container container, String name) throws Exception {
        onEdt(() -> ((javax.swing.AbstractButton) find(container, name)).doClick());
    }
}
