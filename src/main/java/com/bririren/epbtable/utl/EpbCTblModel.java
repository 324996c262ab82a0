/*
 * Backs a Swing JTable with a list of entity objects of one template class. It shows a row-number
 * column, then a check-box column when multi-selection is on, then one column per named field. The
 * column order comes from the per-user UI properties or, when those lack it, from the template
 * class's declared fields, and cells are read and written by property name through reflection.
 * Edits that finish in the custom cell editor pass through editingStopped and an optional row
 * update control. Rows are loaded by query (locally when offline, by remote call otherwise) or by
 * restore, each wrapped in work-started and work-done events to the registered listeners.
 * Single-row selection changes go to one static value-changed listener shared by all instances.
 */
package com.bririren.epbtable.utl;

import com.bririren.framework.UISetting;
import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.EpSysConstant;
import com.bririren.pst.entity.EpSysConstantLang;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Column layout: model column 0 is the row number, column 1 is the check box when
 * allowMultiSelection is true, and the rest map to registeredColumnSequenceArrays shifted by 2 (or
 * by 1 without multi-selection); every index method below applies this same offset.
 */
public class EpbCTblModel extends AbstractTableModel implements EpbCTblDataModelListener, CellEditorListener {

    /**
     * No-op handlers for this model's own listener role; fire only calls listeners held in
     * commonDataModelListeners, so these run only if this instance is added to such a list.
     */
    @Override
    public void workStarted(EpbCTblModelEvent event) {
        //do nothing
    }

    @Override
    public void workDone(EpbCTblModelEvent event) {
        //do nothing
    }

    @Override
    public void workCancelled(EpbCTblModelEvent event) {
        //do nothing
    }

    /**
     * Key suffix for the comma-separated column order, stored as <template simple name>.sequence
     * in the UI properties.
     */
    public static final String PROPERTIES_SEQUENCE = "sequence";
    private static final String COMMA = ",";
    private static final String EMPTY = "";
    private static final String PROPERTIES_WIDTH = ".width";
    private static final String PROPERTIES_TITLE = ".title";
    private static final String DOT = ".";
    /**
     * Separator placed between a field name and a constant value in constantValueToNameMapping
     * keys, so field status with value A is stored under status + \b + A.
     */
    private static final String TOKEN = "\b";
    /**
     * Model index of the row-number column; setValueAt ignores it, along with every index below
     * it.
     */
    private static final int ROWNUM_COLUMN_INDEX = 0;
    private static final int ROW_NUMBER_COLUMN_WIDTH = 35;
    private static final String ROW_NUMBER_COLUMN_NAME = "#";
    /**
     * Model index of the check-box column, used only when allowMultiSelection is true; otherwise
     * index 1 is the first data column.
     */
    private static final int SELECTION_COLUMN_INDEX = 1;
    private static final int SELECTION_COLUMN_WIDTH = 32;
    private static final String SELECTION_COLUMN_NAME = "";
    private static final String WORK_STARTED = "WORK_STARTED";
    private static final String WORK_DONE = "WORK_DONE";
    private static final String WORK_CANCELLED = "WORK_CANCELLED";
    private static final Dimension INTERCELL_SPACE = new Dimension(1, 1);
    private static float FONT_MULTIPLIER = 1.8F;
    private static final Log LOG = LogFactory.getLog(EpbCTblModel.class);
    private final JTable table;
    private final boolean offline;
    private final Class templateClass;
    /**
     * Per-user properties loaded for appCode; they hold the column sequence and widths, and take a
     * default sequence and updated widths in memory.
     */
    private final Properties uiProperties;
    /**
     * Column titles keyed by <simple name>.<field>.title, read for every data column in
     * applyRegisteredColumnProperties.
     */
    private final Properties translateProperties;
    private final String appCode;
    /**
     * Total model columns: the sequence length plus 1, or plus 2 with multi-selection, recomputed
     * whenever the sequence changes; for example, three names with multi-selection give 5.
     */
    private int columnSize = 0;
    /**
     * Row entities in model order; editingStopped indexes this list directly with the editor's
     * row.
     */
    private final java.util.List<Object> dataList = new ArrayList<Object>();
    /**
     * Model row indexes ticked in the check-box column, kept sorted so getSelectedList returns
     * rows top to bottom; removeSelectedList shifts them when a row goes.
     */
    private final TreeSet<Integer> multiSelectionIndexes = new TreeSet<Integer>();
    /**
     * Property names of the data columns in display order; entry i is model column i + 1, or i + 2
     * with multi-selection.
     */
    private String[] registeredColumnSequenceArrays;
    /**
     * One combo box per field, built by registeredConstant and keyed by field name.
     */
    private final Map<String, JComboBox> registeredConstantMapping = new HashMap<String, JComboBox>();
    /**
     * Maps field name + TOKEN + constant value to the display name, across every field registered
     * by registeredConstant.
     */
    private final Map<String, String> constantValueToNameMapping = new HashMap<String, String>();
    /**
     * Field names whose cells are editable; a name absent here makes its column read-only.
     */
    private final Set<String> editableFieldNameArrays = new HashSet<String>();
    /**
     * Fields backed by a PQ: getValueAt returns null for them and setValueAt does not write them.
     */
    private final Map<String, EpbCTblPQ> pqFieldNameMapping = new HashMap<String, EpbCTblPQ>();
    private EpbCTblIndicationSwitch registeredCommonIndicationSwitch = null;
    private final EpbCTblCheckBoxCellEditor checkBoxCellEditor = new EpbCTblCheckBoxCellEditor();
    private final EpbCTblCheckBoxTableCellRenderer checkBoxTableCellRenderer = new EpbCTblCheckBoxTableCellRenderer();
    private final java.util.List<EpbCTblDataModelListener> commonDataModelListeners = new ArrayList<EpbCTblDataModelListener>();
    private boolean allowMultiSelection = false;
    private final StandardTableCellRenderer tableCellRenderer;
    private final EpbCTblCellEditor epbCTblCellEditor;
    private final EpbCTblRownumCellRenderer epbCTblRownumCellRenderer;
    private EpbCTblRowUpdateControl epbCTblRowUpdateControl;
    private final java.util.List<EpbCtblColumnIndicationSwitch> registeredColumnIndicationSwitchList = new ArrayList<EpbCtblColumnIndicationSwitch>();

