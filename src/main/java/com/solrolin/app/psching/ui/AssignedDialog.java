/*
 * Shows a modal review of pending sales-pool assignments and, on confirmation, writes one
 * SO_POOL_LOG row per assignment in a single database transaction. The assignments live in the
 * public list assignedColumnToValueMappings, which this class only reads, removes from or clears;
 * initialize creates it empty, so entries must be added after that call. Selecting a row in the
 * upper customer table rebuilds the lower table from the matching entries, merging those that
 * share item, price and discount into one line. Selecting a lower line fills the attribute matrix
 * for that item. Delete, Purge and a committed Confirm change the list and both tables together
 * and raise the modified flag, and a committed Confirm also raises clearNeeded before the dialog
 * disposes itself.
 */
package com.solrolin.app.psching.ui;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.Sbookingmas;
import com.bririren.pst.entity.Stkmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.engine.TransferProcessHelper;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbett.bean.SellingPriceBean;
import com.solrolin.epbett.util.EpInvSalespbutl;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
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
import javax.swing.LayoutStyle;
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

public class AssignedDialog extends JDialog implements EpbApplication {

    /**
     * Default texts for the message keys of the same names; each handler passes the matching text
     * literally as the fallback when it looks the message up through
     * EpbCommonQueryUtility.getMessage.
     */
    public static final String MSG_ID_1 = "Are you sure to purge the current result?";
    public static final String MSG_ID_2 = "Please select some records to delete";
    public static final String MSG_ID_3 = "Are you sure to delete the selected records?";
    public static final String MSG_ID_4 = "No records to confirm";
    public static final String MSG_ID_5 = "Confirm the current result?";
    public static final String MSG_ID_6 = "Generation succeeded";

    /**
     * Home context (org, location, charset, user, app code) passed to every message lookup,
     * table-model parameter and pricing call; preInit seeds it from EpbSharedObjects and
     * initialize then overwrites it with the caller's copy.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    private final Map<String, Object> parameterMap = new HashMap<>();
    private final Map<String, Object> outputMap = new HashMap<>();
    /**
     * Raised by Delete, Purge and a committed Confirm, and lowered again when the window opens;
     * the caller reads it through isModified after the modal dialog returns.
     */
    private boolean modified = false;
    /**
     * Raised only after Confirm has committed and emptied the tables; reset to false together with
     * modified when the window opens.
     */
    private boolean clearNeeded = false;

    /**
     * Generation mode read only by Confirm: with "C" the CUST_ID and CUST_NAME columns are written
     * as null and STORE_ID takes the entry's CUST_ID; any other value, including the default "B",
     * writes the entry's CUST_ID, CUST_NAME and STORE_ID as they are.
     */
    public String genType = "B";
    /**
     * One column-to-value map per assignment; Confirm inserts one row and spends one record key
     * per entry, while the lower table shows them merged. Null until initialize runs, so every
     * handler that reads it needs initialize to have been called first.
     */
    public List<Map<String, Object>> assignedColumnToValueMappings;

    public AssignedDialog() {
        // Modal child of the shell frame, so showing the dialog blocks the caller until dispose.
        // preInit runs first only to fill the home variable; postInit needs the components that
        // initComponents creates, so these three calls cannot be reordered.
        super(EpbSharedObjects.getShellFrame(), true);
        preInit();
        initComponents();
        postInit();
    }

