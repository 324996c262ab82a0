/*
 * Paints every cell of the selection column with a single centred check box, reused for each cell.
 */
package com.bririren.epbtable.utl;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * Shows the check-box (selection) column: ticked when the value is true.
 */
public class EpbCTblCheckBoxTableCellRenderer implements TableCellRenderer {

    /**
     * This one check box is reconfigured and returned for every cell. Its state is set fresh on
     * each call and is not kept per row.
     */
    private final JCheckBox checkBox = new JCheckBox();

    public EpbCTblCheckBoxTableCellRenderer() {
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Only Boolean.TRUE ticks the box. Null, false and any other value draw it unticked.
        checkBox.setSelected(Boolean.TRUE.equals(value));
        // The box is opaque only for selected rows, so it paints the selection background there
        // and stays transparent elsewhere.
        checkBox.setOpaque(isSelected);
        checkBox.setBackground(table.getSelectionBackground());
        return checkBox;
    }
}
