/*
 * Mouse listener that opens a popup menu on a JTable whenever the platform's popup trigger fires.
 * Before the menu opens, the pressed row becomes the selection unless it is already selected, so a
 * right click keeps a multi-row selection. The menu's single item, Copy, builds tab-separated text
 * with Formatting.format and places it on the system clipboard: first a line of column names, then
 * one line for each selected row.
 */
package com.solrolin.epbtls.internal;

import com.bririren.framework.Formatting;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

/**
 * The popup menu of a table of documents (the table named by the document's master table): the row under the
 * pointer is selected, and Copy puts the selected rows, with a line of column names, on the clipboard as
 * tab-separated text.
 */
public class DocumentFunctionTableMenu extends MouseAdapter {

    private final String tableName;

    public DocumentFunctionTableMenu(String tableName) {
        this.tableName = tableName;
    }

    /**
     * Both press and release go to showMenu because platforms differ in which of the two events
     * reports isPopupTrigger; showMenu ignores the other one.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        showMenu(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        showMenu(e);
    }

    private void showMenu(MouseEvent e) {
        if (!e.isPopupTrigger() || !(e.getComponent() instanceof JTable)) {
            return;
        }
        final JTable table = (JTable) e.getComponent();
        // rowAtPoint answers -1 below the last row; in that case the selection is left as it is
        // and the menu still opens.
        final int row = table.rowAtPoint(e.getPoint());
        if (row >= 0 && !table.isRowSelected(row)) {
            table.setRowSelectionInterval(row, row);
        }
        final JPopupMenu popupMenu = new JPopupMenu(tableName);
        final JMenuItem copyMenuItem = new JMenuItem("Copy");
        copyMenuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent event) {
                copySelectedRows(table);
            }
        });
        popupMenu.add(copyMenuItem);
        popupMenu.show(table, e.getX(), e.getY());
    }

    private static void copySelectedRows(JTable table) {
        final StringBuilder text = new StringBuilder();
        for (int column = 0; column < table.getColumnCount(); column++) {
            text.append(column == 0 ? "" : "\t").append(table.getColumnName(column));
        }
        // The selected row indices and getValueAt both use view order. For example, with rows 0
        // and 2 selected in a table with columns A and B, the text is "A\tB\na0\tb0\na2\tb2".
        for (int row : table.getSelectedRows()) {
            text.append('\n');
            for (int column = 0; column < table.getColumnCount(); column++) {
                text.append(column == 0 ? "" : "\t").append(Formatting.format(table.getValueAt(row, column)));
            }
        }
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text.toString()), null);
    }
}
