package com.solrolin.epbtls;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.utl.UserAccessControl;
import com.bririren.trans.EPBTRANS;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.internal.UiTriggerBindingListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.persistence.OneToMany;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.util.JRSaver;

import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTaskPane;

/**
 * Helpers the programs share; first of all, how one program opens another.
 */
public class EpbApplicationUtility {

    public static EpbApplication callEpbApplication(String appCode, Map<String, Object> parameters, ApplicationHomeVariable applicationHomeVariable) {
        return callEpbApplication(appCode, parameters, false, applicationHomeVariable);
    }

    /**
     * Opens the program of an app code: the class {@code com.solrolin.app.<code>.ui.<CODE>}, else
     * {@code com.solrolin.app.<code>.<CODE>}. A screen program gets the home and the parameters and its view is
     * shown (an internal frame on the shell's desktop, a dialog as it is); a block program's view goes into an
     * internal frame, and the ValueContext among the parameters is handed to it. An app code with no program
     * gets a message.
     *
     * @param modal whether the caller waits: the view is then shown in a modal dialog
     * @return the screen program, or null for a block program or an unknown code
     */
    public static EpbApplication callEpbApplication(String appCode, Map<String, Object> parameters, boolean modal, ApplicationHomeVariable applicationHomeVariable) {
        final Class applicationClass = findApplicationClass(appCode);
        if (applicationClass == null) {
            EpbSimpleMessenger.showSimpleMessage("The program " + appCode + " is not available here.");
            return null;
        }
        try {
            if (EpbApplication.class.isAssignableFrom(applicationClass)) {
                EpbApplication application;
                try {
                    application = (EpbApplication) applicationClass.getConstructor(ApplicationHomeVariable.class).newInstance(applicationHomeVariable);
                } catch (NoSuchMethodException ex) {
                    application = (EpbApplication) applicationClass.getDeclaredConstructor().newInstance();
                    if (applicationHomeVariable != null) {
                        application.overWriteApplicationHomeVariable(applicationHomeVariable);
                    }
                }
                if (parameters != null) {
                    application.setParameters(parameters);
                }
                show(application.getApplicationView(), appCode, modal, null);
                return application;
            }
            final AbstractApplication application = (AbstractApplication) applicationClass.getDeclaredConstructor().newInstance();
            final Object valueContext = parameters == null ? null : parameters.get(ValueContext.class.getName());
            if (application instanceof ValueContext && valueContext instanceof ValueContext) {
                ((ValueContext) application).action((ValueContext) valueContext);
            }
            show(application.getApplicationView(), appCode, modal, application);
            return null;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("cannot open " + appCode, ex);
        }
    }

