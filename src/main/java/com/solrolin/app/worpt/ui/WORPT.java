/*
 * Shows a query screen for work report documents. A criteria panel drives a query on the WORPTMAS
 * master table, and selecting one master row loads its WORPTLINE lines into a second table below a
 * split pane. Construction runs preInit, then initComponents, then postInit; postInit turns both
 * placeholder tables into EpbTableModel tables and wires renderers, listeners and defaults, and
 * every later cast to EpbTableModel depends on that order. Viewing, editing and creating documents
 * are passed to the WORPTN application with the chosen record key and the keys of all listed rows.
 * When called with the selecting parameter, the frame instead returns the chosen master row
 * through its output map and disposes itself.
 */
package com.solrolin.app.worpt.ui;

import com.bririren.pst.entity.EpMsg;
import com.solrolin.app.worpt.internal.WorptlineRenderingConvertor;
import com.solrolin.app.worpt.internal.WorptmasRenderingConvertor;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.model.DataModelEvent;
import com.solrolin.epbdtm.model.DataModelListener;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbpqr.util.PostQueryFactory;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.DocumentFunctionTableMenu;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.swingx.JXDatePicker;

/**
 * Implements EpbApplication so a host can build the frame, pass input through setParameters, show
 * getApplicationView (the frame itself) and read getOutputs afterwards. Each action method catches
 * Throwable, logs it at the global logging level and shows it to the user, so a failure in one
 * action leaves the frame open and usable.
 */
public class WORPT extends javax.swing.JInternalFrame implements EpbApplication {

    /**
     * This field specifies as a part of input whether the application is
     * called for selecting documents. Boolean type.
     */
    public static final String PARAMETER_SELECTING = "SELECTING";
    /**
     * This field specifies as a part of input to indicate the preferred
     * selecting location. String type.
     */
    public static final String PARAMETER_SELECTING_LOCATION = "SELECTING_LOCATION";
    /**
     * This field specifies as a part of output to indicate the selected
     * document master record, under the condition that the user has single
     * selected exactly one document master record. Map<String, Object> type.
     */
    public static final String OUTPUT_SELECTED_ENTITY = "SELECTED_ENTITY";
    /**
     * Fallback texts for the messages looked up by id in getModelIndex, doNew, doEdit and doPrint.
     * Those calls pass the id and the text as literal strings rather than through these constants,
     * so editing a constant here does not change what they show.
     */
    public static final String MSG_ID_1 = "Please select a record";
    public static final String MSG_ID_2 = "You don't have privilege to create new document";
    public static final String MSG_ID_3 = "You don't have privilege to edit document";
    public static final String MSG_ID_6 = "Do you want to print all document in Windows?";

    /**
     * Creates new form WORPT
     */
    public WORPT() {
        // Passing null makes preInit build the home variable from the shared objects instead of
        // copying one from a caller.
        this(null);
    }

    /**
     * Creates new form WORPT
     *
     * @param applicationHomeVariable the home variable of the application
     */
    public WORPT(ApplicationHomeVariable applicationHomeVariable) {
        // Pre-initialize: set up application home variables and parameters
        preInit(applicationHomeVariable);
        // Initialize the components
        initComponents();
        // Post-initialize the components: system related and custom processing
        postInit();
    }

