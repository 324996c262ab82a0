/*
 * An internal frame for choosing sales-order lines and passing them on for confirmation. The
 * constructor runs preInit to fill the home variable, then initComponents to build the widgets,
 * then postInit. postInit swaps in the table model, registers its parameters and renderers, and
 * runs the first query. Assign adds the selected rows' column maps to
 * assignedColumnToValueMappings, which is the one piece of state shared with AssignedDialog.
 * Assigned... groups that list into customer rows, opens the dialog, takes its edited list back
 * and re-queries when the dialog asks for it.
 */
package com.solrolin.app.psching.ui;

import com.bririren.pst.entity.EpMsg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Assigns sales-order lines. The table lists the lines of the home org (SOMASLINE) not yet in SO_POOL_LOG, under the
 * column names AssignedDialog reads; Assign takes the selected lines with their whole quantity; Assigned... reviews
 * the assigned lines per customer and confirms them with the chosen gen type (AssignedDialog).
 */
public class PSCHING extends javax.swing.JInternalFrame implements EpbApplication {

    /**
     * Messages are looked up by the constant's name as a string ("MSG_ID_1") with the same English text as the
     * default.
     */
    public static final String MSG_ID_1 = "Please select some sales order lines to assign";

    /**
     * Creates new form PSCHING
     */
    public PSCHING() {
        // Passes null so that preInit builds the home variable from the shared objects instead of
        // copying a caller's.
        this(null);
    }

    /**
     * Creates new form PSCHING
     *
     * @param applicationHomeVariable the home variable of the application
     */
    public PSCHING(ApplicationHomeVariable applicationHomeVariable) {
        // Pre-initialize: set up application home variables
        preInit(applicationHomeVariable);
        // Initialize the components
        initComponents();
        // Post-initialize the components: the table model and the first query
        postInit();
    }

