/*
 * Modal dialog that lists the supplier and currency pairs with a positive ORDER_QTY in
 * PROSTORE_LOG for the current org and site, and loads the stock lines of whichever supplier row
 * is selected into a second table. The constructor runs preInit, which fills the home variables
 * from EpbSharedObjects, then initComponents, which builds the Swing layout, then postInit, which
 * puts EpbTableModel instances on both tables, registers renderers and the selection listener, and
 * runs the first query. Confirm reloads every positive-quantity log row as a ProstoreLog entity,
 * replaces negative REC_KEY values with keys from the web service, stamps every row with a shared
 * REC_KEY_REF, and pushes them all in one remote call. The generated flag records whether that
 * push succeeded, and callers read it through isGenerated once the modal dialog returns. The
 * setup, query, selection and confirm methods catch any Throwable, log it and show it, so a
 * failure leaves the dialog open rather than propagating.
 */
package com.solrolin.app.pstore.ui;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.ProstoreLog;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.app.pstore.internal.CustomRenderingConvertor;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * Acts as an EpbApplication whose view is the dialog itself; the home variables built here supply
 * the org id, charset, user and app code to every query, message lookup and remote push below.
 */
public class ViewPlanDialog extends JDialog implements EpbApplication {
    
    /**
     * Default texts that match the fallback strings passed with keys MSG_ID_1 to MSG_ID_4 to
     * EpbCommonQueryUtility.getMessage in doConfirmButtonActionPerformed.
     */
    public static final String MSG_ID_1 = "No records";//NOI18N
    public static final String MSG_ID_2 = "Confirm the current result?";//NOI18N
    public static final String MSG_ID_3 = "Generation succeeded";//NOI18N
    public static final String MSG_ID_4 = "No receiving store id";//NOI18N
    /**
     * preInit fills this first and overWriteApplicationHomeVariable can replace its values later;
     * its home org id is read by every query in this class.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Receives the caller's parameters through setParameters; the field keeps its own map
     * instance.
     */
    private final Map<String, Object> parameterMap = new HashMap<String, Object>();
    /**
     * getOutputs returns this same map instance, not a snapshot.
     */
    private final Map<String, Object> outputMap = new HashMap<String, Object>();
    /**
     * A single instance that setupListeners attaches to the supplier table's selection model.
     */
    private SupplierTableListSelectionListener supplierTableListSelectionListener = new SupplierTableListSelectionListener();
    /**
     * One instance is shared by the supplier name column and five stock columns, registered in
     * postInit.
     */
    private final CustomRenderingConvertor customRenderingConvertor = new CustomRenderingConvertor();
    
    /**
     * preInit stores this name as the home app code, which then keys the message lookups and the
     * remote push in doConfirmButtonActionPerformed.
     */
    public String getAppCode() {
        return PSTORE.class.getSimpleName();
    }
    
    /**
     * Passes the caller's map and this dialog's map to EpbApplicationUtility.copyParameters.
     */
    public void setParameters(Map<String, Object> parameterMap) {
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
    }
    
