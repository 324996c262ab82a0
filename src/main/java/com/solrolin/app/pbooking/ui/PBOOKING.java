/*
 * A booking-assignment screen built as an internal frame: the user picks a stock item from a
 * filtered booking pool, picks one of its booking lines, and records an assigned quantity for that
 * line. The filter text starts a retriever thread that refills sbookingPoolViewList. Choosing an
 * item queries SBOOKING_POOL into sbookingPoolList. Choosing a line copies it into
 * componentBindingSourceSbookingPool, the single bean all three retriever modules read before they
 * refill the quantity, price and history lists. Every list is observable and bound read-only to
 * its table, so the code only changes lists and the tables follow. Assign appends one column map
 * per line; Assigned... groups those maps per customer into AssignedDialog and takes back its list
 * if it reports a change.
 */
package com.solrolin.app.pbooking.ui;

import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.SbookingPool;
import com.bririren.pst.entity.SbookingPoolView;
import com.bririren.pst.entity.Somasline;
import com.bririren.pst.entity.TmpStkqty;
import com.solrolin.app.pbooking.internal.ExtendedSellingPriceBean;
import com.solrolin.app.pbooking.internal.HistoryRetrieverModule;
import com.solrolin.app.pbooking.internal.PriceRetrieverModule;
import com.solrolin.app.pbooking.internal.QuantityRetrieverModule;
import com.solrolin.app.pbooking.internal.SbookingPoolViewRetrieverThread;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;
import org.jdesktop.swingx.JXTable;

/**
 * Assigns booked stock to customers. The filter lists the items of the booking pool (SBOOKING_POOL_VIEW); the
 * selected item shows its booking lines (SBOOKING_POOL) and, in the tabs, its stock quantities, selling prices and
 * sales history. Assign takes the typed quantity of the selected booking line for its customer; Assigned... reviews
 * the assigned lines per customer and confirms them (AssignedDialog).
 */
public class PBOOKING extends javax.swing.JInternalFrame implements EpbApplication {

    /**
     * Messages are looked up by the constant's name as a string ("MSG_ID_1") with the same English text as the
     * default.
     */
    public static final String MSG_ID_1 = "Please select a booking line";
    /**
     * Shown when the assigned-quantity text is empty, unparseable, zero or negative, since all of
     * these end up below one in signum.
     */
    public static final String MSG_ID_2 = "Please enter the quantity to assign";

    /**
     * Creates new form PBOOKING
     */
    public PBOOKING() {
        // Passing null makes preInit build the home variable from the shared session objects
        // instead of copying a caller's.
        this(null);
    }

    /**
     * Creates new form PBOOKING
     *
     * @param applicationHomeVariable the home variable of the application
     */
    public PBOOKING(ApplicationHomeVariable applicationHomeVariable) {
        // Pre-initialize: set up application home variables
        preInit(applicationHomeVariable);
        // Initialize the components
        initComponents();
        // Post-initialize the components: the retriever modules and the listeners
        postInit();
    }

