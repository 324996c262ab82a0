/*
 * Shows a list of values in a modal dialog and returns the row the user picks. pick builds the
 * dialog, loads rows once, then blocks in setVisible until the dialog is disposed. OK, Enter (the
 * default button) and a double click store the selected row in picked and dispose; Cancel disposes
 * without storing. Every change to the filter text reloads rows from LOVRegistry with that text
 * and rebuilds the table, and rows keeps the maps in table order so a selected index maps back to
 * its map.
 */
package com.bririren.framework;

import com.bririren.persistence.lov.LOVBean;
import com.bririren.persistence.lov.LOVRegistry;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

/**
 * A list of values on screen, modal: a filter field (the rows are read again as the user types), the rows, OK and
 * Cancel; a double click picks a row too.
 */
public class LOVDialog extends JDialog {

    private final LOVBean lovBean;
    private final ValueContext[] valueContexts;
    private final Object paraId;
    private final JTextField filterField = new JTextField(24);
    /**
     * Cells are read-only so a double click picks instead of starting an edit.
     */
    private final DefaultTableModel tableModel = new DefaultTableModel() {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    private final JTable table = new JTable(tableModel);
    /**
     * Index-aligned with the table model's rows; replaced on each load.
     */
    private List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    /**
     * Stays null unless a row is picked.
     */
    private Map<String, Object> picked;

    private LOVDialog(Component owner, LOVBean lovBean, ValueContext[] valueContexts, Object paraId) {
        // With no owner the dialog has no parent window; application modality blocks input to the
        // program's other windows.
        super(owner == null ? null : SwingUtilities.getWindowAncestor(owner), "List of values " + lovBean.getLovId(),
                ModalityType.APPLICATION_MODAL);
        this.lovBean = lovBean;
        this.valueContexts = valueContexts;
        this.paraId = paraId;
        setName("lov:" + lovBean.getLovId());
        filterField.setName("lov:filter");
        table.setName("lov:table");
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        final JButton okButton = new JButton("OK");
        okButton.setName("lov:ok");
        okButton.addActionListener(e -> pickSelectedRow());
        final JButton cancelButton = new JButton("Cancel");
        cancelButton.setName("lov:cancel");
        cancelButton.addActionListener(e -> dispose());
        // All three document events reload, so each keystroke runs a new query.
        filterField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                load();
            }

            public void removeUpdate(DocumentEvent e) {
                load();
            }

            public void changedUpdate(DocumentEvent e) {
                load();
            }
        });
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // The first click of a double click has already selected the row.
                if (e.getClickCount() == 2) {
                    pickSelectedRow();
                }
            }
        });
        final JPanel filter = new JPanel();
        filter.add(new JLabel("Filter"));
        filter.add(filterField);
        final JPanel buttons = new JPanel();
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().add(filter, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Enter picks the selected row as OK does.
        getRootPane().setDefaultButton(okButton);
        setSize(520, 360);
    }

    /**
     * Shows the list and waits for the user.
     *
     * @return the row picked (column label to value, in the order of the fields shown), or null
     */
    public static Map<String, Object> pick(Component owner, LOVBean lovBean, ValueContext[] valueContexts, Object paraId) {
        final LOVDialog dialog = new LOVDialog(owner, lovBean, valueContexts, paraId);
        // Rows load before showing because setVisible blocks on a modal dialog until dispose.
        dialog.load();
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
        // Read only after the dialog has closed.
        return dialog.picked;
    }

    /**
     * Reads the rows that match the filter text.
     */
    private void load() {
        try {
            rows = LOVRegistry.getResultList(lovBean, valueContexts, filterField.getText(), paraId);
        } catch (Exception ex) {
            // On failure the table is emptied and the error shown; the dialog stays open.
            rows = new ArrayList<Map<String, Object>>();
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        final Vector<Object> columns = new Vector<Object>();
        // With no rows the current headers are kept so the table keeps its columns while the
        // filter matches nothing; on the first load there are none yet.
        if (rows.isEmpty()) {
            for (int i = 0; i < tableModel.getColumnCount(); i++) {
                columns.add(tableModel.getColumnName(i));
            }
        } else {
            // Headers come from the first row's keys, and each line is that row's values in
            // iteration order.
            columns.addAll(rows.get(0).keySet());
        }
        final Vector<Vector<Object>> data = new Vector<Vector<Object>>();
        for (Map<String, Object> row : rows) {
            final Vector<Object> line = new Vector<Object>();
            for (Object value : row.values()) {
                // Cells hold formatted text, while picked returns the row map with its values
                // unformatted.
                line.add(Formatting.format(value));
            }
            data.add(line);
        }
        tableModel.setDataVector(data, columns);
        if (!rows.isEmpty()) {
            // Selecting the first row lets OK or Enter pick without a click.
            table.setRowSelectionInterval(0, 0);
        }
    }

    private void pickSelectedRow() {
        final int index = table.getSelectedRow();
        // With nothing selected, OK does nothing and the dialog stays open.
        if (index < 0) {
            return;
        }
        // The view index is converted so a sorted view would still map to the right map in rows.
        picked = rows.get(table.convertRowIndexToModel(index));
        dispose();
    }
}
