/*
 * Shows a block's rows in a Swing table. The constructor walks the template class's column fields
 * once and fills two index-aligned lists, column names and one transform per column, placing each
 * transform's target column right after its source field. getValueAt reads the row property by
 * reflection, runs the column's transform when there is one, and formats the result as display
 * text.
 */
package com.bririren.framework;

import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The rows of a block as a table: one column per property, each name a transform support shows right after its
 * source.
 */
class BlockTableModel extends AbstractTableModel {

    private final Block block;
    private final List<String> columnNames = new ArrayList<String>();
    /**
     * Index-aligned with columnNames: null marks a plain property column, otherwise the support
     * whose target this column shows.
     */
    private final List<TransformSupport> columnTransforms = new ArrayList<TransformSupport>();

    BlockTableModel(Block block) {
        this.block = block;
        for (java.lang.reflect.Field field : SQLUtility.getColumnFields(block.getTemplateClass()).values()) {
            columnNames.add(field.getName());
            // The null placeholder keeps both lists the same length, so a column index works in
            // either.
            columnTransforms.add(null);
            for (TransformSupport transformSupport : block.getTransformSupports()) {
                if (field.getName().equals(transformSupport.getSourceFieldName())) {
                    columnNames.add(transformSupport.getTargetFieldName());
                    columnTransforms.add(transformSupport);
                }
            }
        }
    }

    public int getRowCount() {
        // The count is read from the block on every call rather than cached.
        return block.getRows().size();
    }

    public int getColumnCount() {
        return columnNames.size();
    }

    @Override
    public String getColumnName(int column) {
        return columnNames.get(column);
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        final Object row = block.getRows().get(rowIndex);
        try {
            // A transform column reads the support's source property, because the target name is
            // not a property of the row.
            final TransformSupport transformSupport = columnTransforms.get(columnIndex);
            if (transformSupport != null) {
                return Formatting.format(transformSupport.transform(
                        PropertyUtils.getProperty(row, transformSupport.getSourceFieldName()), row, block.getValueContexts()));
            }
            return Formatting.format(PropertyUtils.getProperty(row, columnNames.get(columnIndex)));
        } catch (ReflectiveOperationException ex) {
            // A reflection failure shows as an empty cell instead of an exception during painting.
            return "";
        }
    }
}
