/*
 * Shows assigned booking lines and writes them to SBOOKING_POOL_LOG on confirm. The list
 * assignedColumnToValueMappings, one map per line, feeds the item table, the matrix and the
 * insert: choosing one customer row rebuilds the item table by summing lines that share item,
 * customer, currency, unit, discount and prices, and choosing one item row totals those lines per
 * attribute 1 and 2. Delete and purge edit the list and tables together, and bringUpPurchasePrice
 * adds supplier prices to each line. Confirm takes one web-service key per line, inserts all lines
 * in one transaction, then persists a transfer-queue entry listing the new keys.
 */
package com.solrolin.app.pbooking.ui;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.Sbookingmas;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Supplier;
import com.bririren.pst.entity.SysTransQueueData;
import com.bririren.pst.entity.SysTransQueueMas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbett.bean.PurchasePriceBean;
import com.solrolin.epbett.bean.SellingPriceBean;
import com.solrolin.epbett.util.EpInvSalespbutl;
import com.solrolin.epbett.util.EpPurpbutl;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbett.util.EpbCommonSysUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbrui.AttributeMatrixPanel;
import com.solrolin.epbrui.AttributeMatrixPanel.AttributeMatrixBean;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;
import org.jdesktop.swingx.VerticalLayout;

/**
 * Through the EpbApplication methods a host can configure the dialog like any program: parameters
 * and a home variable are copied into its own final fields, getApplicationView returns the dialog
 * itself, and getOutputs hands back outputMap.
 */
