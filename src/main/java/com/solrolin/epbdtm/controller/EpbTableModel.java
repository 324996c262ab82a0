package com.solrolin.epbdtm.controller;

import com.bririren.framework.Formatting;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.model.DataModel;
import com.solrolin.epbdtm.model.DataModelEvent;
import com.solrolin.epbdtm.model.DataModelListener;
import com.solrolin.epbdtm.view.RenderingConvertor;

import java.awt.Component;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The model of a table that shows the rows of a query (see DataModel), its columns named by the column labels.
 * Cells show the text of the rendering convertor registered for their column, given the row and the registered
 * parameters; columns made editable take their values back through the editor component registered for them.
 */
public class EpbTableModel extends AbstractTableModel {

    private final JTable table;
    private final DataModel dataModel = new DataModel();
    private final Map<String, Object> parameterMap = new HashMap<String, Object>();
    private final Map<String, RenderingConvertor> renderingConvertors = new HashMap<String, RenderingConvertor>();
    private final Set<String> editableColumns = new HashSet<String>();
    private final Map<String, JComponent> editorComponents = new HashMap<String, JComponent>();

    private EpbTableModel(JTable table) {
        this.table = table;
        dataModel.addDataModelListener(new DataModelListener() {

            @Override
            public void dataModelContentChanged(DataModelEvent dataModelEvent) {
                fireTableDataChanged();
            }

            @Override
            public void dataModelStructureChanged(DataModelEvent dataModelEvent) {
                fireTableStructureChanged();
            }

            @Override
            public void dataModelWorkStarted(DataModelEvent dataModelEvent) {
            }

            @Override
            public void dataModelWorkCancelled(DataModelEvent dataModelEvent) {
            }

            @Override
            public void dataModelWorkDone(DataModelEvent dataModelEvent) {
            }
        });
    }

    /**
     * Gives the table a model for data of the server. The server and the client share one database here.
     */
    public static void intrudeTableWithOnlineDataModel(JTable table) {
        intrude(table);
    }

    /**
     * Gives the table a model for data of the client's database.
     */
    public static void intrudeTableWithOfflineDataModel(JTable table) {
        intrude(table);
    }

    private static void intrude(JTable table) {
        final EpbTableModel epbTableModel = new EpbTableModel(table);
        table.setModel(epbTableModel);
        table.setAutoCreateRowSorter(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setDefaultRenderer(Object.class, epbTableModel.new ConvertingCellRenderer());
    }

    public DataModel getDataModel() {
        return dataModel;
    }

    /**
     * Runs the query, its parameters bound in order, and shows its rows.
     */
    public void query(String sql, Object... parameters) throws SQLException {
        dataModel.query(Engine.getSharedConnection(), sql, parameters);
    }

    /**
     * Shows the columns and rows given (no rows for null).
     */
    public void restore(ResultSetMetaData metaData, Vector<Vector> rows) throws SQLException {
        dataModel.restore(metaData, rows);
    }

    /**
     * Drops the rows.
     */
    public void cleanUp() {
        dataModel.clear();
    }

    public void registerParameter(String name, Object value) {
        parameterMap.put(name, value);
    }

    public void registerRenderingConvertor(String column, RenderingConvertor renderingConvertor) {
        renderingConvertors.put(column, renderingConvertor);
    }

    public void setColumnEditable(String column, boolean editable) {
        if (editable) {
            editableColumns.add(column);
        } else {
            editableColumns.remove(column);
        }
    }

    /**
     * The component (a JCheckBox, JComboBox or JTextField) that edits the column's cells.
     */
    public void registerEditorComponent(String column, JComponent editorComponent) {
        editorComponents.put(column, editorComponent);
        installEditors();
    }

    /**
     * @return a copy of the row: column label to value
     */
    public Map<String, Object> getColumnToValueMapping(int modelRow) {
        final Map<String, Object> columnToValueMapping = new LinkedHashMap<String, Object>();
        final Vector row = dataModel.getRows().get(modelRow);
        for (int i = 0; i < getColumnCount(); i++) {
            columnToValueMapping.put(getColumnName(i), row.get(i));
        }
        return columnToValueMapping;
    }

    /**
     * Writes the values of the columns the map holds into the row.
     */
    @SuppressWarnings("unchecked")
    public void setRow(int modelRow, Map<String, Object> columnToValueMapping) {
        final Vector row = dataModel.getRows().get(modelRow);
        for (int i = 0; i < getColumnCount(); i++) {
            if (columnToValueMapping.containsKey(getColumnName(i))) {
                row.set(i, columnToValueMapping.get(getColumnName(i)));
            }
        }
        fireTableRowsUpdated(modelRow, modelRow);
    }

    public void removeRow(int modelRow) {
        dataModel.getRows().remove(modelRow);
        fireTableRowsDeleted(modelRow, modelRow);
    }

    @Override
    public int getRowCount() {
        return dataModel.getRows().size();
    }

    @Override
    public int getColumnCount() {
        try {
            return dataModel.getMetaData() == null ? 0 : dataModel.getMetaData().getColumnCount();
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public String getColumnName(int column) {
        try {
            return dataModel.getMetaData().getColumnLabel(column + 1);
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * A column edited by a check box holds booleans; the others any value.
     */
    @Override
    public Class<?> getColumnClass(int column) {
        return editorComponents.get(getColumnName(column)) instanceof JCheckBox ? Boolean.class : Object.class;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return dataModel.getRows().get(rowIndex).get(columnIndex);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return editableColumns.contains(getColumnName(columnIndex));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        dataModel.getRows().get(rowIndex).set(columnIndex, value);
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    /**
     * The table makes new columns on a change of structure; they get the registered editors again.
     */
    @Override
    public void fireTableStructureChanged() {
        super.fireTableStructureChanged();
        installEditors();
    }

    private void installEditors() {
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            final TableColumn tableColumn = table.getColumnModel().getColumn(i);
            final JComponent editorComponent = editorComponents.get(getColumnName(tableColumn.getModelIndex()));
            if (editorComponent instanceof JCheckBox) {
                tableColumn.setCellEditor(new DefaultCellEditor((JCheckBox) editorComponent));
            } else if (editorComponent instanceof JComboBox) {
                tableColumn.setCellEditor(new DefaultCellEditor((JComboBox) editorComponent));
            } else if (editorComponent instanceof JTextField) {
                tableColumn.setCellEditor(new DefaultCellEditor((JTextField) editorComponent));
            }
        }
    }

    /**
     * Shows a cell through the convertor of its column, or the value itself.
     */
    private class ConvertingCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            final int modelColumn = table.convertColumnIndexToModel(column);
            final String columnName = getColumnName(modelColumn);
            final RenderingConvertor renderingConvertor = renderingConvertors.get(columnName);
            String text = null;
            if (renderingConvertor != null) {
                text = renderingConvertor.getConvertedValueString(columnName, value,
                        getColumnToValueMapping(table.convertRowIndexToModel(row)), parameterMap);
            }
            return super.getTableCellRendererComponent(table, text == null ? Formatting.format(value) : text, isSelected, hasFocus, row, column);
        }
    }
}
