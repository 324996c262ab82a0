/*
 * Builds the screen for one block and keeps the two in step both ways. Picking a table row calls
 * block.select, which searches the sub-blocks again; each change the block fires comes back
 * through refresh, which redraws the table, reselects the block's row and refreshes the form,
 * while the refreshing flag keeps those selections from feeding back. Every button runs its task
 * through run, so a thrown exception becomes a message. The block must already be attached to a
 * master when the panel is built.
 */
package com.bririren.framework;

import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * One block on screen: a toolbar, the table of its rows, and tabs with the form of the current row and the search
 * criteria. Maintenance blocks get New, Duplicate, Delete and Save.
 */
class BlockPanel extends JPanel {

    private final Block block;
    private final Master master;
    private final JToolBar toolBar = new JToolBar();
    private final BlockTableModel tableModel;
    private final JTable table;
    private final FormPanel formPanel;
    private final CriteriaPanel criteriaPanel;
    private JButton searchButton;
    /**
     * True only inside refresh, while the table's selection is set from the block rather than by
     * the user.
     */
    private boolean refreshing;

    BlockPanel(final Block block, final boolean maintenance) {
        super(new BorderLayout());
        this.block = block;
        // Null when the block was never attached; the search-handler registration below would then
        // throw NullPointerException.
        this.master = block.getMaster();
        final String name = block.getTemplateClass().getSimpleName();
        setName("block:" + name);
        tableModel = new BlockTableModel(block);
        table = new JTable(tableModel);
        table.setName("table:" + name);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setDefaultRenderer(Object.class, new RowStateRenderer());
        formPanel = new FormPanel(block);
        criteriaPanel = new CriteriaPanel(block);
        toolBar.setFloatable(false);
        addAction("search", "Search", this::search);
        if (maintenance) {
            addAction("new", "New", () -> block.newRow());
            addAction("duplicate", "Duplicate", () -> block.duplicateRow());
            addAction("delete", "Delete", this::delete);
            addAction("save", "Save", this::save);
        }
        addAction("refresh", "Refresh", () -> block.refresh());
        final JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Form", new JScrollPane(formPanel));
        tabs.addTab("Criteria", new JScrollPane(criteriaPanel));
        // Blocks without maintenance open on the Criteria tab, index 1.
        if (!maintenance) {
            tabs.setSelectedIndex(1);
        }
        master.setSearchHandler(this::runSearch);
        final JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(table), tabs);
        split.setResizeWeight(0.5);
        add(toolBar, BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
        table.getSelectionModel().addListSelectionListener(e -> {
            // Skips events raised by refresh, events while a selection is still adjusting, and
            // selections that already match the block, so sub-blocks are not searched again for
            // nothing.
            if (refreshing || e.getValueIsAdjusting() || table.getSelectedRow() == block.getSelectedIndex()) {
                return;
            }
            // The view index goes straight to the block, which holds as no row sorter is set; a
            // cleared selection passes -1, and select(-1) leaves each sub-block with no rows.
            run(() -> block.select(table.getSelectedRow()));
        });
        block.addChangeListener(this::refresh);
        refresh();
    }

    Block getBlock() {
        return block;
    }

    CriteriaPanel getCriteriaPanel() {
        return criteriaPanel;
    }

    private interface Task {
        void run() throws Exception;
    }

    private void addAction(String id, String label, final Task task) {
        final JButton button = createButton(id, label, task);
        toolBar.add(button);
        if ("search".equals(id)) {
            searchButton = button;
        }
    }

    private JButton createButton(String id, String label, final Task task) {
        final JButton button = new JButton(new AbstractAction(label) {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                BlockPanel.this.run(task);
            }
        });
        button.setName(id + ":" + block.getTemplateClass().getSimpleName());
        return button;
    }

    /**
     * The Search button runs this action instead of the plain search.
     */
    void setSearchAction(Action action) {
        // The constructor's first addAction always sets searchButton, so it is not null here; the
        // name built in createButton, "search:" plus the template class's simple name, is kept
        // across the new action.
        final String name = searchButton.getName();
        searchButton.setAction(action);
        searchButton.setName(name);
    }

    /**
     * Searches the block with the criteria shown.
     */
    void runSearch() {
        run(this::search);
    }

    void addAction(Action action) {
        toolBar.add(new JButton(action));
    }

    void addComponent(JComponent component) {
        toolBar.add(component);
    }

    /**
     * The one place where a task's exception is caught and shown through EpbExceptionMessenger;
     * the panel carries on afterwards.
     */
    private void run(Task task) {
        try {
            task.run();
        } catch (Exception ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    private void search() throws Exception {
        master.search(block, criteriaPanel.getCriteriaItems(), criteriaPanel.isMatchAny(), criteriaPanel.getOrderItems());
    }

    private void delete() throws Exception {
        if (block.getSelectedRow() == null) {
            return;
        }
        // A refused row only gets a notice; an allowed one is removed only when the user answers
        // Yes.
        if (!block.isRemoveAllowed(block.getSelectedRow())) {
            EpbSimpleMessenger.showSimpleMessage("This row cannot be deleted.", "Delete");
        } else if (EpbSimpleMessenger.showSimpleConfirmation(this, "Delete the selected row?", "Delete",
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            block.removeSelectedRow();
        }
    }

    private void save() throws Exception {
        final List<String> messages = master.save();
        // An empty list from the master means there is nothing to report, so no dialog appears.
        if (!messages.isEmpty()) {
            EpbSimpleMessenger.showSimpleMessage(String.join("\n", messages), "Save");
        }
    }

    void refresh() {
        refreshing = true;
        try {
            // fireTableDataChanged clears the table's selection, which is why the flag is set
            // first: otherwise the listener would pass -1 to block.select.
            tableModel.fireTableDataChanged();
            final int index = block.getSelectedIndex();
            // An index of -1 or past the table's rows leaves the table with nothing selected.
            if (index >= 0 && index < table.getRowCount()) {
                table.setRowSelectionInterval(index, index);
                table.scrollRectToVisible(table.getCellRect(index, 0, true));
            }
        } finally {
            refreshing = false;
        }
        formPanel.refresh();
    }

    /**
     * New rows green, edited rows yellow.
     */
    private class RowStateRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            final Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (!isSelected) {
                // The renderer's row is used as a block index, valid only while view and model
                // order agree.
                final Object bean = block.getRows().get(row);
                // Inserted is tested first, and updateField never marks an inserted row modified,
                // so a row has at most one colour; unchanged rows get the table background back
                // because one renderer component paints every cell.
                component.setBackground(block.isInsertedRow(bean) ? new Color(0xD8F5D0)
                        : block.isModifiedRow(bean) ? new Color(0xFFF5C0) : table.getBackground());
            }
            return component;
        }
    }
}