    @Override
    public String getAppCode() {
        // Used as the home app code and, through it, as the application code in message lookups
        // and the title.
        return "PBOOKING";
    }

    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        // The parameter map field is final, so the caller's entries are written into it rather
        // than replacing it.
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
    }

    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // The field is final and the same object was handed to every retriever module in postInit,
        // so any overwrite must happen in place for the modules to see it.
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    @Override
    public Container getApplicationView() {
        // The frame is itself the view the host places on screen.
        return this;
    }

    @Override
    public Map<String, Object> getOutputs() {
        // No outputs are produced; callers receive null, not an empty map.
        return null;
    }

    /**
     * Runs before initComponents, but field initializers have already created the home variable
     * object it fills.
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
            // The caller's content may name another application, so the app code is forced to
            // PBOOKING for title and message lookups.
            this.applicationHomeVariable.setHomeAppCode(getAppCode());
        }
    }

    /**
     * Must run after initComponents, because the modules take the tables it creates, and listeners
     * go on only after the modules exist, since both selection handlers call retrieve, which uses
     * all three modules.
     */
    private void postInit() {
        try {
            // The modules only change the lists; the tables follow through their bindings.
            quantityRetrieverModule = new QuantityRetrieverModule(sbookingPoolViewList, sbookingPoolViewTable, sbookingPoolList,
                    sbookingPoolTable, tmpStkqtyList, tmpStkqtyTable, applicationHomeVariable, componentBindingSourceSbookingPool);
            // All three modules share the same lists, tables, home variable and selected-line
            // bean, so a single selection drives every tab.
            priceRetrieverModule = new PriceRetrieverModule(sbookingPoolViewList, sbookingPoolViewTable, sbookingPoolList,
                    sbookingPoolTable, extendedSellingPriceBeanList, extendedSellingPriceBeanTable, applicationHomeVariable,
                    componentBindingSourceSbookingPool);
            historyRetrieverModule = new HistoryRetrieverModule(sbookingPoolViewList, sbookingPoolViewTable, sbookingPoolList,
                    sbookingPoolTable, somaslineList, somaslineTable, applicationHomeVariable, componentBindingSourceSbookingPool);

            // Set the title of the application
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            // Set up listeners
            setupListeners();
            // Apply UI properties
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            // Provide default split pane look and feel
            EpbApplicationUtility.customizeSplitPane(splitPane);
        } catch (Throwable t) {
            // Any failure here is logged and shown, and the constructor still returns, so the
            // frame opens with whatever setup had completed before the throw.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Insert, remove and attribute changes of the filter all lead to the same search, and both
     * table listeners skip adjusting events so one completed selection change gives one refresh.
     */
    private void setupListeners() {
        // Each change of the filter starts a new search; the one still waiting is interrupted.
        filterTextField.getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void insertUpdate(DocumentEvent e) {
                doFilterTextFieldChanged();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                doFilterTextFieldChanged();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                doFilterTextFieldChanged();
            }
        });
        sbookingPoolViewTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Ignores the intermediate events fired while a selection is still being dragged
                // or extended.
                if (!e.getValueIsAdjusting()) {
                    doSbookingPoolViewTableSelectionChanged();
                }
            }
        });
        sbookingPoolTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Same rule as the item table: only the settled selection of a booking line
                // triggers a refresh.
                if (!e.getValueIsAdjusting()) {
                    doSbookingPoolTableSelectionChanged();
                }
            }
        });
    }

    /**
     * Each keystroke replaces the running search: typing A then B starts a thread for "A", then
     * interrupts it and starts one for "AB". Interrupt is only a request; how the earlier thread
     * stops is up to its own code.
     */
    private void doFilterTextFieldChanged() {
        if (sbookingPoolViewRetrieverThread != null) {
            sbookingPoolViewRetrieverThread.interrupt();
        }
        sbookingPoolViewRetrieverThread = new SbookingPoolViewRetrieverThread(sbookingPoolViewList, sbookingPoolViewTable,
                filterTextField.getText(), true, applicationHomeVariable);
        // The search runs off the event thread; the thread itself writes its results into
        // sbookingPoolViewList.
        sbookingPoolViewRetrieverThread.start();
    }

    /**
     * The booking lines of the selected item replace those shown, with no line chosen, and the modules look the item
     * up.
     */
    private void doSbookingPoolViewTableSelectionChanged() {
        // The lines and the selected-line bean are cleared first, so with no item selected the
        // booking table is empty and the modules are refreshed with an erased bean.
        try {
            sbookingPoolList.clear();
            // Erasing the bean keeps the customer and currency of the previous item's chosen line
            // from leaking into lookups for the new item.
            EpbBeansUtility.eraseContent(componentBindingSourceSbookingPool);
            int rowIndex = sbookingPoolViewTable.getSelectedRow();
            if (rowIndex != -1) {
                // The view row must be converted because the item table can show rows in another
                // order than the list; for example, after sorting by name, view row 0 may be list
                // index 3.
                SbookingPoolView sbookingPoolView = sbookingPoolViewList.get(sbookingPoolViewTable.convertRowIndexToModel(rowIndex));
                // Lines are fetched by the home organisation and the item's stock id, ordered by
                // document then line number, with both values bound as parameters.
                List<SbookingPool> sbookingPools = EpbApplicationUtility.getEntityBeanResultList(SbookingPool.class,
                        "SELECT * FROM SBOOKING_POOL WHERE ORG_ID = ? AND STK_ID = ? ORDER BY DOC_ID ASC, LINE_NO ASC",
                        Arrays.asList((Object) applicationHomeVariable.getHomeOrgId(), (Object) sbookingPoolView.getStkId()));
                sbookingPoolList.addAll(sbookingPools);
            }
            // Called even when no item is selected, so the tabs reflect the cleared state.
            retrieve();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * A chosen booking line gives the modules its customer, currency and quantities.
     */
    private void doSbookingPoolTableSelectionChanged() {
        // With no line selected the handler returns without erasing the bean, so the modules keep
        // using the last chosen line until another line or item is picked.
        try {
            int rowIndex = sbookingPoolTable.getSelectedRow();
            if (rowIndex == -1) {
                return;
            }
            // Copies the line's content into the shared bean instead of replacing it, because the
            // modules hold that one instance.
            EpbBeansUtility.copyContent(sbookingPoolList.get(sbookingPoolTable.convertRowIndexToModel(rowIndex)), componentBindingSourceSbookingPool);
            retrieve();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Each module reads the shared lists and bean and refills its own tab list, in the order
     * quantity, price, history.
     */
    private void retrieve() {
        quantityRetrieverModule.retrieveQuantity();
        priceRetrieverModule.retrievePrice();
        historyRetrieverModule.retrieveHistory();
    }

    /**
     * Adds the selected booking line with the typed quantity to the assigned lines, under the names AssignedDialog
     * reads: the line's own columns, its keys as BOOK_REC_KEY and BOOK_MAS_REC_KEY, its document as BOOK_ID, its
     * customer as CUSTSHOP_ID and CUSTSHOP_NAME, the quantity as ASSIGNED_QTY and in stock units as COM_STK_QTY.
     */
    private void doAssignButtonActionPerformed() {
        // Both checks run before anything is added: a booking line must be selected and the
        // quantity must be positive.
        try {
            int rowIndex = sbookingPoolTable.getSelectedRow();
            if (rowIndex == -1) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, "Assign");
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            BigDecimal assignedQty;
            try {
                // The text is trimmed, so " 2.5 " gives 2.5; empty or non-numeric text such as
                // "abc" throws and falls back to zero, which the next check rejects.
                assignedQty = new BigDecimal(assignedQtyTextField.getText().trim());
            } catch (NumberFormatException ex) {
                assignedQty = BigDecimal.ZERO;
            }
            // Rejects zero and negatives alike, so "-1" and "0" both show MSG_ID_2.
            if (assignedQty.signum() <= 0) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_2", MSG_ID_2, "Assign");
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            SbookingPool sbookingPool = sbookingPoolList.get(sbookingPoolTable.convertRowIndexToModel(rowIndex));
            Map<String, Object> columnToValueMapping = new HashMap<String, Object>();
            // BOOK_MAS_REC_KEY and BOOK_REC_KEY carry the booking line's own keys under names
            // separate from the line's other columns.
            columnToValueMapping.put("BOOK_MAS_REC_KEY", sbookingPool.getMasRecKey());
            columnToValueMapping.put("BOOK_REC_KEY", sbookingPool.getRecKey());
            // BOOK_ID and DOC_ID are both filled from the line's document id.
            columnToValueMapping.put("BOOK_ID", sbookingPool.getDocId());
            columnToValueMapping.put("ORG_ID", sbookingPool.getOrgId());
            columnToValueMapping.put("LOC_ID", sbookingPool.getLocId());
            columnToValueMapping.put("DOC_ID", sbookingPool.getDocId());
            columnToValueMapping.put("DOC_DATE", sbookingPool.getDocDate());
            columnToValueMapping.put("USER_ID", sbookingPool.getUserId());
            columnToValueMapping.put("EMP_ID", sbookingPool.getEmpId());
            columnToValueMapping.put("LINE_NO", sbookingPool.getLineNo());
            columnToValueMapping.put("LINE_TYPE", sbookingPool.getLineType());
            columnToValueMapping.put("PLU_ID", sbookingPool.getPluId());
            columnToValueMapping.put("STK_ID", sbookingPool.getStkId());
            columnToValueMapping.put("NAME", sbookingPool.getName());
            columnToValueMapping.put("MODEL", sbookingPool.getModel());
            columnToValueMapping.put("UOM_QTY", sbookingPool.getUomQty());
            columnToValueMapping.put("UOM", sbookingPool.getUom());
            columnToValueMapping.put("UOM_RATIO", sbookingPool.getUomRatio());
            columnToValueMapping.put("STK_QTY", sbookingPool.getStkQty());
            columnToValueMapping.put("UOM_ID", sbookingPool.getUomId());
            columnToValueMapping.put("CURR_ID", sbookingPool.getCurrId());
            columnToValueMapping.put("LIST_PRICE", sbookingPool.getListPrice());
            columnToValueMapping.put("DISC_CHR", sbookingPool.getDiscChr());
            columnToValueMapping.put("DISC_NUM", sbookingPool.getDiscNum());
            columnToValueMapping.put("NET_PRICE", sbookingPool.getNetPrice());
            // The line's customer is stored under the CUSTSHOP names, which the grouping in
            // doAssignedButtonActionPerformed reads.
            columnToValueMapping.put("CUSTSHOP_ID", sbookingPool.getCustId());
            columnToValueMapping.put("CUSTSHOP_NAME", sbookingPool.getCustName());
            columnToValueMapping.put("STKATTR1_ID", sbookingPool.getStkattr1Id());
            columnToValueMapping.put("STKATTR1", sbookingPool.getStkattr1());
            columnToValueMapping.put("STKATTR2_ID", sbookingPool.getStkattr2Id());
            columnToValueMapping.put("STKATTR2", sbookingPool.getStkattr2());
            columnToValueMapping.put("STKATTR3_ID", sbookingPool.getStkattr3Id());
            columnToValueMapping.put("STKATTR3", sbookingPool.getStkattr3());
            columnToValueMapping.put("STKATTR4_ID", sbookingPool.getStkattr4Id());
            columnToValueMapping.put("STKATTR4", sbookingPool.getStkattr4());
            columnToValueMapping.put("STKATTR5_ID", sbookingPool.getStkattr5Id());
            columnToValueMapping.put("STKATTR5", sbookingPool.getStkattr5());
            columnToValueMapping.put("ASSIGNED_QTY", assignedQty);
            // Converts to stock units: 3 assigned with a UOM_RATIO of 12 gives 36; with no ratio
            // the assigned quantity is used as is.
            columnToValueMapping.put("COM_STK_QTY", sbookingPool.getUomRatio() == null ? assignedQty : assignedQty.multiply(sbookingPool.getUomRatio()));
            // Each press appends a new map, so assigning the same line twice gives two entries
            // rather than one merged entry.
            assignedColumnToValueMappings.add(columnToValueMapping);
            // Cleared only after a successful add; a rejected entry stays in the field for
            // correction.
            assignedQtyTextField.setText("");
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Opens AssignedDialog on the assigned lines, with one customer row per customer, name and currency (the assigned
     * quantity and its net amount summed), after the purchase prices are brought up. What the dialog deletes, purges
     * or confirms is taken back.
     */
    private void doAssignedButtonActionPerformed() {
        // A fresh dialog is built on every press, seeded with the current entries; its list holds
        // the same map objects as this frame's list.
        try {
            AssignedDialog assignedDialog = new AssignedDialog();
            assignedDialog.initialize(applicationHomeVariable);
            assignedDialog.assignedColumnToValueMappings.addAll(assignedColumnToValueMappings);
            // A LinkedHashMap keeps customers in the order their first assigned line was added.
            Map<String, Map<String, Object>> customers = new LinkedHashMap<String, Map<String, Object>>();
            for (Map<String, Object> columnToValueMapping : assignedColumnToValueMappings) {
                // Lines group by customer id, name and currency together, so one customer assigned
                // in two currencies gives two rows; null parts become the text "null" in the key.
                String key = columnToValueMapping.get("CUSTSHOP_ID") + "\t" + columnToValueMapping.get("CUSTSHOP_NAME") + "\t" + columnToValueMapping.get("CURR_ID");
                Map<String, Object> customer = customers.get(key);
                if (customer == null) {
                    // The first line seen for a key is copied as the row's template, so the row's
                    // other columns come from that line.
                    customer = new HashMap<String, Object>(columnToValueMapping);
                    customer.put("TOTAL_QTY", BigDecimal.ZERO);
                    customer.put("TOTAL_NET", BigDecimal.ZERO);
                    customers.put(key, customer);
                }
                BigDecimal assignedQty = (BigDecimal) columnToValueMapping.get("ASSIGNED_QTY");
                // A missing net price counts as zero: lines of 2 at 10 and 3 with no price give
                // TOTAL_QTY 5 and TOTAL_NET 20.
                BigDecimal netPrice = columnToValueMapping.get("NET_PRICE") == null ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("NET_PRICE");
                customer.put("TOTAL_QTY", ((BigDecimal) customer.get("TOTAL_QTY")).add(assignedQty));
                customer.put("TOTAL_NET", ((BigDecimal) customer.get("TOTAL_NET")).add(assignedQty.multiply(netPrice)));
            }
            // The customer rows take the columns of the dialog's customer table.
            EpbTableModel customerTableModel = (EpbTableModel) assignedDialog.getAssignedTable().getModel();
            // The row cells follow the dialog table's column labels, so each label picks a map
            // key, and a label with no matching key leaves a null cell.
            ResultSetMetaData metaData = customerTableModel.getDataModel().getMetaData();
            Vector<Vector> customerVectors = new Vector<Vector>();
            for (Map<String, Object> customer : customers.values()) {
                Vector<Object> customerVector = new Vector<Object>();
                // Result-set metadata columns are numbered from 1, hence the loop bounds.
                for (int i = 1; i <= metaData.getColumnCount(); i++) {
                    customerVector.add(customer.get(metaData.getColumnLabel(i)));
                }
                customerVectors.add(customerVector);
            }
            // Replaces the dialog table's rows with the grouped customer rows while keeping its
            // metadata.
            customerTableModel.restore(metaData, customerVectors);
            assignedDialog.calculateTotal();
            assignedDialog.bringUpPurchasePrice();
            assignedDialog.setLocationRelativeTo(null);
            assignedDialog.setVisible(true);
            // The frame's list is replaced by the dialog's list only when the dialog reports a
            // change; otherwise the current entries stay as they were.
            if (assignedDialog.isModified()) {
                assignedColumnToValueMappings.clear();
                assignedColumnToValueMappings.addAll(assignedDialog.assignedColumnToValueMappings);
            }
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        // Created first because every bindTable call adds its binding to this group.
        bindingGroup = new BindingGroup();

        filterLabel = new JLabel("Filter:");
        filterTextField = new JTextField(30);
        filterTextField.setName("filterTextField"); // NOI18N
        sbookingPoolViewTable = new JXTable();
        sbookingPoolViewTable.setName("sbookingPoolViewTable"); // NOI18N
        sbookingPoolTable = new JTable();
        sbookingPoolTable.setName("sbookingPoolTable"); // NOI18N
        tmpStkqtyTable = new JTable();
        tmpStkqtyTable.setName("tmpStkqtyTable"); // NOI18N
        extendedSellingPriceBeanTable = new JTable();
        extendedSellingPriceBeanTable.setName("extendedSellingPriceBeanTable"); // NOI18N
        somaslineTable = new JTable();
        somaslineTable.setName("somaslineTable"); // NOI18N
        assignedQtyLabel = new JLabel("Assigned Qty:");
        assignedQtyTextField = new JTextField(8);
        assignedQtyTextField.setName("assignedQtyTextField"); // NOI18N
        assignButton = new JButton("Assign");
        assignButton.setName("assignButton"); // NOI18N
        assignedButton = new JButton("Assigned...");
        assignedButton.setName("assignedButton"); // NOI18N

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("PBOOKING");

        // Each list gets its table binding with property-to-header pairs; the property names must
        // match the bean getters of that list's type.
        bindTable(sbookingPoolViewList, sbookingPoolViewTable, new String[][]{{"pluId", "Plu Id"}, {"stkId", "Stk Id"}, {"name", "Name"},
                {"model", "Model"}, {"stkattr1", "Attr 1"}, {"stkattr2", "Attr 2"}, {"uom", "UOM"}});
        bindTable(sbookingPoolList, sbookingPoolTable, new String[][]{{"docId", "Doc Id"}, {"docDate", "Doc Date"}, {"custId", "Cust Id"},
                {"custName", "Cust Name"}, {"stkattr1", "Attr 1"}, {"stkattr2", "Attr 2"}, {"uomQty", "Qty"}, {"uom", "UOM"},
                {"currId", "Curr Id"}, {"netPrice", "Net Price"}});
        bindTable(tmpStkqtyList, tmpStkqtyTable, new String[][]{{"storeId", "Store Id"}, {"stkattr1", "Attr 1"}, {"stkattr2", "Attr 2"},
                {"stkQty", "Stk Qty"}});
        bindTable(extendedSellingPriceBeanList, extendedSellingPriceBeanTable, new String[][]{{"custId", "Cust Id"}, {"custName", "Cust Name"},
                {"listPrice", "List Price"}, {"discChr", "Disc"}, {"netPrice", "Net Price"}});
        bindTable(somaslineList, somaslineTable, new String[][]{{"docId", "Doc Id"}, {"docDate", "Doc Date"}, {"custId", "Cust Id"},
                {"custName", "Cust Name"}, {"uomQty", "Qty"}, {"uom", "UOM"}, {"netPrice", "Net Price"}});
        // Starts all table bindings together, once every binding has been added.
        bindingGroup.bind();

        JPanel filterPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        filterPanel.add(filterLabel);
        filterPanel.add(filterTextField);

        // Items sit on the left and the chosen item's booking lines on the right, with the three
        // detail tabs below in the outer split.
        JSplitPane poolSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(sbookingPoolViewTable), new JScrollPane(sbookingPoolTable));
        poolSplitPane.setDividerLocation(480);
        tabbedPane = new JTabbedPane();
        tabbedPane.addTab("Quantity", new JScrollPane(tmpStkqtyTable));
        tabbedPane.addTab("Price", new JScrollPane(extendedSellingPriceBeanTable));
        tabbedPane.addTab("History", new JScrollPane(somaslineTable));
        splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, poolSplitPane, tabbedPane);
        splitPane.setDividerLocation(300);

        JPanel functionPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        functionPanel.add(assignedQtyLabel);
        functionPanel.add(assignedQtyTextField);
        functionPanel.add(assignButton);
        functionPanel.add(assignedButton);
        // The buttons only delegate; each handler catches its own failures.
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

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(filterPanel, BorderLayout.NORTH);
        getContentPane().add(splitPane, BorderLayout.CENTER);
        getContentPane().add(functionPanel, BorderLayout.SOUTH);
        // Sets the preferred size before pack so that pack sizes the frame to it.
        setPreferredSize(new Dimension(960, 640));
        pack();
    }

    /**
     * Uses the READ strategy, so changes flow from list to table only, and every column is
     * non-editable; live updates depend on the list being observable.
     */
    private void bindTable(List<?> list, JTable table, String[][] columns) {
        JTableBinding tableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ, list, table);
        for (String[] column : columns) {
            tableBinding.addColumnBinding(BeanProperty.create(column[0])).setColumnName(column[1]).setEditable(false);
        }
        bindingGroup.addBinding(tableBinding);
    }

    /**
     * Created at field initialization, before the constructor body, so preInit can fill it.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    private final Map<String, Object> parameterMap = new HashMap<String, Object>();
    /**
     * The booking line chosen last: the customer, currency and quantities the modules price with.
     */
    private final SbookingPool componentBindingSourceSbookingPool = new SbookingPool();
    /**
     * One map per assigned line, keyed by the column names AssignedDialog reads.
     */
    public final List<Map<String, Object>> assignedColumnToValueMappings = new ArrayList<Map<String, Object>>();
    /**
     * Observable so the READ bindings redraw the tables whenever the retriever thread, the modules
     * or the selection handlers change these lists.
     */
    public final List<SbookingPoolView> sbookingPoolViewList = ObservableCollections.observableList(new ArrayList<SbookingPoolView>());
    public final List<SbookingPool> sbookingPoolList = ObservableCollections.observableList(new ArrayList<SbookingPool>());
    public final List<TmpStkqty> tmpStkqtyList = ObservableCollections.observableList(new ArrayList<TmpStkqty>());
    public final List<ExtendedSellingPriceBean> extendedSellingPriceBeanList = ObservableCollections.observableList(new ArrayList<ExtendedSellingPriceBean>());
    public final List<Somasline> somaslineList = ObservableCollections.observableList(new ArrayList<Somasline>());
    /**
     * Holds the last search started, so the next filter change can interrupt it; null until the
     * first change.
     */
    private SbookingPoolViewRetrieverThread sbookingPoolViewRetrieverThread;
    /**
     * Set in postInit; if postInit fails before creating them, retrieve cannot use them.
     */
    private QuantityRetrieverModule quantityRetrieverModule;
    private PriceRetrieverModule priceRetrieverModule;
    private HistoryRetrieverModule historyRetrieverModule;

    // Variables declaration
    public JButton assignButton;
    public JButton assignedButton;
    public JLabel assignedQtyLabel;
    public JTextField assignedQtyTextField;
    public JTable extendedSellingPriceBeanTable;
    public JLabel filterLabel;
    public JTextField filterTextField;
    public JTable sbookingPoolTable;
    /**
     * Its view order can differ from list order, hence the row-index conversions in the handlers.
     */
    public JXTable sbookingPoolViewTable;
    public JTable somaslineTable;
    public JSplitPane splitPane;
    public JTabbedPane tabbedPane;
    public JTable tmpStkqtyTable;
    /**
     * Holds every table binding made in initComponents.
     */
    private BindingGroup bindingGroup;
    // End of variables declaration
}