public class AssignedDialog extends JDialog
        implements EpbApplication {

    /**
     * The lookups below pass the same texts as literal defaults, with ids "MSG_ID_1" to
     * "MSG_ID_7".
     */
    public static final String MSG_ID_1 = "Are you sure to purge the current result?"; //"Purge"
    public static final String MSG_ID_2 = "Please select some records to delete"; //"Delete"
    public static final String MSG_ID_3 = "Are you sure to delete the selected records?";
    public static final String MSG_ID_4 = "No records to confirm"; //"Confirm"
    public static final String MSG_ID_5 = "Confirm the current result?"; //"Confirm"
    public static final String MSG_ID_6 = "Generation succeeded"; //"Confirm"
    public static final String MSG_ID_7 = "Do you want to generate PO?";
    
    /**
     * preInit stores this value as the home app code, but initialize and
     * overWriteApplicationHomeVariable copy another home variable over it, and the message and
     * setting lookups read the home variable's app code rather than calling this method.
     */
    public String getAppCode() {
        // Settings and messages resolve under the PBOOKING code, not under this dialog's class
        // name.
        return PBOOKING.class.getSimpleName();
    }

    public void setParameters(Map<String, Object> parameterMap) {
        // Entries are copied into this dialog's own map, so the caller's map is not kept.
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
    }

    /**
     * Only the contents of the dialog's own home variable change; the field is final, so the same
     * object stays in place for every method that reads it.
     */
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    public Container getApplicationView() {
        return this;
    }

    /**
     * The live map is returned, not a copy, so later changes to it are visible to the caller.
     */
    public Map<String, Object> getOutputs() {
        return outputMap;
    }

    /**
     * Copies the given home variable, registers its values as parameters of both table models,
     * attaches column formats and runs the empty queries that give both tables their columns. The
     * copy has to come first because registerParameters reads it. The last step replaces
     * assignedColumnToValueMappings with a new empty list, so lines placed in the list before this
     * call are discarded and must be added afterwards for the views and the confirm to see them.
     */
    public void initialize(ApplicationHomeVariable applicationHomeVariable) {
        try {
        	//setup formatter
        	FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            // One formatter object is made per format and shared by every column that uses it, so
            // changing a format here changes all of its columns in both tables.
            FormattingRenderingConvertor quantityFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Quantity);
            FormattingRenderingConvertor uomRatioFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UomRate);
            FormattingRenderingConvertor dateFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Date);
            FormattingRenderingConvertor unitPriceFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UnitPrice);
            FormattingRenderingConvertor currencyRateFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.CurrencyRate);
            FormattingRenderingConvertor amountFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Amount);
            //
            EpbBeansUtility.copyContent(applicationHomeVariable, this.applicationHomeVariable);
            // UI properties are applied for the user of the home variable just copied, which need
            // not be the session user that preInit stored.
            EpbApplicationUtility.applyUiProperties(this.applicationHomeVariable.getHomeUserId(), this);
            //
            EpbTableModel customerTableModel = (EpbTableModel)customerTable.getModel();
            // Both models receive the same five home values as named parameters. Registering them
            // before the home variable copy above would register the preInit session values
            // instead of the ones passed in.
            registerParameters(customerTableModel);
            EpbTableModel sbookingPoolLogTableModel = (EpbTableModel)sbookingPoolLogTable.getModel();
            registerParameters(sbookingPoolLogTableModel);
            //
            customerTableModel.registerRenderingConvertor("TOTAL_QTY", quantityFormattingRenderingConvertor);
            // Only the two total columns of the customer table get a format; its id, name and
            // currency columns render as they are.
            customerTableModel.registerRenderingConvertor("TOTAL_NET", amountFormattingRenderingConvertor);
            // LINE_TYPE codes are displayed through the DPLINE system constant set instead of as
            // stored.
            sbookingPoolLogTableModel.registerRenderingConvertor("LINE_TYPE", new SystemConstantRenderingConvertor("DPLINE", "LINE_TYPE"));
            sbookingPoolLogTableModel.registerRenderingConvertor("DOC_DATE", dateFormattingRenderingConvertor);
            // Keys, counters, discount numbers and site numbers share the line-number formatter,
            // while quantities, prices, rates and dates each use their own.
            sbookingPoolLogTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("LINE_NO", lineNumberFormattingRenderingConvertor);
            // UOM_QTY, STK_QTY and ASSIGNED_QTY share the quantity format that the customer
            // table's TOTAL_QTY also uses, so line and total quantities look alike.
            sbookingPoolLogTableModel.registerRenderingConvertor("UOM_QTY", quantityFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("STK_QTY", quantityFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("ASSIGNED_QTY", quantityFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("DISC_NUM", lineNumberFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("LIST_PRICE", unitPriceFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("NET_PRICE", unitPriceFormattingRenderingConvertor);
            // CURR_RATE takes the currency-rate format and UOM_RATIO the unit-rate format, each
            // separate from the price and quantity formats.
            sbookingPoolLogTableModel.registerRenderingConvertor("CURR_RATE", currencyRateFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("UOM_RATIO", uomRatioFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("SITE_NUM", lineNumberFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("BOOK_MAS_REC_KEY", lineNumberFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("BOOK_REC_KEY", lineNumberFormattingRenderingConvertor);
            
            // The PUR_ columns carry the purchase prices that bringUpPurchasePrice stores in the
            // mappings and the customer-selection listener copies into the item rows.
            sbookingPoolLogTableModel.registerRenderingConvertor("PUR_DISC_NUM", lineNumberFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("PUR_LIST_PRICE", unitPriceFormattingRenderingConvertor);
            sbookingPoolLogTableModel.registerRenderingConvertor("PUR_NET_PRICE", unitPriceFormattingRenderingConvertor);
            //
            initAssignedTable();
            //
            assignedColumnToValueMappings = new ArrayList<Map<String, Object>>();
        } catch (Throwable throwable) {
            // The same catch pattern closes every method here: the failure is logged at the global
            // level, shown to the user and then swallowed. Steps after the failing one are
            // skipped, and the caller sees a normal return or the method's fallback value.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Runs before initComponents and fills the home variable from the shared session objects, so
     * the message lookups in the button handlers have a charset and app code even if initialize is
     * never called.
     */
    private void preInit() {
        try {
            applicationHomeVariable.setHomeOrgId(EpbSharedObjects.getOrgId());
            applicationHomeVariable.setHomeLocId(EpbSharedObjects.getLocId());
            applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
            applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
            applicationHomeVariable.setHomeAppCode(getAppCode());
        } catch (Throwable throwable) {
            // A failure here is shown before the window exists, and the constructor still goes on
            // to build the components.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Runs after initComponents has created the tables. Both table models are replaced with
     * EpbTableModels first, because the toolbars, the clean-up loop and the setupTriggers
     * listeners all cast getModel() to EpbTableModel and would fail on the placeholder
     * DefaultTableModel. The open and Escape handlers are added last, after the layout has been
     * customized.
     */
    private void postInit() {
        try {
            // Each table's model is swapped in before its toolbar is registered, so the toolbar
            // binds to the live EpbTableModel.
            EpbTableModel.intrudeTableWithOfflineDataModel(customerTable);
            customerEpbTableToolBar.registerEpbTableModel((EpbTableModel) customerTable.getModel());
            // The item table gets the online model, while the customer table above gets the
            // offline one; each toolbar is bound to its own table's model.
            EpbTableModel.intrudeTableWithOnlineDataModel(sbookingPoolLogTable);
            sbookingPoolLogEpbTableToolBar.registerEpbTableModel((EpbTableModel) sbookingPoolLogTable.getModel());
            //script engine
            EpbFunctionProvider.provideScriptGenerationFunctionFor(this, null);
            //clean up
            EpbTableModel epbTableModel = (EpbTableModel) customerTable.getModel();
            // Rows are removed from the last one down so the remaining indexes stay valid.
            for (int i = epbTableModel.getRowCount() - 1; i >= 0; i--) {
                epbTableModel.removeRow(i);
            }
            //
            setupTriggers();
            //customize UI
            customizeUI();
            //
            addWindowListener(new WindowAdapter() {

                // Both flags are reset when the window opens, so only actions taken while it is
                // shown count.
                @Override
                public void windowOpened(WindowEvent e) {
                    super.windowOpened(e);
                    modified = false;
                    clearNeeded = false;
                }
            });
            // Escape closes the dialog from whichever child has focus.
            mainPanel.registerKeyboardAction(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Escape leaves modified, clearNeeded and the mappings as they are, exactly
                    // like Continue Assigning and the title-bar close.
                    AssignedDialog.this.dispose();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * All five values are registered inside one try block, so a failure on one skips the ones
     * after it while the earlier ones stay registered.
     */
    private void registerParameters(EpbTableModel epbTableModel) {
        try {
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void customizeUI() {
        try {
            // After the attribute panel is joined to its task pane, the pane's inner padding is
            // stripped and the container is set to stack its children with a 4-pixel gap; the
            // split pane is styled last.
            EpbApplicationUtility.assembleTaskPaneAndPanel(attributeTaskPane, attributePanel);
            //remove unnecessary space due to task pane and panel concatenation
            removeEmptySpaces(attributeTaskPane);
            //
            attributeTaskPaneContainer.setLayout(new VerticalLayout(4));
            //
            EpbApplicationUtility.customizeSplitPane(splitPane);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void removeEmptySpaces(JXTaskPane taskPane) {
        try {
            CompoundBorder compoundBorder;
            Border outsideBorder;
            // The content pane's border must be a CompoundBorder, or the cast fails and the error
            // is shown. The outer border is kept and the inner one is replaced with zero padding.
            compoundBorder = (CompoundBorder) ((JComponent) taskPane.getContentPane()).getBorder();
            outsideBorder = compoundBorder.getOutsideBorder();
            // The new border keeps the original outer border and uses a zero empty border inside
            // it, so only the inner padding goes.
            compoundBorder = new CompoundBorder(outsideBorder, BorderFactory.createEmptyBorder(0, 0, 0, 0));
            ((JComponent) taskPane.getContentPane()).setBorder(compoundBorder);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Gives both tables their columns by running queries that return no rows. In the item query
     * the supplier and purchase columns are aliases, the text ones copied from STK_ID and the
     * numeric ones set to 0.0, so each has a slot of the right kind for the values the
     * customer-selection listener later copies from the mappings. The item model is cleaned before
     * its query; purge calls this method again after cleaning both models.
     */
    private void initAssignedTable() {
        try {
            //customer
            EpbTableModel customerTableModel = (EpbTableModel) customerTable.getModel();
            // The condition 1=2 never holds, so this query returns no rows and only sets up the
            // columns and their types for the customer table.
            String dualSql = EpbApplicationUtility.getAssembledSqlForOracle(
            		"CUSTOMER", 
            		new String[]{
            				"CUST_ID AS CUSTSHOP_ID",
            				"NAME AS CUSTSHOP_NAME",
            				"CURR_ID", 
                			"0.0 AS TOTAL_QTY", 
                			"0.0 AS TOTAL_NET"
            		}, 
                    new String[]{"\b1=2"}, 
                    new String[]{null}, 
                    new Object[]{null}, 
                    null, 
                    null, 
                    new String[]{}, 
                    new boolean[]{});
            System.out.println("dual Sql: "+dualSql);
            // Afterwards the customer model has the five columns the rest of the class reads by
            // name: CUSTSHOP_ID, CUSTSHOP_NAME, CURR_ID, TOTAL_QTY and TOTAL_NET.
            customerTableModel.query(dualSql);
            //sbookingPoolLog
            EpbTableModel epbTableModelForDpPoolLog = (EpbTableModel) sbookingPoolLogTable.getModel();
            //clean up
            epbTableModelForDpPoolLog.cleanUp();
            //
            String sql = EpbApplicationUtility.getAssembledSqlForOracle(
                    "SBOOKING_POOL_LOG",
                    new String[]{
                        "STK_ID", 
                        "NAME",
                        "UOM_QTY",
                        "0.0 AS ASSIGNED_QTY",
                        "UOM",
                        "LIST_PRICE",
                        "DISC_CHR",
                        "DISC_NUM",
                        "NET_PRICE",
                        "MODEL",
                        "CURR_ID",
                        "CUST_ID AS CUSTSHOP_ID",
                        "CUST_NAME AS CUSTSHOP_NAME",
                        "STK_QTY",
                        "UOM_ID",
                        "UOM_RATIO",
                        "0.0 AS COM_STK_QTY",
                        "STK_ID AS SUPP_ID",
                        "STK_ID AS SUPP_NAME",
                        "STK_ID AS PUR_CURR_ID",
                        "0.0 AS PUR_LIST_PRICE",
                        "STK_ID AS PUR_DISC_CHR",
                        "0.0 AS PUR_DISC_NUM",
                        "0.0 AS PUR_NET_PRICE",
                        "BOOK_REC_KEY",
                        "BOOK_MAS_REC_KEY",
                        },
                    new String[]{"\b1=2"},
                    new String[]{null},
                    new Object[]{null},
                    null,
                    null,
                    new String[]{"STK_ID"},
                    new boolean[]{Boolean.TRUE});
            ((EpbTableModel) sbookingPoolLogTable.getModel()).query(sql);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Asks the web service for numberOfRecKeys new keys in a single call and returns them as text.
     */
    private List<String> getRecKeys(int numberOfRecKeys) {
        try {
            // The key count is passed to the service as text.
            ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeGetManyRecKey(EpbSharedObjects.getCharset(), Integer.toString(numberOfRecKeys));
            // The method returns null after showing a message when the service gives no answer,
            // answers anything other than "OK", or throws. Callers must treat null as abort.
            if (returnValueManager == null) {
                // This message is fixed English text, unlike the dialog's other prompts, which are
                // looked up by id.
                EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
                return null;
            } else {
                if (!"OK".equals(returnValueManager.getMsgID())) {
                    // The user sees the returned manager's formatted information, which explains
                    // why the service refused.
                    EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                    return null;
                }
            }
            // The confirm handler checks that the list holds exactly the number asked for and
            // stops otherwise, before any connection is opened.
            return returnValueManager.getManyRecKey();
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        return null;
    }

    /**
     * Removes the single selected item row together with every assignment merged into it, then
     * takes that row's quantity and value off the selected customer's totals and refreshes the
     * footer.
     */
    private void doDeleteButtonActionPerformed() {
        try {
            // A null or empty selection gets the prompt below. Several selected rows make
            // getModelIndex return -1, so nothing is deleted and no message is shown.
            if (sbookingPoolLogTable.getSelectedRows() == null || sbookingPoolLogTable.getSelectedRows().length == 0) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_2", "Please select some records to delete", "Delete");
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            EpbTableModel sbookingPoolLogTableModel = (EpbTableModel)sbookingPoolLogTable.getModel();
            int modelIndex = getModelIndex(sbookingPoolLogTable);
            if (modelIndex == -1)
                return;
            //get selected row's data first
            Map<String, Object> columnToValueMapping = sbookingPoolLogTableModel.getColumnToValueMapping(modelIndex);
            //remove from assignedColumnToValueMappings every assignment merged into the selected row, by the merge's match
            this.assignedColumnToValueMappings.removeIf(assigned -> isMergedInto(assigned, columnToValueMapping));
            //remove selected from sbookingPoolLogTable
            sbookingPoolLogTableModel.removeRow(modelIndex);
            //the selected customer's row loses the line's quantity and net amount, and goes with its last line
            EpbTableModel customerTableModel = (EpbTableModel)customerTable.getModel();
            // customerIndex is the single selected customer row, the one whose lines the item
            // table shows. Without such a row the item line and its mappings are still removed,
            // but no customer total changes.
            int customerIndex = getModelIndex(customerTable);
            if (customerIndex != -1) {
                // The totals are changed on this map and then written back with setRow, unless the
                // row is removed instead.
                Map<String, Object> customer = customerTableModel.getColumnToValueMapping(customerIndex);
                BigDecimal assignedQty = (BigDecimal)columnToValueMapping.get("ASSIGNED_QTY");
                // For example, TOTAL_QTY 10 and TOTAL_NET 30.00, less a merged line with
                // ASSIGNED_QTY 3 at NET_PRICE 2.50, leave 7 and 22.50. The subtracted quantity is
                // the merged row's sum, so it equals the ASSIGNED_QTY of the assignments just
                // removed; all four values must be BigDecimals or the cast throws.
                customer.put("TOTAL_QTY", ((BigDecimal)customer.get("TOTAL_QTY")).subtract(assignedQty));
                customer.put("TOTAL_NET", ((BigDecimal)customer.get("TOTAL_NET")).subtract(assignedQty.multiply((BigDecimal)columnToValueMapping.get("NET_PRICE"))));
                if (sbookingPoolLogTableModel.getRowCount() == 0)
                    customerTableModel.removeRow(customerIndex);
                else
                    customerTableModel.setRow(customerIndex, customer);
            }
            // The footer totals are summed again from the customer rows so they show the
            // subtraction.
            calculateTotal();
            //
            modified = true;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Empties both tables and the assignment list after a yes, then rebuilds the empty columns.
     * The dialog stays open and clearNeeded stays unset; only modified is raised.
     */
    private void doPurgeButtonActionPerformed() {
        try {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_1", "Are you sure to purge the current result?", "Purge");
            int decision = EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION);
            // 0 equals JOptionPane.YES_OPTION. Any other answer leaves both tables and the
            // mappings untouched.
            if (0 != decision)
                return;
            //clean sbookingPoolLog table
            EpbTableModel sbookingPoolLogTableModel = (EpbTableModel)sbookingPoolLogTable.getModel();
            sbookingPoolLogTableModel.cleanUp();
            //clean customer table
            EpbTableModel customerTableModel = (EpbTableModel)customerTable.getModel();
            // Both models are cleaned before the list, and initAssignedTable runs only after all
            // three are empty, so the restored tables start with no rows.
            customerTableModel.cleanUp();
            //clean assignedColumnToValueMappings
            assignedColumnToValueMappings.clear();
            // cleanUp leaves the tables without their structure, so the empty queries are run
            // again to restore the columns.
            initAssignedTable();
            //
            modified = true;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Writes every assigned line to SBOOKING_POOL_LOG in one transaction, queues the new keys for
     * transfer, empties the dialog and closes it. The steps run in a fixed order: row check,
     * confirmation, supplier check, key request, insert and commit, queue, clean-up. Any return
     * before the insert leaves the database untouched, and a failure during the insert rolls every
     * line back.
     */
    private void doConfirmButtonActionPerformed() {
        try {
			String suppId = null;
			// The system default discount is read once and written on every line that keeps the
			// list price it arrived with.
			String discChr = EpbCommonSysUtility.getDefDiscChr();
			BigDecimal discNum = EpbCommonSysUtility.getDefDiscNum();
			// bookId starts empty so the loop takes the first non-empty BOOK_ID. If no line has
			// one, it ends null or empty, depending on the last line read.
			String bookId = "";
            EpbTableModel customerTableModel = (EpbTableModel) customerTable.getModel();
            // Only the customer table is checked for rows. The lines actually written come from
            // assignedColumnToValueMappings.
            if (customerTableModel.getRowCount() == 0) {
            	EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_4", "No records to confirm", "Confirm");
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            //
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_5", "Confirm the current result?", "Confirm");
            int decision = EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION);
            // 0 equals JOptionPane.YES_OPTION. Any other answer leaves everything unchanged.
            if (0 != decision)
                return;
            //
            String genpoSetId = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "AUTOGENPO");
            String genrfqSetId = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "GENRFQCONT");
            // GENRFQSUPP only matters when a blank supplier meets GENRFQCONT Y while AUTOGENPO is
            // not Y.
            String genrfqSuppSetId = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "GENRFQSUPP");
            // When AUTOGENPO or GENRFQCONT is Y, the supplier picked in bringUpPurchasePrice is
            // required. If it is blank, AUTOGENPO Y aborts silently, and GENRFQCONT Y alone aborts
            // unless GENRFQSUPP is also Y.
            if ((genpoSetId != null && "Y".equals(genpoSetId)) || (genrfqSetId != null && "Y".equals(genrfqSetId))) {
            	// The supplier comes from oriSuppId, set by the last bringUpPurchasePrice pick,
            	// not from any line's SUPP_ID.
            	suppId = this.oriSuppId;
            	if (suppId == null || "".equals(suppId)) {
            		if (genpoSetId != null && "Y".equals(genpoSetId)){
            			return;
            		} else if (genrfqSetId != null && "Y".equals(genrfqSetId) && (genrfqSuppSetId == null|| !"Y".equals(genrfqSuppSetId))){
            			return;
					}
            		
            	}
            }
            //
            //get the rec key
            int numberOfRecKeys = this.assignedColumnToValueMappings.size();
            // One key is requested per assignment in the whole list, including lines of customers
            // not currently selected in the customer table.
            List<String> recKeys = getRecKeys(numberOfRecKeys);
            // recKeyLogs records the keys in the order they are used, for the queue data rows,
            // since recKeys itself is drained by the loop.
            List<BigDecimal> recKeyLogs = new ArrayList<BigDecimal>();
            // A missing or short key list stops the confirm before a connection is opened, so
            // nothing is written.
            if (recKeys == null || recKeys.size() != numberOfRecKeys)
                return;
            List<BigDecimal> recKeysBackUp = new ArrayList<BigDecimal>();
            for (String recKey : recKeys) {
                // Each key is also parsed as a number here, so a non-numeric key throws before any
                // insert and is reported by the outer catch.
                BigDecimal recKeyBackUp = new BigDecimal(recKey);
                recKeysBackUp.add(recKeyBackUp);
            }
            //
            Connection adHocConnection = null;
            PreparedStatement preparedStatement = null;
            try {
                // The ad hoc connection carries only the insert; the booking, shop and price
                // lookups inside the loop and the queue persist after the commit go through their
                // own utility calls.
                adHocConnection = Engine.getAdHocConnection();
                // Auto-commit is off so all lines are committed together, and any failing line
                // lets the catch roll back every line added before it.
                adHocConnection.setAutoCommit(false);
                // There are 41 columns and 41 placeholders. The setters below use these positions,
                // so inserting a column means shifting the index of every setter after it.
                preparedStatement = adHocConnection.prepareStatement("INSERT INTO SBOOKING_POOL_LOG (REC_KEY, BOOK_MAS_REC_KEY, BOOK_REC_KEY,ORG_ID, LOC_ID, DOC_ID,DOC_DATE, USER_ID, EMP_ID,LINE_NO, LINE_TYPE, PLU_ID,STK_ID, NAME, MODEL,UOM_QTY, UOM, UOM_RATIO,STK_QTY, UOM_ID, CURR_ID,CURR_RATE, LIST_PRICE, DISC_CHR,DISC_NUM, NET_PRICE, CUST_ID,CUST_NAME, STKATTR1_ID, STKATTR1,STKATTR2_ID, STKATTR2, STKATTR3_ID,STKATTR3, STKATTR4_ID, STKATTR4,STKATTR5_ID, STKATTR5, COM_UOM_QTY,SITE_NUM, REC_KEY_REF) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                //
                BigDecimal recKeyRef = null;
                // Each line's booking-master, shop and selling-price lookups run before its row
                // joins the batch, so every price is fixed before anything is sent.
                for (Map<String, Object> assignedColumnToValueMapping : this.assignedColumnToValueMappings) {
                    /*
                     * Values that can differ per assigned line:
                     * 1) BOOK_MAS_REC_KEY
                     * 2) STK_ID 
                     * 3) LINE_TYPE
                     * 4) UOM_QTY
                     * 5) UOM_RATIO
                     * 6) STK_QTY
					 * 7) LOC_ID
                     * 8) BOOK_ID (the first one is used as the queue's POS_NO)
					 *
                     */
                	BigDecimal bookMasRecKey = new BigDecimal(assignedColumnToValueMapping.get("BOOK_MAS_REC_KEY").toString());
                    // A null STK_ID stays null here, which also makes the selling-price lookup
                    // below fall back to an empty bean.
                    String stkId = assignedColumnToValueMapping.get("STK_ID") == null? null : (String)assignedColumnToValueMapping.get("STK_ID");
                    // A null LINE_TYPE defaults to 'S'. A Character is kept as is, and any other
                    // value contributes the first character of its text, so "S1" becomes 'S'.
                    Character lineType = assignedColumnToValueMapping.get("LINE_TYPE") == null?  new Character('S'): 
                                    assignedColumnToValueMapping.get("LINE_TYPE") instanceof Character? (Character)assignedColumnToValueMapping.get("LINE_TYPE") :
                                    	assignedColumnToValueMapping.get("LINE_TYPE").toString().charAt(0);
                    // These casts expect BigDecimal values and the neighbouring ones String
                    // values; any other type throws ClassCastException and the whole batch is
                    // rolled back.
                    BigDecimal uomQty = assignedColumnToValueMapping.get("UOM_QTY") == null? null : (BigDecimal)assignedColumnToValueMapping.get("UOM_QTY");
                    BigDecimal uomRatio = assignedColumnToValueMapping.get("UOM_RATIO") == null? null : (BigDecimal)assignedColumnToValueMapping.get("UOM_RATIO");
                    BigDecimal stkQty = assignedColumnToValueMapping.get("STK_QTY") == null? null : (BigDecimal)assignedColumnToValueMapping.get("STK_QTY");
                    // LOC_ID comes from the line, not the home location; it is written to the row
                    // and also picks the default store for the price lookup.
                    String locId = assignedColumnToValueMapping.get("LOC_ID") == null? null : (String)assignedColumnToValueMapping.get("LOC_ID");
                    // Only lines read while bookId is still empty can set it, so the first
                    // non-empty BOOK_ID is kept and later ones are ignored.
                    if (bookId == null || bookId.equals("")) {
                    	 bookId = assignedColumnToValueMapping.get("BOOK_ID") == null? null : (String)assignedColumnToValueMapping.get("BOOK_ID");	
					}
                    // The site number is parsed once per line. A non-numeric value throws
                    // NumberFormatException, which rolls back the batch.
                    int siteNum = Integer.parseInt(EpbSharedObjects.getSiteNum());
                    // Keys are consumed front to back, one per line in mapping order, so recKeys
                    // is empty once the loop ends.
                    BigDecimal recKey = new BigDecimal(recKeys.remove(0));
                    recKeyLogs.add(recKey);
                    // recKeyRef is the first line's key. It is written as REC_KEY_REF on every
                    // line and is also the queue master's old and new key, which ties the batch
                    // together. For example, keys 501, 502 and 503 give three rows that all carry
                    // REC_KEY_REF 501.
                    recKeyRef = recKeyRef == null ? recKey : recKeyRef;
                    //
                    preparedStatement.setBigDecimal(1, recKey);
                    preparedStatement.setBigDecimal(2, bookMasRecKey); //BOOK_MAS_REC_KEY
                    // Both booking keys are parsed from their text, so BigInteger and BigDecimal
                    // values work alike; a missing key throws NullPointerException and the batch
                    // is rolled back.
                    preparedStatement.setBigDecimal(3, new BigDecimal(assignedColumnToValueMapping.get("BOOK_REC_KEY").toString())); //BOOK_REC_KEY
                    // ORG_ID is taken from the line as well; the queue master below uses the home
                    // org instead.
                    preparedStatement.setString(4, assignedColumnToValueMapping.get("ORG_ID") == null? null : (String)assignedColumnToValueMapping.get("ORG_ID")); //ORG_ID
                    preparedStatement.setString(5, locId); //LOC_ID
                    preparedStatement.setString(6, assignedColumnToValueMapping.get("DOC_ID") == null? null : (String)assignedColumnToValueMapping.get("DOC_ID")); //DOC_ID
                    // Any java.util.Date, including a Timestamp, is converted through its
                    // millisecond value into a java.sql.Date.
                    preparedStatement.setDate(7, (assignedColumnToValueMapping.get("DOC_DATE") == null? null :  new java.sql.Date(((java.util.Date)assignedColumnToValueMapping.get("DOC_DATE")).getTime()))); //DOC_DATE
                    // USER_ID and EMP_ID also come from the line, while the queue master records
                    // the home user.
                    preparedStatement.setString(8, assignedColumnToValueMapping.get("USER_ID") == null? null : (String)assignedColumnToValueMapping.get("USER_ID")); //USER_ID
                    preparedStatement.setString(9, assignedColumnToValueMapping.get("EMP_ID") == null? null : (String)assignedColumnToValueMapping.get("EMP_ID")); //EMP_ID
                    preparedStatement.setBigDecimal(10, assignedColumnToValueMapping.get("LINE_NO") == null? null : (BigDecimal)assignedColumnToValueMapping.get("LINE_NO")); //LINE_NO
                    // lineType is never null at this point, so LINE_TYPE always receives exactly
                    // one character.
                    preparedStatement.setString(11, lineType.toString()); //LINE_TYPE
                    preparedStatement.setString(12, assignedColumnToValueMapping.get("PLU_ID") == null? null : (String)assignedColumnToValueMapping.get("PLU_ID")); //PLU_ID
                    preparedStatement.setString(13, stkId); //STK_ID
                    preparedStatement.setString(14, assignedColumnToValueMapping.get("NAME") == null? null : (String)assignedColumnToValueMapping.get("NAME")); //NAME
                    preparedStatement.setString(15, assignedColumnToValueMapping.get("MODEL") == null? null : (String)assignedColumnToValueMapping.get("MODEL")); //MODEL
                    preparedStatement.setBigDecimal(16, uomQty); //UOM_QTY
                    preparedStatement.setString(17, assignedColumnToValueMapping.get("UOM") == null? null : (String)assignedColumnToValueMapping.get("UOM")); //UOM
                    preparedStatement.setBigDecimal(18, uomRatio); //UOM_RATIO
                    preparedStatement.setBigDecimal(19, stkQty); //STK_QTY
                    preparedStatement.setString(20, assignedColumnToValueMapping.get("UOM_ID") == null? null : (String)assignedColumnToValueMapping.get("UOM_ID")); //UOM_ID
                    preparedStatement.setString(21, assignedColumnToValueMapping.get("CURR_ID") == null? null : (String)assignedColumnToValueMapping.get("CURR_ID")); //CURR_ID
                    // CURR_RATE is always written as 1, whatever CURR_ID holds.
                    preparedStatement.setBigDecimal(22, new BigDecimal(1)); //CURR_RATE
                    
					// The customer id doubles as the shop id for the POS_SHOP_MAS lookup below,
					// and is written as CUST_ID.
					String custShopId = assignedColumnToValueMapping.get("CUSTSHOP_ID") == null? null : (String)assignedColumnToValueMapping.get("CUSTSHOP_ID"); //CUST_ID
					//check from SBOOKINGMAS
					boolean isGetInvtrnrPrice = false;
					// Only lines whose booking master exists with STATUS_FLG 'E' and BOOK_TYPE 'P'
					// get a freshly computed selling price. All other lines keep the list price
					// they arrived with.
					if (bookMasRecKey != null && custShopId != null && !"".equals(custShopId)) {
						// This lookup runs once per line, even when several lines share the same
						// booking master.
						Sbookingmas sbookingmas = (Sbookingmas) EpbApplicationUtility.getSingleEntityBeanResult(Sbookingmas.class,
								"SELECT * FROM SBOOKINGMAS WHERE REC_KEY = ? AND STATUS_FLG = 'E' AND BOOK_TYPE = 'P'",
								Arrays.asList(new Object[] {bookMasRecKey}));
						if (sbookingmas != null) {
							// Finding any matching master is enough; none of its fields is read.
							isGetInvtrnrPrice = true;
						}
					}
					
					if (isGetInvtrnrPrice) {
						// get sellingPrice from the entry application
						String storeId1 = EpbCommonQueryUtility.getDefaultStoreId(locId);
						// The second store comes from the shop whose SHOP_ID equals the customer
						// id and is null when no such shop exists; the first is the default store
						// of the line's LOC_ID.
						PosShopMas posShopMas = (PosShopMas) EpbApplicationUtility.getSingleEntityBeanResult(PosShopMas.class,
								"SELECT * FROM POS_SHOP_MAS WHERE SHOP_ID = ?",
								Arrays.asList(new Object[] {custShopId}));
						String storeId2 = posShopMas == null ? null : posShopMas.getStoreId();
						SellingPriceBean sellingPriceBean = new SellingPriceBean();
						try {
							// The price is looked up for the current date, not the line's
							// DOC_DATE.
							java.util.Date docDate = new java.util.Date();
							String refLocId = null;
							// to get the price from INVTRNRN
							ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
							EpbBeansUtility.tryToCopyContent(applicationHomeVariable, modifiedApplicationHomeVariable);
							// The app code is changed on a copy, so the dialog's own home variable
							// keeps its code for the message and setting lookups that follow.
							modifiedApplicationHomeVariable.setHomeAppCode("INVTRNRN");
							
							// The price is looked up only when line type, stock, UOM quantity,
							// ratio and stock quantity are all present. Otherwise an empty bean is
							// used.
							sellingPriceBean =
									lineType != null && stkId != null && uomQty != null && uomRatio != null && stkQty != null ?
											EpInvSalespbutl.getSellingPrice(
													modifiedApplicationHomeVariable, 
													docDate, 
													refLocId, 
													lineType + "", 
													stkId, 
													uomQty, 
													uomRatio, 
													stkQty,
													storeId1,
													storeId2)
												: new SellingPriceBean();
										
											
						} catch (Throwable throwable) {
								// A lookup failure is shown but not rethrown. The line is still
								// inserted, using the bean created before the call.
								Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
								EpbExceptionMessenger.showExceptionMessage(throwable);
						}
						// All four price fields come from the bean, so a skipped or failed lookup
						// writes whatever an empty SellingPriceBean holds.
						preparedStatement.setBigDecimal(23, sellingPriceBean.getListPrice()); //LIST_PRICE
						preparedStatement.setString(24, sellingPriceBean.getDiscChr()); //DISC_CHR
						preparedStatement.setBigDecimal(25, sellingPriceBean.getDiscNum()); //DISC_NUM
						preparedStatement.setBigDecimal(26, sellingPriceBean.getNetPrice()); //NET_PRICE
					} else {
						// Without a fresh price, the list price goes into both LIST_PRICE and
						// NET_PRICE alongside the system default discount. A list price of 12.50
						// is therefore written with net 12.50, whatever the default discount is.
						preparedStatement.setBigDecimal(23, assignedColumnToValueMapping.get("LIST_PRICE") == null? null : (BigDecimal)assignedColumnToValueMapping.get("LIST_PRICE")); //LIST_PRICE
						// DISC_CHR and DISC_NUM are the defaults read at the start, not the line's
						// own discount values.
						preparedStatement.setString(24, discChr); //DISC_CHR
						preparedStatement.setBigDecimal(25, discNum); //DISC_NUM
						preparedStatement.setBigDecimal(26, assignedColumnToValueMapping.get("LIST_PRICE") == null? null : (BigDecimal)assignedColumnToValueMapping.get("LIST_PRICE")); //NET_PRICE
					}

					preparedStatement.setString(27, custShopId); //CUST_ID
                    // CUST_NAME takes CUSTSHOP_NAME, pairing with CUST_ID taken from CUSTSHOP_ID.
                    preparedStatement.setString(28, assignedColumnToValueMapping.get("CUSTSHOP_NAME") == null? null : (String)assignedColumnToValueMapping.get("CUSTSHOP_NAME")); //CUST_NAME
                    // The five attribute id and value pairs are copied as they are, without the
                    // "*" substitution the attribute matrix uses.
                    preparedStatement.setString(29, assignedColumnToValueMapping.get("STKATTR1_ID") == null? null : (String)assignedColumnToValueMapping.get("STKATTR1_ID")); //STKATTR1_ID
                    preparedStatement.setString(30, assignedColumnToValueMapping.get("STKATTR1") == null? null : (String)assignedColumnToValueMapping.get("STKATTR1")); //STKATTR1
                    preparedStatement.setString(31, assignedColumnToValueMapping.get("STKATTR2_ID") == null? null : (String)assignedColumnToValueMapping.get("STKATTR2_ID")); //STKATTR2_ID
                    preparedStatement.setString(32, assignedColumnToValueMapping.get("STKATTR2") == null? null : (String)assignedColumnToValueMapping.get("STKATTR2")); //STKATTR2
                    preparedStatement.setString(33, assignedColumnToValueMapping.get("STKATTR3_ID") == null? null : (String)assignedColumnToValueMapping.get("STKATTR3_ID")); //STKATTR3_ID
                    preparedStatement.setString(34, assignedColumnToValueMapping.get("STKATTR3") == null? null : (String)assignedColumnToValueMapping.get("STKATTR3")); //STKATTR3
                    preparedStatement.setString(35, assignedColumnToValueMapping.get("STKATTR4_ID") == null? null : (String)assignedColumnToValueMapping.get("STKATTR4_ID")); //STKATTR4_ID
                    preparedStatement.setString(36, assignedColumnToValueMapping.get("STKATTR4") == null? null : (String)assignedColumnToValueMapping.get("STKATTR4")); //STKATTR4
                    preparedStatement.setString(37, assignedColumnToValueMapping.get("STKATTR5_ID") == null? null : (String)assignedColumnToValueMapping.get("STKATTR5_ID")); //STKATTR5_ID
                    preparedStatement.setString(38, assignedColumnToValueMapping.get("STKATTR5") == null? null : (String)assignedColumnToValueMapping.get("STKATTR5")); //STKATTR5
                    // COM_UOM_QTY takes the line's ASSIGNED_QTY, not its UOM_QTY.
                    preparedStatement.setBigDecimal(39, assignedColumnToValueMapping.get("ASSIGNED_QTY") == null? null : (BigDecimal)assignedColumnToValueMapping.get("ASSIGNED_QTY")); //COM_UOM_QTY
                    // siteNum comes from the shared session, so every row of the batch carries the
                    // same site number.
                    preparedStatement.setInt(40, siteNum); //SITE_NUM
                    preparedStatement.setBigDecimal(41, recKeyRef); //REC_KEY_REF
                    //
                    preparedStatement.addBatch();
                }
                // All rows are sent in one batch; a failing row raises an exception, often a
                // BatchUpdateException, which the catch below answers with a rollback.
                preparedStatement.executeBatch();
                // The commit comes before the transfer queue is built. The queue is persisted by a
                // separate call, so a failure there does not remove the rows committed here.
                adHocConnection.commit();
                //queue the inserted records
                SysTransQueueMas sysTransQueueMas = new SysTransQueueMas();
                List<SysTransQueueData>  sysTransQueueDatas = new ArrayList<SysTransQueueData>();
                // The master's charset, app code, location, org and user come from the home
                // variable, not from the lines.
                sysTransQueueMas.setCharset(applicationHomeVariable.getHomeCharset());
                sysTransQueueMas.setAppCode(applicationHomeVariable.getHomeAppCode());
                sysTransQueueMas.setCreateTime(new java.util.Date());
                sysTransQueueMas.setLocId(applicationHomeVariable.getHomeLocId());
                sysTransQueueMas.setOrgId(applicationHomeVariable.getHomeOrgId());
                // The master's old and new keys are both the first inserted line's key, converted
                // to BigInteger.
                sysTransQueueMas.setRecKeyOld(recKeyRef.toBigInteger());
                sysTransQueueMas.setRecKeyNew(recKeyRef.toBigInteger());
                sysTransQueueMas.setRecTable("SBOOKING_POOL_LOG");
                sysTransQueueMas.setStatus(new Character('A'));
                // ShopId carries the supplier id. It stays null unless AUTOGENPO or GENRFQCONT is
                // Y, because only then is suppId taken from oriSuppId.
                sysTransQueueMas.setShopId(suppId);
                // PosNo takes the bookId chosen in the loop: the first non-empty BOOK_ID, or null
                // or empty when no line had one.
                sysTransQueueMas.setPosNo(bookId);
                sysTransQueueMas.setDelAftTrans(new Character('Y'));
                sysTransQueueMas.setUserId(applicationHomeVariable.getHomeUserId());
                //
                for (BigDecimal recKey : recKeyLogs) {
                    // One data row is made per inserted line, in insertion order, each pointing
                    // back to the master. For keys 801, 802 and 803 the master carries 801 and the
                    // data rows carry 801, 802 and 803, so the first key appears on both levels.
                    SysTransQueueData sysTransQueueData = new SysTransQueueData();
                    // Each data row takes its own creation time as it is built, so times within
                    // one queue entry can differ slightly.
                    sysTransQueueData.setCreateTime(new java.util.Date());
                    sysTransQueueData.setMainFlg(new Character('N'));
                    sysTransQueueData.setMasRecKey(sysTransQueueMas);
                    sysTransQueueData.setRecKeyOld(recKey.toBigInteger());
                    sysTransQueueData.setRecKeyNew(recKey.toBigInteger());
                    sysTransQueueData.setRecTable("SBOOKING_POOL_LOG");
                    sysTransQueueDatas.add(sysTransQueueData);
                }
                // The data rows are attached to the master's collection, and only the master is
                // handed to the persist call.
                sysTransQueueMas.setSysTransQueueDataCollection(sysTransQueueDatas);
                //
                List<Object> entitiesToMerge = new ArrayList<Object>();
                entitiesToMerge.add(sysTransQueueMas);
                EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(entitiesToMerge);
                //
                epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_6", "Generation succeeded", "Confirm");
                // The success message is shown before the tables are emptied, so the rows are
                // still visible behind it.
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                //
                EpbTableModel epbTableModelForDpPoolLog = (EpbTableModel) sbookingPoolLogTable.getModel();
                //clean up
                for (int i = epbTableModelForDpPoolLog.getRowCount() - 1; i >= 0; i--) {
                    // Both tables are emptied row by row from the end instead of with cleanUp, so
                    // their columns stay in place.
                    epbTableModelForDpPoolLog.removeRow(i);
                }
                EpbTableModel epbTableModel = (EpbTableModel) customerTable.getModel();
                //clean up
                for (int i = epbTableModel.getRowCount() - 1; i >= 0; i--) {
                    epbTableModel.removeRow(i);
                }
                //
				assignedColumnToValueMappings.clear();
				// modified and clearNeeded are set before dispose, so the code that showed this
				// modal dialog can read them through isModified and isClearNeeded once it closes.
				modified = true;
				clearNeeded = true;
				dispose();
            } catch (Throwable throwable) {
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
                // The driver's per-statement cause is often chained behind a BatchUpdateException,
                // and the logged message may not show it, so it is printed separately.
                if (throwable instanceof BatchUpdateException && ((BatchUpdateException) throwable).getNextException() != null) {
                    ((BatchUpdateException) throwable).getNextException().printStackTrace();
                }
                // Rollback is attempted only when a connection was obtained. A failure before
                // getAdHocConnection returns has nothing to undo.
                if (adHocConnection != null) {
                    // If rollback itself throws, the finally block still closes the statement and
                    // connection before the outer catch reports the error.
                    adHocConnection.rollback();
                }
            } finally {
                // The statement is closed before its connection. release ignores null, so this
                // also works when preparation never happened.
                release(preparedStatement);
                release(adHocConnection);
            }
        } catch (Throwable throwable) {
            // This outer catch reports failures outside the transaction, such as the setting,
            // message and key lookups.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Closes a Statement or a Connection and ignores any other object. A failure while closing is
     * shown but not thrown, so releasing the connection still runs after a failed statement close.
     */
    private void release(Object resource) {
        try {
            if (resource instanceof Statement) {
                ((Statement) resource).close();
            } else if (resource instanceof Connection) {
                ((Connection) resource).close();
            }
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Wires the two selections that drive the views: a settled customer selection rebuilds the
     * item rows from the mappings, and a settled item selection rebuilds the attribute matrix.
     */
    private void setupTriggers() {
        try {
            customerTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    try {
                        // Events fired while the selection is still moving are skipped, so the
                        // table is rebuilt once the selection settles.
                        if (e.getValueIsAdjusting()) {
                            return;
                        }
                        
                        EpbTableModel customerEpbTableModel = (EpbTableModel) customerTable.getModel();
                        EpbTableModel dpPoolLogEpbTableModel = (EpbTableModel) sbookingPoolLogTable.getModel();
                        // The metadata is taken before clearing so both restore calls keep the
                        // same column layout.
                        ResultSetMetaData metaData = dpPoolLogEpbTableModel.getDataModel().getMetaData();
                        //ignore selection if selected rows <> 1
                        int modelIndex = getModelIndex(customerTable);
                        // Clearing happens only once exactly one customer row is selected. A
                        // multi-row selection or a deselection leaves the previous item rows in
                        // place.
                        if (modelIndex == -1)
                            return;
                        //clear dpPoolLogEpbTableModel
                        dpPoolLogEpbTableModel.restore(metaData, null);
                        //collapse attribute panel
                        attributeTaskPane.setCollapsed(true);
                        //restore dpPoolLogEpbTableModel
                        int stkIdIndex = getColumnIndex(metaData, "STK_ID");
                        // Each index is 0-based, or -1 when the column is missing. Only the
                        // LIST_PRICE, NET_PRICE, DISC_CHR, DISC_NUM and COM_STK_QTY reads in the
                        // merge check for -1; the other columns are expected from the
                        // initAssignedTable query.
                        int nameIndex = getColumnIndex(metaData, "NAME");
                        int custIdIndex = getColumnIndex(metaData, "CUSTSHOP_ID");
                        int custNameIndex = getColumnIndex(metaData, "CUSTSHOP_NAME");
                        int currIdIndex = getColumnIndex(metaData, "CURR_ID");
                        int uomIndex = getColumnIndex(metaData, "UOM");
                        int uomQtyIndex = getColumnIndex(metaData, "UOM_QTY");
                        int uomRatioIndex = getColumnIndex(metaData, "UOM_RATIO");
                        int stkQtyIndex = getColumnIndex(metaData, "STK_QTY");
                        int uomIdIndex = getColumnIndex(metaData, "UOM_ID");
                        int listPriceIndex = getColumnIndex(metaData, "LIST_PRICE");
                        int discChrIndex = getColumnIndex(metaData, "DISC_CHR");
                        int discNumIndex = getColumnIndex(metaData, "DISC_NUM");
                        int netPriceIndex = getColumnIndex(metaData, "NET_PRICE");
                        int comStkQtyIndex = getColumnIndex(metaData, "COM_STK_QTY");
                        int assignedQtyIndex = getColumnIndex(metaData, "ASSIGNED_QTY");
                        int suppIdIndex = getColumnIndex(metaData, "SUPP_ID");
                        int suppNameIndex = getColumnIndex(metaData, "SUPP_NAME");
                        int purCurrIdIndex = getColumnIndex(metaData, "PUR_CURR_ID");
                        int purListPriceIndex = getColumnIndex(metaData, "PUR_LIST_PRICE");
                        int purDiscChrIndex = getColumnIndex(metaData, "PUR_DISC_CHR");
                        int purDiscNumIndex = getColumnIndex(metaData, "PUR_DISC_NUM");
                        int purNetPriceIndex = getColumnIndex(metaData, "PUR_NET_PRICE");
                        //
                        Map<String, Object> selectedRow = customerEpbTableModel.getColumnToValueMapping(modelIndex);
                        // Null becomes "" on both sides, so a null and an empty customer id, name
                        // or currency compare equal.
                        String selectedCustId = selectedRow.get("CUSTSHOP_ID") == null? "" : selectedRow.get("CUSTSHOP_ID") + "";
                        String selectedCustName = selectedRow.get("CUSTSHOP_NAME") == null? "" : selectedRow.get("CUSTSHOP_NAME") + "";
                        String selectedCurrId = selectedRow.get("CURR_ID") == null? "" : selectedRow.get("CURR_ID") + "";
                        // lineVectors gathers one merged row per distinct key and replaces the
                        // item table's contents in a single restore at the end.
                        Vector<Vector> lineVectors = new Vector<Vector>();
                        // Lines of other customers are skipped, so the item table only ever shows
                        // lines of the selected customer.
                        for (Map<String, Object> assignedColumnToValueMapping : assignedColumnToValueMappings) {
                            String custId = assignedColumnToValueMapping.get("CUSTSHOP_ID") == null? "" : assignedColumnToValueMapping.get("CUSTSHOP_ID") + "";
                            String custName = assignedColumnToValueMapping.get("CUSTSHOP_NAME") == null? "" : assignedColumnToValueMapping.get("CUSTSHOP_NAME") + "";
                            String currId = assignedColumnToValueMapping.get("CURR_ID") == null? "" : assignedColumnToValueMapping.get("CURR_ID") + "";
                            // Only lines with the same customer id, name and currency as the
                            // selected customer row are shown.
                            if (selectedCustId.equals(custId) == false || selectedCustName.equals(custName) == false || selectedCurrId.equals(currId) == false) 
                                continue;
                            // Text fields are cast to String and amounts to BigDecimal; a value of
                            // another type throws ClassCastException, leaving the item table
                            // cleared.
                            String stkId = assignedColumnToValueMapping.get("STK_ID") == null? "" : (String)assignedColumnToValueMapping.get("STK_ID");
                            String name = assignedColumnToValueMapping.get("NAME") == null? "" : (String)assignedColumnToValueMapping.get("NAME");
                            String uom = assignedColumnToValueMapping.get("UOM") == null? "" : (String)assignedColumnToValueMapping.get("UOM");
                            // Missing quantities and prices default to zero and missing text to
                            // "", the same defaults the matrix and isMergedInto apply, so all
                            // three agree on which lines belong together.
                            BigDecimal uomQty = assignedColumnToValueMapping.get("UOM_QTY") == null? BigDecimal.ZERO : (BigDecimal)assignedColumnToValueMapping.get("UOM_QTY");
                            // A missing ratio defaults to 1 rather than 0, so the stock quantity
                            // it relates to is not scaled to nothing.
                            BigDecimal uomRatio = assignedColumnToValueMapping.get("UOM_RATIO") == null? BigDecimal.ONE : (BigDecimal)assignedColumnToValueMapping.get("UOM_RATIO");
                            BigDecimal stkQty = assignedColumnToValueMapping.get("STK_QTY") == null? BigDecimal.ZERO : (BigDecimal)assignedColumnToValueMapping.get("STK_QTY");
                            String uomId = assignedColumnToValueMapping.get("UOM_ID") == null? "" : (String)assignedColumnToValueMapping.get("UOM_ID");
                            BigDecimal listPrice = assignedColumnToValueMapping.get("LIST_PRICE") == null? BigDecimal.ZERO : (BigDecimal)assignedColumnToValueMapping.get("LIST_PRICE");
                            String discChr = assignedColumnToValueMapping.get("DISC_CHR") == null? "" : (String)assignedColumnToValueMapping.get("DISC_CHR");
                            BigDecimal discNum = assignedColumnToValueMapping.get("DISC_NUM") == null? BigDecimal.ZERO : (BigDecimal)assignedColumnToValueMapping.get("DISC_NUM");
                            BigDecimal netPrice = assignedColumnToValueMapping.get("NET_PRICE") == null? BigDecimal.ZERO : (BigDecimal)assignedColumnToValueMapping.get("NET_PRICE");
                            BigDecimal comStkQty = assignedColumnToValueMapping.get("COM_STK_QTY") == null? BigDecimal.ZERO : (BigDecimal)assignedColumnToValueMapping.get("COM_STK_QTY");
                            BigDecimal assignedQty = assignedColumnToValueMapping.get("ASSIGNED_QTY") == null? BigDecimal.ZERO : (BigDecimal)assignedColumnToValueMapping.get("ASSIGNED_QTY");
                            // The supplier fields are read through toString, so any value type is
                            // accepted.
                            String suppId = assignedColumnToValueMapping.get("SUPP_ID") == null? "" : (assignedColumnToValueMapping.get("SUPP_ID") .toString());
                            String suppName = assignedColumnToValueMapping.get("SUPP_NAME") == null? "" : (assignedColumnToValueMapping.get("SUPP_NAME") .toString());
                            String purCurrId = assignedColumnToValueMapping.get("PUR_CURR_ID") == null? "" : (assignedColumnToValueMapping.get("PUR_CURR_ID") .toString());
                            // These columns may hold formatted text, so commas are stripped before
                            // parsing: "1,250.00" becomes 1250.00.
                            BigDecimal purListPrice = assignedColumnToValueMapping.get("PUR_LIST_PRICE") == null? BigDecimal.ZERO : 
                                                        new BigDecimal(assignedColumnToValueMapping.get("PUR_LIST_PRICE") .toString().replaceAll(",",""));
                            String purDiscChr = assignedColumnToValueMapping.get("PUR_DISC_CHR") == null? "" : (assignedColumnToValueMapping.get("PUR_DISC_CHR") .toString());
                            BigDecimal purDiscNum = assignedColumnToValueMapping.get("PUR_DISC_NUM") == null? BigDecimal.ZERO : 
                                                        new BigDecimal(assignedColumnToValueMapping.get("PUR_DISC_NUM") .toString().replaceAll(",",""));
                            BigDecimal purNetPrice = assignedColumnToValueMapping.get("PUR_NET_PRICE") == null? BigDecimal.ZERO : 
                                                        new BigDecimal(assignedColumnToValueMapping.get("PUR_NET_PRICE") .toString().replaceAll(",",""));
                            //
                            boolean isFind = false;
                            // A vector is added only when none matches, so keys stay distinct and
                            // at most one vector can match a line. A match adds the four
                            // quantities and leaves every other column at the first line's value,
                            // including its supplier and purchase prices.
                            for (Vector lineVector : lineVectors) {
                                String vectorCustId = (String)lineVector.get(custIdIndex);
                                String vectorCustName = (String)lineVector.get(custNameIndex);
                                String vectorCurrId = (String)lineVector.get(currIdIndex);
                                String vectorStkId = (String)lineVector.get(stkIdIndex);
                                String vectorUom = (String)lineVector.get(uomIndex);
                                // A missing column or an empty cell reads as zero or "", mirroring
                                // the defaults applied to the line.
                                BigDecimal vectorListPrice = listPriceIndex == -1 || lineVector.get(listPriceIndex) == null? BigDecimal.ZERO : (BigDecimal)lineVector.get(listPriceIndex);
                                BigDecimal vectorNetPrice = netPriceIndex == -1 || lineVector.get(netPriceIndex) == null? BigDecimal.ZERO : (BigDecimal)lineVector.get(netPriceIndex);
                                String vectorDiscChr = discChrIndex == -1 || lineVector.get(discChrIndex) == null? "" : (String)lineVector.get(discChrIndex);
                                BigDecimal vectorDiscNum = discNumIndex == -1 || lineVector.get(discNumIndex) == null? BigDecimal.ZERO : (BigDecimal)lineVector.get(discNumIndex);
                                BigDecimal vectorComStkQty = comStkQtyIndex == -1 || lineVector.get(comStkQtyIndex) == null? BigDecimal.ZERO : (BigDecimal)lineVector.get(comStkQtyIndex);
                                BigDecimal vectorAssignedQty = (BigDecimal)lineVector.get(assignedQtyIndex);
                                // Prices are compared with compareTo, not equals, so 10.0 and
                                // 10.00 count as the same price.
                                if (vectorStkId.equals(stkId) && vectorCustId.equals(custId) && vectorCustName.equals(custName) && vectorCurrId.equals(currId) &&
                                    vectorListPrice.compareTo(listPrice) == 0 && vectorNetPrice.compareTo(netPrice) == 0 &&
                                    vectorDiscNum.compareTo(discNum) == 0 && vectorDiscChr.equals(discChr) && vectorUom.equals(uom)) {
                                    // Quantities are summed with BigDecimal add, without rounding:
                                    // two lines with UOM_QTY 2.5 and 1.25 give one row with 3.75.
                                    BigDecimal vectorUomQty = (BigDecimal)lineVector.get(uomQtyIndex);
                                    BigDecimal vectorStkQty = (BigDecimal)lineVector.get(stkQtyIndex);
                                    lineVector.set(uomQtyIndex, vectorUomQty.add(uomQty));
                                    lineVector.set(stkQtyIndex, vectorStkQty.add(stkQty));
                                    lineVector.set(comStkQtyIndex, vectorComStkQty.add(comStkQty));
                                    lineVector.set(assignedQtyIndex, vectorAssignedQty.add(assignedQty));
                                    isFind = true;
                                }
                            }
                            //
                            if (isFind) {
                                continue;
                            }
                            //
                            Vector lineVector = new Vector();
                            // A new row is filled column by column in metadata order: known
                            // columns take the defaulted local values, and any other column takes
                            // the line's value under its exact label, or null when the line lacks
                            // that key.
                            for (int i=0; i<metaData.getColumnCount(); i++)  {
                                if (i == custIdIndex) {
                                    lineVector.add(custId);
                                } else if (i == custNameIndex) {
                                    lineVector.add(custName);
                                } else if (i == currIdIndex) {
                                    lineVector.add(currId);
                                } else if (i == stkIdIndex) {
                                    lineVector.add(stkId);
                                } else if (i == nameIndex) {
                                    lineVector.add(name);
                                } else if (i == uomIndex) {
                                    lineVector.add(uom);
                                } else if (i == uomIdIndex) {
                                    lineVector.add(uomId);
                                } else if (i == uomQtyIndex) {
                                    lineVector.add(uomQty);
                                } else if (i == uomRatioIndex) {
                                    lineVector.add(uomRatio);
                                } else if (i == stkQtyIndex) {
                                    lineVector.add(stkQty);
                                } else if (i == listPriceIndex) {
                                    lineVector.add(listPrice);
                                } else if (i == discChrIndex) {
                                    lineVector.add(discChr);
                                } else if (i == discNumIndex) {
                                    lineVector.add(discNum);
                                } else if (i == netPriceIndex) {
                                    lineVector.add(netPrice);
                                } else if (i == comStkQtyIndex) {
                                    lineVector.add(comStkQty);
                                } else if (i == assignedQtyIndex) {
                                    lineVector.add(assignedQty);
                                } else if (i == suppIdIndex) {
                                    lineVector.add(suppId);
                                } else if (i == suppNameIndex) {
                                    lineVector.add(suppName);
                                } else if (i == purCurrIdIndex) {
                                    lineVector.add(purCurrId);
                                } else if (i == purListPriceIndex) {
                                    lineVector.add(purListPrice);
                                } else if (i == purDiscChrIndex) {
                                    lineVector.add(purDiscChr);
                                } else if (i == purDiscNumIndex) {
                                    lineVector.add(purDiscNum);
                                } else if (i == purNetPriceIndex) {
                                    lineVector.add(purNetPrice);
                                } else {
                                    // metaData is 1-based, hence i + 1. Unlike getColumnIndex,
                                    // this lookup is case- and space-sensitive, so mapping keys
                                    // must match the labels exactly.
                                    lineVector.add(assignedColumnToValueMapping.get(metaData.getColumnLabel(i + 1)));
                                }
                            }
                            lineVectors.add(lineVector);
                        }
                        //restore
                        dpPoolLogEpbTableModel.restore(metaData, lineVectors);
                    } catch (Throwable throwable) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
            //
            sbookingPoolLogTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                public void valueChanged(ListSelectionEvent e) {
                    try {
                        if (e.getValueIsAdjusting()) {
                            return;
                        }
                        // The matrix follows the item table's selection once it settles.
                        setupAttributeMatrixPanel();
                    } catch (Throwable throwable) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * The match that merges assignments into one review line: item, customer, currency, unit, discount text, and
     * list price, net price and discount compared as numbers; null reads as "" or 0.
     */
    private static boolean isMergedInto(Map<String, Object> assigned, Map<String, Object> line) {
        for (String column : new String[]{"STK_ID", "CUSTSHOP_ID", "CUSTSHOP_NAME", "CURR_ID", "UOM", "DISC_CHR"}) {
            if (!(assigned.get(column) == null ? "" : assigned.get(column) + "").equals(line.get(column) == null ? "" : line.get(column) + "")) {
                return false;
            }
        }
        for (String column : new String[]{"LIST_PRICE", "NET_PRICE", "DISC_NUM"}) {
            // Numbers are parsed from their text and compared with compareTo, so 10.0 and 10.00
            // match; text that is not a number throws NumberFormatException, which the delete
            // handler reports.
            if (new BigDecimal(assigned.get(column) == null ? "0" : assigned.get(column) + "").compareTo(new BigDecimal(line.get(column) == null ? "0" : line.get(column) + "")) != 0) {
                return false;
            }
        }
        // All nine fields agree, the same key the customer-selection merge uses, so every
        // assignment summed into the deleted row is matched.
        return true;
    }

    private int getModelIndex(JTable jTable) {
        try {
            // Exactly one selected row is required, and -1 is returned otherwise. The view row is
            // converted to the model row so that sorting or filtering the table does not pick the
            // wrong data.
            if (jTable.getSelectedRowCount() != 1)
                return -1;
            int rowIndex = jTable.getSelectedRows()[0];
            int modelIndex = jTable.convertRowIndexToModel(rowIndex);
            return modelIndex;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        // The -1 fallback makes a failed lookup look like no single selection, so callers simply
        // do nothing.
        return -1;
    }

    private int getColumnIndex(ResultSetMetaData metaData, String columnName) {
        try {
            // With no metadata, every lookup returns -1.
            if (metaData == null)
                return -1;
            // Metadata columns are 1-based, but the index returned is 0-based for use with row
            // vectors. A label " stk_id " at position 1 matches "STK_ID" and returns 0.
            for (int i=1; i<=metaData.getColumnCount(); i++) {
                String label = metaData.getColumnLabel(i);
                label = label == null? "" : label.trim().toUpperCase();
                columnName = columnName == null? "" : columnName.trim().toUpperCase();
                if (label.equals(columnName))
                    return i-1;
            }
            // No label matched; callers receive -1, which the merge code treats as a missing
            // column.
            return -1;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        return -1;
    }
    
    /**
     * Lets the user pick a supplier and prices every assigned line for it, storing supplier id,
     * name, currency and four purchase-price fields in each mapping. Only the supplier id reaches
     * the confirm, through oriSuppId; the purchase prices appear in the item table but are not
     * among the inserted columns.
     */
    public void bringUpPurchasePrice(){
    	 try {
    		 // Org and location come from the home variable and are passed to every purchase-price
    		 // lookup.
    		 String orgId = this.applicationHomeVariable.getHomeOrgId();
             String locId = this.applicationHomeVariable.getHomeLocId();
             // Prices are looked up for today's date.
             java.util.Date docDate = new java.util.Date();
             String defDiscChr = EpbCommonSysUtility.getDefDiscChr();
             // The default discount is used only for lines where the price lookup returns nothing.
             BigDecimal defDiscNum = EpbCommonSysUtility.getDefDiscNum();
             //
             ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
             EpbBeansUtility.tryToCopyContent(this.applicationHomeVariable, modifiedApplicationHomeVariable);
             modifiedApplicationHomeVariable.setHomeAppCode("STKMAS");
             //
             String plupriceSetId = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "PLUPRICE");
             // PLUPRICE is read under app code STKMAS, and a missing value counts as N.
             plupriceSetId = plupriceSetId == null? "N" : plupriceSetId; 
             //
             String genpoSetId = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "AUTOGENPO");
             String genrfqSetId = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "GENRFQCONT");
             String genrfqSuppSetId = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "GENRFQSUPP");
             // When neither AUTOGENPO nor GENRFQCONT is Y, no supplier dialog is shown and no
             // mapping changes.
             if ((genpoSetId == null || !"Y".equals(genpoSetId)) && (genrfqSetId == null || !"Y".equals(genrfqSetId))) {
             	return;
             }
			// isCancelled is read as soon as setVisible returns, so the supplier dialog must block
			// until closed for the user's choice to be seen.
			SupplierDialog dialog = new SupplierDialog(this.applicationHomeVariable);
			// The dialog opens pre-filled with the supplier picked last time.
			dialog.suppIdTextField.setText(this.oriSuppId);
			dialog.suppNameTextField.setText(this.oriSuppName);
			dialog.setLocationRelativeTo(null);
			dialog.setVisible(true);

			if (dialog.isCancelled()) {
				return;
			}
			String suppId = dialog.getSuppId();
         	// oriSuppId is overwritten even with a blank id. A later confirm then aborts while
         	// AUTOGENPO is Y.
         	this.oriSuppId = suppId;
         	// Every blank-id path returns, so no purchase price is fetched without a supplier.
         	if (suppId == null || "".equals(suppId)) {
         		if (genpoSetId != null && "Y".equals(genpoSetId)){
         			return;
         		} else if (genrfqSetId != null && "Y".equals(genrfqSetId) && (genrfqSuppSetId == null|| !"Y".equals(genrfqSuppSetId))){
         			return;
				}
         		return;
         	}
			// The supplier must belong to the home org. If none is found, no mapping changes.
			Supplier supplier = (Supplier) EpbApplicationUtility.getSingleEntityBeanResult(Supplier.class,
        			"SELECT * FROM SUPPLIER WHERE SUPP_ID = ? AND ORG_ID = ?", 
					Arrays.asList(new Object[]{suppId, orgId}));
          // Every assigned line is repriced, across all customers, not only those shown in the
          // item table.
          if (supplier != null){
        	   for (Map<String, Object> columnToValueMapping : this.assignedColumnToValueMappings) {
				  // LINE_TYPE is passed as text, whatever type the mapping holds.
				  String lineType = columnToValueMapping.get("LINE_TYPE") == null? null : columnToValueMapping.get("LINE_TYPE").toString();
			      // The instanceof guards turn values of other types into null instead of
			      // throwing, unlike the casts in the confirm handler.
			      String stkId = columnToValueMapping.get("STK_ID") instanceof String ? (String)columnToValueMapping.get("STK_ID") : null;
			      String stkattr1 = columnToValueMapping.get("STKATTR1") instanceof String ? (String)columnToValueMapping.get("STKATTR1") : null;
			      String stkattr2 = columnToValueMapping.get("STKATTR2") instanceof String ? (String)columnToValueMapping.get("STKATTR2") : null;
			      String stkattr3 = columnToValueMapping.get("STKATTR3") instanceof String ? (String)columnToValueMapping.get("STKATTR3") : null;
			      String stkattr4 = columnToValueMapping.get("STKATTR4") instanceof String ? (String)columnToValueMapping.get("STKATTR4") : null;
			      String stkattr5 = columnToValueMapping.get("STKATTR5") instanceof String ? (String)columnToValueMapping.get("STKATTR5") : null;
			      //
			      BigDecimal uomQty = columnToValueMapping.get("UOM_QTY") instanceof BigDecimal ? 
			    		  new BigDecimal(columnToValueMapping.get("UOM_QTY").toString().replaceAll(",", "")) : null; 
			      // Quantities are used only when they are already BigDecimals; any other type
			      // passes null to the price lookup.
			      BigDecimal uomRatio = columnToValueMapping.get("UOM_RATIO") instanceof BigDecimal ? 
                          new BigDecimal(columnToValueMapping.get("UOM_RATIO").toString().replaceAll(",", "")) : null; 
			      BigDecimal stkQty = columnToValueMapping.get("STK_QTY") instanceof BigDecimal ? 
                          new BigDecimal(columnToValueMapping.get("STK_QTY").toString().replaceAll(",", "")) : null; 
			      //
                  String currId = supplier.getCurrId();
                  PurchasePriceBean purchasePriceBean;
                  // With PLUPRICE Y, the lookup also receives the five stock attributes.
                  if ("Y".equals(plupriceSetId)){
                      // The two calls differ only in whether the five stock attributes are passed;
                      // both receive the same org, location, supplier, date, currency, line type
                      // and quantities.
                      purchasePriceBean = EpPurpbutl.getPurchasePrice(orgId, locId, suppId, 
                              docDate, currId, lineType, stkId, 
                              stkattr1, stkattr2, stkattr3, stkattr4, stkattr5, 
                              uomQty, uomRatio, stkQty, false);
                  }else{
                      purchasePriceBean = EpPurpbutl.getPurchasePrice(orgId, locId, suppId, 
                              docDate, currId, lineType, stkId, uomQty, uomRatio, stkQty);
                  }
                  //
                  columnToValueMapping.put("SUPP_ID", suppId);
                  columnToValueMapping.put("SUPP_NAME", supplier.getName());
                  columnToValueMapping.put("PUR_CURR_ID", currId);
                  // With no price found, prices become zero and the discount falls back to the
                  // system default.
                  columnToValueMapping.put("PUR_LIST_PRICE", purchasePriceBean == null? BigDecimal.ZERO : purchasePriceBean.getListPrice());
                  columnToValueMapping.put("PUR_DISC_CHR", purchasePriceBean == null? defDiscChr : purchasePriceBean.getDiscChr());
                  columnToValueMapping.put("PUR_DISC_NUM", purchasePriceBean == null? defDiscNum : purchasePriceBean.getDiscNum());
                  columnToValueMapping.put("PUR_NET_PRICE", purchasePriceBean == null? BigDecimal.ZERO : purchasePriceBean.getNetPrice());
	    		}
        	}
		} catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    /**
     * Sums TOTAL_QTY and TOTAL_NET over every customer row and shows the results in the quantity
     * and amount formats; a value that is not a BigDecimal counts as zero. For example, rows with
     * quantities 7 and 5 and nets of 17.50 and none give 12 and 17.50.
     */
    public void calculateTotal(){
    	try {
    		EpbTableModel epbTableModel = (EpbTableModel) customerTable.getModel();
    		BigDecimal totalQty = BigDecimal.ZERO;
    		BigDecimal totalNet = BigDecimal.ZERO;
    		for (int i = 0; i < epbTableModel.getRowCount(); i++) {
    			Map<String, Object> columnToValueMapping = epbTableModel.getColumnToValueMapping(i);
    			//
    			BigDecimal qty = columnToValueMapping.get("TOTAL_QTY") instanceof BigDecimal? (BigDecimal) columnToValueMapping.get("TOTAL_QTY") : BigDecimal.ZERO;
    			BigDecimal net = columnToValueMapping.get("TOTAL_NET") instanceof BigDecimal? (BigDecimal) columnToValueMapping.get("TOTAL_NET") : BigDecimal.ZERO;
    			totalQty = totalQty.add(qty);
    			totalNet = totalNet.add(net);
    		}
    		//
    		totalQtyTextField.setText(EpbSharedObjects.getQuantityFormat().format(totalQty));
    		totalNetTextField.setText(EpbSharedObjects.getAmountFormat().format(totalNet));
    	} catch (Throwable throwable) {
			Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
			EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Builds the attribute matrix for the selected item row from the assignments merged into it,
     * one cell per pair of attribute 1 and attribute 2 values.
     */
    private void setupAttributeMatrixPanel() {
        try {
            EpbTableModel epbTableModel = (EpbTableModel)sbookingPoolLogTable.getModel();
            //ignore if selected rows <> 1
            int modelIndex = getModelIndex(sbookingPoolLogTable);
            // The matrix follows only a single selected item row. With zero or several rows
            // selected, the pane keeps its previous state.
            if (modelIndex == -1)
            	return;
            Map<String, Object> selectRow = epbTableModel.getColumnToValueMapping(modelIndex);
            //
            String orgId = applicationHomeVariable.getHomeOrgId();
            //
            String stkId = selectRow.get("STK_ID") == null ? "" : (String) selectRow.get("STK_ID");
            // These nine values are the merge key of the item table, read back from the selected
            // merged row with the same defaults.
            String custId = selectRow.get("CUSTSHOP_ID") == null ? "" : (String) selectRow.get("CUSTSHOP_ID");
            String custName = selectRow.get("CUSTSHOP_NAME") == null ? "" : (String) selectRow.get("CUSTSHOP_NAME");
            String currId = selectRow.get("CURR_ID") == null ? "" : (String) selectRow.get("CURR_ID");
            BigDecimal listPrice = selectRow.get("LIST_PRICE") == null ? BigDecimal.ZERO : (BigDecimal) selectRow.get("LIST_PRICE");
            BigDecimal netPrice = selectRow.get("NET_PRICE") == null ? BigDecimal.ZERO : (BigDecimal) selectRow.get("NET_PRICE");
            String discChr = selectRow.get("DISC_CHR") == null ? "" : (String) selectRow.get("DISC_CHR");
            BigDecimal discNum = selectRow.get("DISC_NUM") == null ? BigDecimal.ZERO : (BigDecimal) selectRow.get("DISC_NUM");
            String uom = selectRow.get("UOM") == null ? "" : (String) selectRow.get("UOM");
            // A row without a stock id has no matrix to show.
            if (stkId == null || "".equals(stkId)) {
                // Collapsing hides the pane without rebuilding its cells, so the previous matrix
                // is only out of sight.
                attributeTaskPane.setCollapsed(true);
                return;
            }
            //
            Stkmas stkmas = (Stkmas) EpbApplicationUtility.getSingleEntityBeanResult(Stkmas.class, 
            			"SELECT * FROM STKMAS WHERE STK_ID = ? AND (ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ? ))",
            			Arrays.asList(new Object[] {stkId, orgId, orgId}));
            // The stock is matched when its ORG_ID is null, empty, the home org, or the master org
            // that EP_ORG lists for the home org.
            if (stkmas == null) {
                attributeTaskPane.setCollapsed(true);
                return;
            }
            // The matrix is shown only when the stock uses attribute 1 or attribute 2. Otherwise
            // the pane stays collapsed.
            if ((stkmas.getStkattr1Flg() == null || !stkmas.getStkattr1Flg().equals(new Character('Y'))) && 
                (stkmas.getStkattr2Flg() == null || !stkmas.getStkattr2Flg().equals(new Character('Y')))) {
                attributeTaskPane.setCollapsed(true);
                return;
            }
            //expand task pane
            attributeTaskPane.setCollapsed(false);
            //get result set matrix
            List<AttributeMatrixBean> attributeMatrixBeans = new ArrayList<AttributeMatrixBean>();
            // Every assignment is scanned, and only those carrying the selected row's nine key
            // values contribute to cells.
            for (Map<String, Object> columnToValueMapping : this.assignedColumnToValueMappings) {
                // These reads use casts, so a non-String id or a non-BigDecimal price throws
                // ClassCastException and the matrix is left as it was.
                String attrStkId = columnToValueMapping.get("STK_ID") == null ? "" : (String) columnToValueMapping.get("STK_ID");
                String attrCustId = columnToValueMapping.get("CUSTSHOP_ID") == null ? "" : (String) columnToValueMapping.get("CUSTSHOP_ID");
                String attrCustName = columnToValueMapping.get("CUSTSHOP_NAME") == null ? "" : (String) columnToValueMapping.get("CUSTSHOP_NAME");
                String attrCurrId = columnToValueMapping.get("CURR_ID") == null ? "" : (String) columnToValueMapping.get("CURR_ID");
                BigDecimal attrListPrice = columnToValueMapping.get("LIST_PRICE") == null ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("LIST_PRICE");
                BigDecimal attrNetPrice = columnToValueMapping.get("NET_PRICE") == null ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("NET_PRICE");
                String attrDiscChr = columnToValueMapping.get("DISC_CHR") == null ? "" : (String) columnToValueMapping.get("DISC_CHR");
                BigDecimal attrDiscNum = columnToValueMapping.get("DISC_NUM") == null ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("DISC_NUM");
                String attrUom = columnToValueMapping.get("UOM") == null ? "" : (String) columnToValueMapping.get("UOM");
                // The match uses the same fields as the item-table merge, so the matrix totals
                // exactly the lines behind the selected merged row.
                if (attrStkId.equals(stkId) == false || attrCustId.equals(custId) == false || attrCustName.equals(custName) == false || attrCurrId.equals(currId) == false ||
                    attrListPrice.compareTo(listPrice) != 0 || attrNetPrice.compareTo(netPrice) != 0 ||
                    attrDiscNum.compareTo(discNum) != 0 || attrDiscChr.equals(discChr) == false || uom.equals(attrUom) == false) {
                    continue;
                }
                // Blank attributes become "*", so null and "" fall into the same cell. The "*" is
                // turned back into "" when the bean is built.
                String rowAttr1 = columnToValueMapping.get("STKATTR1") == null || "".equals(columnToValueMapping.get("STKATTR1").toString()) ? "*" : (String)columnToValueMapping.get("STKATTR1");
                String rowAttr2 = columnToValueMapping.get("STKATTR2") == null || "".equals(columnToValueMapping.get("STKATTR2").toString()) ? "*" : (String)columnToValueMapping.get("STKATTR2");
                String rowAttr3 = columnToValueMapping.get("STKATTR3") == null || "".equals(columnToValueMapping.get("STKATTR3").toString()) ? "*" : (String)columnToValueMapping.get("STKATTR3");
                String rowAttr4 = columnToValueMapping.get("STKATTR4") == null || "".equals(columnToValueMapping.get("STKATTR4").toString()) ? "*" : (String)columnToValueMapping.get("STKATTR4");
                String rowAttr5 = columnToValueMapping.get("STKATTR5") == null || "".equals(columnToValueMapping.get("STKATTR5").toString()) ? "*" : (String)columnToValueMapping.get("STKATTR5");
                BigDecimal assignedQty = columnToValueMapping.get("ASSIGNED_QTY") == null ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("ASSIGNED_QTY");
                // BOOK_REC_KEY may arrive as BigInteger or BigDecimal. Any other type throws
                // ClassCastException, which the catch below shows.
                BigDecimal recKey = columnToValueMapping.get("BOOK_REC_KEY") == null ? null : columnToValueMapping.get("BOOK_REC_KEY") instanceof BigInteger? 
                										new BigDecimal((BigInteger)columnToValueMapping.get("BOOK_REC_KEY")) : (BigDecimal)columnToValueMapping.get("BOOK_REC_KEY");
                boolean isFindAttributeMatrix = false;
                // Cells are keyed on attribute 1 and 2 only. Attributes 3 to 5 and the rec key
                // come from the first line that created the cell.
                for (AttributeMatrixBean attributeMatrixBean : attributeMatrixBeans) {
                	// A cell without a quantity counts as 0 before the line's quantity is added.
                	int matrixUomQty = attributeMatrixBean.getQuantity() == null ? 0 : attributeMatrixBean.getQuantity();
                    String matrixAttr1 = attributeMatrixBean.getStkattr1() == null || "".equals(attributeMatrixBean.getStkattr1()) ? "*" : attributeMatrixBean.getStkattr1();
                    String matrixAttr2 = attributeMatrixBean.getStkattr2() == null || "".equals(attributeMatrixBean.getStkattr2()) ? "*" : attributeMatrixBean.getStkattr2();
                    //
                    if (matrixAttr1.equals(rowAttr1) == false || matrixAttr2.equals(rowAttr2) == false) {
                        continue;
                    }
                    // Quantities are added as ints, so fractions are truncated per line: 2.5 plus
                    // 1.5 gives 2 + 1 = 3, not 4.
                    attributeMatrixBean.setQuantity(matrixUomQty + assignedQty.intValue());
                    // The loop is not broken here, but since a cell is created only when none
                    // matches, at most one cell holds a given attribute pair.
                    isFindAttributeMatrix = true;
                }
                //
                if (isFindAttributeMatrix) 
                    continue;
                // A line whose attribute pair has no cell yet starts a new one, with "*" turned
                // back into "".
                AttributeMatrixBean newAttributeMatrixBean = new AttributeMatrixBean();
                newAttributeMatrixBean.setRecKey(recKey);
                newAttributeMatrixBean.setStkattr1(rowAttr1.equals("*") ? "" : rowAttr1);
                newAttributeMatrixBean.setStkattr2(rowAttr2.equals("*") ? "" : rowAttr2);
                newAttributeMatrixBean.setStkattr3(rowAttr3.equals("*") ? "" : rowAttr3);
                newAttributeMatrixBean.setStkattr4(rowAttr4.equals("*") ? "" : rowAttr4);
                newAttributeMatrixBean.setStkattr5(rowAttr5.equals("*") ? "" : rowAttr5);
                // A zero quantity is stored as null rather than 0.
                newAttributeMatrixBean.setQuantity(assignedQty.compareTo(BigDecimal.ZERO) == 0? null : assignedQty.intValue());
                attributeMatrixBeans.add(newAttributeMatrixBean);
            }
            // The stock record and the collected cells go to the matrix panel together.
            attributeMatrixPanel.setupAttributeMatrix(stkmas, attributeMatrixBeans);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    /**
     * This is filled by preInit and overwritten by initialize, and registerParameters reads it.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    private final Map<String, Object> parameterMap = new HashMap<String, Object>();
    private final Map<String, Object> outputMap = new HashMap<String, Object>();
    /**
     * This is set after a delete, a purge or a successful confirm, and reset when the window
     * opens.
     */
    private boolean modified = false;
    /**
     * This is set only after a successful confirm.
     */
    private boolean clearNeeded = false;
    /**
     * This list is filled by the caller, one map per assigned line, keyed by column name. Every
     * view and the confirm insert read it.
     */
    public List<Map<String, Object>> assignedColumnToValueMappings;
    /**
     * It starts empty, so a confirm with AUTOGENPO Y aborts until a supplier has been picked.
     */
    public String oriSuppId = "";
    /**
     * Pre-fills the supplier name field when the supplier dialog opens.
     */
    public String oriSuppName = "";
    /** Creates new form AssignedDialog */
    public AssignedDialog() {
        // The dialog is modal over the shell frame.
        super(EpbSharedObjects.getShellFrame(),
                true);
        // The home variable is filled before the components exist. postInit runs last because it
        // needs the tables that initComponents creates.
        preInit();
        initComponents();
        postInit();
    }

    /**
     * Exposes the customer table, whose rows the confirm handler counts and calculateTotal sums.
     */
    public JTable getAssignedTable() {
        return customerTable;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isClearNeeded() {
        return clearNeeded;
    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        //GEN-BEGIN:initComponents
        // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
        mainPanel = new JPanel();
        // The split pane holds the customer panel on top and the item panel below, with the
        // attribute task pane under the item table; the button row sits under the split pane.
        splitPane = new JSplitPane();
        customerPanel = new JPanel();
        dualLabel3 = new JLabel();
        customerLabel = new JLabel();
        customerScrollPane = new JScrollPane();
        customerTable = new JTable();
        customerEpbTableToolBar = new EpbTableToolBar();
        totalQtyLabel = new JLabel();
        totalQtyTextField = new JTextField();
        totalNetLabel = new JLabel();
        totalNetTextField = new JTextField();
        soPoolLogPanel = new JPanel();
        dualLabel4 = new JLabel();
        itemLabel = new JLabel();
        dualLabel5 = new JLabel();
        sbookingPoolLogScrollPane = new JScrollPane();
        sbookingPoolLogTable = new JTable();
        sbookingPoolLogEpbTableToolBar = new EpbTableToolBar();
        attributeTaskPaneContainer = new JXTaskPaneContainer();
        attributeTaskPane = new JXTaskPane();
        attributePanel = new JPanel();
        attributeMatrixPanel = new AttributeMatrixPanel();
        functionPanel = new JPanel();
        dualLabel1 = new JLabel();
        deleteButton = new JButton();
        purgeButton = new JButton();
        continueAssigningButton = new JButton();
        confirmButton = new JButton();
        dualLabel2 = new JLabel();

        // A close request goes through formWindowClosing, which disposes the dialog.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Confirm");
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        mainPanel.setName("mainPanel"); // NOI18N
        // The 1000 by 700 preferred size of the main panel sets the dialog's size when pack runs
        // at the end.
        mainPanel.setPreferredSize(new Dimension(1000, 700));

        splitPane.setBorder(null);
        // The divider starts 200 pixels from the top, giving the customer table the upper part and
        // the item panel the rest.
        splitPane.setDividerLocation(200);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setName("splitPane"); // NOI18N

        customerPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        customerPanel.setName("customerPanel"); // NOI18N

        dualLabel3.setName("dualLabel3"); // NOI18N

        customerLabel.setFont(new Font("SansSerif", 1, 12));
        customerLabel.setText("Customer");
        customerLabel.setName("customerLabel"); // NOI18N

        customerScrollPane.setName("customerScrollPane"); // NOI18N

        // The empty DefaultTableModel is only a placeholder; postInit swaps in an EpbTableModel
        // and initialize gives it columns.
        customerTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        customerTable.setName("customerTable"); // NOI18N
        customerScrollPane.setViewportView(customerTable);

        customerEpbTableToolBar.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 255), 0));
        customerEpbTableToolBar.setName("customerEpbTableToolBar"); // NOI18N

        totalQtyLabel.setFont(new Font("SansSerif", 1, 12));
        totalQtyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        totalQtyLabel.setText("Total Qty:");
        totalQtyLabel.setName("totalQtyLabel"); // NOI18N

        totalQtyTextField.setBackground(new Color(255, 255, 0));
        // The total fields are read-only and written only by calculateTotal.
        totalQtyTextField.setEditable(false);
        totalQtyTextField.setFont(new Font("SansSerif", 1, 12));
        totalQtyTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        totalQtyTextField.setName("totalQtyTextField"); // NOI18N

        totalNetLabel.setFont(new Font("SansSerif", 1, 12));
        totalNetLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        totalNetLabel.setText("Total Net:");
        totalNetLabel.setName("totalNetLabel"); // NOI18N

        totalNetTextField.setBackground(new Color(255, 255, 0));
        totalNetTextField.setEditable(false);
        totalNetTextField.setFont(new Font("SansSerif", 1, 12));
        totalNetTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        totalNetTextField.setName("totalNetTextField"); // NOI18N

        GroupLayout customerPanelLayout = new GroupLayout(customerPanel);
        customerPanel.setLayout(customerPanelLayout);
        // A flexible gap of at least 628 pixels pushes the total labels and fields to the right
        // edge; the label and toolbar share a row above the table.
        customerPanelLayout.setHorizontalGroup(
            customerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, customerPanelLayout.createSequentialGroup()
                .addContainerGap(628, Short.MAX_VALUE)
                .addComponent(totalQtyLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(totalQtyTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(totalNetLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(totalNetTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
            .addGroup(customerPanelLayout.createSequentialGroup()
                .addGroup(customerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(customerPanelLayout.createSequentialGroup()
                        .addComponent(customerLabel)
                        .addGap(2, 2, 2)
                        .addComponent(customerEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 938, Short.MAX_VALUE))
                    .addComponent(customerScrollPane, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE))
                .addGap(0, 0, 0))
            .addGroup(customerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(customerPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(dualLabel3, GroupLayout.DEFAULT_SIZE, 976, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        customerPanelLayout.setVerticalGroup(
            customerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, customerPanelLayout.createSequentialGroup()
                .addGroup(customerPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(customerLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(customerEpbTableToolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addComponent(customerScrollPane, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addGroup(customerPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(totalQtyLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(totalQtyTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(totalNetLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(totalNetTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
            .addGroup(customerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(customerPanelLayout.createSequentialGroup()
                    .addGap(25, 25, 25)
                    .addComponent(dualLabel3)
                    .addContainerGap(171, Short.MAX_VALUE)))
        );

        splitPane.setTopComponent(customerPanel);

        soPoolLogPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        soPoolLogPanel.setName("soPoolLogPanel"); // NOI18N

        dualLabel4.setName("dualLabel4"); // NOI18N

        itemLabel.setFont(new Font("SansSerif", 1, 12));
        itemLabel.setText("Item");
        itemLabel.setName("itemLabel"); // NOI18N

        dualLabel5.setName("dualLabel5"); // NOI18N

        sbookingPoolLogScrollPane.setName("sbookingPoolLogScrollPane"); // NOI18N

        // The same kind of placeholder model as the customer table; postInit installs the online
        // EpbTableModel.
        sbookingPoolLogTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        sbookingPoolLogTable.setName("sbookingPoolLogTable"); // NOI18N
        sbookingPoolLogScrollPane.setViewportView(sbookingPoolLogTable);

        sbookingPoolLogEpbTableToolBar.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 255), 0));
        sbookingPoolLogEpbTableToolBar.setName("sbookingPoolLogEpbTableToolBar"); // NOI18N

        attributeTaskPaneContainer.setBorder(null);
        attributeTaskPaneContainer.setName("attributeTaskPaneContainer"); // NOI18N

        // The attribute pane starts collapsed and opens only when setupAttributeMatrixPanel finds
        // a stock using attribute 1 or 2.
        attributeTaskPane.setCollapsed(true);
        attributeTaskPane.setFont(new Font("SansSerif", 1, 12));
        attributeTaskPane.setName("attributeTaskPane"); // NOI18N
        attributeTaskPane.setTitle("Attributes");
        attributeTaskPaneContainer.add(attributeTaskPane);

        attributePanel.setName("attributePanel"); // NOI18N
        // The preferred 130-pixel height sets the room the attribute matrix takes when the pane is
        // open.
        attributePanel.setPreferredSize(new Dimension(100, 130));

        attributeMatrixPanel.setName("attributeMatrixPanel"); // NOI18N

        GroupLayout attributePanelLayout = new GroupLayout(attributePanel);
        attributePanel.setLayout(attributePanelLayout);
        attributePanelLayout.setHorizontalGroup(
            attributePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 996, Short.MAX_VALUE)
            .addGroup(attributePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(attributeMatrixPanel, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE))
        );
        attributePanelLayout.setVerticalGroup(
            attributePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 130, Short.MAX_VALUE)
            .addGroup(attributePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(attributeMatrixPanel, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE))
        );

        // The panel is added to the container after the task pane; customizeUI later joins the
        // two.
        attributeTaskPaneContainer.add(attributePanel);

        GroupLayout soPoolLogPanelLayout = new GroupLayout(soPoolLogPanel);
        soPoolLogPanel.setLayout(soPoolLogPanelLayout);
        // The attribute container and the item table span the full width; the item label and its
        // toolbar share a row above the table.
        soPoolLogPanelLayout.setHorizontalGroup(
            soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                .addComponent(attributeTaskPaneContainer, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE)
                .addGap(0, 0, 0))
            .addGroup(GroupLayout.Alignment.TRAILING, soPoolLogPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(sbookingPoolLogScrollPane, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE)
                .addGap(0, 0, 0))
            .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(itemLabel)
                .addGap(2, 2, 2)
                .addComponent(sbookingPoolLogEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 959, Short.MAX_VALUE)
                .addGap(0, 0, 0))
            .addGroup(soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, soPoolLogPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addComponent(dualLabel4, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 976, Short.MAX_VALUE)
                        .addGroup(GroupLayout.Alignment.LEADING, soPoolLogPanelLayout.createSequentialGroup()
                            .addGap(288, 288, 288)
                            .addComponent(dualLabel5, GroupLayout.DEFAULT_SIZE, 688, Short.MAX_VALUE)))
                    .addContainerGap()))
        );
        soPoolLogPanelLayout.setVerticalGroup(
            soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, soPoolLogPanelLayout.createSequentialGroup()
                .addGroup(soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addComponent(itemLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addComponent(sbookingPoolLogEpbTableToolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addComponent(sbookingPoolLogScrollPane, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(attributeTaskPaneContainer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(dualLabel4)
                    .addPreferredGap(ComponentPlacement.RELATED, 430, Short.MAX_VALUE)
                    .addComponent(dualLabel5)
                    .addContainerGap()))
        );

        splitPane.setBottomComponent(soPoolLogPanel);

        functionPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        functionPanel.setName("functionPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        deleteButton.setFont(new Font("SansSerif", 1, 12));
        deleteButton.setText("Delete");
        // The buttons cannot take focus, so clicking one leaves the keyboard focus where it was,
        // in a table for example.
        deleteButton.setFocusable(false);
        deleteButton.setName("deleteButton"); // NOI18N
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        purgeButton.setFont(new Font("SansSerif", 1, 12));
        purgeButton.setText("Purge");
        purgeButton.setFocusable(false);
        purgeButton.setName("purgeButton"); // NOI18N
        purgeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                purgeButtonActionPerformed(evt);
            }
        });

        continueAssigningButton.setFont(new Font("SansSerif", 1, 12));
        continueAssigningButton.setText("Continue Assigning");
        continueAssigningButton.setFocusable(false);
        continueAssigningButton.setName("continueAssigningButton"); // NOI18N
        continueAssigningButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                continueAssigningButtonActionPerformed(evt);
            }
        });

        confirmButton.setFont(new Font("SansSerif", 1, 12));
        confirmButton.setText("Confirm");
        confirmButton.setFocusable(false);
        confirmButton.setName("confirmButton"); // NOI18N
        confirmButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                confirmButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        GroupLayout functionPanelLayout = new GroupLayout(functionPanel);
        functionPanel.setLayout(functionPanelLayout);
        // Delete and Purge sit on the left and Continue Assigning and Confirm on the right,
        // separated by a flexible gap of at least 597 pixels.
        functionPanelLayout.setHorizontalGroup(
            functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(functionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 986, Short.MAX_VALUE))
            .addGroup(functionPanelLayout.createSequentialGroup()
                .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(purgeButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, 597, Short.MAX_VALUE)
                .addComponent(continueAssigningButton)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, functionPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );
        // All four buttons are 23 pixels high and centred in one row.
        functionPanelLayout.setVerticalGroup(
            functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(functionPanelLayout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(purgeButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(continueAssigningButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2))
            .addGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(functionPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(dualLabel1)
                    .addGap(4, 4, 4)))
        );

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(functionPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE))
                .addGap(0, 0, 0))
        );
        // The split pane takes all spare height and the button row keeps its preferred height
        // beneath it.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(functionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // The content pane holds only mainPanel, so mainPanel's Escape binding covers the whole
        // dialog.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, 696, Short.MAX_VALUE)
        );

        // pack sizes the dialog to the preferred sizes set above.
        pack();
    }// </editor-fold>                        
    /**
     * The button handlers only forward to the do-methods above, which hold the logic and their own
     * error handling.
     */
    private void deleteButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_deleteButtonActionPerformed
    {//GEN-HEADEREND:event_deleteButtonActionPerformed
        doDeleteButtonActionPerformed();
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void purgeButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_purgeButtonActionPerformed
    {//GEN-HEADEREND:event_purgeButtonActionPerformed
        doPurgeButtonActionPerformed();
    }//GEN-LAST:event_purgeButtonActionPerformed

    private void confirmButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_confirmButtonActionPerformed
    {//GEN-HEADEREND:event_confirmButtonActionPerformed
        doConfirmButtonActionPerformed();
    }//GEN-LAST:event_confirmButtonActionPerformed

    private void continueAssigningButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_continueAssigningButtonActionPerformed
        // Continue Assigning disposes the dialog without touching the flags or the mappings.
        this.dispose();
    }//GEN-LAST:event_continueAssigningButtonActionPerformed

	/**
	 * Closing from the title bar disposes the dialog like Continue Assigning, leaving the flags
	 * and mappings unchanged.
	 */
	private void formWindowClosing(java.awt.event.WindowEvent evt){//GEN-FIRST:event_formWindowClosing
		this.dispose();
	}//GEN-LAST:event_formWindowClosing

	// Variables declaration - do not modify//GEN-BEGIN:variables
	public JPanel attributePanel;
	public AttributeMatrixPanel attributeMatrixPanel;
	public JXTaskPane attributeTaskPane;
	public JXTaskPaneContainer attributeTaskPaneContainer;
	public JButton confirmButton;
	public JButton continueAssigningButton;
	public EpbTableToolBar customerEpbTableToolBar;
	public JLabel customerLabel;
	public JPanel customerPanel;
	public JScrollPane customerScrollPane;
	/**
	 * customerTable and sbookingPoolLogTable are public, so code outside the dialog can reach them
	 * directly, as getAssignedTable also allows.
	 */
	public JTable customerTable;
	public JButton deleteButton;
	/**
	 * The five dualLabel fields get names but never text here; they only take part in the layouts.
	 */
	public JLabel dualLabel1;
	public JLabel dualLabel2;
	public JLabel dualLabel3;
	public JLabel dualLabel4;
	public JLabel dualLabel5;
	public JPanel functionPanel;
	public JLabel itemLabel;
	public JPanel mainPanel;
	public JButton purgeButton;
	public EpbTableToolBar sbookingPoolLogEpbTableToolBar;
	public JScrollPane sbookingPoolLogScrollPane;
	public JTable sbookingPoolLogTable;
	public JPanel soPoolLogPanel;
	public JSplitPane splitPane;
	public JLabel totalNetLabel;
	public JTextField totalNetTextField;
	public JLabel totalQtyLabel;
	public JTextField totalQtyTextField;
	// End of variables declaration//GEN-END:variables
}
