package com.bririren.tls.component;

import com.bririren.persistence.SQLUtility;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * A modal list of beans with a tick box per row; OK hands back the ticked beans in the order of the list.
 */
public class MultipleChoiceDialog extends JDialog {

    private final DefaultTableModel tableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 0;
        }

        @Override
        public Class<?> getColumnClass(int column) {
            return column == 0 ? Boolean.class : Object.class;
        }
    };
    private final JTable table = new JTable(tableModel);
    private List rows = new ArrayList();
    private final List choices = new ArrayList();
    private boolean cancelled = true;

    public MultipleChoiceDialog() {
        super(EpbSharedObjects.getShellFrame(), true);
        setName("multipleChoiceDialog");
        table.setName("multipleChoiceTable");
        final JButton okButton = new JButton("OK");
        okButton.setName("okButton");
        okButton.addActionListener(e -> confirm());
        final JButton cancelButton = new JButton("Cancel");
        cancelButton.setName("cancelButton");
        cancelButton.addActionListener(e -> dispose());
        final JPanel buttons = new JPanel();
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(okButton);
    }

    /**
     * @param beanClass   the class of the beans
     * @param rows        the beans to choose from
     * @param preselected the beans ticked at the start (the same instances as in rows)
     * @param tableName   the table of the beans, shown as the title
     * @param columnNames the columns shown, by database name (USER_ID shows property userId)
     * @param widths      the widths of those columns
     */
    public void initialize(Class beanClass, List rows, List preselected, String tableName, String[] columnNames, int[] widths) {
        this.rows = rows;
        setTitle(tableName);
        final Object[] header = new Object[columnNames.length + 1];
        header[0] = "";
        System.arraycopy(columnNames, 0, header, 1, columnNames.length);
        tableModel.setColumnIdentifiers(header);
        for (Object bean : rows) {
            final Object[] line = new Object[header.length];
            line[0] = preselected != null && preselected.contains(bean);
            for (int i = 0; i < columnNames.length; i++) {
                line[i + 1] = readColumn(beanClass, bean, columnNames[i]);
            }
            tableModel.addRow(line);
        }
        table.getColumnModel().getColumn(0).setPreferredWidth(30);
        for (int i = 0; i < widths.length && i < columnNames.length; i++) {
            table.getColumnModel().getColumn(i + 1).setPreferredWidth(widths[i]);
        }
        pack();
    }

    private static Object readColumn(Class beanClass, Object bean, String columnName) {
        for (java.util.Map.Entry<String, java.lang.reflect.Field> entry : SQLUtility.getColumnFields(beanClass).entrySet()) {
            if (entry.getKey().equals(columnName)) {
                try {
                    return PropertyUtils.getProperty(bean, entry.getValue().getName());
                } catch (ReflectiveOperationException ex) {
                    return null;
                }
            }
        }
        return null;
    }

    private void confirm() {
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        choices.clear();
        for (int i = 0; i < rows.size(); i++) {
            if (Boolean.TRUE.equals(tableModel.getValueAt(i, 0))) {
                choices.add(rows.get(i));
            }
        }
        cancelled = false;
        dispose();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public List getChoices() {
        return choices;
    }
}
