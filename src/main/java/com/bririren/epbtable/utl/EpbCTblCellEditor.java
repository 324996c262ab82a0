package com.bririren.epbtable.utl;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * The text editor of a table's cells. It remembers the cell it edits and the value the cell had, which the model
 * reads when editing stops.
 */
public class EpbCTblCellEditor extends DefaultCellEditor {

    private int editingRow = -1;
    private int editingColumn = -1;
    private String editingColumnName;
    private Object originalValue;

    public EpbCTblCellEditor(EpbCTblModel epbCTblModel) {
        super(new JTextField());
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        editingRow = row;
        editingColumn = column;
        editingColumnName = table.getColumnName(column);
        originalValue = value;
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public int getEditingRow() {
        return editingRow;
    }

    public int getEditingColumn() {
        return editingColumn;
    }

    /**
     * The field name of the edited column.
     */
    public String getEditingColumnName() {
        return editingColumnName;
    }

    public Object getOriginalValue() {
        return originalValue;
    }
}