    /**
     * preInit stamps this fixed code into the home variable, so the title, the UI properties and
     * the message lookup all use it.
     */
    @Override
    public String getAppCode() {
        return "PSCHING";
    }

    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        // The values are copied into the frame's own map, so later changes to the caller's map do
        // not reach the frame.
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
    }

    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // This copies into the existing final home variable. postInit registered the table
        // parameters as values, so those keep what they were, but query reads the org id again on
        // each call and picks up the new one.
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    @Override
    public Container getApplicationView() {
        // The frame itself is the view that the framework embeds.
        return this;
    }

    @Override
    public Map<String, Object> getOutputs() {
        // The frame returns no outputs to its caller.
        return null;
    }

    /**
     * Field initializers run before the constructor body, so this.applicationHomeVariable is
     * already a non-null empty bean here, ready to be filled.
     */
    private void preInit(ApplicationHomeVariable applicationHomeVariable) {

        // Initialize application home variables
        if (applicationHomeVariable == null) {
            // Composed by shared variables
            EpbApplicationUtility.initializeApplicationHomeVariable(this.applicationHomeVariable,
                    EpbSharedObjects.getOrgId(),
                    EpbSharedObjects.getLocId(),
                    EpbSharedObjects.getCharset(),
                    EpbSharedObjects.getUserId(),
                    getAppCode());
        } else {
            // Composed by the caller
            EpbBeansUtility.copyContent(applicationHomeVariable, this.applicationHomeVariable);
            // The caller's copied app code is replaced, so lookups keyed on the home app code
            // resolve to this application.
            this.applicationHomeVariable.setHomeAppCode(getAppCode());
        }
    }

    private void postInit() {
        try {
            // This must run before any getModel() cast, because the casts here and in the handlers
            // assume an EpbTableModel.
            EpbTableModel.intrudeTableWithOnlineDataModel(somaslineTable);
            EpbTableModel somaslineTableModel = (EpbTableModel) somaslineTable.getModel();
            somaslineEpbTableToolBar.registerEpbTableModel(somaslineTableModel);
            // These parameters are registered once, as the values the home variable holds at this
            // point.
            somaslineTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            somaslineTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            somaslineTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            somaslineTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            somaslineTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            // One convertor instance is shared by the three quantity columns, and another by the
            // two price columns.
            FormattingRenderingConvertor quantityFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Quantity);
            FormattingRenderingConvertor unitPriceFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UnitPrice);
            // LINE_TYPE codes are shown through the system constants for SOLINE.LINE_TYPE rather
            // than as raw values.
            somaslineTableModel.registerRenderingConvertor("LINE_TYPE", new SystemConstantRenderingConvertor("SOLINE", "LINE_TYPE"));
            somaslineTableModel.registerRenderingConvertor("DOC_DATE", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Date));
            somaslineTableModel.registerRenderingConvertor("UOM_QTY", quantityFormattingRenderingConvertor);
            somaslineTableModel.registerRenderingConvertor("COM_UOM_QTY", quantityFormattingRenderingConvertor);
            somaslineTableModel.registerRenderingConvertor("STK_QTY", quantityFormattingRenderingConvertor);
            somaslineTableModel.registerRenderingConvertor("UOM_RATIO", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UomRate));
            somaslineTableModel.registerRenderingConvertor("LIST_PRICE", unitPriceFormattingRenderingConvertor);
            somaslineTableModel.registerRenderingConvertor("NET_PRICE", unitPriceFormattingRenderingConvertor);

            // Set the title of the application
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            // Apply UI properties
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            // Provide "Generate Script" function
            EpbFunctionProvider.provideScriptGenerationFunctionFor(this, null);
            // The first query comes last, so the rows render with every convertor already
            // registered.
            query();
        } catch (Throwable t) {
            // Any failure during setup is logged and shown, and the frame is still constructed,
            // possibly without data.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Lists the lines of the home org that no confirm has written to SO_POOL_LOG yet. The keys are aliased to
     * SO_MAS_REC_KEY and SO_REC_KEY, and the line quantity is also COM_UOM_QTY, the quantity assigned.
     */
    private void query() {
        // The home org id binds the single ? placeholder. Lines that are assigned in memory but
        // not yet confirmed stay listed, because only SO_POOL_LOG excludes them.
        try {
            ((EpbTableModel) somaslineTable.getModel()).query("SELECT DOC_ID, DOC_DATE, LINE_NO, LINE_TYPE, CUST_ID, CUST_NAME, STK_ID, NAME,"
                    + " MODEL, STKATTR1, STKATTR2, UOM_QTY, UOM_QTY AS COM_UOM_QTY, UOM, UOM_RATIO, STK_QTY, UOM_ID, CURR_ID, CURR_RATE,"
                    + " LIST_PRICE, DISC_CHR, DISC_NUM, NET_PRICE, PLU_ID, STKATTR1_ID, STKATTR2_ID, STKATTR3_ID, STKATTR3, STKATTR4_ID,"
                    + " STKATTR4, STKATTR5_ID, STKATTR5, ORG_ID, LOC_ID, USER_ID, EMP_ID, MAS_REC_KEY AS SO_MAS_REC_KEY, REC_KEY AS SO_REC_KEY"
                    + " FROM SOMASLINE WHERE ORG_ID = ?"
                    + " AND NOT EXISTS (SELECT 1 FROM SO_POOL_LOG WHERE SO_POOL_LOG.SO_REC_KEY = SOMASLINE.REC_KEY)"
                    + " ORDER BY DOC_ID, LINE_NO", applicationHomeVariable.getHomeOrgId());
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Adds each selected line, as its row's column-to-value map, to the assigned lines.
     */
    private void doAssignButtonActionPerformed() {
        try {
            // These are view indexes, which can differ from model indexes when the table is sorted
            // or filtered, hence the conversion below.
            int[] rowIndexes = somaslineTable.getSelectedRows();
            if (rowIndexes.length == 0) {
                // The message is looked up by the constant's name, with MSG_ID_1 as the fallback
                // text and "Assign" as the title source.
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, "Assign");
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            EpbTableModel somaslineTableModel = (EpbTableModel) somaslineTable.getModel();
            for (int rowIndex : rowIndexes) {
                // The whole row is captured as a column-to-value map, so its quantity, price and
                // keys travel with it to the dialog.
                Map<String, Object> columnToValueMapping = somaslineTableModel.getColumnToValueMapping(somaslineTable.convertRowIndexToModel(rowIndex));
                // Duplicates are skipped by SO_REC_KEY: picking the same line in two Assign clicks
                // adds it only once.
                if (!isAssigned(columnToValueMapping.get("SO_REC_KEY"))) {
                    assignedColumnToValueMappings.add(columnToValueMapping);
                }
            }
            // Clearing the selection gives visible feedback that the lines were taken.
            somaslineTable.clearSelection();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * A linear scan over the assigned list. A null key never matches, so rows whose SO_REC_KEY is
     * null are added on every Assign.
     */
    private boolean isAssigned(Object soRecKey) {
        for (Map<String, Object> assignedColumnToValueMapping : assignedColumnToValueMappings) {
            if (soRecKey != null && soRecKey.equals(assignedColumnToValueMapping.get("SO_REC_KEY"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens AssignedDialog on the assigned lines with the chosen gen type, with one customer row per customer, name
     * and currency (the quantity and its net amount summed). What the dialog deletes, purges or confirms is taken
     * back; after a confirm the lines are listed again.
     */
    private void doAssignedButtonActionPerformed() {
        try {
            // A new dialog is built on each click, so no state carries over between openings other
            // than what is handed in here.
            AssignedDialog assignedDialog = new AssignedDialog();
            assignedDialog.initialize(applicationHomeVariable);
            // The value is "B" or "C" from the combo box, and "B" when the user has not changed
            // it.
            assignedDialog.genType = (String) genTypeComboBox.getSelectedItem();
            // The dialog gets its own list holding the same map objects, and this frame's list
            // stays unchanged unless the dialog reports a modification.
            assignedDialog.assignedColumnToValueMappings.addAll(assignedColumnToValueMappings);
            // LinkedHashMap keeps the customer rows in the order each customer first appears among
            // the assigned lines.
            Map<String, Map<String, Object>> customers = new LinkedHashMap<String, Map<String, Object>>();
            for (Map<String, Object> columnToValueMapping : assignedColumnToValueMappings) {
                // Id, name and currency together form the key. For example, customer C1 with lines
                // in two currencies yields two rows.
                String key = columnToValueMapping.get("CUST_ID") + "\t" + columnToValueMapping.get("CUST_NAME") + "\t" + columnToValueMapping.get("CURR_ID");
                Map<String, Object> customer = customers.get(key);
                if (customer == null) {
                    customer = new HashMap<String, Object>();
                    customer.put("CUST_ID", columnToValueMapping.get("CUST_ID"));
                    customer.put("NAME", columnToValueMapping.get("CUST_NAME"));
                    customer.put("CURR_ID", columnToValueMapping.get("CURR_ID"));
                    customer.put("TOTAL_QTY", BigDecimal.ZERO);
                    customer.put("TOTAL_NET", BigDecimal.ZERO);
                    customers.put(key, customer);
                }
                // A null quantity or price counts as zero. Non-null values are cast, so they must
                // be BigDecimal.
                BigDecimal comUomQty = columnToValueMapping.get("COM_UOM_QTY") == null ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("COM_UOM_QTY");
                BigDecimal netPrice = columnToValueMapping.get("NET_PRICE") == null ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("NET_PRICE");
                customer.put("TOTAL_QTY", ((BigDecimal) customer.get("TOTAL_QTY")).add(comUomQty));
                // The net amount sums quantity times net price. For example, lines of 2 at 10.50
                // and 3 at 4 give TOTAL_QTY 5 and TOTAL_NET 21.00 + 12 = 33.00.
                customer.put("TOTAL_NET", ((BigDecimal) customer.get("TOTAL_NET")).add(comUomQty.multiply(netPrice)));
            }
            // The customer rows take the columns of the dialog's customer table.
            EpbTableModel customerTableModel = (EpbTableModel) assignedDialog.getAssignedTable().getModel();
            // Rows are matched to the dialog table by column label. A label with no key among
            // CUST_ID, NAME, CURR_ID, TOTAL_QTY and TOTAL_NET gets null.
            ResultSetMetaData metaData = customerTableModel.getDataModel().getMetaData();
            Vector<Vector> customerVectors = new Vector<Vector>();
            for (Map<String, Object> customer : customers.values()) {
                Vector<Object> customerVector = new Vector<Object>();
                // JDBC column indexes start at 1, hence the bounds.
                for (int i = 1; i <= metaData.getColumnCount(); i++) {
                    customerVector.add(customer.get(metaData.getColumnLabel(i)));
                }
                customerVectors.add(customerVector);
            }
            // The table is filled from the built vectors instead of a query, reusing the table's
            // own metadata.
            customerTableModel.restore(metaData, customerVectors);
            // Totals are computed only after the rows are restored, so they reflect the new rows.
            assignedDialog.calculateTotal();
            assignedDialog.setLocationRelativeTo(null);
            // The checks below read the dialog's state once this call returns.
            assignedDialog.setVisible(true);
            if (assignedDialog.isModified()) {
                // The list is cleared and refilled rather than replaced, because the field is
                // final and public and others may hold it.
                assignedColumnToValueMappings.clear();
                assignedColumnToValueMappings.addAll(assignedDialog.assignedColumnToValueMappings);
            }
            if (assignedDialog.isClearNeeded()) {
                // Re-querying drops the lines now logged in SO_POOL_LOG, because the query
                // excludes them.
                query();
            }
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * The field is final, so preInit and overWriteApplicationHomeVariable both copy into this one
     * bean.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Filled only through setParameters.
     */
    private final Map<String, Object> parameterMap = new HashMap<String, Object>();
    /**
     * One map per assigned line, keyed by the column names AssignedDialog reads.
     */
    public final List<Map<String, Object>> assignedColumnToValueMappings = new ArrayList<Map<String, Object>>();

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
        // Widgets are created first, and layout and listeners are wired afterwards.
        genTypeLabel = new JLabel("Gen Type:");
        // DefaultComboBoxModel selects the first item, so "B" is the default gen type.
        genTypeComboBox = new JComboBox<String>(new DefaultComboBoxModel<String>(new String[]{"B", "C"}));
        genTypeComboBox.setName("genTypeComboBox"); // NOI18N
        somaslineEpbTableToolBar = new EpbTableToolBar();
        somaslineEpbTableToolBar.setName("somaslineEpbTableToolBar"); // NOI18N
        somaslineTable = new JTable();
        somaslineTable.setName("somaslineTable"); // NOI18N
        assignButton = new JButton("Assign");
        // Font style 1 is Font.BOLD.
        assignButton.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        assignButton.setName("assignButton"); // NOI18N
        assignedButton = new JButton("Assigned...");
        assignedButton.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        assignedButton.setName("assignedButton"); // NOI18N

        // These make the internal frame closable, iconifiable, maximizable and resizable on the
        // desktop.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("PSCHING");

        // The top panel stacks the gen-type row above the table's toolbar.
        JPanel topPanel = new JPanel(new BorderLayout());
        JPanel genTypePanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        genTypePanel.add(genTypeLabel);
        genTypePanel.add(genTypeComboBox);
        topPanel.add(genTypePanel, BorderLayout.NORTH);
        topPanel.add(somaslineEpbTableToolBar, BorderLayout.SOUTH);

        JPanel functionPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        functionPanel.add(assignButton);
        functionPanel.add(assignedButton);
        // The listeners only delegate, and each handler catches and reports its own failures.
        assignButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                doAssignButtonActionPerformed();
            }
        });
        assignedButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                doAssignedButtonActionPerformed();
            }
        });

        // The table scrolls in the centre and takes the extra space when the frame is resized.
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(topPanel, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(somaslineTable), BorderLayout.CENTER);
        getContentPane().add(functionPanel, BorderLayout.SOUTH);
        // The preferred size must be set before pack() so that it becomes the initial frame size.
        setPreferredSize(new Dimension(960, 560));
        pack();
    }

    // Variables declaration
    public JButton assignButton;
    /**
     * Opens the review dialog over the assigned lines.
     */
    public JButton assignedButton;
    public JComboBox<String> genTypeComboBox;
    public JLabel genTypeLabel;
    public EpbTableToolBar somaslineEpbTableToolBar;
    /**
     * Its model is replaced by an EpbTableModel in postInit.
     */
    public JTable somaslineTable;
    // End of variables declaration
}