    /**
     * The order of steps matters. The sequence must be known before setModel so the table builds
     * the right number of columns, and the renderers and editor must exist before
     * applyRegisteredColumnProperties installs them.
     */
    public EpbCTblModel(String appCode, JTable table, Class templateClass, Properties translateProperties, boolean offline, boolean allowMultiSelection) throws InstantiationException, IllegalAccessException {
        this.appCode = appCode;
        this.table = table;
        this.templateClass = templateClass;
        uiProperties = EpbCtblCommonUtility.loadAppPropertiesFile(appCode, EpbSharedObjects.getUserId());
        this.translateProperties = translateProperties;
        this.offline = offline;
        this.allowMultiSelection = allowMultiSelection;
        // When the sequence is missing, a template with fields id, name and code gets id,name,code
        // under <simple name>.sequence; this is only set in the in-memory properties, not saved
        // here.
        String sequenceKey = templateClass.getSimpleName() + DOT + PROPERTIES_SEQUENCE;
        if (uiProperties == null || uiProperties.isEmpty() || !uiProperties.containsKey(sequenceKey)) {
            Field[] fields = templateClass.getDeclaredFields();
            String propertiesValue = EMPTY;
            for (Field field : fields) {
                if (propertiesValue == null || propertiesValue.isEmpty()) {
                    propertiesValue = field.getName();
                } else {
                    propertiesValue += COMMA + field.getName();
                }
            }
            uiProperties.setProperty(sequenceKey, propertiesValue);
        }
        // Splitting with limit -1 keeps trailing empty entries, so the column count is always the
        // comma count plus one.
        registeredColumnSequenceArrays = uiProperties.getProperty(sequenceKey).split(COMMA, -1);
        columnSize = allowMultiSelection
                ? registeredColumnSequenceArrays.length + 2 : registeredColumnSequenceArrays.length + 1;
        // Setting the model makes the table create its columns from getColumnCount, which
        // applyRegisteredColumnProperties then configures by index.
        this.table.setModel(this);
        // Precondition: the table must already be inside a JScrollPane, because customizeTable
        // casts its grandparent, and a failure there escapes the constructor.
        customizeTable(this.table);
        // initialize cell render
        tableCellRenderer = new StandardTableCellRenderer(this);
        epbCTblCellEditor = new EpbCTblCellEditor(this);
        epbCTblRownumCellRenderer = new EpbCTblRownumCellRenderer(this);
        // Must run before the editor listener is added below, since it makes epbCTblCellEditor the
        // Object.class default editor, and editingStopped casts its event source to that type.
        applyRegisteredColumnProperties();
        ListSelectionModel selectionModel = new DefaultListSelectionModel();
        // Single row selection, so getModelIndex sees at most one selected row.
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        ListSelectionListener listSelectionListener = new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Column selection stays on unless the only selected column is view column 0 (the
                // row-number column while columns keep their order), so a click there selects the
                // whole row rather than one cell.
                table.setColumnSelectionAllowed(
                        table.getSelectedColumns() == null
                        || table.getSelectedColumns().length != 1
                        || table.getSelectedColumns()[0] != ROWNUM_COLUMN_INDEX);
                // Events fired while the selection is still adjusting are skipped, so the listener
                // hears only the final row.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                // Yields -1 when no row or several rows are selected; the template's simple name
                // is passed as the table name.
                int selectionIndex = getModelIndex(table);
                setValueChanged(templateClass.getSimpleName(), selectionIndex);
            }
        };
        selectionModel.addListSelectionListener(listSelectionListener);
        this.table.setSelectionModel(selectionModel);
        //register celleditorlistener
        this.table.getDefaultEditor(Object.class).addCellEditorListener(this);
    }

    @Override
    public int getRowCount() {
        return dataList.size();
    }

    @Override
    public int getColumnCount() {
        return columnSize;
    }

    @Override
    public String getColumnName(int column) {
        // Names returned here are raw property names, not translated titles; isCellEditable and
        // applyRegisteredColumnProperties rely on that to match registrations and property keys.
        if (column == ROWNUM_COLUMN_INDEX) {
            return ROW_NUMBER_COLUMN_NAME;
        }
        if (allowMultiSelection && column == SELECTION_COLUMN_INDEX) {
            return SELECTION_COLUMN_NAME;
        }
        // Example with multi-selection and sequence id,name,code: column 3 maps to entry 1, name.
        return registeredColumnSequenceArrays[allowMultiSelection ? column - 2 : column - 1];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        if (allowMultiSelection && columnIndex == SELECTION_COLUMN_INDEX) {
            return true;
        }
        // The row-number column resolves to #, so it is editable only if # was registered as a
        // field name.
        String colName = getColumnName(columnIndex);
        return editableFieldNameArrays.contains(colName);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        try {
            // The row number is 1-based: model row 0 shows 1.
            if (columnIndex == ROWNUM_COLUMN_INDEX) {
                return rowIndex + 1;
            }
            if (allowMultiSelection && columnIndex == SELECTION_COLUMN_INDEX) {
                // A Boolean for the check-box renderer, true when the row's index is in
                // multiSelectionIndexes.
                return multiSelectionIndexes.contains(rowIndex);
            }
            Object entity = dataList.get(rowIndex);
            if (entity == null) {
                return null;
            }
            // Index -1 fetches the whole row entity rather than one property.
            if (columnIndex == -1) {
                return entity;
            }

            String colName = registeredColumnSequenceArrays[allowMultiSelection ? columnIndex - 2 : columnIndex - 1];
            if (pqFieldNameMapping.containsKey(colName)) {
                return null;
            } else {
                // getDeclaredField sees only fields declared on the template class itself and
                // throws NoSuchFieldException for other names; the catch below logs that and null
                // is returned. The value is read through the bean getter by PropertyUtils.
                Field field = templateClass.getDeclaredField(colName);
                if (field == null) {
                    return null;
                } else {
                    return PropertyUtils.getProperty(entity, colName);
                }
            }
        } catch (Throwable ex) {
            // The logged column number is the model index plus one.
            LOG.error("error" + "getValueAt(" + rowIndex + "," + (columnIndex + 1) + ")", ex);
        }
        return null;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        try {
            // Indexes 0 and below (the row-number column and the whole-row index -1) are never
            // written.
            if (columnIndex <= 0) {
                return;
            }
            Object entity = dataList.get(rowIndex);
            if (entity == null) {
                return;
            }

            if (allowMultiSelection && columnIndex == SELECTION_COLUMN_INDEX) {
                // aValue must be a Boolean here; null or another type throws, and the catch logs
                // it.
                if ((Boolean) aValue) {
                    multiSelectionIndexes.add(rowIndex);
                } else {
                    multiSelectionIndexes.remove(rowIndex);
                }
                return;
            }

            String colName = registeredColumnSequenceArrays[allowMultiSelection ? columnIndex - 2 : columnIndex - 1];

            // PQ-backed fields are skipped; other values go through the bean setter, and the field
            // must be declared on the template class itself.
            if (!pqFieldNameMapping.containsKey(colName)) {
                Field field = templateClass.getDeclaredField(colName);
                if (field == null) {
                    return;
                } else {
                    PropertyUtils.setProperty(entity, colName, aValue);
                }
            }
        } catch (Throwable ex) {
            LOG.error("error" + "setValueAt(" + rowIndex + "," + (columnIndex + 1) + ")", ex);
        }
    }

    @Override
    public void editingStopped(ChangeEvent changeEvent) {
        try {
            EpbCTblCellEditor cellEditor = (EpbCTblCellEditor) changeEvent.getSource();
            int row = cellEditor.getEditingRow();
            int column = cellEditor.getEditingColumn();
            String columnName = cellEditor.getEditingColumnName();
            Object originalValue = cellEditor.getOriginalValue();
            Object editedValue = cellEditor.getCellEditorValue();
            System.out.println("columnName:" + columnName);
            // Null-safe change test: null to a value, a value to null, or two unequal values. For
            // example, 5 edited to 5 skips the update but still reselects the cell.
            if ((originalValue == null && editedValue != null)
                    || (originalValue != null && editedValue == null)
                    || (originalValue != null && editedValue != null && !originalValue.equals(editedValue))) {
                Object entity = dataList.get(row);
                // beforeUpdateRow returning false vetoes the edit: the entity is left as is, and
                // the method returns before the cell is reselected.
                if (epbCTblRowUpdateControl != null) {
                    if (!epbCTblRowUpdateControl.beforeUpdateRow(entity, columnName, editedValue)) {
                        return;
                    }
                }
                // Written through EpbBeansUtility by column name, so afterUpdateRow sees the new
                // value before the row is repainted.
                EpbBeansUtility.inject(entity, columnName, editedValue, true);

                if (epbCTblRowUpdateControl != null) {
                    epbCTblRowUpdateControl.afterUpdateRow(entity, columnName, editedValue);
                }
                fireTableRowsUpdated(row, row);
            }
            // Reselects the edited row and column so the same cell stays selected after the editor
            // closes.
            table.getSelectionModel().setSelectionInterval(row, row);
            table.getColumnModel().getSelectionModel().setSelectionInterval(column, column);
        } catch (Throwable throwable) {
            LOG.error(throwable);
        }
    }

    @Override
    public void editingCanceled(ChangeEvent e) {

    }

    /**
     * Ticks every row (indexes 0 to size-1) or clears all ticks, then refreshes the whole table so
     * the check-box column repaints.
     */
    public void checkAll(boolean yesOrNo) {
        if (yesOrNo) {
            multiSelectionIndexes.clear();
            for (int index = 0; index < dataList.size(); index++) {
                multiSelectionIndexes.add(index);
            }
        } else {
            multiSelectionIndexes.clear();
        }
        fireTableDataChanged();
    }

    /**
     * The control can veto or follow each edit in editingStopped; null turns both hooks off.
     */
    public void registeredEpbCTblRowUpdateControl(EpbCTblRowUpdateControl epbCTblRowUpdateControl) {
        this.epbCTblRowUpdateControl = epbCTblRowUpdateControl;
    }

    public JTable getTable() {
        return table;
    }

    /**
     * Adds to the editable set; repeated names have no extra effect, and a null array is ignored.
     */
    public void registeredEditableColumns(String... fieldNames) {
        if (fieldNames != null) {
            for (String fieldName : fieldNames) {
                editableFieldNameArrays.add(fieldName);
            }
        }
    }

    public void registeredCommonIndicationSwitch(EpbCTblIndicationSwitch commonIndicationSwitch) {
        this.registeredCommonIndicationSwitch = commonIndicationSwitch;
    }

    /**
     * The PQ is initialized before it is stored; registering the same field again replaces the
     * earlier one.
     */
    public void registeredPQ(String fieldName, EpbCTblPQ commonPQ) {
        commonPQ.initialize();
        pqFieldNameMapping.put(fieldName, commonPQ);
    }

    /**
     * Replaces the column order, then table.tableChanged(null) makes the JTable treat the
     * structure as changed. It clears the selection and rebuilds the columns from the model, which
     * resets widths and titles, and applyRegisteredColumnProperties restores them from the
     * properties.
     */
    public void registerColumnSequence(String[] labelSequence) {
        try {
            Arrays.fill(registeredColumnSequenceArrays, null);
            if (labelSequence == null) {
                return;
            }
            registeredColumnSequenceArrays = new String[labelSequence.length];
            // A copy is kept, so later changes to the caller's array do not move the columns.
            System.arraycopy(labelSequence, 0, registeredColumnSequenceArrays, 0, labelSequence.length);
            columnSize = allowMultiSelection ? registeredColumnSequenceArrays.length + 2 : registeredColumnSequenceArrays.length + 1;
            table.tableChanged(null);
            applyRegisteredColumnProperties();
        } catch (Throwable throwable) {
            LOG.error("failed to registerColumnSequence", throwable);
        }
    }

    // throws: LocalPersistence.getResultList reports a failed query as SQLException
    @SuppressWarnings("unchecked")
    public void registeredConstant(String fieldName, String tableName, String colName) throws java.sql.SQLException {
        // Builds a combo box for fieldName whose items are the raw constant values in ascending
        // order, displayed by name. The name comes from a language row for the current charset
        // when one matches, and from the constant row otherwise.
        JComboBox jComboBox = new JComboBox();
        java.util.List<Object> entities = LocalPersistence.getResultList(EpSysConstant.class, "SELECT * FROM EP_SYS_CONSTANT WHERE TABLE_NAME = ? AND COL_NAME = ? ORDER BY VALUE ASC", new Object[]{tableName, colName});
        java.util.List<Object> langEntities = LocalPersistence.getResultList(EpSysConstantLang.class, "SELECT * FROM EP_SYS_CONSTANT_LANG WHERE TABLE_NAME = ? AND COL_NAME = ? AND CHARSET = ?", new Object[]{tableName, colName, EpbSharedObjects.getCharset()});
        final Map<String, String> valueToNameMapping = new HashMap<String, String>();
        for (Object entity : entities) {
            EpSysConstant epSysConstant = (EpSysConstant) entity;
            if (!langEntities.isEmpty()) {
                for (Object lang : langEntities) {
                    // When several language rows share a value, the last one checked wins.
                    if (epSysConstant.getValue().equals(((EpSysConstantLang) lang).getValue())) {
                        epSysConstant.setValueName(((EpSysConstantLang) lang).getValueName());
                    }
                }
            }
            jComboBox.addItem(epSysConstant.getValue());
            valueToNameMapping.put(epSysConstant.getValue(), epSysConstant.getValueName());
            // Shared map, so getConstantValue can translate a value for a field without the combo
            // box.
            constantValueToNameMapping.put(fieldName + TOKEN + epSysConstant.getValue(), epSysConstant.getValueName());
        }
        jComboBox.setRenderer(new BasicComboBoxRenderer() {

            @Override
            public Component getListCellRendererComponent(JList list,
                    Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                JLabel label = (JLabel) super.getListCellRendererComponent(
                        list, value, index, isSelected, cellHasFocus);
                // A value with no mapping gets null text.
                label.setText(valueToNameMapping.get(value));
                return label;
            }
        });
        // Registering the same field again replaces its combo box; its earlier name entries stay
        // unless a value overwrites them.
        registeredConstantMapping.put(fieldName, jComboBox);
        // The query lists are cleared only after their data has been copied into the map and the
        // combo box.
        entities.clear();
        langEntities.clear();
    }

    public String getConstantValue(String fieldName, String value) {
        // Returns null for an unregistered field or an unknown value.
        return constantValueToNameMapping.get(fieldName + TOKEN + value);
    }

    public JComboBox getRegisteredConstant(String colName) {
        return registeredConstantMapping.get(colName);
    }

    public EpbCTblIndicationSwitch getRegisteredCommonIndicationSwitch() {
        return registeredCommonIndicationSwitch;
    }

    /**
     * Returns the live map, so changes by callers affect getValueAt and setValueAt.
     */
    public Map<String, EpbCTblPQ> getRegisteredPQs() {
        return pqFieldNameMapping;
    }

    public Class getTableClass() {
        return templateClass;
    }

    /**
     * Rows come out in ascending model order because the indexes are held in a TreeSet.
     */
    public java.util.List<Object> getSelectedList() {
        java.util.List<Object> selectedList = new ArrayList<Object>();
        for (Integer index : multiSelectionIndexes) {
            selectedList.add(dataList.get(index));
        }
        return selectedList;
    }

    /**
     * The live list: changing it directly sends no table events and does not shift the ticks.
     */
    public java.util.List<Object> getDataList() {
        return dataList;
    }

    /**
     * Removes one model row and keeps the ticks aligned: ticks on later rows move up by one, and a
     * tick on the removed row is dropped, so ticks 1,3,5 with row 3 removed become 1,4.
     */
    public boolean removeSelectedList(int selectedIndex) {
        try {
            if (selectedIndex < 0 || selectedIndex >= dataList.size()) {
                return false;
            }
            dataList.remove(selectedIndex);
            TreeSet<Integer> shiftedIndexes = new TreeSet<Integer>();
            for (Integer index : multiSelectionIndexes) {
                if (index != selectedIndex) {
                    shiftedIndexes.add(index > selectedIndex ? index - 1 : index);
                }
            }
            multiSelectionIndexes.clear();
            multiSelectionIndexes.addAll(shiftedIndexes);
            fireTableRowsDeleted(selectedIndex, selectedIndex);
            return true;
        } catch (Throwable throwable) {
            LOG.error("Failed to remove the selected row.(" + selectedIndex + ")", throwable);
            return false;
        }
    }

    /**
     * Returns the model index of the single selected row, converted through the table's row sorter
     * if any, or -1 for none, several or a failure.
     */
    public int getModelIndex(JTable jTable) {
        try {
            if (jTable.getSelectedRowCount() != 1) {
                return -1;
            }
            int rowIndex = jTable.getSelectedRows()[0];
            int modelIndex = jTable.convertRowIndexToModel(rowIndex);
            return modelIndex;
        } catch (Throwable throwable) {
            LOG.error("Faild to getModelIndex", throwable);
        }
        return -1;
    }

    /**
     * Replaces all rows with the query result: offline runs the SQL locally with an empty
     * parameter array, otherwise the rows are pulled remotely for the template class. Old rows and
     * ticks are cleared first, a failure is logged and returns false, and WORK_DONE is sent from
     * finally so it follows every WORK_STARTED.
     */
    public boolean query(String sql) {
        try {
            fire(WORK_STARTED);
            dataList.clear();
            multiSelectionIndexes.clear();
            java.util.List<Object> entities;
            if (offline) {
                @SuppressWarnings("unchecked")
                Object[] objects = Collections.EMPTY_LIST.toArray();
                entities = LocalPersistence.getResultList(templateClass, sql, objects);
            } else {
                entities = EPBRemoteFunctionCall.pullEntities(sql, templateClass);
            }
            if (entities.isEmpty()) {
                fireTableDataChanged();
                return true;
            }
            dataList.addAll(entities);
            fireTableDataChanged();
            return true;
        } catch (Throwable ex) {
            LOG.error("error exec query", ex);
            return false;
        } finally {
            fire(WORK_DONE);
        }
    }

    /**
     * Like query, but takes rows the caller already holds; the element references are added, and a
     * null list fails and returns false.
     */
    public boolean restore(java.util.List<Object> poolDataList) {
        try {
            fire(WORK_STARTED);
            dataList.clear();
            multiSelectionIndexes.clear();
            dataList.addAll(poolDataList);
            fireTableDataChanged();
            return true;
        } catch (Throwable ex) {
            LOG.error("error restore", ex);
            return false;
        } finally {
            fire(WORK_DONE);
        }
    }

    public Properties getTableUiProperties() {
        Properties tableProperties = new Properties();
        java.util.List<String> columnSequence = new ArrayList<String>();
        Map<String, Integer> columnWidths = new HashMap<String, Integer>();
        TableColumnModel tableColumnModel = table.getColumnModel();
        // Walks columns in view order, so user reordering is captured. The row number and
        // checkbox columns are skipped by their model index. Names are resolved through each
        // column's model index.
        for (int j = 0; j < tableColumnModel.getColumnCount(); j++) {
            TableColumn tableColumn = tableColumnModel.getColumn(j);
            int columnModelIndex = tableColumn.getModelIndex();
            if (ROWNUM_COLUMN_INDEX == columnModelIndex
                    || (allowMultiSelection && SELECTION_COLUMN_INDEX == columnModelIndex)) {
                continue;
            }
            String columnName = getColumnName(columnModelIndex);
            columnSequence.add(columnName);
            //set width
            int width = tableColumn.getWidth();
            columnWidths.put(columnName, width);
        }
        // Example: view order #, check box, name, code gives sequence name,code, plus keys <simple
        // name>.name.width and <simple name>.code.width holding the on-screen widths as strings.
        String sequence = EMPTY;
        for (String key : columnSequence) {
            sequence = sequence == null || sequence.length() == 0
                    ? key : sequence + COMMA + key;
        }
        // Keys use the format the constructor and applyRegisteredColumnProperties read, so a save
        // and reload round-trips the order and widths.
        tableProperties.put(templateClass.getSimpleName() + DOT + PROPERTIES_SEQUENCE, sequence);
        for (String colName : columnWidths.keySet()) {
            tableProperties.put(templateClass.getSimpleName() + DOT + colName + PROPERTIES_WIDTH, columnWidths.get(colName) + EMPTY);
        }
        return tableProperties;
    }

    public Properties getTableTranslateProperties() {
        return translateProperties;
    }

    public void addCommonDataModelListener(EpbCTblDataModelListener listener) {
        commonDataModelListeners.add(listener);
    }

    public void removeCommonDataModelListener(EpbCTblDataModelListener listener) {
        commonDataModelListeners.remove(listener);
    }

    /**
     * Saves the current view order and widths for this app and user, which the constructor of a
     * later model reads back.
     */
    public void persistTableProperties() {
        EpbCtblCommonUtility.persistProperties(appCode, EpbSharedObjects.getUserId(), getTableUiProperties());
    }

    /**
     * The listener field is static, so the last call on any instance replaces the listener for
     * every model.
     */
    public void setValueChangedListener(EpbCTblValueChangedListener valueChangedListener) {
        _valueChangedListener = valueChangedListener;
    }

    /**
     * Drops all rows and ticks; columns and registrations stay in place.
     */
    public void cleanup() {
        dataList.clear();
        multiSelectionIndexes.clear();
        fireTableDataChanged();
    }

    public boolean getAllowMultiSelection() {
        return allowMultiSelection;
    }

    /**
     * Writes the widths the columns have on screen into the UI properties, so that rebuilding the columns
     * (registerColumnSequence) keeps them.
     */
    public void updateTableUiWidthProperties() {
        // Only width keys are copied; the sequence in uiProperties keeps the order it had before.
        for (Map.Entry<Object, Object> entry : getTableUiProperties().entrySet()) {
            if (entry.getKey().toString().endsWith(PROPERTIES_WIDTH)) {
                uiProperties.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Add to this list to register a column indication switch.
     */
    public java.util.List<EpbCtblColumnIndicationSwitch> getRegisteredColumnIndicationSwitchList() {
        return registeredColumnIndicationSwitchList;
    }

    /**
     * Rows leave this model at once (removeSelectedList) and come only from query and restore, so no row is
     * marked removed or inserted.
     */
    public boolean isRemovedRow(int rowIndex) {
        return false;
    }

    /**
     * Always false, like isRemovedRow.
     */
    public boolean isInsertedRow(int rowIndex) {
        return false;
    }

    /**
     * No field of this model is shown as a check box: flag fields show their text.
     */
    public boolean boolRegisteredCheckBox(String fieldName) {
        return false;
    }

    /**
     * Always null, matching boolRegisteredCheckBox returning false for every field.
     */
    public javax.swing.JCheckBox getRegisteredCheckBox(String fieldName) {
        return null;
    }

    /**
     * Sets up cell selection and turns off auto-resize so preferred widths hold and the table
     * scrolls sideways. Headers can be dragged, and getTableUiProperties saves the resulting
     * order.
     */
    private void customizeTable(JTable table) {
        // settings
        table.setCellSelectionEnabled(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.getTableHeader().setReorderingAllowed(true);
        table.getTableHeader().setFont(
                new Font("SanSerif", Font.BOLD, 12));
        table.setRowHeight(UISetting.getTableRowHeightSmallValue());
        table.setIntercellSpacing(INTERCELL_SPACE);
        // No row sorter is created here, and editingStopped indexes dataList with the editor's row
        // as is.
        table.setAutoCreateRowSorter(false);
        // Needed so table.tableChanged(null) in registerColumnSequence rebuilds the columns from
        // the model.
        table.setAutoCreateColumnsFromModel(true);
        table.setOpaque(UISetting.isTableOpaque());
        // The parent must be the viewport and the grandparent the JScrollPane; any other layout
        // throws out of the constructor.
        JScrollPane verticalScrollPane = (JScrollPane) table.getParent().getParent();
        verticalScrollPane.getViewport().setOpaque(false);
        verticalScrollPane.setOpaque(false);
        table.setOpaque(false);
        JButton verticalButton = new JButton();
        verticalButton.setFont(verticalButton.getFont().deriveFont(verticalButton.getFont().getSize() * FONT_MULTIPLIER));
        // Fixes the vertical scroll bar's preferred width at 16 pixels.
        verticalScrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(16, 0));
    }

    /**
     * Sends one event type to each registered listener, each with its own event; a type other than
     * the three known ones sends nothing.
     */
    private void fire(String fireType) {
        try {
            // Iterates over a snapshot so a listener can add or remove listeners during dispatch;
            // an exception from one listener ends dispatch for the rest, since the catch wraps the
            // whole loop.
            Object[] listenersArray = commonDataModelListeners.toArray();
            for (Object listener : listenersArray) {
                if (WORK_STARTED.equals(fireType)) {
                    ((EpbCTblDataModelListener) listener).workStarted(new EpbCTblModelEvent(this));
                } else if (WORK_DONE.equals(fireType)) {
                    ((EpbCTblDataModelListener) listener).workDone(new EpbCTblModelEvent(this));
                } else if (WORK_CANCELLED.equals(fireType)) {
                    ((EpbCTblDataModelListener) listener).workCancelled(new EpbCTblModelEvent(this));
                }
            }
        } catch (Throwable throwable) {
            LOG.error("errorfire", throwable);
        }
    }

    /**
     * Reapplies the column setup after the columns are created or rebuilt: row-number width,
     * default editors and renderers, the fixed check-box column, then each data column's title and
     * width. An exception stops the remaining steps and is only logged.
     */
    private void applyRegisteredColumnProperties() {
        try {
            //rownum column
            if (table.getColumnModel().getColumnCount() > 0) {
                TableColumn tableColumn = table.getColumnModel().getColumn(ROWNUM_COLUMN_INDEX);
                tableColumn.setPreferredWidth(40);
            }
            TableColumn tableColumn = table.getColumnModel().getColumn(ROWNUM_COLUMN_INDEX);
            tableColumn.setHeaderValue(ROW_NUMBER_COLUMN_NAME);
            tableColumn.setPreferredWidth(ROW_NUMBER_COLUMN_WIDTH);

            //set default cell editor
            table.setDefaultEditor(Object.class, epbCTblCellEditor);
            // AbstractTableModel reports Object as every column's class and this model does not
            // override that, so the Object.class entries are the ones the table uses.
            table.setDefaultEditor(String.class, epbCTblCellEditor);
            table.setDefaultEditor(Number.class, epbCTblCellEditor);
            table.setDefaultEditor(Boolean.class, epbCTblCellEditor);
            table.setDefaultEditor(Character.class, epbCTblCellEditor);
            table.setDefaultEditor(Date.class, epbCTblCellEditor);
            table.setDefaultEditor(java.sql.Date.class, epbCTblCellEditor);

            //selection column
            if (allowMultiSelection) {
                // The check-box column gets a fixed 32-pixel, non-resizable width and its own
                // renderer and editor, which take precedence over the defaults.
                tableColumn = table.getColumnModel().getColumn(SELECTION_COLUMN_INDEX);
                tableColumn.setHeaderValue(SELECTION_COLUMN_NAME);
                tableColumn.setMaxWidth(SELECTION_COLUMN_WIDTH);
                tableColumn.setMinWidth(SELECTION_COLUMN_WIDTH);
                tableColumn.setPreferredWidth(SELECTION_COLUMN_WIDTH);
                tableColumn.setResizable(false);
                tableColumn.setCellRenderer(checkBoxTableCellRenderer);
                tableColumn.setCellEditor(checkBoxCellEditor);
            }

            //set default cell renderer
            table.setDefaultRenderer(Object.class, tableCellRenderer);
            table.setDefaultRenderer(String.class, tableCellRenderer);
            table.setDefaultRenderer(Number.class, tableCellRenderer);
            table.setDefaultRenderer(Boolean.class, tableCellRenderer);
            table.setDefaultRenderer(Character.class, tableCellRenderer);
            table.setDefaultRenderer(Date.class, tableCellRenderer);
            table.setDefaultRenderer(java.sql.Date.class, tableCellRenderer);

            //set rownum cell renderer
            table.getColumnModel().getColumn(ROWNUM_COLUMN_INDEX)
                    .setCellRenderer(epbCTblRownumCellRenderer);

            //properties
            for (int columnIndex = allowMultiSelection ? SELECTION_COLUMN_INDEX + 1 : SELECTION_COLUMN_INDEX; columnIndex <= table.getColumnCount() && columnIndex <= (allowMultiSelection ? registeredColumnSequenceArrays.length + 1 : registeredColumnSequenceArrays.length); columnIndex++) {
                // The loop covers only data columns, from the first after the row-number (and
                // check-box) column to the last sequence entry, also capped by the table's column
                // count; multi-selection with three names visits columns 2, 3 and 4.
                tableColumn = table.getColumnModel().getColumn(columnIndex);
                String colName = getColumnName(columnIndex);
                String titleKey = templateClass.getSimpleName() + DOT + colName + PROPERTIES_TITLE;
                // The title comes from the translate properties under <simple name>.<field>.title,
                // or else is the raw field name.
                String columnName = translateProperties.containsKey(titleKey)
                        ? translateProperties.getProperty(titleKey) : colName;
                if (columnName != null) {
                    tableColumn.setHeaderValue(columnName);
                } else {
                    tableColumn.setHeaderValue(colName);
                }
                //set width
                String widthKey = templateClass.getSimpleName() + DOT + colName + PROPERTIES_WIDTH;
                // The width comes from the UI properties under <simple name>.<field>.width: 80
                // when the key is absent, 40 when the value is empty. A non-numeric value throws
                // and leaves the later columns unset.
                String width = uiProperties.containsKey(widthKey)
                        ? uiProperties.getProperty(widthKey) : "80";
                Integer columnWidth =
                        width == null || width.length() == 0
                        ? 40 : Integer.valueOf(width);
                tableColumn.setPreferredWidth(columnWidth);
            }
        } catch (Throwable throwable) {
            LOG.error("applyRegisteredColumnProperties", throwable);
        }
    }
    
    /**
     * Shared by all instances; while null, selection changes are not reported.
     */
    private static EpbCTblValueChangedListener _valueChangedListener;

    /**
     * Each model's selection listener calls this with its template's simple name, so one listener
     * can tell the tables apart.
     */
    private static void setValueChanged(String tableName, int selectedIndex) {
        if (_valueChangedListener != null) {
            _valueChangedListener.valueChanged(tableName, selectedIndex);
        }
    }
}