    /**
     * Exposes the upper customer table; this class edits and removes its rows but adds none
     * itself.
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

    @Override
    public String getAppCode() {
        // The simple name of PSCHING becomes the home app code in preInit, so the app code sent
        // with every message lookup is that of PSCHING, while the class name sent alongside it is
        // AssignedDialog.
        return PSCHING.class.getSimpleName();
    }

    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
    }

    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // The field is final, so the caller's values are copied into the existing home variable
        // instead of replacing it.
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    @Override
    public Container getApplicationView() {
        return this;
    }

    @Override
    public Map<String, Object> getOutputs() {
        // Returns the live map; nothing in this class puts values into it.
        return outputMap;
    }

    @Override
    public void initialize(ApplicationHomeVariable applicationHomeVariable) {
        // Must be called once after construction and before any assignment is added: it replaces
        // the home context, registers that context on both table models, gives the tables their
        // columns and creates a new empty list.
        try {
            // Six shared formatters; the lower table reuses the line-number one for every key and
            // sequence column and the quantity one for all three quantity columns.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor quantityFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Quantity);
            FormattingRenderingConvertor uomRatioFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UomRate);
            FormattingRenderingConvertor dateFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Date);
            FormattingRenderingConvertor unitPriceFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UnitPrice);
            FormattingRenderingConvertor currencyRateFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.CurrencyRate);
            // Copies the caller's values over those preInit took from EpbSharedObjects, so the
            // parameters registered next carry the caller's context.
            EpbBeansUtility.copyContent(applicationHomeVariable, this.applicationHomeVariable);
            EpbApplicationUtility.applyUiProperties(this.applicationHomeVariable.getHomeUserId(), this);
            // The cast holds only because postInit has already swapped an EpbTableModel into each
            // table; the same five context parameters go to both models.
            EpbTableModel customerTableModel = (EpbTableModel) customerTable.getModel();
            customerTableModel.registerParameter("CHARSET", this.applicationHomeVariable.getHomeCharset());
            customerTableModel.registerParameter("ORG_ID", this.applicationHomeVariable.getHomeOrgId());
            customerTableModel.registerParameter("LOC_ID", this.applicationHomeVariable.getHomeLocId());
            customerTableModel.registerParameter("APP_CODE", this.applicationHomeVariable.getHomeAppCode());
            customerTableModel.registerParameter("USER_ID", this.applicationHomeVariable.getHomeUserId());
            EpbTableModel soPoolLogTableModel = (EpbTableModel) soPoolLogTable.getModel();
            soPoolLogTableModel.registerParameter("CHARSET", this.applicationHomeVariable.getHomeCharset());
            soPoolLogTableModel.registerParameter("ORG_ID", this.applicationHomeVariable.getHomeOrgId());
            soPoolLogTableModel.registerParameter("LOC_ID", this.applicationHomeVariable.getHomeLocId());
            soPoolLogTableModel.registerParameter("APP_CODE", this.applicationHomeVariable.getHomeAppCode());
            soPoolLogTableModel.registerParameter("USER_ID", this.applicationHomeVariable.getHomeUserId());
            // Renderers are registered by column name on the lower table only; LINE_TYPE is shown
            // through the SOLINE system constant, and the upper table shows its totals without a
            // registered formatter.
            soPoolLogTableModel.registerRenderingConvertor("LINE_TYPE", new SystemConstantRenderingConvertor("SOLINE", "LINE_TYPE"));
            soPoolLogTableModel.registerRenderingConvertor("DOC_DATE", dateFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("LINE_NO", lineNumberFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("UOM_QTY", quantityFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("STK_QTY", quantityFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("COM_UOM_QTY", quantityFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("DISC_NUM", lineNumberFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("LIST_PRICE", unitPriceFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("NET_PRICE", unitPriceFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("CURR_RATE", currencyRateFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("UOM_RATIO", uomRatioFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("SITE_NUM", lineNumberFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("SO_MAS_REC_KEY", lineNumberFormattingRenderingConvertor);
            soPoolLogTableModel.registerRenderingConvertor("SO_REC_KEY", lineNumberFormattingRenderingConvertor);
            // Runs after the parameters are registered because it queries through both models to
            // set up their columns.
            initAssignedTable();
            // A fresh list is made on every call, so entries added before initialize, or before a
            // repeat call, are dropped.
            assignedColumnToValueMappings = new ArrayList<>();
        } catch (Throwable throwable) {
            // Like every method here, failures are logged at the global level and shown to the
            // user instead of being thrown, so initialize returns normally even when part of the
            // setup failed.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void preInit() {
        try {
            // Seeds the home context from the session-wide EpbSharedObjects so the dialog has a
            // usable context before initialize copies in the caller's.
            applicationHomeVariable.setHomeOrgId(EpbSharedObjects.getOrgId());
            applicationHomeVariable.setHomeLocId(EpbSharedObjects.getLocId());
            applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
            applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
            applicationHomeVariable.setHomeAppCode(this.getAppCode());
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void postInit() {
        try {
            // Replaces the placeholder DefaultTableModel from initComponents with an
            // EpbTableModel, offline for the customer table and online for the lower table; every
            // later cast to EpbTableModel depends on this having happened.
            EpbTableModel.intrudeTableWithOfflineDataModel(customerTable);
            // Each toolbar is bound to its table's new model, so this must follow the swap above.
            customerEpbTableToolBar.registerEpbTableModel((EpbTableModel) customerTable.getModel());
            EpbTableModel.intrudeTableWithOnlineDataModel(soPoolLogTable);
            soPoolLogEpbTableToolBar.registerEpbTableModel((EpbTableModel) soPoolLogTable.getModel());

            EpbFunctionProvider.provideScriptGenerationFunctionFor(this, null);
            EpbTableModel epbTableModel = (EpbTableModel) customerTable.getModel();
            // Removes rows from the last index down so that each removal leaves the indexes still
            // to be removed unchanged; with three rows it removes 2, then 1, then 0.
            for (int counter = epbTableModel.getRowCount() - 1; counter >= 0; counter--) {
                epbTableModel.removeRow(counter);
            }
            // Attaches the two selection listeners that drive the lower table and the attribute
            // matrix.
            setupTriggers();
            customizeUI();
            // Clears both flags when the window opens, so the values the caller reads afterwards
            // reflect only the session that follows.
            this.addWindowListener(new WindowAdapter() {
                @Override
                public void windowOpened(WindowEvent e) {
                    super.windowOpened(e);
                    modified = false;
                    clearNeeded = false;
                }
            });
            // Escape anywhere inside mainPanel disposes the dialog, the same as the close box and
            // Continue Assigning; the list and tables are left as they are.
            mainPanel.registerKeyboardAction(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void customizeUI() {
        try {
            // Puts attributePanel inside the collapsible Attributes task pane before its padding
            // is stripped, and stacks the container's children with a 4-pixel gap.
            EpbApplicationUtility.assembleTaskPaneAndPanel(attributeTaskPane, attributePanel);
            removeEmptySpaces(attributeTaskPane);
            attributeTaskPaneContainer.setLayout(new VerticalLayout(4));
            EpbApplicationUtility.customizeSplitPane(splitPane);
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void removeEmptySpaces(JXTaskPane taskPane) {
        try {
            // Assumes the content pane has a CompoundBorder; the outer border is kept and the
            // inner one becomes a zero-width empty border, removing the inner padding. Any other
            // border type throws a ClassCastException, which is logged and shown.
            CompoundBorder compoundBorder = (CompoundBorder) ((JComponent) taskPane.getContentPane()).getBorder();
            Border outsideBorder = compoundBorder.getOutsideBorder();
            compoundBorder = new CompoundBorder(outsideBorder, BorderFactory.createEmptyBorder(0, 0, 0, 0));
            ((JComponent) taskPane.getContentPane()).setBorder(compoundBorder);
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void initAssignedTable() {
        try {
            EpbTableModel customerTableModel = (EpbTableModel) customerTable.getModel();
            // The condition 1=2 never holds, so the query returns no rows and only fixes the
            // columns: CUST_ID, NAME and CURR_ID from CUSTOMER, plus TOTAL_QTY and TOTAL_NET as
            // literal zero columns that Delete and calculateTotal read as BigDecimal.
            String dualSql = EpbApplicationUtility.getAssembledSqlForOracle("CUSTOMER", new String[]{"CUST_ID", "NAME", "CURR_ID", "0.0 AS TOTAL_QTY", "0.0 AS TOTAL_NET"}, new String[]{"\b" + "1=2"}, new String[]{null}, new Object[]{null}, null, null, new String[]{}, new boolean[]{});
            // Prints the assembled SQL to standard output on each call, including every Purge.
            System.out.println("dual Sql: " + dualSql);
            customerTableModel.query(dualSql);
            EpbTableModel epbTableModelForSoPoolLog = (EpbTableModel) soPoolLogTable.getModel();
            // Clears the lower model before its empty query so the column set below replaces
            // whatever the table held.
            epbTableModelForSoPoolLog.cleanUp();
            // This select list is the lower table's column set: the customer listener builds each
            // line in this order, filling unlisted values from the entry by label, and Delete's
            // match reads STK_ID, CUST_ID, CUST_NAME, CURR_ID, UOM, DISC_CHR, LIST_PRICE,
            // NET_PRICE, DISC_NUM and COM_UOM_QTY from the line, so none of those can be dropped.
            // STK_ID is passed as the sort column.
            String sql = EpbApplicationUtility.getAssembledSqlForOracle("SO_POOL_LOG",
                    new String[]{"STK_ID", "NAME", "UOM_QTY", "COM_UOM_QTY", "UOM", "LIST_PRICE", "DISC_CHR", "DISC_NUM",
                        "NET_PRICE", "LINE_TYPE", "CURR_ID", "CUST_ID", "CUST_NAME", "STK_QTY", "UOM_ID", "UOM_RATIO",
                        "SO_REC_KEY", "SO_MAS_REC_KEY"},
                    new String[]{"\b" + "1=2"}, new String[]{null}, new Object[]{null}, null, null, new String[]{"STK_ID"}, new boolean[]{true}
            );
            ((EpbTableModel) (soPoolLogTable.getModel())).query(sql);
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private List<String> getRecKeys(int numberOfRecKeys) {
        try {
            // Asks the web service for the count as a string; a list comes back only when the
            // reply's message ID is "OK". Any other reply is shown formatted, a null reply or a
            // thrown error also ends in a message, and each of these returns null, which Confirm
            // treats as a stop.
            ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeGetManyRecKey(EpbSharedObjects.getCharset(), Integer.toString(numberOfRecKeys));
            if (returnValueManager != null) {
                if ("OK".equals(returnValueManager.getMsgID())) {
                    return returnValueManager.getManyRecKey();
                } else {
                    EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                    return null;
                }
            } else {
                EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
                return null;
            }
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }

    /**
     * Deletes one lower-table line together with every list entry merged into it, and takes the
     * line off its customer's totals. The check above lets several selected rows through, but
     * getModelIndex then returns -1, so nothing is removed.
     */
    private void doDeleteButtonActionPerformed() {
        try {
            // With no selection the MSG_ID_2 text is shown and nothing changes.
            if (soPoolLogTable.getSelectedRows() == null || soPoolLogTable.getSelectedRows().length == 0) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_2", "Please select some records to delete", "Delete");//Please select some records to delete
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            } else {
                EpbTableModel soPoolLogTableModel = (EpbTableModel) soPoolLogTable.getModel();
                int modelIndex = getModelIndex(soPoolLogTable);
                if (modelIndex == -1) {
                    return;
                }
                // The line's values are read before removeRow, because afterwards modelIndex may
                // point at another line or past the end.
                Map<String, Object> columnToValueMapping = soPoolLogTableModel.getColumnToValueMapping(modelIndex);
                // every assignment merged into the selected row goes, by the match the merge uses
                assignedColumnToValueMappings.removeIf(assigned -> isMergedInto(assigned, columnToValueMapping));
                // Example: if three entries with equal item, customer, currency, unit and prices
                // were merged into this line, all three leave the list, so Confirm will neither
                // insert them nor spend keys for them.
                soPoolLogTableModel.removeRow(modelIndex);
                // the selected customer's row loses the line's quantity and net amount, and goes with its last line
                EpbTableModel customerTableModel = (EpbTableModel) customerTable.getModel();
                // The lower table holds only the lines of the customer row selected when it was
                // last rebuilt, so the selected customer row is the one that owned the deleted
                // line; with no single customer selected the totals stay as they were.
                int customerIndex = getModelIndex(customerTable);
                if (customerIndex != -1) {
                    Map<String, Object> customer = customerTableModel.getColumnToValueMapping(customerIndex);
                    BigDecimal comUomQty = (BigDecimal) columnToValueMapping.get("COM_UOM_QTY");
                    customer.put("TOTAL_QTY", ((BigDecimal) customer.get("TOTAL_QTY")).subtract(comUomQty));
                    // Worked example: a line with COM_UOM_QTY 5 and NET_PRICE 12 takes TOTAL_QTY
                    // from 20 to 15 and TOTAL_NET from 300 to 240, since the net part removed is
                    // quantity times net price.
                    customer.put("TOTAL_NET", ((BigDecimal) customer.get("TOTAL_NET")).subtract(comUomQty.multiply((BigDecimal) columnToValueMapping.get("NET_PRICE"))));
                    // The lower table's row count after the removal: zero means the customer has
                    // no lines left, so its row goes; otherwise the edited map is written back
                    // with setRow.
                    if (soPoolLogTableModel.getRowCount() == 0) {
                        customerTableModel.removeRow(customerIndex);
                    } else {
                        customerTableModel.setRow(customerIndex, customer);
                    }
                }
                // The grand totals are summed again from every remaining customer row rather than
                // adjusted in place.
                calculateTotal();
                modified = true;
            }
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void doPurgeButtonActionPerformed() {
        try {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_1", "Are you sure to purge the current result?", "Purge");//Are you sure to purge the current result?
            int decision = EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(),
                    JOptionPane.YES_NO_OPTION);
            // 0 is JOptionPane.YES_OPTION; No or closing the box leaves everything untouched.
            if (0 != decision) {
                return;
            }
            EpbTableModel soPoolLogTableModel = (EpbTableModel) soPoolLogTable.getModel();
            // Both models are emptied, the totals fall to zero and the list is cleared, so nothing
            // from before the purge can reach Confirm.
            soPoolLogTableModel.cleanUp();
            EpbTableModel customerTableModel = (EpbTableModel) customerTable.getModel();
            customerTableModel.cleanUp();
            calculateTotal();
            assignedColumnToValueMappings.clear();
            // Re-runs both empty queries so the tables have their columns again as after
            // initialize.
            initAssignedTable();
            modified = true;
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void doConfirmButtonActionPerformed() {
        try {
            EpMsg epMsg;
            EpbTableModel customerTableModel = (EpbTableModel) customerTable.getModel();
            // Checks the customer rows, not the list; the key count below comes from the list.
            if (customerTableModel.getRowCount() == 0) {
                epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_4", "No records to confirm", "Confirm");//No records to confirm
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }

            epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_5", "Confirm the current result?", "Confirm");//Confirm the current result?
            int decision = EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(),
                    JOptionPane.YES_NO_OPTION);
            if (0 != decision) {
                return;
            }

            // One record key per list entry, not per displayed line: three entries merged into one
            // line still need three keys. A failed or short reply stops here before any connection
            // is opened, with the message from getRecKeys as the only feedback.
            int numberOfRecKeys = assignedColumnToValueMappings.size();
            List<String> recKeys = getRecKeys(numberOfRecKeys);
            if (recKeys == null || recKeys.size() != numberOfRecKeys) {
                return;
            }

            // The keys are copied as BigDecimal before the loop because the loop consumes recKeys
            // with remove(0); the copy goes to the transfer helper afterwards. With keys "101",
            // "102", "103" the copy holds 101, 102, 103 and recKeys ends empty.
            List<BigDecimal> recKeysBackUp = new ArrayList<>();

            for (String recKey : recKeys) {
                BigDecimal recKeyBackUp = new BigDecimal(recKey);
                recKeysBackUp.add(recKeyBackUp);
            }

            Connection adHocConnection = null;
            PreparedStatement preparedStatement = null;
            try {
                // Autocommit is off so that the batch insert and the transfer helper's work on the
                // same connection commit or roll back together.
                adHocConnection = Engine.getAdHocConnection();
                adHocConnection.setAutoCommit(false);
                // 66 columns and 66 placeholders; the setters below bind them by position 1 to 66,
                // so adding a column means changing both lists and renumbering every later setter.
                preparedStatement = adHocConnection.prepareStatement("INSERT INTO SO_POOL_LOG (REC_KEY, SO_MAS_REC_KEY, SO_REC_KEY," +
"ORG_ID, LOC_ID, DOC_ID," +
"DOC_DATE, USER_ID, EMP_ID," +
"LINE_NO, LINE_TYPE, PLU_ID," +
"STK_ID, NAME, MODEL," +
"UOM_QTY, UOM, UOM_RATIO," +
"STK_QTY, UOM_ID, CURR_ID," +
"CURR_RATE, LIST_PRICE, DISC_CHR," +
"DISC_NUM, NET_PRICE, COST_PRICE," +
"MIN_PRICE, UNIT_WEIGHT, UNIT_WEIGHT_UOM," +
"VOLUMN, EXP_DLY_DATE, CUST_ID," +
"CUST_NAME, STORE_ID, STKATTR1_ID," +
"STKATTR1, STKATTR2_ID, STKATTR2," +
"STKATTR3_ID, STKATTR3, STKATTR4_ID," +
"STKATTR4, STKATTR5_ID, STKATTR5," +
"TAX_ID, TAX_RATE, KIT_QTY_FLG," +
"KIT_PRICE_FLG, COM_UOM_QTY, SITE_NUM," +
"TAX_FLG, PROJ_ID, DEPT_ID," +
"TERM_ID, VALIDITY, CAMPAIGN_ID," +
"TRADE_ID, TRANSPORT_ID, BOOK_ID," +
"ORI_REC_KEY, REC_KEY_REF, SALETYPE_ID, " +
"SALESCAT1_ID, SALESCAT2_ID, SALESCAT3_ID) VALUES (?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?," +
"?,?,?)");
                BigDecimal recKeyRef = null; // Initially null, then become the first key

                for (Map<String, Object> assignedColumnToValueMapping : assignedColumnToValueMappings) {
                    // Read through toString so either a BigDecimal or a BigInteger value parses to
                    // the same key.
                    BigDecimal soMasRecKey = new BigDecimal(assignedColumnToValueMapping.get("SO_MAS_REC_KEY").toString());
                    String stkId = (assignedColumnToValueMapping.get("STK_ID") == null) ? null : (String) assignedColumnToValueMapping.get("STK_ID");
                    // A null LINE_TYPE becomes 'S'; a Character is used as is, and a String
                    // contributes only its first character.
                    Character lineType = (assignedColumnToValueMapping.get("LINE_TYPE") == null) ? new Character('S') : (assignedColumnToValueMapping.get("LINE_TYPE") instanceof Character)?(Character)assignedColumnToValueMapping.get("LINE_TYPE"):((String) assignedColumnToValueMapping.get("LINE_TYPE")).charAt(0);
                    BigDecimal comUomQty = (assignedColumnToValueMapping.get("COM_UOM_QTY") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("COM_UOM_QTY");
                    // A null UOM_RATIO counts as 1, so the stock quantity then equals the entry
                    // quantity.
                    BigDecimal uomRatio = (assignedColumnToValueMapping.get("UOM_RATIO") == null) ? BigDecimal.ONE : (BigDecimal) assignedColumnToValueMapping.get("UOM_RATIO");
                    String custId = (assignedColumnToValueMapping.get("CUST_ID") == null) ? null : (String) assignedColumnToValueMapping.get("CUST_ID");
                    String locId = (assignedColumnToValueMapping.get("LOC_ID") == null) ? null : (String) assignedColumnToValueMapping.get("LOC_ID");
                    
                    // Stock quantity is derived here rather than taken from the entry: quantity
                    // times ratio, rounded half up to 6 decimals. Example: 2.5 × 0.3333333 =
                    // 0.83333325, stored as 0.833333; 3 × 12 gives 36.000000.
                    BigDecimal comStkQty = comUomQty.multiply(uomRatio).setScale(6, BigDecimal.ROUND_HALF_UP);

                    // Siteids
                    int siteNum = Integer.parseInt(EpbSharedObjects.getSiteNum());

                    // Keys are taken in reply order, so the n-th entry gets the n-th key.
                    BigDecimal recKey = new BigDecimal(recKeys.remove(0));
                    recKeyRef = (recKeyRef == null) ? recKey : recKeyRef;

                    preparedStatement.setBigDecimal(1, recKey);
                    preparedStatement.setBigDecimal(2, soMasRecKey);
                    preparedStatement.setBigDecimal(3, new BigDecimal(assignedColumnToValueMapping.get("SO_REC_KEY").toString()));//SO_REC_KEY
                    preparedStatement.setString(4, (assignedColumnToValueMapping.get("ORG_ID") == null) ? null : (String) assignedColumnToValueMapping.get("ORG_ID"));//ORG_ID
                    preparedStatement.setString(5, locId);//LOC_ID
                    preparedStatement.setString(6, (assignedColumnToValueMapping.get("DOC_ID") == null) ? null : (String) assignedColumnToValueMapping.get("DOC_ID"));//DOC_ID
                    // DOC_DATE must be a java.util.Date; it is narrowed to java.sql.Date through
                    // its millisecond value.
                    preparedStatement.setDate(7, (assignedColumnToValueMapping.get("DOC_DATE") == null) ? null : new Date(((java.util.Date) assignedColumnToValueMapping.get("DOC_DATE")).getTime()));//DOC_DATE
                    preparedStatement.setString(8, (assignedColumnToValueMapping.get("USER_ID") == null) ? null : (String) assignedColumnToValueMapping.get("USER_ID"));//USER_ID
                    preparedStatement.setString(9, (assignedColumnToValueMapping.get("EMP_ID") == null) ? null : (String) assignedColumnToValueMapping.get("EMP_ID"));//EMP_ID
                    preparedStatement.setBigDecimal(10, (assignedColumnToValueMapping.get("LINE_NO") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("LINE_NO"));//LINE_NO
                    preparedStatement.setString(11, lineType.toString());//LINE_TYPE
                    preparedStatement.setString(12, (assignedColumnToValueMapping.get("PLU_ID") == null) ? null : (String) assignedColumnToValueMapping.get("PLU_ID"));//PLU_ID
                    preparedStatement.setString(13, stkId);//STK_ID
                    preparedStatement.setString(14, (assignedColumnToValueMapping.get("NAME") == null) ? null : (String) assignedColumnToValueMapping.get("NAME"));//NAME
                    preparedStatement.setString(15, (assignedColumnToValueMapping.get("MODEL") == null) ? null : (String) assignedColumnToValueMapping.get("MODEL"));//MODEL
                    // The UOM_QTY column gets the entry's COM_UOM_QTY, not its UOM_QTY; position
                    // 50 writes the same value to COM_UOM_QTY.
                    preparedStatement.setBigDecimal(16, comUomQty);// UOM_QTY
                    preparedStatement.setString(17, (assignedColumnToValueMapping.get("UOM") == null) ? null : (String) assignedColumnToValueMapping.get("UOM"));//UOM
                    preparedStatement.setBigDecimal(18, uomRatio);//UOM_RATIO 
                    preparedStatement.setBigDecimal(19, comStkQty);//STK_QTY 
                    preparedStatement.setString(20, (assignedColumnToValueMapping.get("UOM_ID") == null) ? null : (String) assignedColumnToValueMapping.get("UOM_ID"));//UOM_ID 
                    preparedStatement.setString(21, (assignedColumnToValueMapping.get("CURR_ID") == null) ? null : (String) assignedColumnToValueMapping.get("CURR_ID"));//CURR_ID
                    preparedStatement.setBigDecimal(22, (assignedColumnToValueMapping.get("CURR_RATE") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("CURR_RATE"));//CURR_RATE 
                    
                    // Prices are recomputed only when the entry has a customer and SBOOKINGMAS has
                    // a row for this SO_MAS_REC_KEY with STATUS_FLG 'E' and BOOK_TYPE 'P' or 'T';
                    // otherwise positions 23 to 26 take the entry's own prices.
                    boolean isGetInvtrnrPrice = false;
                    Sbookingmas sbookingmas = new Sbookingmas();
                    if (soMasRecKey != null && custId != null && !"".equals(custId)) {
                        sbookingmas = (Sbookingmas) EpbApplicationUtility.getSingleEntityBeanResult(
                            Sbookingmas.class,
                            "SELECT * FROM SBOOKINGMAS WHERE REC_KEY = ? AND STATUS_FLG = 'E' AND BOOK_TYPE IN ('P','T')",
                            Arrays.asList(new Object[]{soMasRecKey}));
                        if (sbookingmas != null) {
                            isGetInvtrnrPrice = true;
                        }
                    }
                    if (isGetInvtrnrPrice) {
                        //get price 
                        String storeId1 = EpbCommonQueryUtility.getDefaultStoreId(locId);
                        String storeId2;
                        // BOOK_TYPE 'T' uses the booking's own store; 'P' looks the customer ID up
                        // as a SHOP_ID in POS_SHOP_MAS, and a missing shop leaves the second store
                        // null.
                        if (sbookingmas.getBookType().equals(new Character('T'))) {
                            storeId2 = sbookingmas.getStoreId();
                        } else {
                            PosShopMas posShopMas = (PosShopMas) EpbApplicationUtility.getSingleEntityBeanResult(
                                    PosShopMas.class,
                                    "SELECT * FROM POS_SHOP_MAS WHERE SHOP_ID = ?",
                                    Arrays.asList(new Object[]{custId}));
                            storeId2 = (posShopMas == null) ? null : posShopMas.getStoreId();
                        }

                        SellingPriceBean sellingPriceBean = new SellingPriceBean();
                        try {
                            // Pricing uses the current date, not the entry's DOC_DATE, and no
                            // reference location.
                            java.util.Date docDate = new java.util.Date();
                            String refLocId = null;
                            // The app code is switched to INVTRNRN on a copy, so this dialog's own
                            // home context keeps its app code for the lookups that follow.
                            ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
                            EpbBeansUtility.tryToCopyContent(applicationHomeVariable, modifiedApplicationHomeVariable);
                            modifiedApplicationHomeVariable.setHomeAppCode("INVTRNRN");
                            // getSellingPrice is called only when every input is non-null;
                            // otherwise a fresh SellingPriceBean is bound as it stands.
                            sellingPriceBean = (lineType != null && stkId != null && comUomQty != null && uomRatio != null && comStkQty != null) ? EpInvSalespbutl.getSellingPrice(modifiedApplicationHomeVariable, docDate, refLocId, lineType.toString(), stkId, comUomQty, uomRatio, comStkQty,
                                    storeId1, storeId2) : new SellingPriceBean();
                        } catch (Throwable throwable) {
                            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                            EpbExceptionMessenger.showExceptionMessage(throwable);
                        }

                        preparedStatement.setBigDecimal(23, sellingPriceBean.getListPrice());//LIST_PRICE
                        preparedStatement.setString(24, sellingPriceBean.getDiscChr());//DISC_CHR 
                        preparedStatement.setBigDecimal(25, sellingPriceBean.getDiscNum());//DISC_NUM 
                        preparedStatement.setBigDecimal(26, sellingPriceBean.getNetPrice());//NET_PRICE

                    } else {
                        preparedStatement.setBigDecimal(23, (assignedColumnToValueMapping.get("LIST_PRICE") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("LIST_PRICE"));//LIST_PRICE
                        preparedStatement.setString(24, (assignedColumnToValueMapping.get("DISC_CHR") == null) ? null : (String) assignedColumnToValueMapping.get("DISC_CHR"));//DISC_CHR 
                        preparedStatement.setBigDecimal(25, (assignedColumnToValueMapping.get("DISC_NUM") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("DISC_NUM"));//DISC_NUM 
                        preparedStatement.setBigDecimal(26, (assignedColumnToValueMapping.get("NET_PRICE") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("NET_PRICE"));//NET_PRICE                          
                    }


                    preparedStatement.setBigDecimal(27, (assignedColumnToValueMapping.get("COST_PRICE") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("COST_PRICE"));//COST_PRICE
                    preparedStatement.setBigDecimal(28, (assignedColumnToValueMapping.get("MIN_PRICE") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("MIN_PRICE"));//MIN_PRICE
                    // UNIT_WEIGHT and, two lines below, VOLUMN default to zero instead of null.
                    preparedStatement.setBigDecimal(29, (assignedColumnToValueMapping.get("UNIT_WEIGHT") == null) ? new BigDecimal("0") : (BigDecimal) assignedColumnToValueMapping.get("UNIT_WEIGHT"));//UNIT_WEIGHT
                    preparedStatement.setString(30, (assignedColumnToValueMapping.get("UNIT_WEIGHT_UOM") == null) ? null : (String) assignedColumnToValueMapping.get("UNIT_WEIGHT_UOM"));//UNIT_WEIGHT_UOM
                    preparedStatement.setBigDecimal(31, (assignedColumnToValueMapping.get("VOLUMN") == null) ? new BigDecimal("0") : (BigDecimal) assignedColumnToValueMapping.get("VOLUMN"));//VOLUMN
                    preparedStatement.setDate(32, (assignedColumnToValueMapping.get("EXP_DLY_DATE") == null)? null : new Date(((java.util.Date) assignedColumnToValueMapping.get("EXP_DLY_DATE")).getTime()));//EXP_DLY_DATE
                    // With genType "C" these three positions are written as null, null and the
                    // entry's CUST_ID.
                    preparedStatement.setString(33, (genType.equals("C"))? null : (assignedColumnToValueMapping.get("CUST_ID") == null) ? null : (String) assignedColumnToValueMapping.get("CUST_ID"));//CUST_ID
                    preparedStatement.setString(34, (genType.equals("C"))? null : (assignedColumnToValueMapping.get("CUST_NAME") == null) ? null : (String) assignedColumnToValueMapping.get("CUST_NAME"));//CUST_NAME
                    preparedStatement.setString(35, (genType.equals("C"))? custId : (assignedColumnToValueMapping.get("STORE_ID") == null) ? null : (String) assignedColumnToValueMapping.get("STORE_ID"));//STORE_ID
                    preparedStatement.setString(36, (assignedColumnToValueMapping.get("STKATTR1_ID") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR1_ID"));//STKATTR1_ID
                    preparedStatement.setString(37, (assignedColumnToValueMapping.get("STKATTR1") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR1"));//STKATTR1
                    preparedStatement.setString(38, (assignedColumnToValueMapping.get("STKATTR2_ID") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR2_ID"));//STKATTR2_ID
                    preparedStatement.setString(39, (assignedColumnToValueMapping.get("STKATTR2") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR2"));//STKATTR2
                    preparedStatement.setString(40, (assignedColumnToValueMapping.get("STKATTR3_ID") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR3_ID"));//STKATTR3_ID
                    preparedStatement.setString(41, (assignedColumnToValueMapping.get("STKATTR3") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR3"));//STKATTR3
                    preparedStatement.setString(42, (assignedColumnToValueMapping.get("STKATTR4_ID") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR4_ID"));//STKATTR4_ID
                    preparedStatement.setString(43, (assignedColumnToValueMapping.get("STKATTR4") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR4"));//STKATTR4
                    preparedStatement.setString(44, (assignedColumnToValueMapping.get("STKATTR5_ID") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR5_ID"));//STKATTR5_ID
                    preparedStatement.setString(45, (assignedColumnToValueMapping.get("STKATTR5") == null) ? null : (String) assignedColumnToValueMapping.get("STKATTR5"));//STKATTR5
                    preparedStatement.setString(46, (assignedColumnToValueMapping.get("TAX_ID") == null) ? null : (String) assignedColumnToValueMapping.get("TAX_ID"));//TAX_ID
                    preparedStatement.setBigDecimal(47, (assignedColumnToValueMapping.get("TAX_RATE") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("TAX_RATE"));//TAX_RATE
                    preparedStatement.setString(48, (assignedColumnToValueMapping.get("KIT_QTY_FLG") == null) ? null : (String) assignedColumnToValueMapping.get("KIT_QTY_FLG"));//KIT_QTY_FLG
                    preparedStatement.setString(49, (assignedColumnToValueMapping.get("KIT_PRICE_FLG") == null) ? null : (String) assignedColumnToValueMapping.get("KIT_PRICE_FLG"));//KIT_PRICE_FLG
                    preparedStatement.setBigDecimal(50, (assignedColumnToValueMapping.get("COM_UOM_QTY") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("COM_UOM_QTY"));//COM_UOM_QTY
                    // The same session site number goes on every row.
                    preparedStatement.setInt(51, siteNum);//SITE_NUM
                    preparedStatement.setString(52, (assignedColumnToValueMapping.get("TAX_FLG") == null) ? null : (String) assignedColumnToValueMapping.get("TAX_FLG"));//TAX_FLG
                    preparedStatement.setString(53, (assignedColumnToValueMapping.get("PROJ_ID") == null) ? null : (String) assignedColumnToValueMapping.get("PROJ_ID"));//PROJ_ID
                    preparedStatement.setString(54, (assignedColumnToValueMapping.get("DEPT_ID") == null) ? null : (String) assignedColumnToValueMapping.get("DEPT_ID"));//DEPT_ID
                    preparedStatement.setString(55, (assignedColumnToValueMapping.get("TERM_ID") == null) ? null : (String) assignedColumnToValueMapping.get("TERM_ID"));//TERM_ID
                    preparedStatement.setString(56, (assignedColumnToValueMapping.get("VALIDITY") == null) ? null : (String) assignedColumnToValueMapping.get("VALIDITY"));//VALIDITY
                    preparedStatement.setString(57, (assignedColumnToValueMapping.get("CAMPAIGN_ID") == null) ? null : (String) assignedColumnToValueMapping.get("CAMPAIGN_ID"));//CAMPAIGN_ID
                    preparedStatement.setString(58, (assignedColumnToValueMapping.get("TRADE_ID") == null) ? null : (String) assignedColumnToValueMapping.get("TRADE_ID"));//TRADE_ID
                    preparedStatement.setString(59, (assignedColumnToValueMapping.get("TRANSPORT_ID") == null) ? null : (String) assignedColumnToValueMapping.get("TRANSPORT_ID"));//TRANSPORT_ID
                    preparedStatement.setString(60, (assignedColumnToValueMapping.get("BOOK_ID") == null) ? null : (String) assignedColumnToValueMapping.get("BOOK_ID"));//BOOK_ID
                    preparedStatement.setBigDecimal(61, (assignedColumnToValueMapping.get("ORI_REC_KEY") == null) ? null : (BigDecimal) assignedColumnToValueMapping.get("ORI_REC_KEY"));//ORI_REC_KEY
                    // Every row in the batch carries the first key as REC_KEY_REF; with keys 101,
                    // 102, 103 all three rows hold 101, the same value passed to the transfer
                    // helper below.
                    preparedStatement.setBigDecimal(62, recKeyRef);//REC_KEY_REF
                    preparedStatement.setString(63, (assignedColumnToValueMapping.get("SALETYPE_ID") == null) ? null : (String) assignedColumnToValueMapping.get("SALETYPE_ID"));//SALETYPE_ID
                    preparedStatement.setString(64, (assignedColumnToValueMapping.get("SALESCAT1_ID") == null) ? null : (String) assignedColumnToValueMapping.get("SALESCAT1_ID"));//SALESCAT1_ID
                    preparedStatement.setString(65, (assignedColumnToValueMapping.get("SALESCAT2_ID") == null) ? null : (String) assignedColumnToValueMapping.get("SALESCAT2_ID"));//SALESCAT2_ID
                    preparedStatement.setString(66, (assignedColumnToValueMapping.get("SALESCAT3_ID") == null) ? null : (String) assignedColumnToValueMapping.get("SALESCAT3_ID"));//SALESCAT3_ID
                    

                    preparedStatement.addBatch();
                }
                // All rows go to the database in one batch on the uncommitted connection.
                preparedStatement.executeBatch();
                // The helper runs on the same connection with every new key and the shared
                // reference key; false rolls the whole batch back without a message.
                boolean result = TransferProcessHelper.prepareInsertForFlatTable("SO_POOL_LOG", recKeysBackUp, recKeyRef, adHocConnection, true, applicationHomeVariable);
                if (!result) {
                    adHocConnection.rollback();
                } else {
                    adHocConnection.commit();
                    epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_6", "Generation succeeded", "Confirm");
                    EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                    // Clean Sales Pool Log
                    EpbTableModel epbTableModelForSoPoolLog = (EpbTableModel) soPoolLogTable.getModel();
                    for (int counter = epbTableModelForSoPoolLog.getRowCount() - 1; counter >= 0; counter--) {
                        epbTableModelForSoPoolLog.removeRow(counter);
                    }
                    // Clean Customer
                    EpbTableModel epbTableModel = (EpbTableModel) customerTable.getModel();
                    for (int counter = epbTableModel.getRowCount() - 1; counter >= 0; counter--) {
                        epbTableModel.removeRow(counter);
                    }
                    // With both tables empty the totals show zero, the list is emptied so the
                    // inserted entries cannot be sent again, and clearNeeded tells the caller a
                    // commit happened.
                    calculateTotal();
                    assignedColumnToValueMappings.clear();
                    modified = true;
                    clearNeeded = true;
                    // dispose ends the caller's modal wait.
                    dispose();
                }
            } catch (Throwable throwable) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
                // A batch failure can carry the database's own error as the next exception; its
                // stack trace goes to standard error in addition to the message above.
                if (throwable instanceof BatchUpdateException && ((BatchUpdateException) throwable).getNextException() != null) {
                    ((BatchUpdateException) throwable).getNextException().printStackTrace();
                }
                // Null only when obtaining the connection itself failed; otherwise the partial
                // batch is undone.
                if (adHocConnection != null) {
                    adHocConnection.rollback();
                }
            } finally {
                // Statement before connection; a null passes neither instanceof test in release,
                // so both calls do nothing when nothing was opened.
                release(preparedStatement);
                release(adHocConnection);
            }
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void release(Object resource) {
        try {
            // Closes only JDBC statements and connections; any other object, including null, is
            // ignored, and a close failure is shown rather than thrown so the second release still
            // runs.
            if (resource instanceof Statement) {
                ((Statement) resource).close();
            } else if (resource instanceof Connection) {
                ((Connection) resource).close();
            }
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void setupTriggers() {
        try {
            customerTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    try {
                        // Ignores intermediate events while a selection is still changing, so the
                        // lower table is rebuilt once per finished selection.
                        if (e.getValueIsAdjusting()) {
                            return;
                        }
                        EpbTableModel customerEpbTableModel = (EpbTableModel) customerTable.getModel();
                        EpbTableModel dpPoolLogEpbTableModel = (EpbTableModel) soPoolLogTable.getModel();
                        // The lower model's current metadata is the column layout from
                        // initAssignedTable; it is reused for the rebuild so the columns stay the
                        // same.
                        ResultSetMetaData metaData = dpPoolLogEpbTableModel.getDataModel().getMetaData();
                        int modelIndex = getModelIndex(customerTable);
                        // With no row or several rows selected, the lower table keeps its previous
                        // lines.
                        if (modelIndex == -1) {
                            return;
                        }
                        // Empties the lower table and collapses the attribute pane before the new
                        // lines are built, so a failure below leaves an empty table rather than
                        // the previous customer's lines.
                        dpPoolLogEpbTableModel.restore(metaData, null);
                        attributeTaskPane.setCollapsed(true);
                        // 0-based positions of each key column in that layout; a line vector is
                        // indexed by these.
                        int stkIdIndex = getColumnIndex(metaData, "STK_ID");
                        int nameIndex = getColumnIndex(metaData, "NAME");
                        int custIdIndex = getColumnIndex(metaData, "CUST_ID");
                        int custNameIndex = getColumnIndex(metaData, "CUST_NAME");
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
                        int comUomQtyIndex = getColumnIndex(metaData, "COM_UOM_QTY");
                        Map<String, Object> selectedRow = customerEpbTableModel.getColumnToValueMapping(modelIndex);
                        // The customer row's NAME is compared with each entry's CUST_NAME;
                        // together with CUST_ID and CURR_ID, all compared as strings with null
                        // read as "", they pick this customer's entries.
                        String selectedCustId = (selectedRow.get("CUST_ID") == null) ? "" : selectedRow.get("CUST_ID") + "";
                        String selectedCustName = (selectedRow.get("NAME") == null) ? "" : selectedRow.get("NAME") + "";
                        String selectedCurrId = (selectedRow.get("CURR_ID") == null) ? "" : selectedRow.get("CURR_ID") + "";
                        Vector<Vector> lineVectors = new Vector();
                        for (Map<String, Object> assignedColumnToValueMapping : assignedColumnToValueMappings) {
                            String custId = (assignedColumnToValueMapping.get("CUST_ID") == null) ? "" : assignedColumnToValueMapping.get("CUST_ID") + "";
                            String custName = (assignedColumnToValueMapping.get("CUST_NAME") == null) ? "" : assignedColumnToValueMapping.get("CUST_NAME") + "";
                            String currId = (assignedColumnToValueMapping.get("CURR_ID") == null) ? "" : assignedColumnToValueMapping.get("CURR_ID") + "";
                            if (selectedCustId.equals(custId) && selectedCustName.equals(custName) && selectedCurrId.equals(currId)) {
                                String stkId = (assignedColumnToValueMapping.get("STK_ID") == null) ? "" : (String) assignedColumnToValueMapping.get("STK_ID");
                                String name = (assignedColumnToValueMapping.get("NAME") == null) ? "" : (String) assignedColumnToValueMapping.get("NAME");
                                String uom = (assignedColumnToValueMapping.get("UOM") == null) ? "" : (String) assignedColumnToValueMapping.get("UOM");
                                BigDecimal uomQty = (assignedColumnToValueMapping.get("UOM_QTY") == null) ? BigDecimal.ZERO : (BigDecimal) assignedColumnToValueMapping.get("UOM_QTY");
                                BigDecimal uomRatio = (assignedColumnToValueMapping.get("UOM_RATIO") == null) ? BigDecimal.ONE : (BigDecimal) assignedColumnToValueMapping.get("UOM_RATIO");
                                BigDecimal stkQty = (assignedColumnToValueMapping.get("STK_QTY") == null) ? BigDecimal.ZERO : (BigDecimal) assignedColumnToValueMapping.get("STK_QTY");
                                String uomId = (assignedColumnToValueMapping.get("UOM_ID") == null) ? "" : (String) assignedColumnToValueMapping.get("UOM_ID");
                                BigDecimal listPrice = (assignedColumnToValueMapping.get("LIST_PRICE") == null) ? BigDecimal.ZERO : (BigDecimal) assignedColumnToValueMapping.get("LIST_PRICE");
                                String discChr = (assignedColumnToValueMapping.get("DISC_CHR") == null) ? "" : (String) assignedColumnToValueMapping.get("DISC_CHR");
                                BigDecimal discNum = (assignedColumnToValueMapping.get("DISC_NUM") == null) ? BigDecimal.ZERO : (BigDecimal) assignedColumnToValueMapping.get("DISC_NUM");
                                BigDecimal netPrice = (assignedColumnToValueMapping.get("NET_PRICE") == null) ? BigDecimal.ZERO : (BigDecimal) assignedColumnToValueMapping.get("NET_PRICE");
                                BigDecimal comUomQty = (assignedColumnToValueMapping.get("COM_UOM_QTY") == null) ? BigDecimal.ZERO : (BigDecimal) assignedColumnToValueMapping.get("COM_UOM_QTY");
                                // Looks for a line already built with the same item, customer,
                                // currency, unit, discount text and, compared as numbers, list
                                // price, net price and discount; a hit adds this entry's UOM_QTY,
                                // STK_QTY and COM_UOM_QTY to it. Example: entries with quantities
                                // 2 and 3 and equal keys give one line with quantity 5.
                                boolean isFind = false;
                                for (Vector lineVector : lineVectors) {
                                    String vectorCustId = (String) lineVector.get(custIdIndex);
                                    String vectorCustName = (String) lineVector.get(custNameIndex);
                                    String vectorCurrId = (String) lineVector.get(currIdIndex);
                                    String vectorStkId = (String) lineVector.get(stkIdIndex);
                                    String vectorUom = (String) lineVector.get(uomIndex);
                                    BigDecimal vectorListPrice = (BigDecimal) lineVector.get(listPriceIndex);
                                    BigDecimal vectorNetPrice = (BigDecimal) lineVector.get(netPriceIndex);
                                    String vectorDiscChr = (String) lineVector.get(discChrIndex);
                                    BigDecimal vectorDiscNum = (BigDecimal) lineVector.get(discNumIndex);
                                    BigDecimal vectorComUomQty = (BigDecimal) lineVector.get(comUomQtyIndex);
                                    if (vectorStkId.equals(stkId) && vectorCustId.equals(custId) && vectorCustName.equals(custName)
                                            && vectorCurrId.equals(currId) && vectorListPrice.compareTo(listPrice) == 0
                                            && vectorNetPrice.compareTo(netPrice) == 0 && vectorDiscNum.compareTo(discNum) == 0
                                            && vectorDiscChr.equals(discChr) && vectorUom.equals(uom)) {
                                        BigDecimal vectorUomQty = (BigDecimal) lineVector.get(uomQtyIndex);
                                        BigDecimal vectorStkQty = (BigDecimal) lineVector.get(stkQtyIndex);
                                        lineVector.set(uomQtyIndex, vectorUomQty.add(uomQty));
                                        lineVector.set(stkQtyIndex, vectorStkQty.add(stkQty));
                                        lineVector.set(comUomQtyIndex, vectorComUomQty.add(comUomQty));
                                        isFind = true;
                                    }
                                }
                                if (isFind) {
                                    continue;
                                }
                                Vector lineVector = new Vector();
                                // Each new line is built in select-list order. Other columns, such as
                                // the key columns, take the entry's own value, so delete finds the entry.
                                for (int i = 0; i < metaData.getColumnCount(); i++) {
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
                                    } else if (i == comUomQtyIndex) {
                                        lineVector.add(comUomQty);
                                    } else {
                                        // getColumnLabel is 1-based, hence i + 1 against the
                                        // 0-based loop.
                                        lineVector.add(assignedColumnToValueMapping.get(metaData.getColumnLabel(i + 1)));
                                    }
                                }
                                lineVectors.add(lineVector);
                            }
                        }
                        // Lines appear in the order their first entry appears in the list, and
                        // carry that first entry's other values, such as SO_REC_KEY.
                        dpPoolLogEpbTableModel.restore(metaData, lineVectors);
                    } catch (Throwable throwable) {
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
            soPoolLogTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    try {
                        if (e.getValueIsAdjusting()) {
                            return;
                        }
                        // Rebuilds the attribute matrix for the newly selected line once the
                        // selection settles.
                        setupAttributeMatrixPanel();
                    } catch (Throwable throwable) {
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * The match that merges assignments into one review line: item, customer, currency, unit, discount text, and
     * list price, net price and discount compared as numbers; null reads as "" or 0.
     */
    private static boolean isMergedInto(Map<String, Object> assigned, Map<String, Object> line) {
        for (String column : new String[]{"STK_ID", "CUST_ID", "CUST_NAME", "CURR_ID", "UOM", "DISC_CHR"}) {
            // Text columns compare through toString with null read as "", so a null and an empty
            // value match.
            if (!(assigned.get(column) == null ? "" : assigned.get(column) + "").equals(line.get(column) == null ? "" : line.get(column) + "")) {
                return false;
            }
        }
        for (String column : new String[]{"LIST_PRICE", "NET_PRICE", "DISC_NUM"}) {
            // Numbers are parsed from their text, so 12.50 and 12.5 match through compareTo, as
            // they do in the merge.
            if (new BigDecimal(assigned.get(column) == null ? "0" : assigned.get(column) + "").compareTo(new BigDecimal(line.get(column) == null ? "0" : line.get(column) + "")) != 0) {
                return false;
            }
        }
        return true;
    }

    private int getModelIndex(JTable jTable) {
        try {
            // Returns -1 unless exactly one row is selected, so every caller ignores
            // multi-selection.
            if (jTable.getSelectedRowCount() != 1) {
                return -1;
            }
            int rowIndex = jTable.getSelectedRows()[0];
            // Converts the view row to the model row, which differ once the table is sorted or
            // filtered: view row 0 may be model row 4.
            int modelIndex = jTable.convertRowIndexToModel(rowIndex);
            return modelIndex;
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return -1;
        }
    }

    private int getColumnIndex(ResultSetMetaData metaData, String columnName) {
        try {
            if (metaData == null) {
                return -1;
            }
            // Compares labels trimmed and upper-cased, so "stk_id " finds STK_ID; -1 for no match
            // or no metadata.
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                String label = metaData.getColumnLabel(i);
                label = (label == null) ? "" : label.trim().toUpperCase();
                columnName = (columnName == null) ? "" : columnName.trim().toUpperCase();
                if (label.equals(columnName)) {
                    return i - 1; // metadata columns are 1-based, vector indexes 0-based
                }
            }
            return -1;
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return -1;
        }
    }

    /**
     * Public so the total fields can be refreshed after customer rows change; sums TOTAL_QTY and
     * TOTAL_NET over every customer row, counting a value that is not a BigDecimal as zero.
     */
    public void calculateTotal() {
        try {
            EpbTableModel epbTableModel = (EpbTableModel) customerTable.getModel();
            BigDecimal totalQty = BigDecimal.ZERO;
            BigDecimal totalNet = BigDecimal.ZERO;
            for (int i = 0; i < epbTableModel.getRowCount(); i++) {
                Map<String, Object> columnToValueMapping = epbTableModel.getColumnToValueMapping(i);
                BigDecimal qty = (columnToValueMapping.get("TOTAL_QTY") instanceof BigDecimal) ? (BigDecimal) columnToValueMapping.get("TOTAL_QTY") : BigDecimal.ZERO;
                BigDecimal net = (columnToValueMapping.get("TOTAL_NET") instanceof BigDecimal) ? (BigDecimal) columnToValueMapping.get("TOTAL_NET") : BigDecimal.ZERO;
                totalQty = totalQty.add(qty);
                totalNet = totalNet.add(net);
            }
            // Formatted with the session's quantity and amount formats.
            totalQtyTextField.setText(EpbSharedObjects.getQuantityFormat().format(totalQty));
            totalNetTextField.setText(EpbSharedObjects.getAmountFormat().format(totalNet));
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void setupAttributeMatrixPanel() {
        try {
            EpbTableModel epbTableModel = (EpbTableModel) soPoolLogTable.getModel();
            int modelIndex = getModelIndex(soPoolLogTable);
            // No single selection leaves the pane as it was.
            if (modelIndex == -1) {
                return;
            }
            Map<String, Object> selectRow = epbTableModel.getColumnToValueMapping(modelIndex);
            String orgId = applicationHomeVariable.getHomeOrgId();
            String stkId = (selectRow.get("STK_ID") == null) ? "" : (String) selectRow.get("STK_ID");
            String custId = (selectRow.get("CUST_ID") == null) ? "" : (String) selectRow.get("CUST_ID");
            String custName = (selectRow.get("CUST_NAME") == null) ? "" : (String) selectRow.get("CUST_NAME");
            String currId = (selectRow.get("CURR_ID") == null) ? "" : (String) selectRow.get("CURR_ID");
            BigDecimal listPrice = (selectRow.get("LIST_PRICE") == null) ? BigDecimal.ZERO : (BigDecimal) selectRow.get("LIST_PRICE");
            BigDecimal netPrice = (selectRow.get("NET_PRICE") == null) ? BigDecimal.ZERO : (BigDecimal) selectRow.get("NET_PRICE");
            String discChr = (selectRow.get("DISC_CHR") == null) ? "" : (String) selectRow.get("DISC_CHR");
            BigDecimal discNum = (selectRow.get("DISC_NUM") == null) ? BigDecimal.ZERO : (BigDecimal) selectRow.get("DISC_NUM");
            String uom = (selectRow.get("UOM") == null) ? "" : (String) selectRow.get("UOM");

            // A line without an item collapses the pane.
            if (stkId == null || "".equals(stkId)) {
                attributeTaskPane.setCollapsed(true);
                return;
            }

            // Finds the item under the home organisation, its master organisation from EP_ORG, or
            // with no organisation set.
            Stkmas stkmas = (Stkmas) EpbApplicationUtility.getSingleEntityBeanResult(
                    Stkmas.class,
                    "SELECT * FROM STKMAS WHERE STK_ID = ? AND (ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ? ))",
                    Arrays.asList(new Object[]{stkId, orgId, orgId}));

            if (stkmas == null) {
                attributeTaskPane.setCollapsed(true);
            } else if (Character.valueOf('Y').equals(stkmas.getStkattr1Flg()) || Character.valueOf('Y').equals(stkmas.getStkattr2Flg())) {

                // The matrix is shown only when the item's first or second attribute flag is 'Y';
                // a missing item or neither flag collapses the pane.
                attributeTaskPane.setCollapsed(false);

                List<AttributeMatrixBean> attributeMatrixBeans = new ArrayList();
                // Entries are picked with the same keys the customer listener merges by, so they
                // are the entries behind the selected line.
                for (Map<String, Object> columnToValueMapping : assignedColumnToValueMappings) {
                    String attrStkId = (columnToValueMapping.get("STK_ID") == null) ? "" : (String) columnToValueMapping.get("STK_ID");
                    String attrCustId = (columnToValueMapping.get("CUST_ID") == null) ? "" : (String) columnToValueMapping.get("CUST_ID");
                    String attrCustName = (columnToValueMapping.get("CUST_NAME") == null) ? "" : (String) columnToValueMapping.get("CUST_NAME");
                    String attrCurrId = (columnToValueMapping.get("CURR_ID") == null) ? "" : (String) columnToValueMapping.get("CURR_ID");
                    BigDecimal attrListPrice = (columnToValueMapping.get("LIST_PRICE") == null) ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("LIST_PRICE");
                    BigDecimal attrNetPrice = (columnToValueMapping.get("NET_PRICE") == null) ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("NET_PRICE");
                    String attrDiscChr = (columnToValueMapping.get("DISC_CHR") == null) ? "" : (String) columnToValueMapping.get("DISC_CHR");
                    BigDecimal attrDiscNum = (columnToValueMapping.get("DISC_NUM") == null) ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("DISC_NUM");
                    String attrUom = (columnToValueMapping.get("UOM") == null) ? "" : (String) columnToValueMapping.get("UOM");

                    if (attrStkId.equals(stkId) && attrCustId.equals(custId)
                            && attrCustName.equals(custName)
                            && attrCurrId.equals(currId)
                            && attrListPrice.compareTo(listPrice) == 0
                            && attrNetPrice.compareTo(netPrice) == 0
                            && attrDiscNum.compareTo(discNum) == 0
                            && attrDiscChr.equals(discChr)
                            && uom.equals(attrUom)) {
                        // An empty or null attribute becomes "*" for matching and is turned back
                        // into "" when a bean is created.
                        String rowAttr1 = (columnToValueMapping.get("STKATTR1") == null || "".equals(columnToValueMapping.get("STKATTR1").toString())) ? "*" : (String) columnToValueMapping.get("STKATTR1");
                        String rowAttr2 = (columnToValueMapping.get("STKATTR2") == null || "".equals(columnToValueMapping.get("STKATTR2").toString())) ? "*" : (String) columnToValueMapping.get("STKATTR2");
                        String rowAttr3 = (columnToValueMapping.get("STKATTR3") == null || "".equals(columnToValueMapping.get("STKATTR3").toString())) ? "*" : (String) columnToValueMapping.get("STKATTR3");
                        String rowAttr4 = (columnToValueMapping.get("STKATTR4") == null || "".equals(columnToValueMapping.get("STKATTR4").toString())) ? "*" : (String) columnToValueMapping.get("STKATTR4");
                        String rowAttr5 = (columnToValueMapping.get("STKATTR5") == null || "".equals(columnToValueMapping.get("STKATTR5").toString())) ? "*" : (String) columnToValueMapping.get("STKATTR5");
                        BigDecimal comUomQty = (columnToValueMapping.get("COM_UOM_QTY") == null) ? BigDecimal.ZERO : (BigDecimal) columnToValueMapping.get("COM_UOM_QTY");
                        BigDecimal recKey = (columnToValueMapping.get("SO_REC_KEY") == null) ? null : (columnToValueMapping.get("SO_REC_KEY") instanceof BigInteger) ? new BigDecimal((BigInteger) columnToValueMapping.get("SO_REC_KEY")) : (BigDecimal) columnToValueMapping.get("SO_REC_KEY");

                        boolean isFindAttributeMatrix = false;
                        // Beans merge on the first two attributes only; quantities add as whole
                        // numbers because intValue drops the fraction. Example: entries red/S 2,
                        // red/S 3 and blue/M 1 give beans red/S 5 and blue/M 1; a quantity of 2.7
                        // counts as 2.
                        for (AttributeMatrixBean attributeMatrixBean : attributeMatrixBeans) {
                            int matrixUomQty = (attributeMatrixBean.getQuantity() == null) ? 0 : attributeMatrixBean.getQuantity().intValue();
                            String matrixAttr1 = (attributeMatrixBean.getStkattr1() == null || "".equals(attributeMatrixBean.getStkattr1())) ? "*" : attributeMatrixBean.getStkattr1();
                            String matrixAttr2 = (attributeMatrixBean.getStkattr2() == null || "".equals(attributeMatrixBean.getStkattr2())) ? "*" : attributeMatrixBean.getStkattr2();
                            if (matrixAttr1.equals(rowAttr1) && matrixAttr2.equals(rowAttr2)) {
                                attributeMatrixBean.setQuantity(matrixUomQty + comUomQty.intValue());
                                isFindAttributeMatrix = true;
                            }
                        }

                        if (!isFindAttributeMatrix) {
                            AttributeMatrixBean newAttributeMatrixBean = new AttributeMatrixBean();
                            // A new bean takes the SO_REC_KEY of the first entry for its attribute
                            // pair, widened from BigInteger when needed, and a null quantity when
                            // that entry's quantity is zero.
                            newAttributeMatrixBean.setRecKey(recKey);
                            newAttributeMatrixBean.setStkattr1((rowAttr1.equals("*")) ? "" : rowAttr1);
                            newAttributeMatrixBean.setStkattr2((rowAttr2.equals("*")) ? "" : rowAttr2);
                            newAttributeMatrixBean.setStkattr3((rowAttr3.equals("*")) ? "" : rowAttr3);
                            newAttributeMatrixBean.setStkattr4((rowAttr4.equals("*")) ? "" : rowAttr4);
                            newAttributeMatrixBean.setStkattr5((rowAttr5.equals("*")) ? "" : rowAttr5);
                            newAttributeMatrixBean.setQuantity((comUomQty.compareTo(BigDecimal.ZERO) == 0) ? null : Integer.valueOf(comUomQty.intValue()));
                            attributeMatrixBeans.add(newAttributeMatrixBean);
                        }
                    }
                }
                // The panel receives the item master and the merged beans.
                attributeMatrixPanel.setupAttributeMatrix(stkmas, attributeMatrixBeans);
            } else {
                attributeTaskPane.setCollapsed(true);
            }
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void initComponents() {
        //GEN-BEGIN:initComponents
        mainPanel = new JPanel();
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
        soPoolLogScrollPane = new JScrollPane();
        soPoolLogTable = new JTable();
        soPoolLogEpbTableToolBar = new EpbTableToolBar();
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

        // Closing is handled by the windowClosing listener below, which disposes the dialog, so
        // the close box, Escape and Continue Assigning all end the same way.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Confirm");
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        mainPanel.setName("mainPanel"); // NOI18N

        splitPane.setBorder(null);
        // Vertical split: customer totals on top, starting 200 pixels high, and the merged item
        // lines with the attribute pane below, separated by a 4-pixel divider.
        splitPane.setDividerLocation(200);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setName("splitPane"); // NOI18N

        customerPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        customerPanel.setName("customerPanel"); // NOI18N

        // The dualLabel fields are given no text here and serve as spacers in the layouts.
        dualLabel3.setName("dualLabel3"); // NOI18N

        customerLabel.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        customerLabel.setText("Customer");
        customerLabel.setName("customerLabel"); // NOI18N

        customerScrollPane.setName("customerScrollPane"); // NOI18N

        // Placeholder model with no rows or columns; postInit replaces it before any cast to
        // EpbTableModel.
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

        totalQtyLabel.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        totalQtyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        totalQtyLabel.setText("Total Qty:");
        totalQtyLabel.setName("totalQtyLabel"); // NOI18N

        // The two total fields are read-only and yellow; calculateTotal writes them.
        totalQtyTextField.setBackground(new Color(255, 255, 0));
        totalQtyTextField.setEditable(false);
        totalQtyTextField.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        totalQtyTextField.setHorizontalAlignment(JTextField.TRAILING);
        totalQtyTextField.setName("totalQtyTextField"); // NOI18N

        totalNetLabel.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        totalNetLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        totalNetLabel.setText("Total Net:");
        totalNetLabel.setName("totalNetLabel"); // NOI18N

        totalNetTextField.setBackground(new Color(255, 255, 0));
        totalNetTextField.setEditable(false);
        totalNetTextField.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        totalNetTextField.setHorizontalAlignment(JTextField.TRAILING);
        totalNetTextField.setName("totalNetTextField"); // NOI18N

        GroupLayout customerPanelLayout = new GroupLayout(customerPanel);
        customerPanel.setLayout(customerPanelLayout);
        customerPanelLayout.setHorizontalGroup(customerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel3, GroupLayout.DEFAULT_SIZE, 983, Short.MAX_VALUE)
            .addGroup(customerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(customerLabel)
                .addGap(2, 2, 2)
                .addComponent(customerEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 915, Short.MAX_VALUE)
                .addGap(0, 0, 0))
            .addGroup(customerPanelLayout.createSequentialGroup()
                .addComponent(customerScrollPane, GroupLayout.DEFAULT_SIZE, 983, Short.MAX_VALUE)
                .addGap(0, 0, 0))
            .addGroup(GroupLayout.Alignment.TRAILING, customerPanelLayout.createSequentialGroup()
                .addContainerGap(615, Short.MAX_VALUE)
                .addComponent(totalQtyLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(totalQtyTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(totalNetLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(totalNetTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );
        customerPanelLayout.setVerticalGroup(customerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(customerPanelLayout.createSequentialGroup()
                .addComponent(dualLabel3)
                .addGap(0, 0, 0)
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
        );

        splitPane.setTopComponent(customerPanel);

        soPoolLogPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        soPoolLogPanel.setName("soPoolLogPanel"); // NOI18N

        dualLabel4.setName("dualLabel4"); // NOI18N

        itemLabel.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        itemLabel.setText("Item");
        itemLabel.setName("itemLabel"); // NOI18N

        dualLabel5.setName("dualLabel5"); // NOI18N

        soPoolLogScrollPane.setName("soPoolLogScrollPane"); // NOI18N

        soPoolLogTable.setModel(new DefaultTableModel(
                new Object [][] {

                },
                new String [] {

                }
            ));
        soPoolLogTable.setName("soPoolLogTable"); // NOI18N
        soPoolLogScrollPane.setViewportView(soPoolLogTable);

        soPoolLogEpbTableToolBar.setBorder(BorderFactory.createLineBorder(new Color(204, 204, 255), 0));
        soPoolLogEpbTableToolBar.setName("soPoolLogEpbTableToolBar"); // NOI18N

        attributeTaskPaneContainer.setBorder(null);
        attributeTaskPaneContainer.setName("attributeTaskPaneContainer"); // NOI18N

        // Starts collapsed; setupAttributeMatrixPanel expands it when the selected item has
        // attributes.
        attributeTaskPane.setCollapsed(true);
        attributeTaskPane.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        attributeTaskPane.setName("attributeTaskPane"); // NOI18N
        attributeTaskPane.setTitle("Attributes");
        attributeTaskPaneContainer.add(attributeTaskPane);

        attributePanel.setName("attributePanel"); // NOI18N
        // Fixes the attribute area's preferred height at 130 pixels, matching the 130 used in its
        // vertical layout.
        attributePanel.setPreferredSize(new Dimension(100, 130));

        attributeMatrixPanel.setName("attributeMatrixPanel"); // NOI18N

        GroupLayout attributePanelLayout = new GroupLayout(attributePanel);
        attributePanel.setLayout(attributePanelLayout);
        attributePanelLayout.setHorizontalGroup(attributePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 996, Short.MAX_VALUE)
            .addGroup(attributePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(attributeMatrixPanel, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE))
        );
        attributePanelLayout.setVerticalGroup(attributePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 130, Short.MAX_VALUE)
            .addGroup(attributePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(attributeMatrixPanel, GroupLayout.DEFAULT_SIZE, 130, Short.MAX_VALUE))
        );

        attributeTaskPaneContainer.add(attributePanel);

        GroupLayout soPoolLogPanelLayout = new GroupLayout(soPoolLogPanel);
        soPoolLogPanel.setLayout(soPoolLogPanelLayout);
        soPoolLogPanelLayout.setHorizontalGroup(soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel4, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE)
            .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(itemLabel)
                .addGap(2, 2, 2)
                .addComponent(soPoolLogEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 959, Short.MAX_VALUE)
                .addGap(0, 0, 0))
            .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(soPoolLogScrollPane, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE))
            .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                        .addComponent(attributeTaskPaneContainer, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE)
                        .addGap(0, 0, 0))
                    .addComponent(dualLabel5, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE)))
        );
        soPoolLogPanelLayout.setVerticalGroup(soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                .addComponent(dualLabel4)
                .addGroup(soPoolLogPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(soPoolLogPanelLayout.createSequentialGroup()
                        .addGap(2, 2, 2)
                        .addComponent(itemLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addComponent(soPoolLogEpbTableToolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addComponent(soPoolLogScrollPane, GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)
                .addGap(0, 0, 0)
                .addComponent(dualLabel5)
                .addGap(2, 2, 2)
                .addComponent(attributeTaskPaneContainer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        splitPane.setBottomComponent(soPoolLogPanel);

        functionPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        functionPanel.setName("functionPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        deleteButton.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        deleteButton.setText("Delete");
        // Buttons are not focusable, so clicking one leaves keyboard focus in the table.
        deleteButton.setFocusable(false);
        deleteButton.setName("deleteButton"); // NOI18N
        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                deleteButtonActionPerformed(evt);
            }
        });

        purgeButton.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        purgeButton.setText("Purge");
        purgeButton.setFocusable(false);
        purgeButton.setName("purgeButton"); // NOI18N
        purgeButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                purgeButtonActionPerformed(evt);
            }
        });

        continueAssigningButton.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        continueAssigningButton.setText("Continue Assigning");
        continueAssigningButton.setFocusable(false);
        continueAssigningButton.setName("continueAssigningButton"); // NOI18N
        // Continue Assigning only disposes, leaving the list, tables and flags as they are.
        continueAssigningButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                continueAssigningButtonActionPerformed(evt);
            }
        });

        confirmButton.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        confirmButton.setText("Confirm");
        confirmButton.setFocusable(false);
        confirmButton.setName("confirmButton"); // NOI18N
        confirmButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                confirmButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        GroupLayout functionPanelLayout = new GroupLayout(functionPanel);
        functionPanel.setLayout(functionPanelLayout);
        functionPanelLayout.setHorizontalGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 996, Short.MAX_VALUE)
            .addGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(functionPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE)
                        .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 996, Short.MAX_VALUE)
                        .addGroup(functionPanelLayout.createSequentialGroup()
                            .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(purgeButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 595, Short.MAX_VALUE)
                            .addComponent(continueAssigningButton)
                            .addGap(18, 18, 18)
                            .addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                    .addGap(0, 0, 0))
            )
        );
        functionPanelLayout.setVerticalGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 36, Short.MAX_VALUE)
            .addGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(functionPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(dualLabel1)
                    .addGap(8, 8, 8)
                    .addGroup(functionPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(confirmButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(purgeButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(deleteButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(continueAssigningButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGap(5, 5, 5)
                    .addComponent(dualLabel2)
                    .addGap(0, 0, 0))
            )
        );

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 1000, Short.MAX_VALUE)
                    .addComponent(functionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 0, 0))
        );
        mainPanelLayout.setVerticalGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(functionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Sizes the dialog to the preferred sizes laid out above.
        pack();
    }//GEN-END:initComponents

    private void formWindowClosing(WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        dispose();
    }//GEN-LAST:event_formWindowClosing

    private void deleteButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_deleteButtonActionPerformed
        // Each button handler only forwards to its do-method, which holds the logic and the error
        // handling.
        doDeleteButtonActionPerformed();
    }//GEN-LAST:event_deleteButtonActionPerformed

    private void purgeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_purgeButtonActionPerformed
        doPurgeButtonActionPerformed();
    }//GEN-LAST:event_purgeButtonActionPerformed

    private void continueAssigningButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_continueAssigningButtonActionPerformed
        dispose();
    }//GEN-LAST:event_continueAssigningButtonActionPerformed

    private void confirmButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_confirmButtonActionPerformed
        doConfirmButtonActionPerformed();
    }//GEN-LAST:event_confirmButtonActionPerformed
    //GEN-BEGIN:variables

    public JPanel attributePanel;
    public JXTaskPane attributeTaskPane;
    public JXTaskPaneContainer attributeTaskPaneContainer;
    public JButton confirmButton;
    public JButton continueAssigningButton;
    public EpbTableToolBar customerEpbTableToolBar;
    public JLabel customerLabel;
    public JPanel customerPanel;
    public JScrollPane customerScrollPane;
    /**
     * Upper table: one row per customer with CUST_ID, NAME, CURR_ID and running totals.
     */
    public JTable customerTable;
    public JButton deleteButton;
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public JLabel dualLabel3;
    public JLabel dualLabel4;
    public JLabel dualLabel5;
    public JPanel functionPanel;
    public JLabel itemLabel;
    public JPanel mainPanel;
    public JButton purgeButton;
    public EpbTableToolBar soPoolLogEpbTableToolBar;
    public JPanel soPoolLogPanel;
    public JScrollPane soPoolLogScrollPane;
    /**
     * Lower table: the merged lines of the selected customer, rebuilt on each customer selection.
     */
    public JTable soPoolLogTable;
    public JSplitPane splitPane;
    public JLabel totalNetLabel;
    public JTextField totalNetTextField;
    public JLabel totalQtyLabel;
    public JTextField totalQtyTextField;
    /**
     * Filled by setupAttributeMatrixPanel with quantities per attribute pair.
     */
    public AttributeMatrixPanel attributeMatrixPanel;
    //GEN-END:variables
}
