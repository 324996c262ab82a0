package com.bririren.epbtable.utl;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the row number column like the table header: the number, centred, never highlighted.
 */
public class EpbCTblRownumCellRenderer extends DefaultTableCellRenderer {

    /**
     * @param epbCTblModel the table's model; the number is the model's value, so nothing else is read from it
     */
    public EpbCTblRownumCellRenderer(EpbCTblModel epbCTblModel) {
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, false, false, row, column);
        setOpaque(true);
        setBackground(UIManager.getColor("TableHeader.background"));
        setForeground(UIManager.getColor("TableHeader.foreground"));
        return this;
    }
}
