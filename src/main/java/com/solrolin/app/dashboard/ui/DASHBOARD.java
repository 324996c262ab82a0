/*
 * Builds an internal frame where one EpDashboard record is written, sent to one or more users
 * through a web service, shown again by record key, or deleted. The constructor runs preInit,
 * initComponents and postInit in that order, and setParameters then either starts a new record or
 * loads the one named by REC_KEY. Every record field is bound through bindingGroup to the single
 * componentBindingSource bean, and the BooleanBean componentEditable holds the edit state that
 * each toolbar action checks and changes. Toolbar events and the frame's closing event go to the
 * do* methods, and save and delete finish with runTransferServiceChannel2. Recipients can be
 * typed, picked through a LOV, or chosen in a multiple-choice dialog, and selectedUsers keeps the
 * dialog choice in step with the to-user field.
 */
package com.solrolin.app.dashboard.ui;

import com.bririren.ap.ReturnValueManager;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.EpDashboard;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.EpSysConstant;
import com.bririren.pst.entity.EpSysConstantLang;
import com.bririren.pst.entity.EpUserAll;
import com.bririren.tls.component.MultipleChoiceDialog;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbrnt.event.SimpleRecordNavigationToolBarAdapter;
import com.solrolin.epbrnt.event.SimpleRecordNavigationToolBarEvent;
import com.solrolin.epbrnt.event.SimpleRecordNavigationToolBarListener;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Internal frame for composing one EpDashboard message to one or more users. It opens as a new
 * message, or shows an existing record chosen through REC_KEY.
 */
public class DASHBOARD extends javax.swing.JInternalFrame implements EpbApplication {
    
    /**
     * REC_KEY must hold a BigDecimal when it is set, because postSetParameters casts it to one. A
     * null or absent value makes the frame open as a new record.
     */
    public static final String PARAMETER_REC_KEY = "REC_KEY";
    /**
     * postSetParameters casts EDITABLE to Boolean, so a value of any other type throws
     * ClassCastException there. preInit gives it the default false.
     */
    public static final String PARAMETER_EDITABLE = "EDITABLE";
    /**
     * The SRC_* values are injected into a new record by doNewActionPerformed, shown read-only in
     * the Log section and passed to the web service on save.
     */
    public static final String PARAMETER_SRC_ORG_ID = "SRC_ORG_ID";
    public static final String PARAMETER_SRC_LOC_ID = "SRC_LOC_ID";
    public static final String PARAMETER_SRC_APP_CODE = "SRC_APP_CODE";
    /**
     * SRC_REC_KEY is injected unchanged. Save turns it into text with toString, and a null value
     * becomes "".
     */
    public static final String PARAMETER_SRC_REC_KEY = "SRC_REC_KEY";
    public static final String PARAMETER_SRC_DOC_ID = "SRC_DOC_ID";
    /**
     * Each MSG_ID constant holds the fallback text. Lookups use the key name, such as "MSG_ID_1",
     * and take translated text when one exists.
     */
    public static final String MSG_ID_1 = "No data found";
    /**
     * Shown by both save and delete when the web service call returns null. The frame stays open
     * in both cases.
     */
    public static final String MSG_ID_2 = "Error talking to web service";
    /**
     * Shown after a successful save or delete, just before the frame is disposed.
     */
    public static final String MSG_ID_3 = "Success";
    /**
     * Shown by save when the recipient value is null, empty or only whitespace.
     */
    public static final String MSG_ID_4 = "To user ID is empty";
    
    
    // <editor-fold defaultstate="collapsed" desc="EPB APPLICATION IMPLEMENTATION">
    @Override
    public String getAppCode() {
        // Also used as the home app code and as the scope for message lookups.
        return "DASHBOARD";
    }
    