    @Override
    public String getAppCode() {
        // This code becomes the home app code set by preInit, so privilege checks and most message
        // lookups run under it; doPrint also passes it directly. Launching and the DEFDATE and
        // access-control lookups use the separate code WORPTN.
        return "WORPT";
    }

    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        // The parameters are merged into the map that preInit seeded with null entries.
        // postSetParameters then acts only when PARAMETER_SELECTING is Boolean true, and each
        // further call to this method runs that selecting setup again, clearing the criteria once
        // more.
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
        postSetParameters();
    }

    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // Only the held home variable is updated. The parameters, LOV settings and default texts
        // that postInit copied out of it are not registered again by this method.
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    @Override
    public Container getApplicationView() {
        return this;
    }

    @Override
    public Map<String, Object> getOutputs() {
        // Returns the live map, not a copy. doSelectButtonActionPerformed clears and refills it
        // just before disposing the frame, so a caller should read it after the frame has closed.
        return outputMap;
    }

    /**
     * Gets the home variable of the application.
     *
     * @return the home variable
     */
    public ApplicationHomeVariable getApplicationHomeVariable() {
        return applicationHomeVariable;
    }

    /**
     * Runs before initComponents, so it may use only the fields built by initializers, never a
     * Swing component. Java runs those field initializers before the constructor body, so the
     * final maps and home variable already exist here even though they are declared near the end
     * of the class.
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
            // A caller-supplied variable is copied and its app code is then forced to WORPT, so
            // privilege checks and message lookups in this frame use this screen's code whatever
            // code the caller passed.
            this.applicationHomeVariable.setHomeAppCode(getAppCode());
        }

        // Set the title of the application
        EpbApplicationUtility.setApplicationTitle(this, this.applicationHomeVariable);

        // Initialize application parameters
        parameterMap.put(PARAMETER_SELECTING, null);
        // Seeding both keys gives postSetParameters a defined absent value: a null selecting flag
        // is treated the same as false.
        parameterMap.put(PARAMETER_SELECTING_LOCATION, null);
    }

    /**
     * Wires the component tree that initComponents built to live data: table models and their
     * parameters, renderers, the check column, LOV buttons, default criteria, listeners and system
     * functions. It runs once from the constructor, and a single catch covers all of it, so a
     * failure partway leaves the later steps undone while the frame still opens.
     */
    private void postInit() {

        try {
            // Register EpbTableModels into corresponding toobars
            EpbTableModel.intrudeTableWithOnlineDataModel(worptmasTable);
            // The casts here assume that intrudeTableWithOnlineDataModel has just given the table
            // an EpbTableModel; moving any registration above that call would break them. The
            // aliases in getSelectClauseColumnNames repeat each id under a *_NAME key, and those
            // keys are exactly the columns that the single shared worptmasRenderingConvertor is
            // registered for.
            worptmasEpbTableToolBar.registerEpbTableModel((EpbTableModel) worptmasTable.getModel());
            ((EpbTableModel) worptmasTable.getModel()).registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            ((EpbTableModel) worptmasTable.getModel()).registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            ((EpbTableModel) worptmasTable.getModel()).registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            ((EpbTableModel) worptmasTable.getModel()).registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            ((EpbTableModel) worptmasTable.getModel()).registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("STATUS_FLG", new SystemConstantRenderingConvertor("WORPTMAS", "STATUS_FLG"));
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("USER_NAME", worptmasRenderingConvertor);
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("DEPT_NAME", worptmasRenderingConvertor);
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("EMP_NAME", worptmasRenderingConvertor);
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("PROJ_NAME", worptmasRenderingConvertor);
            // The line table is prepared the same way. Its CREW_NAME, OPT_NAME, SHIFT_NAME,
            // RESOURCE_NAME and RPT_UOM_NAME keys match the "X AS X_NAME" aliases in the select
            // list of refreshDetails, and one worptlineRenderingConvertor serves all five of them.
            EpbTableModel.intrudeTableWithOnlineDataModel(worptlineTable);
            worptlineEpbTableToolBar.registerEpbTableModel((EpbTableModel) worptlineTable.getModel());
            ((EpbTableModel) worptlineTable.getModel()).registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            ((EpbTableModel) worptlineTable.getModel()).registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            ((EpbTableModel) worptlineTable.getModel()).registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            ((EpbTableModel) worptlineTable.getModel()).registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            ((EpbTableModel) worptlineTable.getModel()).registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("OPT_TYPE", new SystemConstantRenderingConvertor("WORPTLINE", "OPT_TYPE"));
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("WO_TYPE", new SystemConstantRenderingConvertor("WORPTLINE", "WO_TYPE"));
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("CREW_NAME", worptlineRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("OPT_NAME", worptlineRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("SHIFT_NAME", worptlineRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("RESOURCE_NAME", worptlineRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("RPT_UOM_NAME", worptlineRenderingConvertor);

            // Register formatting rendering convertors into the models
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            // Each formatter is built once and shared by every column it is registered for.
            // DOC_DATE uses Date while CREATE_DATE uses DateTime. The record keys and the hour,
            // manpower, income and setup columns all use the LineNumber formatter, the three
            // quantity columns use Quantity, and RPT_UOM_RATIO uses UomRate.
            FormattingRenderingConvertor quantityFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Quantity);
            FormattingRenderingConvertor dateFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Date);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            FormattingRenderingConvertor uomRateFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.UomRate);
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("DOC_DATE", dateFormattingRenderingConvertor);
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("LASTUPDATE_DATE", dateFormattingRenderingConvertor);
            ((EpbTableModel) worptmasTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("ACTION_DATE", dateFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("MAIN_REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("MAS_REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("WO_REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("OPT_REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("HRS_USED", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("HRS_MANPOWER", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("NUM_MANPOWER", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("UNIT_INCOME", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("SETUP_TIME", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("GOOD_QTY", quantityFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("BAD_QTY", quantityFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("REPAIR_QTY", quantityFormattingRenderingConvertor);
            ((EpbTableModel) worptlineTable.getModel()).registerRenderingConvertor("RPT_UOM_RATIO", uomRateFormattingRenderingConvertor);

            // Make check flag editable and register corresponding editor component
            final EpbTableModel epbTableModel = (EpbTableModel) worptmasTable.getModel();
            // CHK_FLG comes from the NULL AS CHK_FLG select column, so the query supplies no
            // stored value for it. Making it editable with a JCheckBox editor lets the user tick
            // rows, and the listener below fills it in after each load.
            epbTableModel.setColumnEditable("CHK_FLG", true);
            epbTableModel.registerEditorComponent("CHK_FLG", new JCheckBox());
            // Whenever the master data model reports finished work, every row's CHK_FLG is set to
            // true, whatever state the Select All box is in. Rows are rewritten one at a time
            // through getColumnToValueMapping and setRow, so a load of n rows causes n setRow
            // calls. The other four callbacks are intentionally empty.
            epbTableModel.getDataModel().addDataModelListener(new DataModelListener() {

                @Override
                public void dataModelContentChanged(DataModelEvent dataModelEvent) {
                }

                @Override
                public void dataModelStructureChanged(DataModelEvent dataModelEvent) {
                }

                @Override
                public void dataModelWorkStarted(DataModelEvent dataModelEvent) {
                }

                @Override
                public void dataModelWorkCancelled(DataModelEvent dataModelEvent) {
                }

                @Override
                public void dataModelWorkDone(DataModelEvent dataModelEvent) {
                    try {
                        // Apply the check to all the records
                        for (int i = 0; i < epbTableModel.getRowCount(); i++) {
                            Map<String, Object> columnToValueMapping = epbTableModel.getColumnToValueMapping(i);
                            columnToValueMapping.put("CHK_FLG", true);
                            epbTableModel.setRow(i, columnToValueMapping);
                        }
                    } catch (Throwable t) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                                t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });
            // Starts ticked so that it agrees with the fully checked rows the listener above
            // produces. Clicking it afterwards runs doSelectionCheckBoxActionPerformed with the
            // new state.
            selectionCheckBox.setSelected(true);

            // Set up LOV buttons
            locIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
            // Only the location button also receives the home user id, through setSpecifiedParaId,
            // for its LOCASSIGN list. The supplier and user buttons get charset, location and
            // organisation only.
            locIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
            locIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
            locIdLovButton.setSpecifiedParaId(applicationHomeVariable.getHomeUserId());
            suppIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
            suppIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
            suppIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
            userIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
            userIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
            userIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());

            statusFlgSystemConstantComboBox.setCharset(applicationHomeVariable.getHomeCharset());
            // The location and user criteria default to the home values, so the first query is
            // narrowed to the current location and user unless the user clears them.
            // postSetParameters blanks both fields in selecting mode.
            locIdTextField.setText(applicationHomeVariable.getHomeLocId());
            userIdTextField.setText(applicationHomeVariable.getHomeUserId());

            // DEFDATE is read under the WORPTN app code using a copy, which leaves this frame's
            // home variable on WORPT. A sets only Date From to today, B only Date To, C sets both,
            // and D clears both. Any other value, including null, leaves the pickers as they were
            // created.
            ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
            EpbBeansUtility.copyContent(applicationHomeVariable, modifiedApplicationHomeVariable);
            modifiedApplicationHomeVariable.setHomeAppCode("WORPTN");
            String defdate = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
            if ("A".equals(defdate)) {
                dateFromDatePicker.setDate(new Date());
            }
            if ("B".equals(defdate)) {
                dateToDatePicker.setDate(new Date());
            }
            if ("C".equals(defdate)) {
                dateFromDatePicker.setDate(new Date());
                dateToDatePicker.setDate(new Date());
            }
            if ("D".equals(defdate)) {
                dateFromDatePicker.setDate(null);
                dateToDatePicker.setDate(null);
            }

            // Set the title of the application
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            // Customize UI components
            customizeUI();
            // Set up listeners
            setupListeners();
            // Set up input verifiers
            setupInputVerifiers();

            // System related job
            // Apply UI properties
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            // Provide "Generate Script" function
            EpbFunctionProvider.provideScriptGenerationFunctionFor(this, null);
            // Provide default split pane look and feel
            EpbApplicationUtility.customizeSplitPane(splitPane);
            // Register query hot key
            EpbFunctionProvider.provideQueryHotKey(this,
                    mainPanel, queryButton, new QueryHotKeyExecutor() {

                        @Override
                        public void executeQuery() {
                            // The hot key runs the same query as the query button. Passing null is
                            // harmless because doQueryButtonActionPerformed never reads its event
                            // argument.
                            doQueryButtonActionPerformed(null);
                        }
                    });
        } catch (Throwable t) {
            // Reached for a failure anywhere in postInit, so the steps after the failing one, such
            // as the listeners or the query hot key, are skipped for the life of the frame.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Pairs the location and supplier fields with their LOV buttons for the validate-from-list
     * function; the user field is not given it here.
     */
    private void setupInputVerifiers() {
        // Provide validating "From LOV" function
        EpbFunctionProvider.provideValidateFromListFunctionFor(
                locIdTextField, locIdLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(
                suppIdTextField, suppIdLovButton);
    }

    /**
     * Runs after every setParameters call. A missing or false PARAMETER_SELECTING leaves the frame
     * in normal mode; only Boolean true switches it to selecting mode. A non-Boolean value fails
     * the cast and is reported by the catch.
     */
    private void postSetParameters() {

        try {
            // Selecting operation? And where?
            Boolean copying = (Boolean) parameterMap.get(PARAMETER_SELECTING);
            // The local name copying holds the selecting flag; a null check comes first because
            // unboxing a null Boolean would throw.
            if (copying != null && copying) {

                // Remove MouseListeners to disable the table rows to be double clicked
                MouseListener[] mouseListeners = worptmasTable.getMouseListeners();
                for (MouseListener mouseListener : mouseListeners) {
                    // Listeners are matched by class name, so both mouse listeners this class
                    // added itself are removed: the DocumentFunctionTableMenu and the anonymous
                    // double-click adapter, whose class is nested in com.solrolin.app.worpt.ui.WORPT.
                    // Listeners whose class names lack "com.solrolin." are kept. This works only
                    // because postInit has already added both listeners by the time setParameters
                    // runs.
                    if (mouseListener.getClass().getName().contains("com.solrolin.")) {
                        worptmasTable.removeMouseListener(mouseListener);
                    }
                }
                // Make the select button visiable
                selectButton.setVisible(true);
                // Set the preferred location as default
                String locId = (String) parameterMap.get(PARAMETER_SELECTING_LOCATION);
                // The selecting location replaces the home location in place, so later privilege
                // checks and doNew use it. A missing location parameter sets the home location to
                // null. Values that postInit already copied into the table parameters and LOV
                // buttons keep their earlier location.
                applicationHomeVariable.setHomeLocId(locId);
                // Clear the default criteria
                dateFromDatePicker.setDate(null);
                // The criteria are cleared so that the first query in selecting mode is not
                // narrowed to today's date, the home location or the home user.
                dateToDatePicker.setDate(null);
                locIdTextField.setText(null);
                userIdTextField.setText(null);
                // The item is set as a Character, which assumes the combo box holds Character
                // items; doQuery later reads the first character of the selected item's string
                // form.
                statusFlgSystemConstantComboBox.setSelectedItem(new Character('E'));
            }
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Runs during postInit before setupListeners, so the DocumentFunctionTableMenu is added to the
     * master table before the double-click adapter. postSetParameters later removes both of them
     * with its class-name test.
     */
    private void customizeUI() {
        try {
            // Hide the select button first, only make sense when in selecting mode
            selectButton.setVisible(false);
            // Add popup trgger discretely
            worptmasTable.addMouseListener(new DocumentFunctionTableMenu("WORPTMAS"));
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Registers the master selection handler, the doc id field handler, the double-click viewer
     * and the four toolbar document buttons. It is called once from postInit, and calling it again
     * would register every handler a second time.
     */
    private void setupListeners() {

        try {
            // Show changes of details
            worptmasTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Ignoring adjusting events means a drag across several rows triggers one
                    // refresh at the end rather than one for each row crossed.
                    if (e.getValueIsAdjusting()) {
                        return;
                    }
                    ((EpbTableModel) worptlineTable.getModel()).cleanUp();
                    if (autoCheckBox.isSelected()) {
                        refreshDetails();
                    }
                }
            });
            DocumentListener documentListener = new DocumentListener() {

                @Override
                public void insertUpdate(DocumentEvent e) {
                    action();
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    action();
                }

                @Override
                public void changedUpdate(DocumentEvent e) {
                    action();
                }

                private void action() {
                    // Traced for the three cases. Both fields empty runs only this block, setting
                    // Date From to today and Date To to null. Both fields filled runs only the
                    // next block. One filled and one empty runs both blocks in order, so today is
                    // set and then cleared, ending with both dates null and the user field blank.
                    if (docIdTextField.getText() == null || docIdTextField.getText().length() == 0
                            || docId2TextField.getText() == null || docId2TextField.getText().length() == 0) {
                        dateFromDatePicker.setDate(new Date());
                        dateToDatePicker.setDate(null);
                    }

                    // A document id makes the date range and user criteria redundant, so they are
                    // cleared. Because this handler fires on every keystroke, typing an id
                    // overwrites any dates or user the user entered earlier.
                    if (docIdTextField.getText() != null && docIdTextField.getText().length() != 0
                            || docId2TextField.getText() != null && docId2TextField.getText().length() != 0) {
                        dateFromDatePicker.setDate(null);
                        dateToDatePicker.setDate(null);
                        userIdTextField.setText(null);
                    }
                }
            };
            docIdTextField.getDocument().addDocumentListener(documentListener);
            // One listener instance serves both fields, so an edit in either field re-evaluates
            // both of them together.
            docId2TextField.getDocument().addDocumentListener(documentListener);
            // View the document on double click
            worptmasTable.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    action(e);
                }

                private void action(MouseEvent e) {
                    try {
                        // Proceeds only on a non-popup click with a click count of two or more on
                        // the row that is currently selected. A double-click on empty space below
                        // the rows gives rowAtPoint -1, which never equals a real selection, so
                        // nothing opens.
                        if (e.isPopupTrigger() || e.getClickCount() < 2 ||
                                worptmasTable.getSelectedRow() == -1 ||
                                worptmasTable.rowAtPoint(e.getPoint()) !=
                                worptmasTable.getSelectedRow()) {
                            return;
                        }
                        // View document
                        doView();
                    } catch (Throwable t) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                                t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });
            // Print document button
            JButton printDocumentButton = EpbApplicationUtility.getPrintDocumentButton();
            // The four buttons come from EpbApplicationUtility and are added to the master toolbar
            // in print, view, edit and new order. Each one only calls its do method, which does
            // its own error reporting.
            worptmasEpbTableToolBar.addFunctionButton(printDocumentButton);
            printDocumentButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Print document
                    doPrint();
                }
            });
            // View document button
            JButton viewDocumentButton = EpbApplicationUtility.getViewDocumentButton();
            worptmasEpbTableToolBar.addFunctionButton(viewDocumentButton);
            viewDocumentButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // View document
                    doView();
                }
            });
            // Edit document button
            JButton editDocumentButton = EpbApplicationUtility.getEditDocumentButton();
            worptmasEpbTableToolBar.addFunctionButton(editDocumentButton);
            editDocumentButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Edit document
                    doEdit();
                }
            });
            // New document button
            JButton addDocumentButton = EpbApplicationUtility.getAddDocumentButton();
            worptmasEpbTableToolBar.addFunctionButton(addDocumentButton);
            addDocumentButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // New document
                    doNew();
                }
            });
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Loads the lines of the single selected master row. With no row or several rows selected it
     * returns silently, leaving the line table as it was last cleaned or loaded.
     */
    private void refreshDetails() {

        try {
            if (worptmasTable.getSelectedRows() == null
                    || worptmasTable.getSelectedRows().length != 1) {
                return;
            }
            int viewIndex = worptmasTable.getSelectedRows()[0];
            // The view index is converted because the table may be sorted. Reading by the view
            // index would fetch the key of a different model row.
            int modelIndex = worptmasTable.convertRowIndexToModel(viewIndex);
            Map<String, Object> columnToValueMapping = ((EpbTableModel) worptmasTable.getModel()).getColumnToValueMapping(modelIndex);
            // REC_KEY goes through toString into a new BigDecimal, so any numeric type the model
            // holds works. A null key throws a NullPointerException, which the catch below
            // reports.
            BigDecimal mas_rec_key = new BigDecimal(columnToValueMapping.get("REC_KEY").toString());

            // The arrays line up by index: MAS_REC_KEY = the master key, with rows ordered by
            // WO_DOC_ID and its one sort flag true. Columns written as "X AS X_NAME" repeat an id
            // under the key that postInit registered worptlineRenderingConvertor for, so the id
            // and its rendered form both appear.
            String sql = EpbApplicationUtility.getAssembledSqlForOracle(
                    "WORPTLINE",
                    new String[]{"WO_DOC_ID", "OPT_NO", "OPT_ID", "OPT_ID AS OPT_NAME", "OPT_TYPE", "WO_TYPE", "STK_ID", "DESCRIPTION", "ACTION_DATE", "GOOD_QTY", "BAD_QTY", "REPAIR_QTY", "HRS_USED", "CREW_ID", "CREW_ID AS CREW_NAME", "SHIFT_ID", "SHIFT_ID AS SHIFT_NAME", "RESOURCE_ID", "RESOURCE_ID AS RESOURCE_NAME", "NUM_MANPOWER", "HRS_MANPOWER", "SETUP_TIME", "UNIT_INCOME", "REF1", "REF2", "REF3", "REF4", "REMARK", "OPT_REC_KEY", "WO_REC_KEY", "MAIN_REC_KEY", "MAS_REC_KEY", "REC_KEY", "RPT_UOM_ID", "RPT_UOM_ID AS RPT_UOM_NAME", "RPT_UOM_RATIO"},
                    new String[]{"MAS_REC_KEY"},
                    new String[]{"="},
                    new Object[]{mas_rec_key},
                    null,
                    null,
                    new String[]{"WO_DOC_ID"},
                    new boolean[]{true});

            EpbTableModel epbTableModel = (EpbTableModel) worptlineTable.getModel();
            epbTableModel.query(sql);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private String[] getSelectClauseColumnNames() {
        // NULL AS CHK_FLG adds a column with no stored value, which postInit makes editable as the
        // per-row check. REC_KEY must stay in this list because refreshDetails, doEdit, doView and
        // getCurrentRecKeyList read it from each row, and LOC_ID must stay because doEdit and
        // doView read it.
        return new String[]{"DOC_ID", "DOC_DATE", "STATUS_FLG", "USER_ID", "USER_ID AS USER_NAME", "EMP_ID", "EMP_ID AS EMP_NAME", "DEPT_ID", "DEPT_ID AS DEPT_NAME", "PROJ_ID", "PROJ_ID AS PROJ_NAME", "RPTTYPE_ID", "RPTTYPE_ID AS RPTTYPE_NAME", "DESCRIPTION", "SUPP_ID", "SUPP_NAME", "REF1", "REF2", "REF3", "REF4", "REMARK", "ORG_ID", "LOC_ID", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "REC_KEY", "TIME_STAMP", "NULL AS CHK_FLG"};
    }

    /**
     * Collects REC_KEY from every loaded master row in model order; the document application
     * receives this list as REC_KEY_LIST. Unlike the other readers of REC_KEY, it casts the value
     * straight to BigDecimal instead of converting it through toString.
     */
    private List<BigDecimal> getCurrentRecKeyList() {

        try {
            List<BigDecimal> recKeyList = new ArrayList<>();

            EpbTableModel epbTableModel = (EpbTableModel) worptmasTable.getModel();

            int currentRowCount = epbTableModel.getRowCount();
            // The inner catch prints to standard error and keeps what was gathered. If row 3 of 10
            // fails, the list holds the keys of rows 0 to 2 and is still returned. A null REC_KEY
            // is added as null.
            try {
                for (int i = 0; i < currentRowCount; i++) {
                    Map<String, Object> columnToValueMapping = epbTableModel.getColumnToValueMapping(i);
                    BigDecimal recKey = (BigDecimal) columnToValueMapping.get("REC_KEY");
                    recKeyList.add(recKey);
                }
            } catch (Throwable t) {
                System.err.println(t);
            }
            return recKeyList;
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            // Reached only if a step before the loop fails, such as the model cast, and returns an
            // immutable empty list, so callers still get a non-null list.
            return Collections.emptyList();
        }
    }

    private void doNew() {

        try {
            // The NEW privilege is checked for the home user, location and app code before
            // anything else. Without it the MSG_ID_2 message is shown and nothing opens.
            boolean privilegeCheckResult = EpbApplicationUtility.checkPrivilege(
                    applicationHomeVariable.getHomeUserId(),
                    applicationHomeVariable.getHomeLocId(),
                    applicationHomeVariable.getHomeAppCode(),
                    "NEW");
            if (!privilegeCheckResult) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(),
                        applicationHomeVariable.getHomeAppCode(),
                        WORPT.class.getSimpleName(),
                        "MSG_ID_2",
                        "You don't have privilege to create new document", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            Map<String, Object> parameters = new HashMap<>();
            // A null REC_KEY with EDITABLE true sets this launch apart from doEdit, which passes a
            // real key. The unmodified home variable is passed, so WORPTN opens under this frame's
            // own location.
            parameters.put("REC_KEY", null);
            parameters.put("EDITABLE", true);
            List<BigDecimal> recKeyList = getCurrentRecKeyList();
            parameters.put("REC_KEY_LIST", recKeyList);
            EpbApplicationUtility.callEpbApplication("WORPTN", parameters, applicationHomeVariable);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void doEdit() {

        try {
            // The privilege is checked before the selection, so a user without EDIT sees the
            // privilege message even when no row is selected.
            boolean privilegeCheckResult = EpbApplicationUtility.checkPrivilege(
                    applicationHomeVariable.getHomeUserId(),
                    applicationHomeVariable.getHomeLocId(),
                    applicationHomeVariable.getHomeAppCode(),
                    "EDIT");
            if (!privilegeCheckResult) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(),
                        applicationHomeVariable.getHomeAppCode(),
                        WORPT.class.getSimpleName(),
                        "MSG_ID_3",
                        "You don't have privilege to edit document", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            }
            int modelIndex = getModelIndex();
            if (modelIndex == -1) {
                return;
            }
            Map<String, Object> columnToValueMapping = ((EpbTableModel) worptmasTable.getModel()).getColumnToValueMapping(modelIndex);
            BigDecimal reckey = new BigDecimal(columnToValueMapping.get("REC_KEY").toString());
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("REC_KEY", reckey);
            parameters.put("EDITABLE", true);
            List<BigDecimal> recKeyList = getCurrentRecKeyList();
            parameters.put("REC_KEY_LIST", recKeyList);
            // LOC_ID is taken from the row and set on a copy of the home variable, so WORPTN opens
            // in the document's own location while this frame keeps its own. A null LOC_ID throws
            // in toString, and the catch reports it.
            String locId = columnToValueMapping.get("LOC_ID").toString();
            ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
            EpbBeansUtility.copyContent(applicationHomeVariable, modifiedApplicationHomeVariable);
            modifiedApplicationHomeVariable.setHomeLocId(locId);
            EpbApplicationUtility.callEpbApplication("WORPTN", parameters, modifiedApplicationHomeVariable);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Performs the same launch as doEdit, but with EDITABLE false and no privilege check. Both the
     * double-click adapter and the view button end here.
     */
    private void doView() {

        try {
            int modelIndex = getModelIndex();
            if (modelIndex == -1) {
                return;
            }
            Map<String, Object> columnToValueMapping = ((EpbTableModel) worptmasTable.getModel()).getColumnToValueMapping(modelIndex);
            BigDecimal reckey = new BigDecimal(columnToValueMapping.get("REC_KEY").toString());
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("REC_KEY", reckey);
            parameters.put("EDITABLE", false);
            List<BigDecimal> recKeyList = getCurrentRecKeyList();
            parameters.put("REC_KEY_LIST", recKeyList);
            String locId = columnToValueMapping.get("LOC_ID").toString();
            ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
            EpbBeansUtility.copyContent(applicationHomeVariable, modifiedApplicationHomeVariable);
            modifiedApplicationHomeVariable.setHomeLocId(locId);
            EpbApplicationUtility.callEpbApplication("WORPTN", parameters, modifiedApplicationHomeVariable);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void doPrint() {

        try {
            EpbTableModel epbTableModel = (EpbTableModel) worptmasTable.getModel();
            // Confirmation is asked only when more than one row is loaded; with zero or one row
            // the print starts at once. Any answer other than Yes, including closing the dialog,
            // cancels. The whole master model is passed, not a selected row.
            if (epbTableModel.getRowCount() > 1) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(),
                        getAppCode(), getClass().getSimpleName(), "MSG_ID_6",
                        "Do you want to print all document in Windows?", null);
                int decision = EpbSimpleMessenger.showSimpleConfirmation(this,
                        epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION);
                if (decision != JOptionPane.YES_OPTION) {
                    return;
                }
            }
            EpbApplicationUtility.printDocument(applicationHomeVariable,
                    "WORPTMAS",
                    (EpbTableModel) worptmasTable.getModel());
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void doQueryButtonActionPerformed(java.awt.event.ActionEvent evt) {

        try {
            EpbTableModel epbTableModel = (EpbTableModel) worptmasTable.getModel();
            // The table is cleaned first, so a query that then fails still leaves the master table
            // empty.
            epbTableModel.cleanUp();

            String locCondition;
            // A typed location has its quotes doubled before it is embedded, so A'B becomes LOC_ID
            // = 'A''B'. With no location typed, DOCLOCCONT set to Y and a non-admin user, rows are
            // limited to the home user's locations in EP_USER_LOC, with a null user id embedded as
            // an empty string. Otherwise the condition is 1=1, which adds no restriction.
            if (locIdTextField.getText() != null && locIdTextField.getText().length() != 0) {
                locCondition = "\bLOC_ID = '" + locIdTextField.getText().replace("'", "''") + "'";
            } else {
                String docloccontFlg = EpbCommonQueryUtility.getSetting("DOCLOCCONT");
                if ("Y".equals(docloccontFlg) && !EpbCommonQueryUtility.isAdmin(applicationHomeVariable.getHomeUserId())) {
                    // USER_LOC
                    locCondition = "\bLOC_ID IN (SELECT F.LOC_ID FROM EP_USER_LOC F WHERE F.USER_ID = '"
                            + (applicationHomeVariable.getHomeUserId() == null ? "" : applicationHomeVariable.getHomeUserId().replace("'", "''")) + "') ";
                } else {
                    locCondition = "\b1=1";
                }
            }

            // The three arrays are read in parallel: ORG_ID = home org; DOC_ID against each doc id
            // field using each combo box's operator; DOC_DATE >= Date From and <= Date To;
            // STATUS_FLG LIKE the status's first character; SUPP_ID and USER_ID by =; and the
            // location condition as a whole clause with a null operator and value. A new criterion
            // needs one entry at the same position in each array.
            String sql = EpbApplicationUtility.getAssembledSqlForOracle(
                    "WORPTMAS",
                    getSelectClauseColumnNames(),
                    new String[]{"ORG_ID", "DOC_ID", "DOC_ID", "DOC_DATE", "DOC_DATE", "STATUS_FLG", "SUPP_ID", "USER_ID", locCondition},
                    new String[]{"=", docIdComboBox.getSelectedItem().toString(), docId2ComboBox.getSelectedItem().toString(), ">=", "<=", "LIKE", "=", "=", null},
                    new Object[]{applicationHomeVariable.getHomeOrgId(), docIdTextField.getText(), docId2TextField.getText(), dateFromDatePicker.getDate(), dateToDatePicker.getDate(), new Character(statusFlgSystemConstantComboBox.getSelectedItem().toString().charAt(0)), suppIdTextField.getText(), userIdTextField.getText(), null},
                    null,
                    null,
                    new String[]{"DOC_ID"},
                    new boolean[]{true});
            // The access-control rewrite is computed for WORPTN on a copy of the home variable, so
            // this frame's home variable keeps its WORPT code. A null or empty selected status
            // throws before this point, and the catch reports it.
            ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
            EpbBeansUtility.copyContent(applicationHomeVariable, modifiedApplicationHomeVariable);
            modifiedApplicationHomeVariable.setHomeAppCode("WORPTN");
            String userAccessControlCompatibleSql = EpbApplicationUtility.getUserAccessControlCompatibleSql(
                    sql,
                    modifiedApplicationHomeVariable);
            epbTableModel.query(userAccessControlCompatibleSql);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void doSelectButtonActionPerformed() {

        try {
            // Requires exactly one selected row. The output entry is that row's full column map,
            // exactly as the model returns it.
            int modelIndex = getModelIndex();
            if (modelIndex == -1) {
                return;
            }
            Map<String, Object> columnToValueMapping = ((EpbTableModel) worptmasTable.getModel()).getColumnToValueMapping(modelIndex);
            // Set up output and close
            outputMap.clear();
            outputMap.put(OUTPUT_SELECTED_ENTITY, columnToValueMapping);
            // Walks up from the content pane to the first JDialog or JInternalFrame and disposes
            // it. Since this frame is itself a JInternalFrame, the walk ends at this frame unless
            // the content pane sits inside a dialog. If neither kind is found, getParent returns
            // null, the next step throws, and the catch reports it.
            Container residingContainer = getContentPane().getParent();
            while (!(residingContainer instanceof JDialog
                    || residingContainer instanceof JInternalFrame)) {
                residingContainer = residingContainer.getParent();
            }
            if (residingContainer instanceof JDialog) {
                ((JDialog) residingContainer).dispose();
            } else {
                ((JInternalFrame) residingContainer).dispose();
            }
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private int getModelIndex() {
        // Returns -1 after showing MSG_ID_1 when zero rows or several rows are selected, so each
        // caller must stop on -1. Otherwise the selected view row is converted to its model row.
        // For example, with 5 rows sorted in reverse order, the second visible row maps to model
        // index 3.
        if (worptmasTable.getSelectedRowCount() != 1) {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(),
                    applicationHomeVariable.getHomeAppCode(),
                    WORPT.class.getSimpleName(),
                    "MSG_ID_1",
                    "Please select a record", null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(),
                    epMsg.getMsgTitle());
            return -1;
        }
        int rowIndex = worptmasTable.getSelectedRow();
        int modelIndex = worptmasTable.convertRowIndexToModel(rowIndex);
        return modelIndex;
    }

    private void doSelectionCheckBoxActionPerformed() {

        try {
            // Writes the box's current state into CHK_FLG of every loaded row. Unticking clears
            // all checks and ticking sets them all, overwriting any ticks the user made on single
            // rows.
            boolean checked = selectionCheckBox.isSelected();
            EpbTableModel epbTableModel = (EpbTableModel) worptmasTable.getModel();
            for (int i = 0; i < epbTableModel.getRowCount(); i++) {
                Map<String, Object> columnToValueMapping = epbTableModel.getColumnToValueMapping(i);
                columnToValueMapping.put("CHK_FLG", checked);
                epbTableModel.setRow(i, columnToValueMapping);
            }
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Runs from internalFrameClosing. Both rendering convertors are closed before the models are
     * cleaned, and nothing in this class opens them again afterwards.
     */
    private void doFormInternalFrameClosing() {

        try {
            worptmasRenderingConvertor.close();
            worptlineRenderingConvertor.close();
            ((EpbTableModel) worptlineTable.getModel()).cleanUp();
            ((EpbTableModel) worptmasTable.getModel()).cleanUp();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(),
                    t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Filled in place by preInit and never replaced, because it is final. postSetParameters later
     * changes its location, but values that postInit already copied out of it stay as they were.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Holds the caller's input; preInit seeds it with null for both selecting keys, and
     * postSetParameters reads it.
     */
    private final Map<String, Object> parameterMap = new HashMap<>();
    /**
     * Written only by doSelectButtonActionPerformed, and handed out as the live map by getOutputs.
     */
    private final Map<String, Object> outputMap = new HashMap<>();
    /**
     * A single instance serves the USER_NAME, DEPT_NAME, EMP_NAME and PROJ_NAME columns, and it is
     * closed when the frame closes.
     */
    private final WorptmasRenderingConvertor worptmasRenderingConvertor = new WorptmasRenderingConvertor();
    /**
     * A single instance serves the five name columns of the line table, and it is closed together
     * with the master convertor.
     */
    private final WorptlineRenderingConvertor worptlineRenderingConvertor = new WorptlineRenderingConvertor();

    private void queryButtonActionPerformed(ActionEvent evt) {
        // The event is forwarded but never read by the query, which is why the hot key can pass
        // null.
        doQueryButtonActionPerformed(evt);
    }

    private void selectButtonActionPerformed(ActionEvent evt) {
        doSelectButtonActionPerformed();
    }

    private void getLineDetailButtonActionPerformed(ActionEvent evt) {
        // Loads lines on demand for the current selection; this is how lines appear while Auto is
        // off.
        refreshDetails();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings(value = "unchecked")
    private void initComponents() {

        // Only builds and lays out components. No data model, home value or data listener is
        // applied here, because postInit does all of that after this method returns.
        mainPanel = new JPanel();
        upperPanel = new JPanel();
        dualLabel1 = new JLabel();
        dualLabel2 = new JLabel();
        docIdLabel = new JLabel();
        docId2Label = new JLabel();
        docIdComboBox = new JComboBox<>();
        docId2ComboBox = new JComboBox<>();
        docIdTextField = new JTextField();
        docId2TextField = new JTextField();
        queryButton = new JButton();
        dateFromLabel = new JLabel();
        dateToLabel = new JLabel();
        dateFromDatePicker = new JXDatePicker();
        dateToDatePicker = new JXDatePicker();
        statusFlgLabel = new JLabel();
        statusFlgSystemConstantComboBox = new GeneralSystemConstantComboBox();
        selectButton = new JButton();
        locIdLabel = new JLabel();
        locIdTextField = new JTextField();
        locNameTextField = new JTextField();
        locIdLovButton = new GeneralLovButton();
        suppIdLabel = new JLabel();
        suppIdTextField = new JTextField();
        suppNameTextField = new JTextField();
        suppIdLovButton = new GeneralLovButton();
        userIdLabel = new JLabel();
        userIdTextField = new JTextField();
        userNameTextField = new JTextField();
        userIdLovButton = new GeneralLovButton();
        splitPane = new JSplitPane();
        worptmasPanel = new JPanel();
        worptmasEpbTableToolBar = new EpbTableToolBar();
        worptmasScrollPane = new JScrollPane();
        worptmasTable = new JTable();
        selectionCheckBox = new JCheckBox();
        worptlinePanel = new JPanel();
        getLineDetailButton = new JButton();
        autoCheckBox = new JCheckBox();
        worptlineEpbTableToolBar = new EpbTableToolBar();
        worptlineScrollPane = new JScrollPane();
        worptlineTable = new JTable();

        // Each id-to-name binding below is added to this group, and none takes effect until
        // bindingGroup.bind() runs at the end.
        bindingGroup = new BindingGroup();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("WORPT");
        setToolTipText("");
        setName("CRMLEAD");
        setPreferredSize(new Dimension(800, 650));
        // Only internalFrameClosing does any work; it releases the convertors and table models
        // through doFormInternalFrameClosing.
        addInternalFrameListener(new InternalFrameListener() {

            @Override
            public void internalFrameActivated(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameClosed(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameClosing(InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }

            @Override
            public void internalFrameDeactivated(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameDeiconified(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameIconified(InternalFrameEvent evt) {
            }

            @Override
            public void internalFrameOpened(InternalFrameEvent evt) {
            }
        });

        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel");
        upperPanel.setPreferredSize(new Dimension(784, 62));

        dualLabel1.setName("dualLabel1");

        dualLabel2.setName("dualLabel2");

        docIdLabel.setFont(new Font("SansSerif", 1, 12));
        docIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        docIdLabel.setText("Doc Id:");
        docIdLabel.setMaximumSize(new Dimension(120, 23));
        docIdLabel.setMinimumSize(new Dimension(120, 23));
        docIdLabel.setName("docIdLabel");
        docIdLabel.setPreferredSize(new Dimension(120, 23));

        docId2Label.setFont(new Font("SansSerif", 1, 12));
        docId2Label.setHorizontalAlignment(SwingConstants.TRAILING);
        docId2Label.setText("Doc Id:");
        docId2Label.setMaximumSize(new Dimension(120, 23));
        docId2Label.setMinimumSize(new Dimension(120, 23));
        docId2Label.setName("docId2Label");
        docId2Label.setPreferredSize(new Dimension(120, 23));

        // DefaultComboBoxModel selects its first item, so the first doc id row starts with = and
        // the second with <=. The selected items become the DOC_ID operators in doQuery.
        docIdComboBox.setModel(new DefaultComboBoxModel<>(new String[]{"=", ">=", "<="}));
        docIdComboBox.setName("docIdComboBox");

        docId2ComboBox.setModel(new DefaultComboBoxModel<>(new String[]{"<=", "=", ">="}));
        docId2ComboBox.setName("docId2ComboBox");

        docIdTextField.setFont(new Font("SansSerif", 0, 12));
        docIdTextField.setMinimumSize(new Dimension(6, 23));
        docIdTextField.setName("docIdTextField");
        docIdTextField.setPreferredSize(new Dimension(6, 23));

        docId2TextField.setFont(new Font("SansSerif", 0, 12));
        docId2TextField.setMinimumSize(new Dimension(6, 23));
        docId2TextField.setName("docId2TextField");
        docId2TextField.setPreferredSize(new Dimension(6, 23));

        queryButton.setFont(new Font("Arial", 1, 12));
        queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/worpt/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new Dimension(23, 23));
        queryButton.setMinimumSize(new Dimension(23, 23));
        queryButton.setName("queryButton");
        queryButton.setPreferredSize(new Dimension(23, 23));
        queryButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dateFromLabel.setFont(new Font("SansSerif", 1, 12));
        dateFromLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        dateFromLabel.setText("Date From:");
        dateFromLabel.setName("dateFromLabel");

        dateToLabel.setFont(new Font("SansSerif", 1, 12));
        dateToLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        dateToLabel.setText("Date To:");
        dateToLabel.setName("dateToLabel");

        dateFromDatePicker.setName("dateFromDatePicker");

        dateToDatePicker.setName("dateToDatePicker");

        statusFlgLabel.setFont(new Font("SansSerif", 1, 12));
        statusFlgLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        statusFlgLabel.setText("Status:");
        statusFlgLabel.setName("statusFlgLabel");

        statusFlgSystemConstantComboBox.setFont(new Font("SansSerif", 0, 12));
        statusFlgSystemConstantComboBox.setSpecifiedColName("STATUS_FLG");
        statusFlgSystemConstantComboBox.setSpecifiedTableName("WORPTMAS");

        selectButton.setFont(new Font("SansSerif", 1, 12));
        selectButton.setText("Select");
        selectButton.setMaximumSize(new Dimension(100, 23));
        selectButton.setMinimumSize(new Dimension(100, 23));
        selectButton.setPreferredSize(new Dimension(100, 23));
        selectButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                selectButtonActionPerformed(evt);
            }
        });

        locIdLabel.setFont(new Font("SansSerif", 1, 12));
        locIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        locIdLabel.setText("Location:");
        locIdLabel.setMaximumSize(new Dimension(120, 23));
        locIdLabel.setMinimumSize(new Dimension(120, 23));
        locIdLabel.setName("posTypeLabel");
        locIdLabel.setPreferredSize(new Dimension(120, 23));

        locIdTextField.setFont(new Font("SansSerif", 0, 12));
        locIdTextField.setName("uomIdTextField");
        locIdTextField.setPreferredSize(new Dimension(80, 23));

        locNameTextField.setEditable(false);
        locNameTextField.setFont(new Font("SansSerif", 0, 12));
        locNameTextField.setName("uomNameTextField");
        // A READ_WRITE binding from the location id text to the read-only name field. The
        // EpLoc_Name post-query converter turns the id into what the name field shows, so the name
        // follows the id as it changes.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
                locIdTextField, ELProperty.create("${text}"),
                locNameTextField, BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.EpLoc_Name));
        bindingGroup.addBinding(binding);

        locIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/worpt/ui/resources/zoom.png"))); // NOI18N
        locIdLovButton.setSpecifiedLovId("LOCASSIGN");
        // The LOV button is tied to locIdTextField as the field for its first value.
        locIdLovButton.setTextFieldForValueAtPosition1(locIdTextField);

        suppIdLabel.setFont(new Font("SansSerif", 1, 12));
        suppIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        suppIdLabel.setText("Supp ID:");
        suppIdLabel.setMaximumSize(new Dimension(120, 23));
        suppIdLabel.setMinimumSize(new Dimension(120, 23));
        suppIdLabel.setName("suppIdLabel");
        suppIdLabel.setPreferredSize(new Dimension(120, 23));

        suppIdTextField.setFont(new Font("SansSerif", 0, 12));
        suppIdTextField.setName("orgIdTextField");
        suppIdTextField.setPreferredSize(new Dimension(80, 23));

        suppNameTextField.setEditable(false);
        suppNameTextField.setFont(new Font("SansSerif", 0, 12));
        suppNameTextField.setName("suppNameTextField");
        suppNameTextField.setPreferredSize(new Dimension(80, 23));
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
                suppIdTextField, ELProperty.create("${text}"),
                suppNameTextField, BeanProperty.create("text"));
        // The supplier lookup adds orgId as an extra where column. The home organisation id is
        // read each time the pairs are refreshed, so the lookup is narrowed to the current
        // organisation.
        binding.setConverter(new PostQueryConverter("Supplier", "suppId", "name") {
            @Override public void refreshAdditionalWhereClauseColumnPairs() {
                getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
                getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[]{applicationHomeVariable.getHomeOrgId()});
            }
        });
        bindingGroup.addBinding(binding);

        suppIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/worpt/ui/resources/zoom.png"))); // NOI18N
        suppIdLovButton.setSpecifiedLovId("SUPPLIER");
        suppIdLovButton.setTextFieldForValueAtPosition1(suppIdTextField);

        userIdLabel.setFont(new Font("SansSerif", 1, 12));
        userIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        userIdLabel.setText("User Id:");
        userIdLabel.setMaximumSize(new Dimension(120, 23));
        userIdLabel.setMinimumSize(new Dimension(120, 23));
        userIdLabel.setName("custIdLabel");
        userIdLabel.setPreferredSize(new Dimension(120, 23));

        userIdTextField.setFont(new Font("SansSerif", 0, 12));
        userIdTextField.setName("orgIdTextField");
        userIdTextField.setPreferredSize(new Dimension(80, 23));

        userNameTextField.setEditable(false);
        userNameTextField.setFont(new Font("SansSerif", 0, 12));
        userNameTextField.setName("custNameTextField");
        userNameTextField.setPreferredSize(new Dimension(80, 23));
        // Same id-to-name arrangement as the location field, using the EpUser_Name converter for
        // the user name.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE,
                userIdTextField, ELProperty.create("${text}"),
                userNameTextField, BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.EpUser_Name));
        bindingGroup.addBinding(binding);

        userIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/worpt/ui/resources/zoom.png"))); // NOI18N
        userIdLovButton.setSpecifiedLovId("USER");
        userIdLovButton.setTextFieldForValueAtPosition1(userIdTextField);

        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        // Lays out three criteria rows: doc id, Date From and location; the second doc id, Date To
        // and supplier; then status, the select button and user. The select button shares a column
        // with the date pickers.
        upperPanelLayout.setHorizontalGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(docIdLabel, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                            .addComponent(docId2Label, GroupLayout.Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(upperPanelLayout.createSequentialGroup()
                                .addComponent(docIdComboBox, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(docIdTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGroup(upperPanelLayout.createSequentialGroup()
                                .addComponent(docId2ComboBox, GroupLayout.PREFERRED_SIZE, 50, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(docId2TextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(dateFromLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                            .addComponent(dateToLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(statusFlgLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(statusFlgSystemConstantComboBox, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(selectButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dateFromDatePicker, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dateToDatePicker, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(locIdLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(locIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(locNameTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(locIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(suppIdLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(suppIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(suppNameTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(suppIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(userIdLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(userIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(userNameTextField, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(userIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 774, Short.MAX_VALUE)
                .addContainerGap())
        );
        upperPanelLayout.setVerticalGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(4, 4, 4)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(docIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(docIdComboBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(docIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dateFromLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dateFromDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(locIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(locIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(locNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(locIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(docId2ComboBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(docId2Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(docId2TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dateToLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dateToDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(suppIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(suppIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(suppNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(suppIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(statusFlgLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusFlgSystemConstantComboBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(selectButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(userNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2))
        );

        // The master panel gets the top 350 pixels of the vertical split, and the line panel gets
        // the rest.
        splitPane.setDividerLocation(350);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        splitPane.setBorder(null);

        worptmasPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        worptmasPanel.setName("worptmasPanel");

        // An empty placeholder model. postInit replaces it, and all column structure then comes
        // from the queries.
        worptmasTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        worptmasScrollPane.setViewportView(worptmasTable);

        selectionCheckBox.setFont(new Font("SansSerif", 1, 12));
        selectionCheckBox.setText("Select All");
        selectionCheckBox.setMaximumSize(new Dimension(100, 23));
        selectionCheckBox.setMinimumSize(new Dimension(100, 23));
        selectionCheckBox.setPreferredSize(new Dimension(100, 23));
        // Runs doSelectionCheckBoxActionPerformed on each click, with the box's new state.
        selectionCheckBox.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                selectionCheckBoxActionPerformed(evt);
            }
        });

        GroupLayout worptmasPanelLayout = new GroupLayout(worptmasPanel);
        worptmasPanel.setLayout(worptmasPanelLayout);
        worptmasPanelLayout.setHorizontalGroup(worptmasPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(worptmasEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
            .addComponent(worptmasScrollPane, GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
            .addGroup(worptmasPanelLayout.createSequentialGroup()
                .addComponent(selectionCheckBox, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        worptmasPanelLayout.setVerticalGroup(worptmasPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(worptmasPanelLayout.createSequentialGroup()
                .addComponent(worptmasEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(worptmasScrollPane, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(selectionCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
        );

        splitPane.setLeftComponent(worptmasPanel);

        worptlinePanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        worptlinePanel.setPreferredSize(new Dimension(14, 100));

        getLineDetailButton.setFont(new Font("SansSerif", 1, 12));
        getLineDetailButton.setText("Get Line Detail");
        getLineDetailButton.setFocusable(false);
        getLineDetailButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                getLineDetailButtonActionPerformed(evt);
            }
        });

        autoCheckBox.setFont(new Font("SansSerif", 1, 12));
        autoCheckBox.setText("Auto");
        // Starts unticked, as JCheckBox does by default, so selecting a master row only clears the
        // line table until the user ticks Auto or presses Get Line Detail.
        autoCheckBox.setFocusable(false);

        worptlineTable.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        worptlineScrollPane.setViewportView(worptlineTable);

        GroupLayout worptlinePanelLayout = new GroupLayout(worptlinePanel);
        worptlinePanel.setLayout(worptlinePanelLayout);
        worptlinePanelLayout.setHorizontalGroup(worptlinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(worptlinePanelLayout.createSequentialGroup()
                .addComponent(getLineDetailButton)
                .addGap(2, 2, 2)
                .addComponent(autoCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(worptlineEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
            .addComponent(worptlineScrollPane, GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
        );
        worptlinePanelLayout.setVerticalGroup(worptlinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(worptlinePanelLayout.createSequentialGroup()
                .addGroup(worptlinePanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(worptlineEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(autoCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(getLineDetailButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addComponent(worptlineScrollPane, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
        );

        splitPane.setRightComponent(worptlinePanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(upperPanel, GroupLayout.DEFAULT_SIZE, 788, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 788, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        mainPanelLayout.setVerticalGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addComponent(upperPanel, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 533, Short.MAX_VALUE)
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

        // Must come after every addBinding call; a binding added after this call is not bound by
        // it.
        bindingGroup.bind();

        // Sizes the frame from its preferred sizes, including the 800 by 650 preferred size set
        // above.
        pack();
    }

    private void formInternalFrameClosing(InternalFrameEvent evt) {
        doFormInternalFrameClosing();
    }

    private void selectionCheckBoxActionPerformed(ActionEvent evt) {
        doSelectionCheckBoxActionPerformed();
    }


    // Variables declaration
    public JCheckBox autoCheckBox;
    public JXDatePicker dateFromDatePicker;
    public JLabel dateFromLabel;
    public JXDatePicker dateToDatePicker;
    public JLabel dateToLabel;
    /**
     * A raw JComboBox, although it is built with a String model; doQuery reads its selected item
     * through toString.
     */
    public JComboBox docId2ComboBox;
    public JLabel docId2Label;
    public JTextField docId2TextField;
    public JComboBox docIdComboBox;
    public JLabel docIdLabel;
    public JTextField docIdTextField;
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public JButton getLineDetailButton;
    public JLabel locIdLabel;
    public GeneralLovButton locIdLovButton;
    public JTextField locIdTextField;
    public JTextField locNameTextField;
    public JPanel mainPanel;
    public JButton queryButton;
    /**
     * Hidden by customizeUI and shown only by postSetParameters in selecting mode.
     */
    public JButton selectButton;
    public JCheckBox selectionCheckBox;
    public JSplitPane splitPane;
    public JLabel statusFlgLabel;
    public GeneralSystemConstantComboBox statusFlgSystemConstantComboBox;
    public JLabel suppIdLabel;
    public GeneralLovButton suppIdLovButton;
    public JTextField suppIdTextField;
    public JTextField suppNameTextField;
    public JPanel upperPanel;
    public JLabel userIdLabel;
    public GeneralLovButton userIdLovButton;
    public JTextField userIdTextField;
    public JTextField userNameTextField;
    public EpbTableToolBar worptlineEpbTableToolBar;
    public JPanel worptlinePanel;
    public JScrollPane worptlineScrollPane;
    /**
     * Line table; it holds an EpbTableModel after postInit, and that model is cleaned on each
     * master selection change.
     */
    public JTable worptlineTable;
    public EpbTableToolBar worptmasEpbTableToolBar;
    public JPanel worptmasPanel;
    public JScrollPane worptmasScrollPane;
    /**
     * Master table; it holds an EpbTableModel after postInit, and in selecting mode its
     * double-click and menu listeners are removed.
     */
    public JTable worptmasTable;
    /**
     * Holds the three id-to-name bindings and binds them together at the end of initComponents.
     */
    private BindingGroup bindingGroup;
    // End of variables declaration

}