    private static Class findApplicationClass(String appCode) {
        final String packageName = "com.solrolin.app." + appCode.toLowerCase();
        for (String className : new String[]{packageName + ".ui." + appCode, packageName + "." + appCode}) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ex) {
                // try the next place
            }
        }
        return null;
    }

    private static void show(Container view, String appCode, boolean modal, final AbstractApplication blockApplication) {
        if (view instanceof Window) {
            final Window window = (Window) view;
            window.setLocationRelativeTo(EpbSharedObjects.getShellFrame());
            window.setVisible(true);
            return;
        }
        final JDesktopPane desktop = EpbSharedObjects.getApplicationDesktop();
        if (modal || desktop == null) {
            final JDialog dialog = new JDialog(EpbSharedObjects.getShellFrame(), appCode, modal);
            dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            if (blockApplication != null) {
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosed(WindowEvent e) {
                        blockApplication.close(0);
                    }
                });
            }
            dialog.getContentPane().add(view instanceof JInternalFrame ? ((JInternalFrame) view).getContentPane() : view);
            dialog.pack();
            dialog.setLocationRelativeTo(EpbSharedObjects.getShellFrame());
            dialog.setVisible(true);
            return;
        }
        final JInternalFrame frame;
        if (view instanceof JInternalFrame) {
            frame = (JInternalFrame) view;
        } else {
            frame = new JInternalFrame(appCode, true, true, true, true);
            frame.getContentPane().add(view, BorderLayout.CENTER);
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            if (blockApplication != null) {
                frame.addInternalFrameListener(new InternalFrameAdapter() {
                    @Override
                    public void internalFrameClosed(InternalFrameEvent e) {
                        blockApplication.close(0);
                    }
                });
            }
            frame.pack();
        }
        desktop.add(frame);
        frame.setVisible(true);
        try {
            frame.setSelected(true);
        } catch (java.beans.PropertyVetoException ex) {
            // stays unselected
        }
    }

    /**
     * The statement held to the rows the user may see under the home's app code: unchanged when the user access
     * control gives no clause, else {@code SELECT * FROM (<statement without its ORDER BY>) T WHERE <clause>} with the
     * ORDER BY put back (the clause names the USER_ID and EMP_ID columns of the rows).
     */
    public static String getUserAccessControlCompatibleSql(String sql, ApplicationHomeVariable applicationHomeVariable) {
        final String clause = UserAccessControl.getUserAccessControlClause(new ApplicationHome(applicationHomeVariable.getHomeAppCode(),
                applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeOrgId(),
                applicationHomeVariable.getHomeUserId()));
        if ("".equals(clause)) {
            return sql;
        }
        final int orderBy = sql.toUpperCase().lastIndexOf(" ORDER BY ");
        final String head = orderBy < 0 ? sql : sql.substring(0, orderBy);
        final String order = orderBy < 0 ? "" : sql.substring(orderBy);
        return "SELECT * FROM (" + head + ") T WHERE " + clause + order;
    }

    /**
     * Asks the transfer service (EpbSharedObjects.getTransferWsdl()) to move the user's queued records between
     * sites. With no transfer service set, the client and the application service share one database and there is
     * nothing to move: true.
     *
     * @return false when the service cannot be reached or refuses
     */
    public static boolean runTransferServiceChannel2(String userId) {
        final String wsdl = EpbSharedObjects.getTransferWsdl();
        if (wsdl == null) {
            return true;
        }
        try {
            final EPBTRANS port = Service.create(new URL(wsdl), new QName("http://trans.bririren.com/", "EPB_TRANSService")).getPort(EPBTRANS.class);
            ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, wsdl.replaceFirst("(?i)\\?wsdl$", ""));
            return port.runChannel2(userId);
        } catch (Throwable throwable) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), "transfer channel 2 failed", throwable);
            return false;
        }
    }

    /**
     * Asks the transfer service to run a big task (such as preparing TMP_STKQTY rows), waiting for it if told to.
     * With no transfer service set: true, as for channel 2.
     *
     * @return false when the service cannot be reached or refuses
     */
    public static boolean runTransferServiceChannel3(String userId, String bigTaskKey, int estimatedNumberOfTasks, boolean wait) {
        final String wsdl = EpbSharedObjects.getTransferWsdl();
        if (wsdl == null) {
            return true;
        }
        try {
            final EPBTRANS port = Service.create(new URL(wsdl), new QName("http://trans.bririren.com/", "EPB_TRANSService")).getPort(EPBTRANS.class);
            ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, wsdl.replaceFirst("(?i)\\?wsdl$", ""));
            return port.runChannel3(userId, bigTaskKey, estimatedNumberOfTasks, wait);
        } catch (Throwable throwable) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), "transfer channel 3 failed", throwable);
            return false;
        }
    }

    /**
     * The caller's parameters overwrite the screen's defaults.
     */
    public static void copyParameters(Map<String, Object> source, Map<String, Object> target) {
        if (source != null) {
            target.putAll(source);
        }
    }

    public static void initializeApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable, String orgId, String locId,
            String charset, String userId, String appCode) {
        applicationHomeVariable.setHomeOrgId(orgId);
        applicationHomeVariable.setHomeLocId(locId);
        applicationHomeVariable.setHomeCharset(charset);
        applicationHomeVariable.setHomeUserId(userId);
        applicationHomeVariable.setHomeAppCode(appCode);
    }

    public static void copyApplicationHomeVariable(ApplicationHomeVariable source, ApplicationHomeVariable target) {
        if (source != null) {
            initializeApplicationHomeVariable(target, source.getHomeOrgId(), source.getHomeLocId(), source.getHomeCharset(),
                    source.getHomeUserId(), source.getHomeAppCode());
        }
    }

    /**
     * Titles a screen (an internal frame or a dialog) with its app code and the program's name in EP_APP, if any.
     */
    public static void setApplicationTitle(Container container, ApplicationHomeVariable applicationHomeVariable) {
        final String appCode = applicationHomeVariable.getHomeAppCode();
        String title = appCode;
        try {
            final List<Object> names = LocalPersistence.getResultList(null, "SELECT NAME FROM EP_APP WHERE APP_CODE = ? AND NAME IS NOT NULL",
                    new Object[]{appCode});
            if (!names.isEmpty()) {
                title = appCode + " - " + ((Map) names.get(0)).get("NAME");
            }
        } catch (SQLException ex) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), appCode, ex);
        }
        if (container instanceof JInternalFrame) {
            ((JInternalFrame) container).setTitle(title);
        } else if (container instanceof JDialog) {
            ((JDialog) container).setTitle(title);
        }
    }

    /**
     * A user's own screen settings are kept by the shell, which this client does not have: nothing to apply.
     */
    public static void applyUiProperties(String userId, Container container) {
    }

    /**
     * Moves a panel from where the form put it into its task pane.
     */
    public static void assembleTaskPaneAndPanel(JXTaskPane taskPane, JPanel panel) {
        if (panel.getParent() != null) {
            panel.getParent().remove(panel);
        }
        taskPane.add(panel);
    }

    /**
     * Binds a screen's bindings, which its form creates unbound, once the screen is set up.
     */
    public static void applyLazyBindingBehaviour(Container container, BindingGroup bindingGroup) {
        bindingGroup.bind();
    }

    /**
     * Shows the bean's values again in the components bound to it. The beans tell no changes, and a binding keeps
     * the value it read last, so each binding of the bean is unbound and bound again.
     */
    public static void refreshBeansBindingTarget(Object source, BindingGroup bindingGroup) {
        for (Binding binding : bindingGroup.getBindings()) {
            if (binding.getSourceObject() == source) {
                if (binding.isBound()) {
                    binding.unbind();
                }
                binding.bind();
            }
        }
    }

    /**
     * Writes what the components bound to the bean show into the bean.
     */
    public static void saveBeansBindingSource(Object source, BindingGroup bindingGroup) {
        for (Binding binding : bindingGroup.getBindings()) {
            if (binding.getSourceObject() == source && binding.isBound()) {
                binding.saveAndNotify();
            }
        }
    }

    /**
     * @return the binding of the group whose target is the component, or null
     */
    public static Binding findBinding(JComponent component, BindingGroup bindingGroup) {
        for (Binding binding : bindingGroup.getBindings()) {
            if (binding.getTargetObject() == component) {
                return binding;
            }
        }
        return null;
    }

    /**
     * Takes the UI triggers off every binding of the group (the component's, whose trigger runs, among them), so that
     * the fields a trigger fills start no other trigger.
     *
     * @return what turnOnUiTriggers puts back
     */
    public static Map<Binding, List<UiTriggerBindingListener>> turnOffUiTriggers(BindingGroup bindingGroup, JComponent component) {
        final Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = new LinkedHashMap<Binding, List<UiTriggerBindingListener>>();
        for (Binding binding : bindingGroup.getBindings()) {
            final List<UiTriggerBindingListener> listeners = new ArrayList<UiTriggerBindingListener>();
            for (Object listener : binding.getBindingListeners()) {
                if (listener instanceof UiTriggerBindingListener) {
                    listeners.add((UiTriggerBindingListener) listener);
                    binding.removeBindingListener((UiTriggerBindingListener) listener);
                }
            }
            if (!listeners.isEmpty()) {
                bindingToListenersMapping.put(binding, listeners);
            }
        }
        return bindingToListenersMapping;
    }

    /**
     * Puts back the triggers turnOffUiTriggers took off.
     */
    public static void turnOnUiTriggers(Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping) {
        for (Map.Entry<Binding, List<UiTriggerBindingListener>> entry : bindingToListenersMapping.entrySet()) {
            for (UiTriggerBindingListener listener : entry.getValue()) {
                entry.getKey().addBindingListener(listener);
            }
        }
    }

    /**
     * @return the entity whose REC_KEY is recKey, or null
     */
    public static Object findEntityBeanWithRecKey(Class entityClass, BigDecimal recKey) {
        return getSingleEntityBeanResult(entityClass, "SELECT * FROM " + SQLUtility.toTableName(entityClass) + " WHERE REC_KEY = ?",
                Collections.singletonList(recKey));
    }

    /**
     * The rows of the query as entities of the class (its parameters in order); an empty list when there are none.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getEntityBeanResultList(Class<?> entityClass, String sql, List<?> parameters) {
        try {
            return (List<T>) (List) LocalPersistence.getResultList(entityClass, sql, parameters == null ? null : parameters.toArray());
        } catch (SQLException ex) {
            throw new IllegalStateException(sql, ex);
        }
    }

    /**
     * @return the first row of the query as an entity, or null
     */
    public static Object getSingleEntityBeanResult(Class entityClass, String sql, List<?> parameters) {
        final List<Object> results = getEntityBeanResultList(entityClass, sql, parameters);
        return results.isEmpty() ? null : results.get(0);
    }

    /**
     * @return the values of the first row of the query (its parameters in order), in column order, or null when
     * there is no row
     */
    public static Vector getSingleResult(String sql, List<?> parameters) {
        try (PreparedStatement statement = Engine.getSharedConnection().prepareStatement(sql)) {
            LocalPersistence.bind(statement, parameters == null ? null : parameters.toArray());
            try (ResultSet resultSet = statement.executeQuery()) {
                if (!resultSet.next()) {
                    return null;
                }
                final Vector<Object> values = new Vector<Object>();
                for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
                    values.add(resultSet.getObject(i));
                }
                return values;
            }
        } catch (SQLException ex) {
            throw new IllegalStateException(sql, ex);
        }
    }

    /**
     * The rows of a query run by the application server (online) as entities of the class. The server works on the
     * client's database, so the query runs there.
     */
    public static <T> List<T> getOnlineEnquiryResultList(String sql, Class<?> entityClass) {
        return getEntityBeanResultList(entityClass, sql, null);
    }

    /**
     * Inserts the entities (each with its REC_KEY) in one transaction.
     *
     * @return false when they could not be written (nothing is)
     */
    public static boolean persistEntityBeanWithRecKey(List<?> entities) {
        try (Connection connection = LocalPersistence.getConnection()) {
            connection.setAutoCommit(false);
            for (Object entity : entities) {
                LocalPersistence.insert(connection, entity);
            }
            connection.commit();
            return true;
        } catch (SQLException ex) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            return false;
        }
    }

    /**
     * Deletes the rows of the entities by their REC_KEY in one transaction.
     *
     * @return false when they could not be deleted (none is)
     */
    public static boolean removeEntityBeanWithRecKey(List<?> entities) {
        try (Connection connection = LocalPersistence.getConnection()) {
            connection.setAutoCommit(false);
            for (Object entity : entities) {
                final Object recKey = SQLUtility.getColumnFields(entity.getClass()).get("REC_KEY").get(entity);
                LocalPersistence.delete(connection, entity.getClass(), Collections.<String, Object>singletonMap("REC_KEY", recKey));
            }
            connection.commit();
            return true;
        } catch (SQLException | IllegalAccessException ex) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            return false;
        }
    }

    /**
     * Writes the entities in one transaction, each by its REC_KEY (taking the next key when it has none): the row is
     * updated when it is there, else inserted. A row the entity points at (ManyToOne) is written as its REC_KEY; the
     * rows of a collection mapped back to the entity (OneToMany mappedBy) are pointed at it and written after it.
     *
     * @return false when they could not be written (nothing is)
     */
    public static boolean mergeOrPersistEntityBeanWithRecKey(List<?> entities) {
        try (Connection connection = LocalPersistence.getConnection()) {
            connection.setAutoCommit(false);
            for (Object entity : entities) {
                mergeOrPersist(connection, entity);
            }
            connection.commit();
            return true;
        } catch (SQLException | ReflectiveOperationException ex) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            return false;
        }
    }

    private static void mergeOrPersist(Connection connection, Object entity) throws SQLException, ReflectiveOperationException {
        final Map<String, Field> fields = SQLUtility.getColumnFields(entity.getClass());
        if (fields.get("REC_KEY").get(entity) == null) {
            fields.get("REC_KEY").set(entity, LocalPersistence.nextRecKey(connection));
        }
        if (LocalPersistence.update(connection, entity, Collections.singletonMap("REC_KEY", fields.get("REC_KEY").get(entity))) == 0) {
            LocalPersistence.insert(connection, entity);
        }
        for (Field field : entity.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(OneToMany.class)) {
                field.setAccessible(true);
                final Collection<?> children = (Collection<?>) field.get(entity);
                for (Object child : children == null ? Collections.emptyList() : children) {
                    final Field backReference = child.getClass().getDeclaredField(field.getAnnotation(OneToMany.class).mappedBy());
                    backReference.setAccessible(true);
                    backReference.set(child, entity);
                    mergeOrPersist(connection, child);
                }
            }
        }
    }

    /**
     * Runs a statement that changes rows (its parameters in order).
     */
    public static void execute(String sql, List<?> parameters) {
        try {
            LocalPersistence.execute(Engine.getSharedConnection(), sql, parameters == null ? null : parameters.toArray());
        } catch (SQLException ex) {
            throw new IllegalStateException(sql, ex);
        }
    }

    /**
     * {@code SELECT <columns> FROM <table> [WHERE <conditions joined by AND>] [ORDER BY <column> ASC|DESC, ...]}.
     * A where column that starts with '\b' is a condition written out (without the '\b'); any other gives
     * {@code <column> <operator> <literal of the value>} (operator "=" when null), and none at all when its value is
     * null or empty. Strings and characters are quoted, numbers plain, dates TO_DATE literals.
     *
     * @param unused1 not used (the callers pass null)
     * @param unused2 not used (the callers pass null)
     */
    public static String getAssembledSqlForOracle(String tableName, String[] selectColumns, String[] whereColumns, String[] operators,
            Object[] values, Object unused1, Object unused2, String[] orderByColumns, boolean[] ascending) {
        final StringBuilder sql = new StringBuilder("SELECT ").append(String.join(", ", selectColumns)).append(" FROM ").append(tableName);
        final List<String> conditions = new ArrayList<String>();
        for (int i = 0; whereColumns != null && i < whereColumns.length; i++) {
            if (whereColumns[i].startsWith("\b")) {
                conditions.add(whereColumns[i].substring(1));
            } else if (values[i] != null && values[i].toString().length() != 0) {
                conditions.add(whereColumns[i] + " " + (operators[i] == null ? "=" : operators[i]) + " " + toOracleLiteral(values[i]));
            }
        }
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ").append(String.join(" AND ", conditions));
        }
        for (int i = 0; orderByColumns != null && i < orderByColumns.length; i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orderByColumns[i]).append(ascending[i] ? " ASC" : " DESC");
        }
        return sql.toString();
    }

    private static String toOracleLiteral(Object value) {
        if (value instanceof Date) {
            return "TO_DATE('" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) + "', 'YYYY-MM-DD HH24:MI:SS')";
        } else if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        } else if (value instanceof Number) {
            return value.toString();
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }

    /**
     * Whether the user may use the privilege of the program at the location (see BusinessUtility.checkPrivilege).
     */
    public static boolean checkPrivilege(String userId, String locId, String appCode, String privilegeId) {
        return BusinessUtility.checkPrivilege(userId, locId, appCode, privilegeId);
    }

    /**
     * Prints the rows of the model that are ticked (CHK_FLG) with the report of the code, on the default printer
     * without a dialog. The report finds the rows' REC_KEYs as REF_REC_KEY of the TMP_PRINT_POOL rows of one print
     * key (its parameter P_PRN_KEY); those rows are removed after printing. The report is
     * {@code <launch path>/report/<code>.jasper}; when that file is missing, the layout that ships with the client
     * (/report/<code>.jrxml) is compiled into it first.
     */
    public static void printDocument(ApplicationHomeVariable applicationHomeVariable, String reportCode, EpbTableModel epbTableModel)
            throws SQLException, JRException, IOException {
        final List<BigDecimal> recKeys = new ArrayList<BigDecimal>();
        for (int i = 0; i < epbTableModel.getRowCount(); i++) {
            final Map<String, Object> row = epbTableModel.getColumnToValueMapping(i);
            if (Boolean.TRUE.equals(row.get("CHK_FLG")) && row.get("REC_KEY") != null) {
                recKeys.add(new BigDecimal(row.get("REC_KEY").toString()));
            }
        }
        if (recKeys.isEmpty()) {
            EpbSimpleMessenger.showSimpleMessage("No document is ticked for printing.");
            return;
        }
        final File reportFile = getReportFile(reportCode);
        final Connection connection = Engine.getSharedConnection();
        final BigDecimal prnKey = LocalPersistence.nextRecKey(connection);
        try {
            for (BigDecimal recKey : recKeys) {
                LocalPersistence.execute(connection, "INSERT INTO TMP_PRINT_POOL (REC_KEY, PRN_KEY, REF_REC_KEY, PRN_DATE) VALUES (?, ?, ?, ?)",
                        new Object[]{LocalPersistence.nextRecKey(connection), prnKey, recKey, new Date()});
            }
            final Map<String, Object> reportParameters = new HashMap<String, Object>();
            reportParameters.put("P_PRN_KEY", prnKey);
            final JasperPrint print = JasperFillManager.fillReport(reportFile.getPath(), reportParameters, connection);
            JasperPrintManager.printReport(print, false);
        } finally {
            LocalPersistence.execute(connection, "DELETE FROM TMP_PRINT_POOL WHERE PRN_KEY = ?", new Object[]{prnKey});
        }
    }

    private static File getReportFile(String reportCode) throws JRException, IOException {
        final File reportFile = new File(new File(EpbSharedObjects.getApplicationLaunchPath(), "report"), reportCode + ".jasper");
        if (!reportFile.exists()) {
            try (InputStream layout = EpbApplicationUtility.class.getResourceAsStream("/report/" + reportCode + ".jrxml")) {
                if (layout == null) {
                    throw new FileNotFoundException(reportFile.getPath());
                }
                reportFile.getParentFile().mkdirs();
                JRSaver.saveObject(JasperCompileManager.compileReport(layout), reportFile);
            }
        }
        return reportFile;
    }

    public static JButton getPrintDocumentButton() {
        return getDocumentButton("printDocumentButton", "Print", "Print the ticked documents");
    }

    public static JButton getViewDocumentButton() {
        return getDocumentButton("viewDocumentButton", "View", "View the selected document");
    }

    public static JButton getEditDocumentButton() {
        return getDocumentButton("editDocumentButton", "Edit", "Edit the selected document");
    }

    public static JButton getAddDocumentButton() {
        return getDocumentButton("addDocumentButton", "New", "New document");
    }

    private static JButton getDocumentButton(String name, String text, String toolTipText) {
        final JButton button = new JButton(text);
        button.setName(name);
        button.setToolTipText(toolTipText);
        button.setFocusable(false);
        return button;
    }

    /**
     * The split panes of the screens redraw while the divider is dragged and can be collapsed with one click.
     */
    public static void customizeSplitPane(JSplitPane splitPane) {
        splitPane.setContinuousLayout(true);
        splitPane.setOneTouchExpandable(true);
    }
}
