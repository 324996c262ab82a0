/*
 * Builds and runs a modal dialog that lets the user choose which columns a table shows and in what
 * order. Candidate column names come from the declared fields of the table model's table class
 * plus its registered PQ names. The starting order comes from the template's "sequence" property.
 * The view splits these names between a left "available" table and a right "sequence" table, each
 * backed by an in-memory list behind a small table model, and the select and deselect actions move
 * one row at a time between the two lists. OK hands the sequence list to the table model and
 * schedules saving its properties. OK and Cancel both close the dialog through the View's dispose
 * routine, and the window's close button takes the Cancel path.
 */
package com.bririren.epbtable.view;

import com.bririren.epbtable.utl.EpbCTblModel;
import com.bririren.framework.UISetting;
import com.bririren.framework.View;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Swing view holding the two column lists; it is built only through showColumnConfigDialog, since
 * the constructor is private.
 */
class EpbCTblColumnConfigView extends View {

    /**
     * Builds the view and the dialog on the calling thread, then queues the dialog's display on
     * the event thread and returns at once, so the caller is not blocked. Because the display is
     * deferred, the synchronized lock covers only the setup, not the time the dialog is open. The
     * JTable passed in must hold an EpbCTblModel, or the cast fails with a ClassCastException
     * before any window is built.
     */
    public static synchronized void showColumnConfigDialog(final Class templateClass
            , final Properties properties
            , final Properties tableTranslateProperties
            , final JTable epbCTblTable) {
        final EpbCTblModel epbTableModel = (EpbCTblModel) epbCTblTable.getModel();
        final EpbCTblColumnConfigView columnConfigView = new EpbCTblColumnConfigView(templateClass,
                properties,
                tableTranslateProperties,
                epbTableModel);
        // A null owner frame with modal set to true: setVisible(true) below blocks the queued task
        // until the dialog is closed.
        final JDialog dialog = new JDialog((Frame) null, true);
        // Closing the window does nothing by itself; the listener below routes it through the
        // Cancel action, so the close button and Cancel dispose the view the same way and leave
        // the table model untouched.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                columnConfigView.getCancelAction().actionPerformed(null);
            }
        });
        dialog.getContentPane().add(columnConfigView);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setTitle(templateClass.getSimpleName());
        // Runs later on the event thread. Since the dialog is modal, setVisible returns only after
        // OK or Cancel has closed it, and the finally block then runs cleanup even if showing the
        // dialog throws.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    dialog.setVisible(true);
                } finally {
                    columnConfigView.cleanup();
                }
            }
        });
    }

    public void cleanup() {
    }

    private static final Log LOG = LogFactory.getLog(EpbCTblColumnConfigView.class);
    private static final String FILLER = " - ";
    private static final String COMMA = ",";
    private static final String EMPTY = "";
    private static final String DOT = ".";
    private static final String PROPERTIES_TITLE = ".title";
    private static final String HASH_KEY = "#";
    private final JTable availableRowNumberTable = new JTable();
    private final JTable sequenceRowNumberTable = new JTable();
    /**
     * Model of the table being configured; it supplies the column names and receives the new order
     * on OK.
     */
    private final EpbCTblModel commonTableModel;
    private final Properties tableProperties;
    private final Properties tableTranslateProperties;
    private final Class templateClass;
    /**
     * Every selectable column name: the declared field names of the model's table class plus its
     * registered PQ keys. Being a set, a PQ named like a field appears only once, and its
     * iteration order is the hash order, not declaration order.
     */
    private Set<String> columnList = new HashSet<String>();
    /**
     * The raw comma-split entries of the "<TemplateSimpleName>.sequence" property; it is only read
     * while the two lists are filled.
     */
    private List<String> registeredColumnSequenceArrays = new ArrayList<String>();
    /**
     * Rows of the left table. It is filled in the set's hash order, and names moved back from the
     * right table are appended at the end.
     */
    private List<String> availableArrays = new ArrayList<String>();
    private final AbstractTableModel availableTableModel;
    private final ListSelectionModel availableListSelectionModel;
    /**
     * Rows of the right table, in display order; this exact order is what OK hands to the table
     * model.
     */
    private List<String> sequenceArrays = new ArrayList<String>();
    private final AbstractTableModel sequenceTableModel;
    private final ListSelectionModel sequenceListSelectionModel;
    /**
     * Column indexes shared by both tables' models, their value lookups and their width setup;
     * each model reports exactly three columns to match.
     */
    private static final int COLUMN_LINE_NO = 0;
    private static final int COLUMN_ID = 1;
    private static final int COLUMN_NAME = 2;
    /**
     * Scales the default font size to get the reference sizes used for column widths and scroll
     * bar width; for example, a 12-point font gives 21.6.
     */
    private static final float FONT_MULTIPLIER = 1.8f;
    private final Action okAction;
    private final Action cancelAction;
    private final Action selectAction;
    private final Action deselectAction;

    /** Creates new form EpbCTblColumnConfigView */
    private EpbCTblColumnConfigView(final Class clss
            , final Properties properties
            , final Properties translateProperties
            , final EpbCTblModel commonTableModel) {
        // Reflection lists every declared field of the table class, including private and static
        // ones, so each field name becomes a candidate column.
        final Field tFields[] = commonTableModel.getTableClass().getDeclaredFields();
        for (final Field tField : tFields) {
            columnList.add(tField.getName());
        }
        for (final String pqColName : commonTableModel.getRegisteredPQs().keySet()) {
            columnList.add(pqColName);
        }
        this.templateClass = clss;
        this.tableProperties = properties;
        this.tableTranslateProperties = translateProperties;
        this.commonTableModel = commonTableModel;
        // The limit of -1 keeps trailing empty entries instead of dropping them. The loop below
        // skips "#" entries and any name not in columnList. For example, with columns {a, b, c}
        // and a property of "a,#,b,zz", the sequence becomes [a, b] and c is left available.
        registeredColumnSequenceArrays = Arrays.asList(properties.getProperty(clss.getSimpleName() + DOT + "sequence").split(COMMA, -1));
        for (final String fieldName : registeredColumnSequenceArrays) {
            if (HASH_KEY.equals(fieldName)) {
                continue;
            }
            if (!columnList.contains(fieldName)) {
                continue;
            }
            sequenceArrays.add(fieldName);
        }
        // Every column not already placed in the sequence goes to the available list, so each
        // known column starts in exactly one of the two lists.
        for (final String fieldName : columnList) {
            if (sequenceArrays.contains(fieldName)) {
                continue;
            }
            availableArrays.add(fieldName);
        }
        // Moves the selected available column to the end of the sequence list. The icon given here
        // replaces the one set in initComponents once postInit attaches this action to the button.
        selectAction = new AbstractAction(null
                , new ImageIcon(this.getClass().getResource("/com/bririren/epbtable/resources/select16.png"))) {
            @Override
            public void actionPerformed(final ActionEvent e) {
                doSelect(true);
            }
        };
        // Moves the selected sequence column back to the available list.
        deselectAction = new AbstractAction(null
                , new ImageIcon(this.getClass().getResource("/com/bririren/epbtable/resources/deselect16.png"))) {
            @Override
            public void actionPerformed(final ActionEvent e) {
                doSelect(false);
            }
        };
        okAction = new AbstractAction("OK") {
            @Override
            public void actionPerformed(final ActionEvent e) {
                doOK();
            }
        };
        cancelAction = new AbstractAction("Cancel") {
            @Override
            public void actionPerformed(final ActionEvent e) {
                doCancel();
            }
        };
        // The model reads the list live, so after each list change it only needs a fire call to
        // refresh the table.
        availableTableModel = new AbstractTableModel() {
            @Override
            public int getRowCount() {
                return availableArrays.size();
            }

            @Override
            public int getColumnCount() {
                return 3;
            }

            @Override
            public Object getValueAt(final int rowIndex, final int columnIndex) {
                return getAvailableTableValueAt(rowIndex, columnIndex);
            }
        };
        availableListSelectionModel = new DefaultListSelectionModel();
        // Single selection means getMinSelectionIndex in doSelect is always the one selected row.
        availableListSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
       
        sequenceTableModel = new AbstractTableModel() {
            @Override
            public int getRowCount() {
                return sequenceArrays.size();
            }

            @Override
            public int getColumnCount() {
                return 3;
            }

            @Override
            public Object getValueAt(final int rowIndex, final int columnIndex) {
                return getSequenceTableValueAt(rowIndex, columnIndex);
            }
        };
        sequenceListSelectionModel = new DefaultListSelectionModel();
        sequenceListSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // initComponents must run first: it creates the JTables, buttons and tabbed panes that
        // postInit configures.
        initComponents();
        postInit();
    }

    public Action getCancelAction() {
        return cancelAction;
    }

    /**
     * Tab titles set here overwrite the ones given in initComponents. Setting each button's action
     * also replaces that button's text and icon with the action's own.
     */
    private void postInit() {
        buildAvailableTable();
        buildSequenceTable();
        leftTabbedPane.setTitleAt(0, "Available Columns");
        rightTabbedPane.setTitleAt(0, "Sequence Columns");
        okButton.setAction(okAction);
        cancelButton.setAction(cancelAction);
        selectButton.setAction(selectAction);
        deselectButton.setAction(deselectAction);
    }

    /**
     * setModel must come first, because the JTable builds its three columns from the model on that
     * call and the getColumn calls below depend on them.
     */
    private void buildAvailableTable() {
        availableTable.setModel(availableTableModel);
        availableTable.setSelectionModel(availableListSelectionModel);
       
        // Sizes each column from a label's preferred width at 1.8 times the default font size.
        // Setting min, max and preferred to the same value fixes the width. The header values are
        // set directly here because the model does not override getColumnName.
        final JLabel label = new JLabel("999");
        label.setFont(label.getFont().deriveFont(label.getFont().getSize() * FONT_MULTIPLIER));
        int width = label.getPreferredSize().width;
        availableTable.getColumnModel().getColumn(COLUMN_LINE_NO).setMaxWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_LINE_NO).setMinWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_LINE_NO).setPreferredWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_LINE_NO).setHeaderValue("NO.");
       

        // The ID and Name columns both take the width of "999,999.99" at the enlarged font.
        label.setText("999,999.99");
        width = label.getPreferredSize().width;
        availableTable.getColumnModel().getColumn(COLUMN_ID).setMaxWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_ID).setMinWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_ID).setPreferredWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_ID).setHeaderValue("Column ID");
        label.setText("999,999.99");
        width = label.getPreferredSize().width;
        availableTable.getColumnModel().getColumn(COLUMN_NAME).setMaxWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_NAME).setMinWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_NAME).setPreferredWidth(width);
        availableTable.getColumnModel().getColumn(COLUMN_NAME).setHeaderValue("Column Name");
        customizeTable(availableTable);
    }

    /**
     * Same sizing as buildAvailableTable, applied to the right-hand table.
     */
    private void buildSequenceTable() {
        sequenceTable.setModel(sequenceTableModel);
        sequenceTable.setSelectionModel(sequenceListSelectionModel);
       
        final JLabel label = new JLabel("999");
        label.setFont(label.getFont().deriveFont(label.getFont().getSize() * FONT_MULTIPLIER));
        int width = label.getPreferredSize().width;
        sequenceTable.getColumnModel().getColumn(COLUMN_LINE_NO).setMaxWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_LINE_NO).setMinWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_LINE_NO).setPreferredWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_LINE_NO).setHeaderValue("NO.");

        label.setText("999,999.99");
        width = label.getPreferredSize().width;
        sequenceTable.getColumnModel().getColumn(COLUMN_ID).setMaxWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_ID).setMinWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_ID).setPreferredWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_ID).setHeaderValue("Column ID");
        label.setText("999,999.99");
        width = label.getPreferredSize().width;
        sequenceTable.getColumnModel().getColumn(COLUMN_NAME).setMaxWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_NAME).setMinWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_NAME).setPreferredWidth(width);
        sequenceTable.getColumnModel().getColumn(COLUMN_NAME).setHeaderValue("Column Name");
        customizeTable(sequenceTable);
    }

    /**
     * Expects the table to already sit in a JScrollPane's viewport, which initComponents sets up;
     * the double getParent cast fails otherwise. With autoCreateColumnsFromModel off, a structure
     * change from the model does not rebuild the columns and lose the widths and headers set
     * earlier.
     */
    private void customizeTable(final JTable table) {
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setRowHeight(25);
        table.setAutoCreateRowSorter(false);
        table.setAutoCreateColumnsFromModel(false);
        table.setGridColor(UISetting.getTableGridColor());
        table.setOpaque(UISetting.isTableOpaque());
        table.getTableHeader().setResizingAllowed(true);
        table.getTableHeader().setReorderingAllowed(false);
        final JScrollPane scrollPane = (JScrollPane) table.getParent().getParent();
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setOpaque(false);
        table.setOpaque(false);
        final JButton button = new JButton();
        button.setFont(button.getFont().deriveFont(button.getFont().getSize() * FONT_MULTIPLIER));
        // The vertical scroll bar is widened to the preferred width of a button in the enlarged
        // font; only the width sizes a vertical bar.
        scrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(button.getPreferredSize().width, 0));
    }

    /**
     * A null or empty name yields null in every cell. Otherwise the line number is 1-based, and
     * the name column looks up "<TemplateSimpleName>.<id>.title" in the translate properties. For
     * example, template Order with id qty reads "Order.qty.title", and a missing key leaves the
     * cell blank.
     */
    private Object getAvailableTableValueAt(final int rowIndex, final int columnIndex) {
        final String columnID = availableArrays.get(rowIndex);
        if (columnID == null || columnID.isEmpty()) {
            return null;
        }
        if (COLUMN_LINE_NO == columnIndex) {
            return rowIndex + 1;
        } else if (COLUMN_ID == columnIndex) {
            return columnID;
        } else if (COLUMN_NAME == columnIndex) {
            return tableTranslateProperties.getProperty(templateClass.getSimpleName() + DOT + columnID
                    + PROPERTIES_TITLE);
        } else {
            return EMPTY;
        }
    }

    /**
     * Same lookup as the available table, over the sequence list.
     */
    private Object getSequenceTableValueAt(final int rowIndex, final int columnIndex) {
        final String columnID = sequenceArrays.get(rowIndex);
        if (columnID == null || columnID.isEmpty()) {
            return null;
        }
        if (COLUMN_LINE_NO == columnIndex) {
            return rowIndex + 1;
        } else if (COLUMN_ID == columnIndex) {
            return columnID;
        } else if (COLUMN_NAME == columnIndex) {
            return tableTranslateProperties.getProperty(templateClass.getSimpleName() + DOT + columnID
                    + PROPERTIES_TITLE);
        } else {
            return EMPTY;
        }
    }

    /**
     * Moves the single selected row of one table to the end of the other. true moves it from
     * available to sequence, and false moves it back. Nothing happens with no selection or an
     * empty name.
     */
    private void doSelect(final boolean available) {
        if (available) {
            if (!availableListSelectionModel.isSelectionEmpty()) {
                final int selectionIndex = availableListSelectionModel.getMinSelectionIndex();
                final String fieldName = availableArrays.get(selectionIndex);
                if (fieldName != null && !fieldName.isEmpty()) {
                    availableArrays.remove(selectionIndex);
                    // The delete is fired before reselecting so the table repaints and shifts its
                    // selection model for the removed row.
                    availableTableModel.fireTableRowsDeleted(selectionIndex, selectionIndex);
                    // Keeps the cursor in place: the next row slides into the removed index, or
                    // the last row is chosen if the removed row was last. For example, removing
                    // index 2 from [a, b, c] leaves [a, b] and selects index 1. An emptied list
                    // keeps no selection.
                    if (availableArrays.size() > selectionIndex) {
                        availableTable.setRowSelectionInterval(selectionIndex, selectionIndex);
                    } else if (availableArrays.size() > 0) {
                        final int rowIndex = availableArrays.size() - 1;
                        availableTable.setRowSelectionInterval(rowIndex, rowIndex);
                    }
                    // A name already in the target list is only removed from the source, so the
                    // same name never appears twice in the target.
                    if (sequenceArrays.contains(fieldName)) {
                        return;
                    }
                    sequenceArrays.add(fieldName);
                    // A full data change clears the target table's selection, and the new last row
                    // is then selected so the user sees where it went.
                    sequenceTableModel.fireTableDataChanged();
                    final int rowIndex = sequenceArrays.size() - 1;
                    sequenceTable.setRowSelectionInterval(rowIndex, rowIndex);
                }
            }
        } else // sequence table
         if (!sequenceListSelectionModel.isSelectionEmpty()) {
                final int selectionIndex = sequenceListSelectionModel.getMinSelectionIndex();
                final String fieldName = sequenceArrays.get(selectionIndex);
                if (fieldName != null && !fieldName.isEmpty()) {
                    sequenceArrays.remove(selectionIndex);
                    sequenceTableModel.fireTableRowsDeleted(selectionIndex, selectionIndex);
                    if (sequenceArrays.size() > selectionIndex) {
                        sequenceTable.setRowSelectionInterval(selectionIndex, selectionIndex);
                    } else if (sequenceArrays.size() > 0) {
                        final int rowIndex = sequenceArrays.size() - 1;
                        sequenceTable.setRowSelectionInterval(rowIndex, rowIndex);
                    }
                    if (availableArrays.contains(fieldName)) {
                        return;
                    }
                    availableArrays.add(fieldName);
                    availableTableModel.fireTableDataChanged();
                    final int rowIndex = availableArrays.size() - 1;
                    availableTable.setRowSelectionInterval(rowIndex, rowIndex);
                }
            }
    }

    /**
     * With an empty sequence, OK does nothing and the dialog stays open, so a table is never given
     * zero columns. Otherwise the model receives a copy of the list in display order.
     */
    private void doOK() {
        if (sequenceArrays.isEmpty()) {
            return;
        }
        commonTableModel.registerColumnSequence(sequenceArrays.toArray(new String[]{}));
        // saved once the table has laid out the new columns, so that their widths are the shown ones
        SwingUtilities.invokeLater(commonTableModel::persistTableProperties);
        super.cleanUpAndDisposeContainer();
    }

    /**
     * Closes without touching the table model; the window close button also ends up here.
     */
    private void doCancel() {
        super.cleanUpAndDisposeContainer();
    }

    /** This method is called from within the constructor to
    initialize the form.
    WARNING: Do NOT modify this code. The content of this method is
    always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        leftTabbedPane = new javax.swing.JTabbedPane();
        // Each tab panel paints through the view's own paintComponent instead of JPanel's, so both
        // panels draw what the view draws.
        availablePanel = new javax.swing.JPanel() {
            @Override protected void paintComponent(final Graphics g) {
                EpbCTblColumnConfigView.this.paintComponent(g);
            }
        };
        availableScrollPane = new javax.swing.JScrollPane();
        availableTable = new javax.swing.JTable();
        rightTabbedPane = new javax.swing.JTabbedPane();
        sequencePanel = new javax.swing.JPanel() {
            @Override protected void paintComponent(final Graphics g) {
                EpbCTblColumnConfigView.this.paintComponent(g);
            }
        };
        sequenceScrollPane = new javax.swing.JScrollPane();
        sequenceTable = new javax.swing.JTable();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        dualLabel1 = new javax.swing.JLabel();
        selectButton = new javax.swing.JButton();
        deselectButton = new javax.swing.JButton();
        leftLabel = new javax.swing.JLabel();
        rightLabel = new javax.swing.JLabel();

        setBackground(new java.awt.Color(255, 204, 204));

        leftTabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 2, 1, 1));
        leftTabbedPane.setFocusable(false);

        availableScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        availableScrollPane.setViewportView(availableTable);

        javax.swing.GroupLayout availablePanelLayout = new javax.swing.GroupLayout(availablePanel);
        availablePanel.setLayout(availablePanelLayout);
        availablePanelLayout.setHorizontalGroup(
            availablePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(availableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 291, Short.MAX_VALUE)
        );
        availablePanelLayout.setVerticalGroup(
            availablePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(availablePanelLayout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addComponent(availableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE))
        );

        // The title and icon given here are later overwritten by postInit.
        leftTabbedPane.addTab("Available Columns", new javax.swing.ImageIcon(getClass().getResource("/com/bririren/epbtable/resources/filter16.png")), availablePanel); // NOI18N

        rightTabbedPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 2, 1, 1));
        rightTabbedPane.setFocusable(false);

        sequenceScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        sequenceScrollPane.setViewportView(sequenceTable);

        javax.swing.GroupLayout sequencePanelLayout = new javax.swing.GroupLayout(sequencePanel);
        sequencePanel.setLayout(sequencePanelLayout);
        sequencePanelLayout.setHorizontalGroup(
            sequencePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, sequencePanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(sequenceScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE))
        );
        sequencePanelLayout.setVerticalGroup(
            sequencePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sequencePanelLayout.createSequentialGroup()
                .addGap(2, 2, 2)
                .addComponent(sequenceScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 424, Short.MAX_VALUE))
        );

        rightTabbedPane.addTab("Sequence Columns", new javax.swing.ImageIcon(getClass().getResource("/com/bririren/epbtable/resources/sequence16.png")), sequencePanel); // NOI18N

        okButton.setText("OK");
        okButton.setFocusable(false);
        okButton.setOpaque(false);

        cancelButton.setText("Cancel");
        cancelButton.setFocusable(false);
        cancelButton.setOpaque(false);

        // The resource icons given here are replaced by the actions' icons when postInit sets the
        // button actions.
        selectButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/bririren/framework/resource/select16.png"))); // NOI18N
        selectButton.setFocusable(false);
        selectButton.setOpaque(false);

        deselectButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/bririren/framework/resource/deselect16.png"))); // NOI18N
        deselectButton.setFocusable(false);
        deselectButton.setOpaque(false);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Three rows: the dual label across the full width; then left tabs, the arrow buttons and
        // right tabs side by side; then OK and Cancel between two stretching labels.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(leftTabbedPane)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(deselectButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(selectButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(rightTabbedPane))
            .addGroup(layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(leftLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(okButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(rightLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Gives OK and Cancel the same width.
        layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new java.awt.Component[] {cancelButton, okButton});

        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(leftTabbedPane)
                            .addComponent(rightTabbedPane, javax.swing.GroupLayout.DEFAULT_SIZE, 458, Short.MAX_VALUE))
                        .addGap(7, 7, 7))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(201, 201, 201)
                        .addComponent(deselectButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(selectButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(okButton)
                    .addComponent(cancelButton)
                    .addComponent(leftLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(rightLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dualLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 1, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        leftLabel.getAccessibleContext().setAccessibleName("");
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel availablePanel;
    private javax.swing.JScrollPane availableScrollPane;
    /**
     * Created in initComponents and wired to its model and selection model in buildAvailableTable;
     * doSelect sets row selections on this table directly.
     */
    private javax.swing.JTable availableTable;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton deselectButton;
    private javax.swing.JLabel dualLabel1;
    private javax.swing.JLabel leftLabel;
    private javax.swing.JTabbedPane leftTabbedPane;
    private javax.swing.JButton okButton;
    private javax.swing.JLabel rightLabel;
    private javax.swing.JTabbedPane rightTabbedPane;
    private javax.swing.JButton selectButton;
    private javax.swing.JPanel sequencePanel;
    private javax.swing.JScrollPane sequenceScrollPane;
    private javax.swing.JTable sequenceTable;
    // End of variables declaration//GEN-END:variables
}