    /**
     * Each call runs postSetParameters again. If REC_KEY is still null and a new record is being
     * edited, doNewActionPerformed returns at once, so the record being typed is kept.
     */
    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        // Caller values overwrite the defaults from preInit. postSetParameters then either starts
        // a new record or loads the one named by REC_KEY.
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
        postSetParameters();
    }
    
    /**
     * The values are copied into the final instance instead of replacing it. The do* methods read
     * charset, app code and user ID from that instance on every call, so later actions use the
     * copied values.
     */
    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }
    
    /**
     * The frame is its own view, so a host places this instance directly.
     */
    @Override
    public Container getApplicationView() {
        return this;
    }
    
    @Override
    public Map<String, Object> getOutputs() {
        // This frame returns nothing to its caller.
        return null;
    }
    
    // </editor-fold>
    private void preInit(ApplicationHomeVariable applicationHomeVariable) {
        //Initialize application home variable
        if (applicationHomeVariable == null) {
            // The org, location, charset and user come from the shared session objects, and
            // getAppCode supplies the home app code.
            EpbApplicationUtility.initializeApplicationHomeVariable(this.applicationHomeVariable,
                    EpbSharedObjects.getOrgId(), EpbSharedObjects.getLocId(), EpbSharedObjects.getCharset(),
                    EpbSharedObjects.getUserId(), getAppCode());
        } else {
            // When a caller supplies a home variable, its content is copied and the home app code
            // is forced to this frame's code, so titles and message lookups use "DASHBOARD".
            EpbBeansUtility.copyContent(applicationHomeVariable, this.applicationHomeVariable);
            this.applicationHomeVariable.setHomeAppCode(getAppCode());
        }
        //initialize parameter map
        parameterMap.put(PARAMETER_REC_KEY, null);
        // EDITABLE defaults to false. Every other key defaults to null.
        parameterMap.put(PARAMETER_EDITABLE, false);
        parameterMap.put(PARAMETER_SRC_APP_CODE, null);
        parameterMap.put(PARAMETER_SRC_DOC_ID, null);
        parameterMap.put(PARAMETER_SRC_LOC_ID, null);
        parameterMap.put(PARAMETER_SRC_ORG_ID, null);
        // HashMap keeps keys whose value is null. The SRC_* entries therefore exist even when the
        // caller sends none, and doNewActionPerformed injects null for each one.
        parameterMap.put(PARAMETER_SRC_REC_KEY, null);
    }
    /**
     * Configures widgets that need the home variable. It must run after initComponents has created
     * them.
     */
    public void postInit() {
        //LOVButton
        toUserLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        // Both LOV buttons are tied to the home org, location and charset, so their lists follow
        // the home variable that preInit filled.
        toUserLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        toUserLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        subjectLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        subjectLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        // The subject LOV gets the same three settings as the to-user LOV.
        subjectLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        // GeneralSystemConstantComboBox
        dashboardTypeComboBox.setCharset(applicationHomeVariable.getHomeCharset());
        //Component Editable
        componentEditable.addComponent(dashboardTypeComboBox);
        // These five widgets are registered with componentEditable, the bean whose editable state
        // the new, cancel, save and delete handlers switch.
        componentEditable.addComponent(messageTextArea);
        componentEditable.addComponent(subjectTextField);
        componentEditable.addComponent(toUserIdTextField);
        componentEditable.addComponent(toUserLovButton);
        //Apply UI Properties
        EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
        // This call needs bindingGroup, which exists only after initComponents has run.
        EpbFunctionProvider.provideScriptGenerationFunctionFor(this, bindingGroup);
        EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
        EpbApplicationUtility.assembleTaskPaneAndPanel(basicInformationTaskPane, basicInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(logInformationTaskPane, logInformationPanel);
        //CustomizeUI and Listeneres
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
        // customizeUI also fills the type combo box, so that box has items before any record is
        // injected or loaded.
        customizeUI();
        setupListeners();
        setupInputVerifiers();
    }
    private void setupInputVerifiers() {
    }
    private void postSetParameters() {
        // A REC_KEY of any type other than BigDecimal throws ClassCastException here.
        BigDecimal recKey = parameterMap.get(PARAMETER_REC_KEY) == null ? null : (BigDecimal) parameterMap.get(PARAMETER_REC_KEY);
        // An absent or null EDITABLE reads as false.
        boolean editable = parameterMap.get(PARAMETER_EDITABLE) == null ? false : (Boolean) parameterMap.get(PARAMETER_EDITABLE);

        // With no REC_KEY the frame opens as a new, editable message instead of loading a record.
        if (recKey == null) {
            // The new record takes its SRC_* fields from parameterMap, so the caller's values must
            // already be copied in, which setParameters does just before this call.
            doNewActionPerformed();
            return;
        }
        
        // A null result means no EpDashboard row has this key. No statement on this path changes
        // componentEditable, so loading a record leaves the edit state as it was.
        EpDashboard epDashboard = (EpDashboard) EpbApplicationUtility.findEntityBeanWithRecKey(EpDashboard.class, recKey);
        
        // If no record has this key, MSG_ID_1 is shown and the form keeps whatever it held before.
        if (epDashboard == null) {
            // The lookup uses the key name "MSG_ID_1" within this app code and class name, and
            // falls back to the MSG_ID_1 text.
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), DASHBOARD.class.getSimpleName(), "MSG_ID_1", MSG_ID_1, null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
            return;
        }
        
        // refill the contents
        EpbBeansUtility.copyContent(epDashboard, componentBindingSource);
        // Without this refresh the copied values reach the bean but not the widgets.
        EpbApplicationUtility.refreshBeansBindingTarget(componentBindingSource, bindingGroup);
    }
    
    
    /**
     * CustomizeUI
     */
    private void customizeUI() {
        // The frame shows a single record, so the goto buttons and the position field are hidden.
        simpleRecordNavigationToolBar.getGotoFirstButton().setVisible(false);
        simpleRecordNavigationToolBar.getGotoLastButton().setVisible(false);
        simpleRecordNavigationToolBar.getGotoPreviousButton().setVisible(false);
        simpleRecordNavigationToolBar.getGotoNextButton().setVisible(false);
        simpleRecordNavigationToolBar.getPositionTextField().setVisible(false);
        // With New and Edit disabled, postSetParameters starts a new record when it is given no
        // REC_KEY.
        simpleRecordNavigationToolBar.getNewButton().setEnabled(false);
        simpleRecordNavigationToolBar.getEditButton().setEnabled(false);
        
        // The type list is loaded during postInit, so every record this frame shows later uses the
        // same list.
        reloadTypeConstants();
    }
    
    /**
     * Rebuilds the type list from EP_SYS_CONSTANT for EP_DASHBOARD.DASHBOARD_TYPE, in descending
     * value order.
     */
    private void reloadTypeConstants() {
        // Removing the old items first keeps a repeated call from adding the same items twice.
        dashboardTypeComboBox.removeAllItems();
        
        // The charset chooses which translation row each constant takes.
        String charset = applicationHomeVariable.getHomeCharset();
        
        // The query has no placeholders, so it gets an empty parameter list. VALUE DESC sets the
        // order of the items in the combo box.
        List<EpSysConstant> epSysConstants = EpbApplicationUtility.getEntityBeanResultList(EpSysConstant.class,
                "SELECT * "
                + "FROM EP_SYS_CONSTANT "
                + "WHERE TABLE_NAME = 'EP_DASHBOARD'  "
                + "AND COL_NAME = 'DASHBOARD_TYPE' "
                + "ORDER BY VALUE DESC",
                Collections.EMPTY_LIST);
        
        // With no constants, the combo box stays empty and the renderer set by any earlier call is
        // kept.
        if (epSysConstants == null || epSysConstants.isEmpty()) {
            return;
        }
        
        // Each constant runs one more single-row query, so N constants cost N translation lookups
        // after the first query.
        for (EpSysConstant epSysConstant : epSysConstants) {
            // Looks up the display name in the home charset. If no translation row exists, the
            // constant's own valueName is kept.
            EpSysConstantLang epSysConstantLang = (EpSysConstantLang) EpbApplicationUtility.getSingleEntityBeanResult(
                    EpSysConstantLang.class,
                    "SELECT * "
                    + "FROM EP_SYS_CONSTANT_LANG "
                    + "WHERE TABLE_NAME = ? "
                    + "AND COL_NAME = ? "
                    + "AND VALUE = ? "
                    + "AND CHARSET = ? ",
                    Arrays.asList(epSysConstant.getTableName(), epSysConstant.getColName(), epSysConstant.getValue(), charset));
            // A null result means no translation exists for this charset.
            if (epSysConstantLang != null) {
                epSysConstant.setValueName(epSysConstantLang.getValueName());
            }
        }
        
        // For loading combo box's items and their display names.
        final Map<String, String> valueToNameMapping = new HashMap<>();
        
        // Items are added in the order the query returned, so the combo box keeps the descending
        // value order.
        for (EpSysConstant epSysConstant : epSysConstants) {
            // The combo box items are the raw values, so the selectedItem binding stores a value,
            // never a display name.
            dashboardTypeComboBox.addItem(epSysConstant.getValue().charAt(0));
            // The mapping is keyed by the full value string and holds the translated name when one
            // was found.
            valueToNameMapping.put(epSysConstant.getValue(), epSysConstant.getValueName());
        }
        // Shows the localised name for each value. A value missing from the mapping renders with
        // no text.
        dashboardTypeComboBox.setRenderer(new BasicComboBoxRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                // The super call keeps the standard colours for selected and focused cells. Only
                // the text is replaced afterwards.
                final JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // An empty selection passes null, and String.valueOf turns it into "null". That
                // key is not in the map, so the label text is set to null and shows nothing.
                label.setText(valueToNameMapping.get(String.valueOf(value)));
                return label;
            }
        });
    }
    
    /**
     * Setup Listeners
     */
    private void setupListeners() {
        // The adapter lets only these five events be handled. Each one calls a do* method, so the
        // same logic is also reached from other paths: exit from the closing listener, new from
        // postSetParameters, save from the exit prompt.
        SimpleRecordNavigationToolBarListener simpleRecordNavigationToolBarListener = new SimpleRecordNavigationToolBarAdapter() {
            
            public void newActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
                doNewActionPerformed();
            }
            
            public void cancelActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
                doCancelActionPerformed();
            }
            
            public void deleteActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
                doDeleteActionPerformed();
            }
            
            public void exitActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
                doExitActionPerformed();
            }
            
            // A save started from the toolbar and a save started from the exit prompt both run
            // doSaveActionPerformed, so they follow the same checks.
            public void saveActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
                doSaveActionPerformed();
            }
        };
        // The listener is added once, in postInit, after customizeUI has set up the toolbar
        // buttons.
        simpleRecordNavigationToolBar.addSimpleRecordNavigationToolBarListener(simpleRecordNavigationToolBarListener);
    }
    
    /**
     * A record that was never saved has no stored state to go back to, so cancel takes the exit
     * path for it.
     */
    private void doCancelActionPerformed() {
        // A null record key means the form holds a record that was never loaded or saved.
        if (componentBindingSource.getRecKey() == null) {
            doExitActionPerformed();
            return;
        }
        
        // Outside edit mode there is nothing to cancel.
        if (!componentEditable.isEditable()) {
            return;
        }
        
        // Locks the fields, then refreshes both beans so the widgets show the source values and
        // the locked state.
        componentEditable.setEditable(false);
        
        // The editable bean is refreshed first, so the fields are already locked when the source
        // refresh writes the stored values back into them.
        EpbApplicationUtility.refreshBeansBindingTarget(componentEditable, bindingGroup);
        EpbApplicationUtility.refreshBeansBindingTarget(componentBindingSource, bindingGroup);
    }
    
    /**
     * Delete is refused while editing, so unsaved input is never discarded by a delete.
     */
    private void doDeleteActionPerformed() {
        // New records start in edit mode, so this check also stops a delete on a record that has
        // not been saved.
        if (componentEditable.isEditable()) {
            return;
        }
        
        // Anything other than an explicit "Yes" stops the delete.
        if (JOptionPane.YES_OPTION != EpbSimpleMessenger.showSimpleConfirmation(this, "Confirm to delete?", "", JOptionPane.YES_NO_OPTION)) { // User declined
            return;
        }

        // no records, skipped
        if (componentBindingSource.getRecKey() == null) {
            // A record with no key has nothing on the server. After the Yes, the frame just
            // closes, with no web service call and no message.
            this.dispose();
            return;
        }
        // The server-side delete is keyed by the record key as text under the "DELETE_DASHBOARD"
        // type.
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeDeleteEpbshlInfo(applicationHomeVariable.getHomeCharset(), EpbSharedObjects.getSiteNum(), applicationHomeVariable.getHomeUserId(), componentBindingSource.getRecKey().toString(), null, "DELETE_DASHBOARD");
        // A null reply shows MSG_ID_2. The record stays on screen, so the delete can be tried
        // again.
        if (returnValueManager == null) {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), DASHBOARD.class.getSimpleName(), "MSG_ID_2", MSG_ID_2, null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
            return;
        }

        // show error message, if any
        if (!returnValueManager.getMsgID().equals("OK")) {
            // The formatter builds the text from the whole reply. The frame stays open after an
            // error.
            EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
            return;
        }
        //run channel
        EpbApplicationUtility.runTransferServiceChannel2(applicationHomeVariable.getHomeUserId());
        
        
        // finish
        componentEditable.setEditable(false);
        // Delete goes on to lock, confirm and dispose whatever runTransferServiceChannel2 returns.
        // Save waits for a true result before doing the same.
        EpbApplicationUtility.refreshBeansBindingTarget(componentEditable, bindingGroup);
        // The success text comes through the same lookup with key "MSG_ID_3".
        EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), DASHBOARD.class.getSimpleName(), "MSG_ID_3", MSG_ID_3, null);
        EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
        // The frame closes after the success message, so a deleted record does not stay on screen.
        this.dispose();
        
    }
    
    /**
     * This is the only close path. The frame uses DO_NOTHING_ON_CLOSE, and the closing event
     * routes here. Unsaved edits prompt for a save, and the frame is disposed whichever answer is
     * given.
     */
    private void doExitActionPerformed() {
        // The && stops at a false isEditable, so the prompt appears only in edit mode. A save that
        // returns early, for example on a blank recipient, is still followed by dispose.
        if (componentEditable.isEditable() && JOptionPane.YES_OPTION == EpbSimpleMessenger.showSimpleConfirmation(this, "Do you want to save the current record?", "", JOptionPane.YES_NO_OPTION)) {
            doSaveActionPerformed();
        }
        this.dispose();
    }
    
    /**
     * Ignored while a record is being edited, so unsaved input is never wiped by a second New.
     */
    private void doNewActionPerformed() {
        if (componentEditable.isEditable()) {
            return;
        }
        // Clears the previous record before the source fields are injected. Parameters not
        // supplied by the caller stay null, as preInit set them.
        EpbBeansUtility.eraseContent(componentBindingSource);
        // inject names each bean property as a string, so renaming a property of EpDashboard means
        // changing these strings as well.
        EpbBeansUtility.inject(componentBindingSource, "srcOrgId", parameterMap.get(PARAMETER_SRC_ORG_ID));
        EpbBeansUtility.inject(componentBindingSource, "srcLocId", parameterMap.get(PARAMETER_SRC_LOC_ID));
        EpbBeansUtility.inject(componentBindingSource, "srcAppCode", parameterMap.get(PARAMETER_SRC_APP_CODE));
        EpbBeansUtility.inject(componentBindingSource, "srcRecKey", parameterMap.get(PARAMETER_SRC_REC_KEY));
        EpbBeansUtility.inject(componentBindingSource, "srcDocId", parameterMap.get(PARAMETER_SRC_DOC_ID));
        // The sender is always the logged-in home user, and the user cannot change it because
        // fromUserIdTextField is not editable.
        EpbBeansUtility.inject(componentBindingSource, "fromUserId", applicationHomeVariable.getHomeUserId());
        
        // load from setting
        String dashboardtype = BusinessUtility.getSetting("DASHBOARDMSGTYPE");
        // The setting is used only when it is non-empty and not "Y". For example, a setting of "M"
        // selects "M" and injects 'M'. A null, "" or "Y" takes the else branch and injects 'C'.
        if (dashboardtype != null && dashboardtype.length() != 0 && !"Y".equals(dashboardtype)) {
            // The combo box receives the whole setting as a String, and the bean receives only its
            // first char, as a Character.
            dashboardTypeComboBox.setSelectedItem(dashboardtype);
            EpbBeansUtility.inject(componentBindingSource, "dashboardType", dashboardtype.charAt(0));
        }else {
            // The combo box is not set directly here. The source refresh below carries 'C' to it
            // through the selectedItem binding.
            EpbBeansUtility.inject(componentBindingSource, "dashboardType", 'C');
        }
        
        EpbBeansUtility.inject(componentBindingSource, "fromUserId", applicationHomeVariable.getHomeUserId());
        
        // Edit mode is turned on before the refreshes, so the fields are both filled and unlocked
        // when the frame appears.
        componentEditable.setEditable(true);
        
        // Refreshing the source pushes the injected values into the widgets, and the dashboardType
        // value selects the matching combo item through its binding.
        EpbApplicationUtility.refreshBeansBindingTarget(componentBindingSource, bindingGroup);
        EpbApplicationUtility.refreshBeansBindingTarget(componentEditable, bindingGroup);
    }
    
    /**
     * Save only runs in edit mode. The recipient list in userId is required: a null, empty or
     * whitespace-only value shows MSG_ID_4 and nothing is sent.
     */
    private void doSaveActionPerformed() {
        if (!componentEditable.isEditable()) {
            return;
        }
        // This check reads userId from the bean. selectedUsersConvertToUsers writes that property
        // directly, so a dialog choice is seen here even if the field never lost focus.
        String userId = componentBindingSource.getUserId();
        if (userId == null || userId.trim().length() == 0) {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), DASHBOARD.class.getSimpleName(), "MSG_ID_4", MSG_ID_4, null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
            return;
        }
        
        // Pushes the field values into componentBindingSource first, so the getters below read
        // what is on screen rather than the last loaded values.
        EpbApplicationUtility.saveBeansBindingSource(componentBindingSource, bindingGroup);
        
        // fromUserId is taken from the home user, not from the bound field. A null dashboardType
        // is sent as "N" and a null srcRecKey as an empty string, because the service takes text
        // for both.
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeAddDashBoard(
                applicationHomeVariable.getHomeCharset(),
                EpbSharedObjects.getSiteNum(), //dbSiteNum, 
                componentBindingSource.getUserId(), 
                applicationHomeVariable.getHomeUserId(),//fromUserId
                componentBindingSource.getDashboardType() == null ? "N" : componentBindingSource.getDashboardType().toString(),//dashboardType
                componentBindingSource.getSubject(), 
                componentBindingSource.getMessage(), 
                componentBindingSource.getSrcOrgId(), 
                componentBindingSource.getSrcLocId(), 
                componentBindingSource.getSrcAppCode(), 
                componentBindingSource.getSrcRecKey() == null ? "" : componentBindingSource.getSrcRecKey().toString(), 
                componentBindingSource.getSrcDocId());
        
        // A null reply means the web service could not be reached. MSG_ID_2 is shown and the
        // record stays editable.
        if (returnValueManager == null) {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), DASHBOARD.class.getSimpleName(), "MSG_ID_2", MSG_ID_2, null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
            return;
        }
        
        // Any reply other than "OK" is shown in full and the form stays editable, so the user can
        // correct it and save again.
        if (!returnValueManager.getMsgID().equals("OK")) { // return with error message
            EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
            return;
        }
        
        // The form is locked, confirmed and closed only when the transfer channel reports true.
        // Otherwise the frame stays open and editable, and no message is shown.
        if (EpbApplicationUtility.runTransferServiceChannel2(applicationHomeVariable.getHomeUserId())) {
            componentEditable.setEditable(false);
            EpbApplicationUtility.refreshBeansBindingTarget(componentEditable, bindingGroup);
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), DASHBOARD.class.getSimpleName(), "MSG_ID_3", MSG_ID_3, null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
            this.dispose();
        }
    }
    
    // <editor-fold defaultstate="collapsed" desc="USER_USERGRP">
    private void doUserIdAssignButtonActionPerformed() {
        // Any Throwable from the lookups or the dialog is logged and shown. The finally block
        // still brings the field and the button state into line with selectedUsers.
        try {
            // Typed IDs are turned into users only while selectedUsers is empty, so the dialog
            // opens with those users already chosen.
            usersConvertToSelectedUsers();
            // All users are loaded sorted by USER_ID, and these rows are what the dialog offers.
            List<EpUserAll> users = EpbApplicationUtility.getEntityBeanResultList(
                    EpUserAll.class,
                    "SELECT * " +
                    "FROM EP_USER_ALL " +
                    "ORDER BY USER_ID ASC", Collections.EMPTY_LIST);
            // Preselected entries are replaced by the matching objects from the list just loaded,
            // so the dialog receives the same instances it offers. Selected users whose ID is no
            // longer in EP_USER_ALL are left out.
            List<EpUserAll> newSelectedEpUserAll = new ArrayList<>();
            // The nested loops compare every selected user with every loaded user, so 3 selected
            // and 500 loaded cost up to 1,500 comparisons. The break keeps the first match.
            for (EpUserAll epUserAll : selectedUsers) {
                for (EpUserAll currEpUserAll : users) {
                    if (epUserAll.getUserId().equals(currEpUserAll.getUserId())) {
                        newSelectedEpUserAll.add(currEpUserAll);
                        break;
                    }
                }
            }
            // The result is read right after setVisible(true), so the dialog must block until it
            // is closed.
            MultipleChoiceDialog multipleChoiceDialog = new MultipleChoiceDialog();
            // The dialog lists USER_ID and NAME, each column 150 pixels wide, and preselects the
            // matched instances.
            multipleChoiceDialog.initialize(
                    EpUserAll.class,
                    users,
                    newSelectedEpUserAll,
                    "EP_USER_ALL",
                    new String[]{"USER_ID", "NAME"},
                    new int[]{150, 150});
            // A null reference component centres the dialog on the screen.
            multipleChoiceDialog.setLocationRelativeTo(null);
            multipleChoiceDialog.setVisible(true);
            // Cancelling keeps the previous selection unchanged. Confirming replaces it entirely.
            if (!multipleChoiceDialog.isCancelled()) {
                // The selection is rebuilt in the order the dialog returns its choices.
                selectedUsers.clear();
                for (int i = 0; i < multipleChoiceDialog.getChoices().size(); i++) {
                    EpUserAll epUser = (EpUserAll) multipleChoiceDialog.getChoices().get(i);
                    selectedUsers.add(epUser);
                }
            }
        } catch (Throwable throwable) {
            // The exception is logged at the global logging level, with its stack trace, before it
            // is shown to the user.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        } finally {
            // Because this runs in finally, even a failed dialog rewrites the field from
            // selectedUsers. After a cancel, for example, it still shows the earlier choice joined
            // with commas.
            selectedUsersConvertToUsers();
            // An empty selection re-enables manual entry and the LOV button. A non-empty one
            // disables them, so the dialog stays the only way to change the list.
            if (selectedUsers.isEmpty()) {
                setManualToUserEntryEnabled(true);
            } else {
                setManualToUserEntryEnabled(false);
            }
        }
    }
    /**
     * Joins the selected IDs with commas, for example U1 and U2 give "U1,U2". An empty selection
     * gives "", which save then rejects as an empty recipient.
     */
    private void selectedUsersConvertToUsers() {
        try {
            String userIds = "";
            if (!selectedUsers.isEmpty()) {
                for (EpUserAll epUser : selectedUsers) {
                    // The first ID starts the string and each later ID is added after a comma, so
                    // the order follows selectedUsers.
                    userIds = userIds.equals("") ? epUser.getUserId() : userIds + "," + epUser.getUserId();
                }
            }
            // Both the text field and the bean are set, so the value is in the source even before
            // saveBeansBindingSource runs.
            toUserIdTextField.setText(userIds);
            componentBindingSource.setUserId(userIds);
        } catch (Throwable throwable) {
            // When an exception occurs, the field and the bean may keep their earlier values.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    /**
     * Rebuilds selectedUsers from the typed text only when nothing is selected yet. An existing
     * dialog selection takes priority over the text field.
     */
    private void usersConvertToSelectedUsers() {
        try {
            if (!selectedUsers.isEmpty()) {
                return;
            }
            // An empty field gives "", which splits into one empty segment. That segment is
            // skipped, so selectedUsers stays empty.
            String userId = toUserIdTextField.getText();
            // Both ',' and '^' act as separators. The -1 limit keeps empty segments, which are
            // then skipped. For example, "A,,B," splits into "A", "", "B", "" and looks up A and
            // B.
            String userIds = userId.replace(",", "^");
            String[] segments = userIds.split("\\^", -1);
            for (int i=0; i<segments.length; i++) {
                String tempUserId = segments[i];
                // Each raw segment is printed to standard output before it is checked.
                System.out.println("----tempUserId:"+ tempUserId);
                // Segments are not trimmed, so " B" is looked up with its leading space.
                if (tempUserId == null || "".equals(tempUserId)) {
                    continue;
                }
                // This is an exact match on USER_ID, one query per segment. Duplicates are not
                // filtered, so "A,A" adds two entries for A and the joined text becomes "A,A"
                // again.
                EpUserAll epUser = (EpUserAll) EpbApplicationUtility.getSingleEntityBeanResult(EpUserAll.class, "SELECT * FROM EP_USER_ALL WHERE USER_ID = ?", Arrays.asList(tempUserId));
                // IDs not found in EP_USER_ALL are dropped without a message.
                if (epUser != null) {
                    selectedUsers.add(epUser);
                }
            }
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    /**
     * true means no dialog selection: the icon shows empty and manual entry and the LOV button are
     * enabled. false shows the filled icon and disables both.
     */
    private void setManualToUserEntryEnabled(boolean enabled) {
        // The icon shows whether a dialog selection exists: empty.png when there is none,
        // filled.png when there is one.
        setAssignButtonIcon(userIdAssignButton, enabled);
        // Enabled is set here, while editable follows componentEditable through a binding. Typing
        // into the field needs both.
        toUserIdTextField.setEnabled(enabled);
        // Disabling the LOV stops it from writing IDs that would disagree with the dialog
        // selection.
        toUserLovButton.setEnabled(enabled);
    }
    private void setAssignButtonIcon(JButton button, boolean empty) {
        // The image is loaded from the classpath on every call. A missing resource makes
        // getResource return null, and ImageIcon then throws an exception.
        if (empty) {
            button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/dashboard/ui/resources/empty.png")));
        } else {
            button.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/dashboard/ui/resources/filled.png")));
        }
    }
    
    // </editor-fold>
    
    
    public DASHBOARD() {
        // A null home variable makes preInit take org, location, charset and user from the shared
        // session.
        this(null);
    }
    
    /**
     * The order is fixed. preInit fills applicationHomeVariable and the parameter defaults,
     * initComponents builds the widgets and bindings, and postInit needs both of these to
     * configure the widgets.
     */
    public DASHBOARD(ApplicationHomeVariable applicationHomeVariable) {
        preInit(applicationHomeVariable);
        initComponents();
        postInit();
    }
    
    /**
     * This returns the frame's own instance, not a copy, so a caller's changes affect this frame's
     * later lookups.
     */
    public ApplicationHomeVariable getApplicationHomeVariable() {
        return applicationHomeVariable;
    }
    
    /**
     * Final, so callers and the LOV setup always work on this one instance. Incoming home
     * variables are copied into it, never swapped in.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    
    /**
     * Holds the parameter keys declared above. Every key is given a default in preInit.
     */
    private final Map<String, Object> parameterMap = new HashMap<>();
    
    /**
     * Users picked through the multiple-choice dialog. While this list is non-empty, the to-user
     * text field is derived from it and manual entry is disabled.
     */
    private List<EpUserAll> selectedUsers = new ArrayList<>();
    
    
    public JPanel basicInformationPanel;
    public JXTaskPane basicInformationTaskPane;
    /**
     * The one EpDashboard instance that every record binding reads and writes. Loading, erasing
     * and injecting all change its content rather than replacing it.
     */
    private EpDashboard componentBindingSource;
    /**
     * Its editable property drives the to-user field through a binding. The new, cancel, save,
     * delete and exit handlers also read it as their guard.
     */
    private BooleanBean componentEditable;
    public JXDatePicker creatDateDatePicker;
    public JLabel creatDateLabel;
    public JLabel creatUserIdLabel;
    public JTextField creatUserIdTextField;
    /**
     * Its items are Characters taken from the type constants, and its selectedItem is bound to
     * dashboardType.
     */
    public GeneralSystemConstantComboBox dashboardTypeComboBox;
    public JLabel dashboardTypeLabel;
    public JLabel fromUserIdLangLabel;
    public JTextField fromUserIdTextField;
    public JTextField fromUserNameTextField;
    public JPanel logInformationPanel;
    public JXTaskPane logInformationTaskPane;
    public JLabel messageLabel;
    public JScrollPane messageScrollPane;
    public JTextArea messageTextArea;
    public JLabel recKeyLabel;
    public JTextField recKeyTextField;
    public JScrollPane scrollPane;
    public com.solrolin.epbrnt.ui.SimpleRecordNavigationToolBar simpleRecordNavigationToolBar;
    public JLabel srcAppCodeLabel;
    public JTextField srcAppCodeTextField;
    public JLabel srcDocIdLabel;
    public JTextField srcDocIdTextField;
    public JLabel srcLocIdLabel;
    public JTextField srcLocIdTextField;
    public JLabel srcOrgIdLabel;
    public JTextField srcOrgIdTextField;
    public JLabel srcRecKeyLabel;
    public JTextField srcRecKeyTextField;
    public JLabel subjectLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton subjectLovButton;
    public JTextField subjectTextField;
    public JXTaskPaneContainer taskPaneContainer;
    public JLabel toUserIdLabel;
    /**
     * The field is written by typing, by the to-user LOV and by selectedUsersConvertToUsers, and
     * its text is bound to userId.
     */
    public JTextField toUserIdTextField;
    public com.solrolin.epblovext.ui.GeneralLovButton toUserLovButton;
    public JTextField toUserNameTextField;
    /**
     * This button opens the multiple-choice user dialog, and its icon shows whether a selection
     * exists.
     */
    public JButton userIdAssignButton;
    /**
     * Holds every binding created in initComponents. The refresh and save helpers take it as an
     * argument to move values between the beans and the widgets.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;

    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();
        // Both beans are created before any binding, because each binding captures the instance
        // that exists when it is made.
        componentEditable = new BooleanBean();
        // componentBindingSource must exist before the bindings below are created, because they
        // capture this instance.
        componentBindingSource = new com.bririren.pst.entity.EpDashboard();
        simpleRecordNavigationToolBar = new com.solrolin.epbrnt.ui.SimpleRecordNavigationToolBar();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        basicInformationTaskPane = new JXTaskPane();
        logInformationTaskPane = new JXTaskPane();
        basicInformationPanel = new JPanel();
        subjectLabel = new JLabel();
        subjectTextField = new JTextField();
        fromUserIdLangLabel = new JLabel();
        fromUserIdTextField = new JTextField();
        messageLabel = new JLabel();
        messageScrollPane = new JScrollPane();
        messageTextArea = new JTextArea();
        dashboardTypeLabel = new JLabel();
        fromUserNameTextField = new JTextField();
        toUserIdLabel = new JLabel();
        toUserIdTextField = new JTextField();
        toUserNameTextField = new JTextField();
        toUserLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        dashboardTypeComboBox = new com.solrolin.epbsct.ui.GeneralSystemConstantComboBox();
        userIdAssignButton = new JButton();
        subjectLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        logInformationPanel = new JPanel();
        creatDateLabel = new JLabel();
        creatDateDatePicker = new JXDatePicker();
        creatUserIdLabel = new JLabel();
        creatUserIdTextField = new JTextField();
        srcOrgIdLabel = new JLabel();
        srcOrgIdTextField = new JTextField();
        srcLocIdLabel = new JLabel();
        srcLocIdTextField = new JTextField();
        srcAppCodeLabel = new JLabel();
        srcAppCodeTextField = new JTextField();
        srcRecKeyLabel = new JLabel();
        srcRecKeyTextField = new JTextField();
        srcDocIdLabel = new JLabel();
        srcDocIdTextField = new JTextField();
        recKeyLabel = new JLabel();
        recKeyTextField = new JTextField();

        // The frame can be closed, iconified, maximized and resized. Closing goes only through the
        // listener below.
        setClosable(true);
        // The close button does nothing by itself. The closing listener sends it to
        // doExitActionPerformed, which decides on saving and disposes.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("DASHBOARD");
        // Only the closing event is forwarded. The other frame events are ignored.
        addInternalFrameListener(new InternalFrameListener() {
            public void internalFrameActivated(InternalFrameEvent evt) {}
            public void internalFrameClosed(InternalFrameEvent evt) {}
            public void internalFrameClosing(InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
            public void internalFrameDeactivated(InternalFrameEvent evt) {}
            public void internalFrameDeiconified(InternalFrameEvent evt) {}
            public void internalFrameIconified(InternalFrameEvent evt) {}
            public void internalFrameOpened(InternalFrameEvent evt) {}
        });

        simpleRecordNavigationToolBar.setName("simpleRecordNavigationToolBar"); // NOI18N

        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        basicInformationTaskPane.setFocusable(false);
        // Font style 1 is Font.BOLD and style 0 is Font.PLAIN, so labels are bold and input fields
        // are plain.
        basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        basicInformationTaskPane.setTitle("Basic");
        taskPaneContainer.add(basicInformationTaskPane);

        // The log section starts collapsed. Only the basic section is open by default.
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        logInformationTaskPane.setTitle("Log");
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        subjectLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        subjectLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        subjectLabel.setText("Subject:");
        // Fixing the label size at 120 by 23 keeps the label column aligned across rows.
        subjectLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        subjectLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        subjectLabel.setName("subjectLabel"); // NOI18N
        subjectLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        subjectTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        subjectTextField.setName("subjectTextField"); // NOI18N
        subjectTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // READ_WRITE carries typed subject text into the bean, and a refresh carries bean values
        // back into the field.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${subject}"), subjectTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        fromUserIdLangLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        fromUserIdLangLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        fromUserIdLangLabel.setText("From User Id:");
        fromUserIdLangLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        fromUserIdLangLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        fromUserIdLangLabel.setName("fromUserIdLangLabel"); // NOI18N
        fromUserIdLangLabel.setPreferredSize(new java.awt.Dimension(120, 23));
        fromUserIdLangLabel.setRequestFocusEnabled(false);

        // The sender field is read-only. Its value comes from the home user, injected by
        // doNewActionPerformed.
        fromUserIdTextField.setEditable(false);
        fromUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        fromUserIdTextField.setName("fromUserIdTextField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${fromUserId}"), fromUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        messageLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        messageLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        messageLabel.setText("Message:");
        messageLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        messageLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        messageLabel.setName("messageLabel"); // NOI18N
        messageLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        messageScrollPane.setName("messageScrollPane"); // NOI18N

        // The columns and rows only set the preferred size. The layout gives the scroll pane a
        // fixed height of 138.
        messageTextArea.setColumns(20);
        messageTextArea.setFont(new java.awt.Font("SansSerif", 0, 12));
        messageTextArea.setRows(6);
        messageTextArea.setName("messageTextArea"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${message}"), messageTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // The message area copies the subject field's background, so both look the same when
        // locked or unlocked.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, subjectTextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), messageTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
        bindingGroup.addBinding(binding);

        messageScrollPane.setViewportView(messageTextArea);

        dashboardTypeLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        dashboardTypeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        dashboardTypeLabel.setText("Dashboard Type:");
        dashboardTypeLabel.setName("dashboardTypeLabel"); // NOI18N
        dashboardTypeLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        fromUserNameTextField.setEditable(false);
        fromUserNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        fromUserNameTextField.setName("fromUserNameTextField"); // NOI18N
        fromUserNameTextField.setPreferredSize(new java.awt.Dimension(59, 23));

        // Read-only name display: the converter turns the ID text into the user's name and updates
        // it whenever the ID changes.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, fromUserIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), fromUserNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryConverter(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.EpUser_Name)
        );
        bindingGroup.addBinding(binding);

        toUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        toUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        toUserIdLabel.setText("To User Id:");
        toUserIdLabel.setName("toUserIdLabel"); // NOI18N
        toUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        toUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        toUserIdTextField.setName("toUserIdTextField"); // NOI18N
        toUserIdTextField.setPreferredSize(new java.awt.Dimension(80, 23));

        // Save checks this userId value and sends it as the recipient list.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${userId}"), toUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // The to-user field is editable only while componentEditable is true.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentEditable, org.jdesktop.beansbinding.ELProperty.create("${editable}"), toUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("editable"));
        bindingGroup.addBinding(binding);

        toUserNameTextField.setEditable(false);
        toUserNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        toUserNameTextField.setName("toUserNameTextField"); // NOI18N
        toUserNameTextField.setPreferredSize(new java.awt.Dimension(59, 23));

        // Shows the recipient name derived from the to-user ID text through the EpUserAll_Name
        // converter.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, toUserIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), toUserNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryConverter(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.EpUserAll_Name)
        );
        bindingGroup.addBinding(binding);

        toUserLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/dashboard/ui/resources/zoom.png"))); // NOI18N
        toUserLovButton.setSpecifiedLovId("USERGRPVIEW");
        // The LOV writes its first result column into the to-user ID field.
        toUserLovButton.setTextFieldForValueAtPosition1(toUserIdTextField);

        dashboardTypeComboBox.setFont(new java.awt.Font("SansSerif", 0, 12));
        // The combo box gets the same table and column that reloadTypeConstants queries.
        dashboardTypeComboBox.setSpecifiedColName("DASHBOARD_TYPE");
        dashboardTypeComboBox.setSpecifiedTableName("EP_DASHBOARD");

        // The selected combo item is written straight into dashboardType.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${dashboardType}"), dashboardTypeComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        // The button uses a bold Arial font, unlike the SansSerif used by the other widgets.
        userIdAssignButton.setFont(new java.awt.Font("Arial", 1, 12));
        // The button starts with the empty icon, matching a form with no dialog selection.
        // setManualToUserEntryEnabled changes the icon later.
        userIdAssignButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/dashboard/ui/resources/empty.png"))); // NOI18N
        userIdAssignButton.setToolTipText(""); // NOI18N
        userIdAssignButton.setMaximumSize(new java.awt.Dimension(23, 23));
        userIdAssignButton.setMinimumSize(new java.awt.Dimension(23, 23));
        userIdAssignButton.setName("userIdAssignButton"); // NOI18N
        userIdAssignButton.setPreferredSize(new java.awt.Dimension(23, 23));
        // A click goes through userIdAssignButtonActionPerformed to
        // doUserIdAssignButtonActionPerformed.
        userIdAssignButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                userIdAssignButtonActionPerformed(evt);
            }
        });

        subjectLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/dashboard/ui/resources/zoom.png"))); // NOI18N
        // The subject LOV uses its own list, separate from the user list.
        subjectLovButton.setSpecifiedLovId("DASHBOARDSUBJECT");
        // The subject LOV fills the subject field from its fourth result column.
        subjectLovButton.setTextFieldForValueAtPosition4(subjectTextField);

        GroupLayout basicInformationPanelLayout = new GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // Horizontally, the label column is 120 wide, then come the fields and the subject LOV, an
        // 18-pixel gap, the from and to rows, and the two to-user buttons spaced 2 pixels apart.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(messageLabel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(messageScrollPane, GroupLayout.DEFAULT_SIZE, 598, Short.MAX_VALUE))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(subjectLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                            .addComponent(dashboardTypeLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(subjectTextField, GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
                            .addComponent(dashboardTypeComboBox, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                        .addGap(2, 2, 2)
                        .addComponent(subjectLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(fromUserIdLangLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(fromUserIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(fromUserNameTextField, GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE))
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(toUserIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(toUserIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(toUserNameTextField, GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)))))
                .addGap(2, 2, 2)
                .addComponent(toUserLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(userIdAssignButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
        );
        // Vertically there are three rows: subject and sender, type and recipient, then the
        // message area with its label.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(subjectTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(subjectLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(fromUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(fromUserIdLangLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(fromUserNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(subjectLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(toUserNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(toUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(toUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dashboardTypeLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(dashboardTypeComboBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(toUserLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdAssignButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(messageLabel, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                    .addComponent(messageScrollPane, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)))
        );

        // The basic panel is added to the container after its task pane.
        taskPaneContainer.add(basicInformationPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        creatDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        creatDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        creatDateLabel.setText("   Create date:");
        creatDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        creatDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        creatDateLabel.setName("creatDateLabel"); // NOI18N
        creatDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        creatDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        // The date picker cannot be edited. The Log section only displays stored values.
        creatDateDatePicker.setEditable(false);
        creatDateDatePicker.setName("creatDateDatePicker"); // NOI18N
        creatDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));

        // The createDate binding lets a loaded record show its creation date.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), creatDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        creatUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        creatUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        creatUserIdLabel.setText("Creator:");
        creatUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        creatUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        creatUserIdLabel.setName("creatUserIdLabel"); // NOI18N
        creatUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The creator ID is shown read-only, filled from createUserId when a record is loaded.
        creatUserIdTextField.setEditable(false);
        creatUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        creatUserIdTextField.setName("creatUserIdTextField"); // NOI18N
        creatUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), creatUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        srcOrgIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        srcOrgIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        srcOrgIdLabel.setText("Src Org Id:");
        srcOrgIdLabel.setName("srcOrgIdLabel"); // NOI18N
        srcOrgIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The source fields are read-only. Their values come from the SRC_* parameters or from a
        // loaded record.
        srcOrgIdTextField.setEditable(false);
        srcOrgIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        srcOrgIdTextField.setName("srcOrgIdTextField"); // NOI18N
        srcOrgIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${srcOrgId}"), srcOrgIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        srcLocIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        srcLocIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        srcLocIdLabel.setText("Src Loc Id:");
        srcLocIdLabel.setName("srcLocIdLabel"); // NOI18N
        srcLocIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        srcLocIdTextField.setEditable(false);
        srcLocIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        srcLocIdTextField.setName("srcLocIdTextField"); // NOI18N
        srcLocIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${srcLocId}"), srcLocIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        srcAppCodeLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        srcAppCodeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        srcAppCodeLabel.setText("Src App Code:");
        srcAppCodeLabel.setName("srcAppCodeLabel"); // NOI18N
        srcAppCodeLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        srcAppCodeTextField.setEditable(false);
        srcAppCodeTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        srcAppCodeTextField.setName("srcAppCodeTextField"); // NOI18N
        srcAppCodeTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${srcAppCode}"), srcAppCodeTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        srcRecKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        srcRecKeyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        srcRecKeyLabel.setText("Src Rec Key:");
        srcRecKeyLabel.setName("srcRecKeyLabel"); // NOI18N
        srcRecKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        srcRecKeyTextField.setEditable(false);
        srcRecKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        srcRecKeyTextField.setName("srcRecKeyTextField"); // NOI18N
        srcRecKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${srcRecKey}"), srcRecKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        srcDocIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        srcDocIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        srcDocIdLabel.setText("Src Doc Id:");
        srcDocIdLabel.setName("srcDocIdLabel"); // NOI18N
        srcDocIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        srcDocIdTextField.setEditable(false);
        srcDocIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        srcDocIdTextField.setName("srcDocIdTextField"); // NOI18N
        srcDocIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${srcDocId}"), srcDocIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        recKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        recKeyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        recKeyLabel.setText("Rec Key:");
        recKeyLabel.setName("recKeyLabel"); // NOI18N
        recKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The record key is shown read-only. A null key makes cancel and delete treat the record
        // as unsaved.
        recKeyTextField.setEditable(false);
        recKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        recKeyTextField.setName("recKeyTextField"); // NOI18N
        recKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), recKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // The Log panel has four rows of two label and field pairs, with 18 pixels between the
        // pairs and a 25-pixel right margin.
        GroupLayout logInformationPanelLayout = new GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(logInformationPanelLayout.createSequentialGroup()
                        .addComponent(creatDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(creatDateDatePicker, GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(creatUserIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(creatUserIdTextField, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE))
                    .addGroup(logInformationPanelLayout.createSequentialGroup()
                        .addComponent(srcOrgIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(srcOrgIdTextField, GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(srcLocIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(srcLocIdTextField, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE))
                    .addGroup(logInformationPanelLayout.createSequentialGroup()
                        .addComponent(srcAppCodeLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(srcAppCodeTextField, GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(srcRecKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(srcRecKeyTextField, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE))
                    .addGroup(logInformationPanelLayout.createSequentialGroup()
                        .addComponent(srcDocIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(srcDocIdTextField, GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(recKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(recKeyTextField, GroupLayout.DEFAULT_SIZE, 240, Short.MAX_VALUE)))
                .addGap(25, 25, 25))
        );
        // Each Log row is 23 pixels high, with a 2-pixel gap between rows.
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(creatDateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatDateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(srcOrgIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(srcOrgIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(srcLocIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(srcLocIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(srcAppCodeLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(srcAppCodeTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(srcRecKeyLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(srcRecKeyTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(srcDocIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(srcDocIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(recKeyLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(recKeyTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
        );

        // The log panel is added last, so it appears below the basic section.
        taskPaneContainer.add(logInformationPanel);

        // The scroll pane wraps the container, so both sections scroll together when the frame is
        // small.
        scrollPane.setViewportView(taskPaneContainer);

        // The toolbar sits on top, then a 2-pixel gap, and the scroll pane takes the remaining
        // height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 794, Short.MAX_VALUE)
            .addComponent(simpleRecordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 794, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(simpleRecordNavigationToolBar, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 613, Short.MAX_VALUE))
        );

        // pack sizes the frame to the preferred sizes of its layout.
        pack();
    }

    /**
     * Closing through the title bar runs the same logic as the toolbar's exit action.
     */
    private void formInternalFrameClosing(InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosing
        doExitActionPerformed();
    }//GEN-LAST:event_formInternalFrameClosing

    /**
     * The event is not used. The handler only starts the dialog flow.
     */
    private void userIdAssignButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_userIdAssignButtonActionPerformed
         doUserIdAssignButtonActionPerformed();
    }//GEN-LAST:event_userIdAssignButtonActionPerformed
    
    
}