    /**
     * The constructor has already run postInit by the time a caller can reach this, so the ORG_ID
     * registered on the supplier model and the first doQuery used the earlier org id; the
     * selection listener and Confirm read the home variable again and see the new values.
     */
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }
    
    /**
     * The dialog is its own view, so callers embed or show this same object.
     */
    public Container getApplicationView() {
        return this;
    }
    
    public Map<String, Object> getOutputs() {
        return outputMap;
    }
    
    /**
     * Runs before initComponents, so no component exists yet; a failure is logged and shown and
     * construction still goes on with whatever values were set.
     */
    private void preInit() {
        try {
            applicationHomeVariable.setHomeOrgId(EpbSharedObjects.getOrgId());
            applicationHomeVariable.setHomeLocId(EpbSharedObjects.getLocId());
            applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
            applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
            applicationHomeVariable.setHomeAppCode(getAppCode());
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    /**
     * The step order matters: the tables must be switched to EpbTableModel before getModel is
     * cast, because initComponents left DefaultTableModel instances on them and the cast would
     * throw. Renderers are keyed by column name, so they must match the aliases used in the
     * queries. The first exception skips every later step, including setupListeners and doQuery.
     */
    private void postInit() {
        try {
            // Three formatter types, one per column kind: line number for REC_KEY, quantity for
            // ORDER_QTY, unit price for NET_PRICE.
            final FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            final FormattingRenderingConvertor quantityFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Quantity);
            final FormattingRenderingConvertor unitPriceFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UnitPrice);
            // Replaces the empty DefaultTableModel set in initComponents, so the casts on the next
            // two lines succeed.
            EpbTableModel.intrudeTableWithOfflineDataModel(supplierTable);
            EpbTableModel.intrudeTableWithOfflineDataModel(stocksTable);
            final EpbTableModel supplierEpbTableModel = (EpbTableModel)supplierTable.getModel();
            final EpbTableModel stocksEpbTableModel = (EpbTableModel)stocksTable.getModel();
            // Each toolbar is bound to its own table's model, so toolbar actions act on that
            // table's rows.
            supplierEpbTableToolBar.registerEpbTableModel(supplierEpbTableModel);
            stocksEpbTableToolBar.registerEpbTableModel(stocksEpbTableModel);
            // The org id captured here is the value held by preInit at construction time.
            supplierEpbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            // SUPP_NAME, STORE_NAME, STK_NAME, UOM_ID and the attribute name columns are aliases
            // that repeat an id column in the SQL, so this convertor receives the raw id as the
            // cell value.
            supplierEpbTableModel.registerRenderingConvertor("SUPP_NAME", customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("STORE_NAME", customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("STK_NAME", customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("UOM_ID", customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("STKATTR1_NAME", customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("STKATTR2_NAME", customRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("ORDER_QTY", quantityFormattingRenderingConvertor);
            stocksEpbTableModel.registerRenderingConvertor("NET_PRICE", unitPriceFormattingRenderingConvertor);
            setupListeners();
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            EpbFunctionProvider.provideScriptGenerationFunctionFor(this, null);
            // The first load happens here, after listeners exist, so later selections in the
            // supplier table can load stock rows.
            doQuery();
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    /**
     * Called once from postInit; calling it again would add the same listener a second time, and
     * each selection change would then reload the stocks table twice.
     */
    private void setupListeners() {
        try {
            supplierTable.getSelectionModel().addListSelectionListener(supplierTableListSelectionListener);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    /**
     * Reloads the supplier table and the total field. Call it only after postInit has installed
     * EpbTableModel, because the cast on the next lines depends on it.
     */
    private void doQuery() {
        try {
            // The shared site number goes through BigDecimal and intValue, so any fraction is
            // truncated before it is used as SITE_NUM.
            final Integer siteNum = new BigDecimal(EpbSharedObjects.getSiteNum()).intValue();
            final EpbTableModel storesTableModel = (EpbTableModel)supplierTable.getModel();
            // Clears old rows first, so a failed query leaves the table empty rather than showing
            // stale data.
            storesTableModel.cleanUp();
            // DISTINCT over SUPP_ID and CURR_ID gives one row per supplier and currency pair, so a
            // supplier appears twice if its lines use two currencies. SUPP_ID is repeated as
            // SUPP_NAME for the renderer.
            String sql = "SELECT DISTINCT SUPP_ID, SUPP_ID AS SUPP_NAME, CURR_ID  FROM PROSTORE_LOG " + // NOI18N
                    " WHERE ORG_ID = '" + applicationHomeVariable.getHomeOrgId() + "' AND SITE_NUM = " + // NOI18N
                    siteNum + " AND ORDER_QTY > 0 " + // NOI18N
                    " ORDER BY SUPP_ID ASC";
            storesTableModel.query(sql);
            // Sums the same row set as the supplier query, with org and site bound as parameters;
            // the single result cell is the first element of the returned Vector.
            final Vector existVector = EpbApplicationUtility.getSingleResult("SELECT SUM(ORDER_QTY) FROM PROSTORE_LOG WHERE ORG_ID = ? AND SITE_NUM = ? AND ORDER_QTY > 0", Arrays.asList(applicationHomeVariable.getHomeOrgId(), siteNum));
            // A null Vector, a null cell or an empty string leaves the field blank; otherwise the
            // text of the sum is parsed as a BigDecimal and shown with the shared quantity format,
            // so a sum of 12.5 appears in that format rather than as raw text.
            totalOrderTextField.setText(existVector == null || existVector.get(0) == null || (existVector.get(0) + "").length() == 0 ? null : EpbSharedObjects.getQuantityFormat().format(new BigDecimal(existVector.get(0) + "")));
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    
    /**
     * Modal and owned by the shell frame, so the caller's setVisible(true) blocks until dispose
     * runs. preInit comes first so the home variables exist, and postInit comes last because it
     * needs the tables that initComponents creates.
     */
    public ViewPlanDialog() {
        super(EpbSharedObjects.getShellFrame(), true);
        preInit();
        initComponents();
        postInit();
    }
    
    /**
     * True only after a successful push in doConfirmButtonActionPerformed; Confirm resets it to
     * false when it starts, and doDispose resets it on window close.
     */
    public boolean isGenerated(){
        return generated;
    }
    
    /**
     * Reloads the stocks table for the one selected supplier row, filtered by that row's supplier
     * and currency.
     */
    private final class SupplierTableListSelectionListener implements ListSelectionListener {
        
        @Override
        public void valueChanged(ListSelectionEvent e) {
            try {
                // Skips intermediate events fired while a selection is still being dragged, so the
                // query runs once per completed change.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                final EpbTableModel storesTableModel = (EpbTableModel)supplierTable.getModel();
                final EpbTableModel stocksTableModel = (EpbTableModel)stocksTable.getModel();
                // Emptied before the index check, so clearing the selection or selecting several
                // rows leaves the stocks table blank.
                stocksTableModel.cleanUp();
                final int modelIndex = getModelIndex(supplierTable);
                // getModelIndex returns -1 for no selection, several rows or an error; the upper
                // bound check also covers a selection that points past the current rows.
                if(modelIndex < 0 || modelIndex >= storesTableModel.getRowCount()){
                    return;
                }
                final Map<String, Object> columnToValueMapping = storesTableModel.getColumnToValueMapping(modelIndex);
                // A missing SUPP_ID or CURR_ID becomes an empty string, and that string is passed
                // to the query as the filter value.
                final String suppId = columnToValueMapping.get("SUPP_ID") == null ? "" : columnToValueMapping.get("SUPP_ID").toString();
                final String currId = columnToValueMapping.get("CURR_ID") == null ? "" : columnToValueMapping.get("CURR_ID").toString();
                // The arguments run in order: table, select list, where columns, operators,
                // values, then two nulls, the sort column and its flag. Ids are repeated under the
                // *_NAME and UOM_ID aliases for the renderers registered in postInit. The first
                // four conditions are equality tests on org, site, supplier and currency. The
                // fifth entry carries its whole condition text with a null operator and a null
                // value.
                final String sql = EpbApplicationUtility.getAssembledSqlForOracle("PROSTORE_LOG", new String[] {"STK_ID", "STK_ID AS STK_NAME", "ORDER_QTY", "STK_ID AS UOM_ID", "NET_PRICE", "STKATTR1", "STKATTR1 AS STKATTR1_NAME", "STKATTR2", "STKATTR2 AS STKATTR2_NAME", "STKATTR3", "STKATTR4", "STKATTR5", "STORE_ID", "STORE_ID AS STORE_NAME", "SUPP_ID", "CURR_ID", "PROCURE_ID", "ORG_ID", "SITE_NUM", "REC_KEY", "REC_KEY_REF"}, new String[] {"ORG_ID", "SITE_NUM", "SUPP_ID", "CURR_ID", "\bORDER_QTY > 0"}, new String[] {"=", "=", "=", "=", null}, new Object[] {applicationHomeVariable.getHomeOrgId(), new BigDecimal(EpbSharedObjects.getSiteNum()).intValue(), suppId, currId, null}, null, null, new String[] {"STK_ID"}, new boolean[] {true});
                stocksTableModel.query(sql);
            } catch (Throwable throwable) {
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    }
    
    /**
     * Returns the model row of a single selected view row, or -1. Converting through
     * convertRowIndexToModel keeps the right row when the table is sorted; for example, view row 0
     * after a sort may map to model row 4.
     */
    private int getModelIndex(JTable jTable) {
        try {
            if(jTable.getSelectedRowCount() != 1){
                return -1;
            }
            int rowIndex = jTable.getSelectedRows()[0];
            int modelIndex = jTable.convertRowIndexToModel(rowIndex);
            return modelIndex;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return -1;
        }
    }
    
    /**
     * Read by isGenerated; written by doConfirmButtonActionPerformed and doDispose.
     */
    private boolean generated = false;

    /**
     * Builds the components and their GroupLayout. Both tables start with an empty
     * DefaultTableModel that postInit replaces.
     */
    private void initComponents() {
        mainPanel = new JPanel();
        confirmButton = new JButton();
        splitPane = new JSplitPane();
        supplierPanel = new JPanel();
        supplierLabel = new JLabel();
        supplierEpbTableToolBar = new EpbTableToolBar();
        supplierScrollPane = new JScrollPane();
        supplierTable = new JTable();
        stocksPanel = new JPanel();
        stocksLabel = new JLabel();
        stocksEpbTableToolBar = new EpbTableToolBar();
        dualLabel4 = new JLabel();
        stocksScrollPane = new JScrollPane();
        stocksTable = new JTable();
        totalOrderLabel = new JLabel();
        totalOrderTextField = new JTextField();

        // Closing does nothing by default, so closing the window always goes through
        // formWindowClosing and doDispose, which resets generated before disposing.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Confirm");
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        mainPanel.setName("mainPanel"); // NOI18N

        confirmButton.setFont(new Font("SansSerif", 1, 12));
        confirmButton.setText("Confirm");
        confirmButton.setFocusable(false);
        confirmButton.setName("confirmButton"); // NOI18N
        confirmButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                confirmButtonActionPerformed(evt);
            }
        });

        splitPane.setBorder(null);
        // A vertical split with the divider 300 pixels from the top; the supplier panel set as the
        // left component sits on top and the stocks panel sits below it.
        splitPane.setDividerLocation(300);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setName("splitPane"); // NOI18N

        supplierPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        supplierPanel.setName("supplierPanel"); // NOI18N

        supplierLabel.setFont(new Font("SansSerif", 1, 12));
        supplierLabel.setText("Supplier");
        supplierLabel.setName("supplierLabel"); // NOI18N

        supplierEpbTableToolBar.setName("supplierEpbTableToolBar"); // NOI18N

        supplierScrollPane.setName("supplierScrollPane"); // NOI18N

        supplierTable.setModel(new DefaultTableModel(new Object [][] {

        }, new String [] {

        }));
        supplierTable.setName("supplierTable"); // NOI18N
        supplierScrollPane.setViewportView(supplierTable);

        GroupLayout supplierPanelLayout = new GroupLayout(supplierPanel);
        supplierPanel.setLayout(supplierPanelLayout);
        supplierPanelLayout.setHorizontalGroup(
            supplierPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 805, Short.MAX_VALUE)
            .addGroup(supplierPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(supplierPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(supplierPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(supplierScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 805, Short.MAX_VALUE)
                        .addGroup(supplierPanelLayout.createSequentialGroup()
                            .addComponent(supplierLabel)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(supplierEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 754, Short.MAX_VALUE)))
                    .addGap(0, 0, 0)))
        );
        supplierPanelLayout.setVerticalGroup(
            supplierPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 296, Short.MAX_VALUE)
            .addGroup(supplierPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(supplierPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(supplierPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(supplierEpbTableToolBar, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(supplierLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGap(2, 2, 2)
                    .addComponent(supplierScrollPane, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE)))
        );

        splitPane.setLeftComponent(supplierPanel);

        stocksPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        stocksPanel.setName("stocksPanel"); // NOI18N

        stocksLabel.setFont(new Font("SansSerif", 1, 12));
        stocksLabel.setText("Stocks");
        stocksLabel.setName("stocksLabel"); // NOI18N

        stocksEpbTableToolBar.setName("stocksEpbTableToolBar"); // NOI18N

        dualLabel4.setName("dualLabel4"); // NOI18N

        stocksScrollPane.setName("stocksScrollPane"); // NOI18N

        stocksTable.setModel(new DefaultTableModel(new Object [][] {

        }, new String [] {

        }));
        stocksTable.setName("stocksTable"); // NOI18N
        stocksScrollPane.setViewportView(stocksTable);

        totalOrderLabel.setFont(new Font("SansSerif", 1, 12));
        totalOrderLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        totalOrderLabel.setText("Total Order:");
        totalOrderLabel.setName("totalOrderLabel"); // NOI18N

        // A read-only yellow field that shows only the total written by doQuery.
        totalOrderTextField.setBackground(new Color(255, 255, 0));
        totalOrderTextField.setEditable(false);
        totalOrderTextField.setFont(new Font("SansSerif", 1, 12));
        totalOrderTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        totalOrderTextField.setName("totalOrderTextField"); // NOI18N

        GroupLayout stocksPanelLayout = new GroupLayout(stocksPanel);
        stocksPanel.setLayout(stocksPanelLayout);
        stocksPanelLayout.setHorizontalGroup(
            stocksPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel4, GroupLayout.DEFAULT_SIZE, 805, Short.MAX_VALUE)
            .addComponent(stocksScrollPane, GroupLayout.DEFAULT_SIZE, 805, Short.MAX_VALUE)
            .addGroup(stocksPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(stocksPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(stocksPanelLayout.createSequentialGroup()
                        .addComponent(stocksLabel)
                        .addGap(8, 8, 8)
                        .addComponent(stocksEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 747, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, stocksPanelLayout.createSequentialGroup()
                        .addComponent(totalOrderLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(totalOrderTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))))
        );
        // The first row holds dualLabel4 at zero height, then come the label and toolbar, the
        // stocks table, and the total row at the bottom.
        stocksPanelLayout.setVerticalGroup(
            stocksPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(stocksPanelLayout.createSequentialGroup()
                .addComponent(dualLabel4, GroupLayout.PREFERRED_SIZE, 0, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addGroup(stocksPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(stocksLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(stocksEpbTableToolBar, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addComponent(stocksScrollPane, GroupLayout.DEFAULT_SIZE, 264, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addGroup(stocksPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(totalOrderLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(totalOrderTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
        );

        splitPane.setRightComponent(stocksPanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // The stretchable gap of at least 719 pixels pushes the 80-pixel Confirm button to the
        // right edge under the split pane.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGap(0, 719, Short.MAX_VALUE)
                        .addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addComponent(splitPane, GroupLayout.Alignment.TRAILING))
            )
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addComponent(splitPane)
                .addGap(2, 2, 2)
                .addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Sizes the dialog to the preferred sizes set above; the 805-pixel panel widths and the
        // 300-pixel divider set the initial size.
        pack();
    }

    /**
     * Called on the event dispatch thread, so the remote calls in the confirm logic block the UI
     * until they return.
     */
    private void confirmButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_confirmButtonActionPerformed
        doConfirmButtonActionPerformed();
    }//GEN-LAST:event_confirmButtonActionPerformed

    private void formWindowClosing(WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        doDispose();
    }//GEN-LAST:event_formWindowClosing
    
    /**
     * Confirms all positive-quantity log rows for the current org and site, not only the selected
     * supplier. The steps run in order: require the DEFSTOREID setting, load the rows, count
     * negative keys, ask the user, fetch replacement keys, assign REC_KEY and REC_KEY_REF, push,
     * then dispose on success. Each early return leaves generated false and the dialog open.
     */
    private void doConfirmButtonActionPerformed() {
        try {
            // Cleared first, so a decline, an empty result, a failed remote call or an exception
            // all leave isGenerated false.
            generated = false;
            // An app setting that must be present and non-empty before anything is loaded;
            // otherwise the MSG_ID_4 message is shown and Confirm stops.
            String defStoreSetting = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "DEFSTOREID");
            if(defStoreSetting == null || defStoreSetting.length() == 0){
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_4", "No receiving store id", null);//NOI18N
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            String orgId = applicationHomeVariable.getHomeOrgId();
            Integer siteNum = new BigDecimal(EpbSharedObjects.getSiteNum()).intValue();
            String charset = applicationHomeVariable.getHomeCharset();
            Integer negativeRecKeyCounts = 0;
            // Reloads the rows as ProstoreLog entities with the same filter as doQuery, so the
            // pushed set matches the total shown in the dialog at query time.
            List<Object> prostoreLogs = EpbApplicationUtility.getEntityBeanResultList(ProstoreLog.class, "SELECT * FROM PROSTORE_LOG WHERE ORG_ID = ? AND SITE_NUM = ? AND ORDER_QTY > 0", Arrays.asList(orgId, siteNum));
            if(prostoreLogs == null || prostoreLogs.isEmpty()){
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_1", "No records", "Confirm");// NOI18N
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            // Counts the rows whose REC_KEY is below zero; for example, keys -1, -2 and 57 give a
            // count of 2, which is the number of keys requested from the web service below.
            for(Object object : prostoreLogs){
                final ProstoreLog prostoreLog = (ProstoreLog)object;
                if(prostoreLog.getRecKey().compareTo(BigDecimal.ZERO) < 0){
                    negativeRecKeyCounts ++;
                }
            }
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_2", "Confirm the current result?", "Confirm");// NOI18N
            // The question is asked after loading and counting but before any keys are requested,
            // so answering No consumes no keys.
            int decision = EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION != decision) {
                return;
            }
            List<String> recKeyStrings;
            if (negativeRecKeyCounts > 0) {
                EpbWebServiceConsumer epbWebServiceConsumer = new EpbWebServiceConsumer();
                // Requests exactly negativeRecKeyCounts keys, sent as a decimal string. A
                // non-responsive or negative reply returns with no message here and generated
                // stays false.
                ReturnValueManager returnValueManager = epbWebServiceConsumer.consumeGetManyRecKey(charset, Integer.toString(negativeRecKeyCounts));
                if(!EpbWebServiceConsumer.isResponsive(returnValueManager)
                        || !EpbWebServiceConsumer.isPositiveResponse(returnValueManager)){
                    return;
                }
                recKeyStrings = returnValueManager.getManyRecKey();
            } else {
                // Stays null when no key is negative, and the loop below then never reads it.
                recKeyStrings = null;
            }
            BigInteger recKeyRef = null;
            // Negative keys are replaced in list order by taking fetched keys from the front, and
            // the first row's final key becomes REC_KEY_REF for every row. Example: rows with keys
            // -1, 57, -2 and fetched keys 100, 101 end with keys 100, 57, 101, all with
            // REC_KEY_REF 100. The fetched list must hold at least as many keys as there are
            // negative rows, because remove(0) on an empty list throws and the outer catch stops
            // Confirm before the push.
            for(Object prostoreLog : prostoreLogs){
                BigDecimal key;
                if(((ProstoreLog)prostoreLog).getRecKey().compareTo(BigDecimal.ZERO) < 0){
                    key = new BigDecimal(recKeyStrings.remove(0));
                    ((ProstoreLog)prostoreLog).setRecKey(key);
                }else{
                    key = ((ProstoreLog)prostoreLog).getRecKey();
                }
                if(recKeyRef == null){
                    // toBigInteger drops any fraction of the first key; it is taken only once,
                    // because recKeyRef is no longer null after the first row.
                    recKeyRef = key.toBigInteger();
                }
                ((ProstoreLog)prostoreLog).setRecKeyRef(recKeyRef);
            }
            // Clears any keys left over beyond the number of negative rows.
            if(recKeyStrings != null){
                recKeyStrings.clear();
            }
            // Sends every entity in one call with the home app code, org, location and user; the
            // response Properties decide success.
            Properties responseProperties = EPBRemoteFunctionCall.pushEntities(charset
                    , applicationHomeVariable.getHomeAppCode()
                    , orgId
                    , applicationHomeVariable.getHomeLocId()
                    , applicationHomeVariable.getHomeUserId()
                    , prostoreLogs);
            // The list is cleared after the push returns; nothing below reads it again.
            prostoreLogs.clear();
            // On failure Confirm returns without its own message, the dialog stays open and
            // generated stays false.
            if(!EPBRemoteFunctionCall.isResponsive(responseProperties)
                    || !EPBRemoteFunctionCall.isPositiveResponse(responseProperties)){
                return;
            }
            epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_3", "Generation succeeded", "Confirm");// NOI18N
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
            // Set before dispose, so the caller unblocked by the closing modal dialog reads true
            // from isGenerated.
            generated = true;
            dispose();
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    /**
     * Window-close path: always reports not generated, even after an earlier Confirm attempt.
     */
    private void doDispose() {
        generated = false;
        dispose();
    }



    public JButton confirmButton;

    public JLabel dualLabel4;

    public JPanel mainPanel;

    private JSplitPane splitPane;

    /**
     * Registered with the stocks table's EpbTableModel in postInit.
     */
    public EpbTableToolBar stocksEpbTableToolBar;

    public JLabel stocksLabel;

    private JPanel stocksPanel;

    public JScrollPane stocksScrollPane;

    /**
     * Holds an EpbTableModel after postInit; only the supplier selection listener fills it.
     */
    public JTable stocksTable;

    /**
     * Registered with the supplier table's EpbTableModel in postInit.
     */
    public EpbTableToolBar supplierEpbTableToolBar;

    public JLabel supplierLabel;

    private JPanel supplierPanel;

    public JScrollPane supplierScrollPane;

    /**
     * Holds an EpbTableModel after postInit; doQuery fills it, and its selection drives the stocks
     * table.
     */
    public JTable supplierTable;

    public JLabel totalOrderLabel;

    /**
     * Shows the formatted ORDER_QTY sum from doQuery, or stays blank when the sum is null or
     * empty.
     */
    public JTextField totalOrderTextField;

}
