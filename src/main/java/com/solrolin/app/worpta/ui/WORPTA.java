/*
 * Records when an employee starts and stops work on one operation of a work order, and lets the
 * user ask a web service to generate Material Issue and Finish Goods Receive documents for that
 * order. The employee, work order and operation come from typed fields, lookup buttons, or a
 * scanning field that fills whichever of the three is still empty. Any change to them runs check,
 * which reads the stored WORPT rows for that combination, decides whether the next submit starts
 * or stops a session, and fills the date, duration and hours fields. check leaves the open row, if
 * there is one, in currWorpt and currRecKey; doSubmit reads that state to update the open row or
 * insert a new one with a key from the web service, then clears the form. The constructor must run
 * preInit, initComponents and postInit in that order, and postInit loads the GENMATICONT and
 * GENFGRCONT settings that change the work-order queries and which generate buttons work.
 */
package com.solrolin.app.worpta.ui;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.Fgrmas;
import com.bririren.pst.entity.Matimas;
import com.bririren.pst.entity.TmpPrintPool;
import com.bririren.pst.entity.Womas;
import com.bririren.pst.entity.Woopt;
import com.bririren.pst.entity.Worpt;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.app.worpta.internal.DocumentDownloader;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbpqr.util.PostQueryFactory;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.AllInOneInputVerifierWrapper;
import com.solrolin.epbtls.internal.UiTriggerBindingListener;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.math.BigDecimal;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;

import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.PropertyStateEvent;

/**
 * Internal frame that plugs into the host framework as an EpbApplication. The host can pass home
 * variables and parameters into it and asks it for its view. The MSG_ID_n constants pair each
 * message key with the default text that the getMessage calls below also pass inline, in case no
 * stored translation is found.
 */
public class WORPTA extends JInternalFrame implements EpbApplication {
    //MSG_ID_1='Already exists'

    public static final String MSG_ID_1 = "Already exists";
    //MSG_ID_2='Success'

    public static final String MSG_ID_2 = "Success";
    //MSG_ID_3='docId is null.'
    public static final String MSG_ID_3 = "docId is null.";
    //MSG_ID_4='optId is null.'
    public static final String MSG_ID_4 = "optId is null.";
    //MSG_ID_5='userId is null.'
    public static final String MSG_ID_5 = "userId is null.";
    //MSG_ID_6='Both startDate and stopDate are null.'
    public static final String MSG_ID_6 = "Both startDate and stopDate are null.";
    //MSG_ID_7='No such optId.'
    public static final String MSG_ID_7 = "No such optId.";
    //MSG_ID_8='failure'
    public static final String MSG_ID_8 = "failure";
    //MSG_ID_9='Failed to get rec keys.'
    public static final String MSG_ID_9 = "Failed to get rec keys.";
    //MSG_ID_10='No matching docId'
    public static final String MSG_ID_10 = "No matching docId";
    //MSG_ID_11='No matching optId'
    public static final String MSG_ID_11 = "No matching optId";
    //MSG_ID_12='No matching userId'
    public static final String MSG_ID_12 = "No matching userId";
    //MSG_ID_13='empId is null.'
    public static final String MSG_ID_13 = "empId is null.";
    //MSG_ID_14='No matching empId' 
    public static final String MSG_ID_14 = "No matching empId";
    //MSG_ID_15='Stop! please log off first.' 
    public static final String MSG_ID_15 = "Stop! please log off first.";
    //MSG_ID_16='No such docId or no such optId.'
    public static final String MSG_ID_16 = "No such docId or no such optId.";
    //MSG_ID_17="Success"
    public static final String MSG_ID_17 = "Success";
    //MSG_ID_18='Do you want to generate Material Issue?'
    public static final String MSG_ID_18 = "Do you want to generate Material Issue?";
    //MSG_ID_19='Do you want to generate Finish Goods Receive?'
    public static final String MSG_ID_19 = "Do you want to generate Finish Goods Receive?";
    //MSG_ID_20='StartDate is null.'
    public static final String MSG_ID_20 = "StartDate is null.";
    //MSG_ID_21='Click <Submit> to START.'
    public static final String MSG_ID_21 = "Click <Submit> to START.";
    //MSG_ID_22='Click <Submit> to STOP.'
    public static final String MSG_ID_22 = "Click <Submit> to STOP.";

    /**
     * Fixed code that preInit stores as the home app code. Every message lookup in this class uses
     * it as the application key.
     */
    public String getAppCode() {
        return "WORPTA";
    }

    /**
     * Copies the caller's entries into the frame's own map instead of keeping the caller's map,
     * then runs the postSetParameters hook, which does nothing here.
     */
    public void setParameters(Map<String, Object> parameterMap) {
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
        postSetParameters();
    }

    /**
     * Copies field by field into the existing home variable object. The final field keeps the same
     * instance that the LOV buttons and converters already read from.
     */
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    /**
     * The frame is its own view, so the host adds this JInternalFrame directly.
     */
    public Container getApplicationView() {
        return this;
    }

    /**
     * No outputs are produced, so callers get null rather than an empty map.
     */
    public Map<String, Object> getOutputs() {
        return null;
    }
    /**
     * Holds only what setParameters copies in. No other member in this class reads it.
     */
    private final Map<String, Object> parameterMap = new HashMap();
    /**
     * Org, location, charset, user and app code for the session. Every SQL filter, message lookup,
     * LOV button and converter here reads from it. preInit fills it before initComponents builds
     * any component.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Operation number of the currently selected Woopt. The scanner, bringUpWo and check set it,
     * doSubmit writes it into the Worpt, and a successful submit clears it to null.
     */
    private String optNo;
    /**
     * Rec key of the open WORPT row (start date set, stop date empty) that check found for the
     * current employee, work order and operation. When it is null, doSubmit fetches a new key and
     * inserts a row; otherwise it updates this row.
     */
    private BigDecimal currRecKey = null;
    /**
     * Create date of the open row, set and cleared together with currRecKey in check and doSubmit.
     */
    private Date currCreateDate = null;
    /**
     * Create user of the open row, kept in step with currRecKey the same way.
     */
    private String currCreateUserId = null;
    /**
     * The open row object itself. doSubmit edits this same instance, so any column it doesn't set
     * keeps the value read from the database when the row is pushed back.
     */
    private Worpt currWorpt = null;
    /**
     * Starts as "N" and customizeUI replaces it with the GENMATICONT setting. Only an exact "Y"
     * enables the Gen MATI button, shows the last MATI document, switches the work-order LOV, and
     * drops the WOMAT issue-quantity filter from getWomas and getWoopt.
     */
    private String genmatiSetting = "N";
    /**
     * Starts as "N" and customizeUI replaces it with GENFGRCONT. Only "Y" enables the Gen FGR
     * button and the last FGR document lookup.
     */
    private String genfgrSetting = "N";
    /**
     * Rec key of the work order that the last getWomas call found, or null when none matched.
     * doGenDoc passes it to the generate call as a string, using an empty string for null.
     */
    private BigDecimal currWoRecKey = null;
    /**
     * Status markers for setReportMsg. A means a start is pending (start shown, no stop). B means
     * a stop is pending (start and stop shown). C clears the prompt. The finally block of check
     * compares them with equals, not ==.
     */
    private Character statusA = new Character('A');
    private Character statusB = new Character('B');
    private Character statusC = new Character('C');

    /**
     * Sets the home context before any component exists. A null argument means the values come
     * from the session-wide shared objects; otherwise the four fields are copied from the
     * argument.
     */
    private void preInit(ApplicationHomeVariable applicationHomeVariable) {
        if (applicationHomeVariable == null) {
            this.applicationHomeVariable.setHomeOrgId(EpbSharedObjects.getOrgId());
            this.applicationHomeVariable.setHomeLocId(EpbSharedObjects.getLocId());
            this.applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
            this.applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
        } else {
            this.applicationHomeVariable.setHomeOrgId(applicationHomeVariable.getHomeOrgId());
            this.applicationHomeVariable.setHomeLocId(applicationHomeVariable.getHomeLocId());
            this.applicationHomeVariable.setHomeCharset(applicationHomeVariable.getHomeCharset());
            this.applicationHomeVariable.setHomeUserId(applicationHomeVariable.getHomeUserId());
        }
        // Set after the copy, so whatever app code the caller's variable held is replaced with
        // WORPTA.
        this.applicationHomeVariable.setHomeAppCode(getAppCode());
        EpbApplicationUtility.setApplicationTitle(this, this.applicationHomeVariable);
    }

    /**
     * Finishes setup after initComponents. Triggers need the bindings that initComponents created,
     * and customizeUI must run before the genmatiSetting test below because that is where the
     * setting is loaded. Any failure is logged and shown, and the frame stays open
     * half-configured.
     */
    private void postInit() {
        try {
            setupTriggers();
            setupInputVerifiers();
            customizeUI();
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            // Each LOV button is scoped to the home charset, location and organisation, so its
            // lists and validateFromResultList only see records from that scope.
            docIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
            docIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
            docIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());

            // With GENMATICONT set to "Y", the document LOV changes from WOMAS2, set in
            // initComponents, to WOMAS. This relies on customizeUI having already replaced the
            // default "N".
            if ("Y".equals(genmatiSetting)) {
                docIdLovButton.setSpecifiedLovId("WOMAS");
            }

            optIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
            optIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
            optIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());

            userIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
            userIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
            userIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
            
            empIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
            empIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
            empIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());

            // Only the document and operation buttons are put online; the user and employee
            // buttons keep their default mode.
            docIdLovButton.setOnline(true);
            optIdLovButton.setOnline(true);
            
            //Opening Message
            setReportMsg(statusC);

            // The preferred size is set again after customizeUI may have hidden fields, so the
            // pack below sizes the frame to 800 by 650 rather than to the shrunken content.
            setPreferredSize(new Dimension(800, 650));        
     
            pack();
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }   

    private void postSetParameters() {
        // This method is called only if shapeless-parameters are passed by setParamenters(Map)
    }   

    /**
     * Reads the two generation settings and hides the controls they switch off. A lookup failure
     * is logged and shown, and both settings stay at their defaults of "N".
     */
    private void customizeUI() {
        try {
            // The settings are looked up under ENQWORPTA, so a copy carries that app code and the
            // frame's own variable keeps WORPTA for message lookups.
            ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
            EpbBeansUtility.tryToCopyContent(applicationHomeVariable, modifiedApplicationHomeVariable);
            modifiedApplicationHomeVariable.setHomeAppCode("ENQWORPTA");     

            genmatiSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "GENMATICONT");
            genfgrSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "GENFGRCONT");

            // A missing setting counts as "N", so the "Y" tests elsewhere never meet null.
            genmatiSetting = (genmatiSetting == null) ? "N" : genmatiSetting;
            genfgrSetting = (genfgrSetting == null) ? "N" : genfgrSetting;

            // Any value other than "Y", such as "y" or "N", disables the MATI button and hides its
            // last-document row. The field is still cleared by bringUpLastRelatedDoc.
            if (!"Y".equals(genmatiSetting)) {
                pbMatiButton.setEnabled(false);
                lastMatiDocLabel.setVisible(false);
                lastMatiDocTextField.setVisible(false);
            }
            // Same rule for FGR: anything but "Y" disables the button and hides the last FGR
            // document row.
            if (!"Y".equals(genfgrSetting)) {
                pbFgrButton.setEnabled(false);
                lastFgrDocLabel.setVisible(false);
                lastFgrDocTextField.setVisible(false);
            }
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Adds validation to the user and employee fields. The user id is checked against its LOV
     * list. The employee verifier wraps whatever verifier is already on the field, so earlier
     * verification is kept.
     */
    private void setupInputVerifiers() {
        // A user id that is not in the USER LOV's result list is rejected.
        EpbFunctionProvider.provideValidateFromListFunctionFor(userIdTextField, userIdLovButton);//Validate the Usercode or not

        empIdTextField.setInputVerifier(new AllInOneInputVerifierWrapper((AllInOneInputVerifierWrapper) empIdTextField.getInputVerifier()) {

            // Accepts a field that can't be edited and an empty value without a lookup. Otherwise
            // the value must exist in EP_EMP for the home org, and checkEmpId shows the "No
            // matching empId" message when it doesn't. An exception is shown and the value is
            // rejected.
            public boolean selfishVerify(JComponent component) {
                try {
                    if (!empIdTextField.isEditable()) {
                        return true;
                    }
                    String verifyingValue = empIdTextField.getText();
                    if (verifyingValue == null || verifyingValue.length() == 0) {
                        return true;
                    }
                    return checkEmpId(empIdTextField.getText());

                } catch (Throwable throwable) {
                    Logger.getLogger(WORPTA.this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                    EpbExceptionMessenger.showExceptionMessage(throwable);
                }
                return false;

            }
        });    

    }

    /**
     * Ties each of the three key fields to check, plus a scanner listener. Each listener turns off
     * the other UI triggers while check runs. check writes into bound fields (bringUpWo sets the
     * operation field), and without the switch-off those writes would start nested checks for
     * OPT_ID or EMP_ID during a DOC_ID check.
     */
    private void setupTriggers() {

        // A change in the work-order field runs the DOC_ID branch, which reloads stock, plan
        // quantity and first operation before deciding start or stop.
        EpbApplicationUtility.findBinding(docIdTextField, bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding binding, PropertyStateEvent event){
                Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, docIdTextField);
                check("DOC_ID");
                // Turns back on exactly the listeners that turnOffUiTriggers returned, so the next
                // user edit fires them again.
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });

        // A change of operation skips the work-order reload and only re-evaluates start or stop
        // for the current order and employee.
        EpbApplicationUtility.findBinding(optIdTextField, bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding binding, PropertyStateEvent event){
                Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, optIdTextField);
                check("OPT_ID");
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });
        
        // A change of employee re-evaluates start or stop for that person. Filling this field from
        // the scanner also lands here.
        EpbApplicationUtility.findBinding(empIdTextField, bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding binding, PropertyStateEvent event){
                Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, empIdTextField);
                check("EMP_ID");
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });        
     
        // Lets a barcode scanner fill the form. Each Enter fills the first empty field in the
        // order employee, work order, operation. Example: on an empty form, scanning E1, then W1,
        // then 10 fills employee E1, work order W1 and operation 10. A fourth scan matches no
        // branch and does nothing.
        scanningTextField.addKeyListener(new KeyListener() {

            public void keyTyped(KeyEvent e) {
            }

            public void keyPressed(KeyEvent e) {
                try {
                    // Only Enter acts. Other keys pressed while the scanner types its characters
                    // return at once.
                    if (e.getKeyChar() != KeyEvent.VK_ENTER) {
                        return;
                    }

                    String scanning = scanningTextField.getText();
                    // Blank fields become "" so the equality and emptiness tests below need no
                    // null checks.
                    String oldDocId = docIdTextField.getText() == null ? "" : docIdTextField.getText();
                    String oldOptId = optIdTextField.getText() == null ? "": optIdTextField.getText();
                    String oldEmpId = empIdTextField.getText() == null ? "" : empIdTextField.getText();

                    if (scanning == null || "".equals(scanning)) {
                        return;
                    }
                    // A code already shown in any of the three fields is ignored. Scanning the
                    // same label twice doesn't push it into the next empty field.
                    if (scanning.equals(oldDocId) || scanning.equals(oldOptId) || scanning.equals(oldEmpId)) {
                        return;
                    }

                    // Employee comes first. On a match, the employee field and the employee's user
                    // id are filled and the scan box is cleared. On a miss, only a message is
                    // shown and the scanned text stays in the box.
                    if ("".equals(oldEmpId)) {
                        EpEmp epEmp = getEpEmp(scanning);
                        if (epEmp != null) {
                            empIdTextField.setText(scanning);
                            userIdTextField.setText(epEmp.getUserId());
                            scanningTextField.setText(null);
                            return;
                        } else {
                            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_14", "No matching empId", null);
                            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                            return;
                        }
                    } else if ("".equals(oldDocId)) {
                        // Work order comes second. bringUpWo with isScan true writes the code into
                        // the work-order field itself, which fires the DOC_ID trigger, and clears
                        // the scan box only when the order is found.
                        bringUpWo(scanning, true);
                        return;
                    } else if ("".equals(oldOptId)) {
                        // Operation comes last, and it must belong to the work order already in
                        // the field. The operation number is stored with it so doSubmit can write
                        // it.
                        Woopt woopt = getWoopt(docIdTextField.getText(), scanning);
                        if (woopt != null) {
                            optIdTextField.setText(scanning);
                            optNo = woopt.getOptNo();
                            scanningTextField.setText(null);
                            return;
                        } else {
                            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_11", "No matching optId", null);
                            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                            return;
                        }
                    }
                } catch (Throwable t) {
                    Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                    EpbExceptionMessenger.showExceptionMessage(t);
                }
            }

            public void keyReleased(KeyEvent e) {
            }
        });    
    }

    /**
     * Sets the red prompt under the buttons. Status A asks the user to submit to START and status
     * B to submit to STOP. Any other value, null included, empties the label. The text comes from
     * the message table with the constant's default as fallback.
     */
    private void setReportMsg(Character status) {
        if (statusA.equals(status)) {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_21", "Click <Submit> to START.", null);
            reportMsgLabel.setText(epMsg.getMsg());
        } else if (statusB.equals(status)) {
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_22", "Click <Submit> to STOP.", null);
            reportMsgLabel.setText(epMsg.getMsg());            
        } else {
            reportMsgLabel.setText(null);
        }
    }   
    
    /**
     * Used only by the employee input verifier. A parameterised lookup in EP_EMP limited to the
     * home org returns true on a hit; on a miss it shows the message and returns false. An
     * exception also returns false after being shown.
     */
    private boolean checkEmpId(String empId) {
        try {
            EpEmp epEmp = (EpEmp) EpbApplicationUtility.getSingleEntityBeanResult(EpEmp.class,
                    "SELECT * FROM EP_EMP WHERE EMP_ID = ? AND ORG_ID = ?",
                    Arrays.asList(empId,applicationHomeVariable.getHomeOrgId()));
            if (epEmp != null) {
                return true;
            } else {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_14", "No matching empId", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return false;
            }
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            return false;
        }
    }
    
    /**
     * Loads a work order and fills the fields that depend on it. When it is found, stock id, plan
     * quantity, the first operation and optNo are filled and true is returned. When it is not
     * found, stock and quantity are cleared but the operation field keeps its old value. The
     * finally block refreshes the last MATI/FGR fields on every path, using whatever is in the
     * work-order field at that time.
     */
    private boolean bringUpWo(String docId, boolean isScan) {
        try {
            Womas womas = getWomas(docId);
            if (womas != null) {
                if (isScan) {
                    // Only the scan path writes the field. When check calls this, the field
                    // already holds the value that started the trigger.
                    docIdTextField.setText(docId);
                }
                scanningTextField.setText(null); //Set to null

                stkIdTextField.setText(womas.getStkId());
                // Plan quantity uses the shared quantity format; a null quantity leaves the field
                // empty instead of showing "null".
                planQtyTextField.setText(womas.getPlanQty() == null ? null : EpbSharedObjects.getQuantityFormat().format(womas.getPlanQty()));
                // A null operation id adds no OPT_ID condition, so this takes the first operation
                // row the query returns for the order. The query sets no ORDER BY, so which one
                // comes first is up to the database.
                Woopt woopt = getWoopt(docId, null);
                optIdTextField.setText(woopt == null ? null : woopt.getOptId());
                optNo = woopt == null ? null : woopt.getOptNo();

                return true;
            }
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_10", "No matching docId", null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
            stkIdTextField.setText(null);
            planQtyTextField.setText(null);
            return false;
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            return false;
        } finally {
            bringUpLastRelatedDoc();
        }
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value) {
        // Example: A'B becomes A''B inside the literal. A null input is returned as null.
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Finds the work order by document id in the home location, limited to type codes M, R, S and
     * X and status flag E. When GENMATICONT is not "Y", the order also needs at least one WOMAT
     * line with a nonzero issue quantity. Sets currWoRecKey from the first row, or to null when
     * nothing matches. On an exception it shows the error and returns null without changing
     * currWoRecKey.
     */
    private Womas getWomas(String woDocId) {
        try {
            List<Womas> womass = EpbApplicationUtility.<Womas>getOnlineEnquiryResultList("SELECT * FROM WOMAS A "
                    + "WHERE A.DOC_ID = '" + escapeSql(woDocId) + "' AND A.LOC_ID = '" + applicationHomeVariable.getHomeLocId() + "' "
                    + ("Y".equals(genmatiSetting) ? "" : "AND EXISTS (SELECT 1 FROM WOMAT B WHERE A.REC_KEY = B.MAS_REC_KEY AND B.ISSUE_QTY != 0) ")
                    + "AND WO_TYPE IN ('M','R','S','X') "
                    + "AND STATUS_FLG = 'E' ", Womas.class);
            // A null or empty result also clears currWoRecKey, so doGenDoc can't reuse the key of
            // an earlier order.
            if (womass == null || womass.isEmpty()) {
                currWoRecKey = null;
                return null;
            } else {
                currWoRecKey = womass.get(0).getRecKey();
                return womass.get(0);
            }
    
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }   
    
    /**
     * Finds an operation of the work order that getWomas would accept, using the same filters
     * through a subquery on MAS_REC_KEY. A null or empty optId gives the first operation of any
     * kind, which is how bringUpWo picks a default. Returns null on no match or on an exception,
     * and the exception is shown first.
     */
    private Woopt getWoopt(String woDocId, String optId) {
        try {
            List<Woopt> woopts = EpbApplicationUtility.<Woopt>getOnlineEnquiryResultList(
                    "SELECT * FROM WOOPT WHERE "
                    + ((optId == null || optId.equals("")) ? "" : ("OPT_ID = '" + escapeSql(optId) + "' AND "))
                    + "MAS_REC_KEY IN "
                    + "(SELECT A.REC_KEY FROM WOMAS A "
                    + "WHERE A.DOC_ID = '" + escapeSql(woDocId) + "' AND A.LOC_ID = '" + applicationHomeVariable.getHomeLocId() + "'"
                    + ("Y".equals(genmatiSetting) ? "" : "AND EXISTS (SELECT 1 FROM WOMAT B WHERE A.REC_KEY = B.MAS_REC_KEY AND B.ISSUE_QTY != 0) ")
                    + "AND A.WO_TYPE IN ('M','R','S','X') "
                    + "AND A.STATUS_FLG = 'E') ", Woopt.class);
            if (woopts == null || woopts.isEmpty()) {
                return null;
            }
            return woopts.get(0);

        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }    
    
    /**
     * Same EP_EMP lookup as checkEmpId but silent on a miss, so the scanner can show its own
     * message. After an exception this returns null, and the scanner then shows both the error and
     * "No matching empId".
     */
    private EpEmp getEpEmp(String empId) {
        try {
            EpEmp epEmp = (EpEmp) EpbApplicationUtility.getSingleEntityBeanResult(EpEmp.class, "SELECT * FROM EP_EMP "
                    + "WHERE EMP_ID = ? "
                    + "AND ORG_ID = ? ", Arrays.asList(empId, applicationHomeVariable.getHomeOrgId()));
            if (epEmp != null) {
                return epEmp;
            }
            return null;
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            return null;
        }
    }
    
    /**
     * Refreshes the last MATI and FGR document fields for the work order in the field. Both are
     * cleared first, so a blank order or a disabled setting leaves them empty instead of stale.
     */
    private void bringUpLastRelatedDoc() {
        try {
            String locId = applicationHomeVariable.getHomeLocId();
            String woDocId = docIdTextField.getText();

            lastMatiDocTextField.setText(null);
            lastFgrDocTextField.setText(null);

            if (woDocId == null || woDocId.length() == 0) {
                return;
            }

            // Takes the highest rec key among MATIMAS rows linked to any WOMAS with this document
            // id in the home location. The first row of the descending list is the newest.
            if ("Y".equals(genmatiSetting)) {
                List<Matimas> matimases = EpbApplicationUtility.<Matimas>getOnlineEnquiryResultList(
                        "SELECT * FROM MATIMAS WHERE " + "WO_REC_KEY IN (SELECT REC_KEY FROM WOMAS WHERE DOC_ID = '" + escapeSql(woDocId) + "' " + "AND LOC_ID = '" + locId + "') " + "ORDER BY REC_KEY DESC",
                        Matimas.class);
                if (matimases != null && !matimases.isEmpty()) {
                    lastMatiDocTextField.setText(matimases.get(0).getDocId());
                }
            }
            // Same newest-first lookup for FGRMAS, done only when GENFGRCONT is "Y".
            if ("Y".equals(genfgrSetting)) {
                List<Fgrmas> fgrmases = EpbApplicationUtility.<Fgrmas>getOnlineEnquiryResultList(
                        "SELECT * FROM FGRMAS WHERE " + "WO_REC_KEY IN (SELECT REC_KEY FROM WOMAS WHERE DOC_ID = '" + escapeSql(woDocId) + "' " + "AND LOC_ID = '" + locId + "') " + "ORDER BY REC_KEY DESC",
                        Fgrmas.class);
                if (fgrmases != null && !fgrmases.isEmpty()) {
                    lastFgrDocTextField.setText(fgrmases.get(0).getDocId());
                }
            }
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }   
    
    /**
     * Central evaluator run by the field triggers. For DOC_ID it first reloads the work order. It
     * then needs an operation and employee that both pass their LOV lists, reads every WORPT row
     * for that order, location, employee and operation, and finds the open session and the hours
     * already booked. The start, stop, duration and hours fields are filled from that, and the
     * finally block sets the START or STOP prompt from what ends up in the start and stop fields.
     */
    private void check(String columnName) {       
        String startDate, stopDate;
        try {
            String docId = docIdTextField.getText();

            //To bring up the remaining fields according to the existing docId. 
            if (columnName.equals("DOC_ID")) {
                // A blank work order clears its dependent fields and returns. The operation and
                // employee fields keep their values, and the finally block sees an empty start and
                // clears the prompt.
                if (docId == null || docId.length() == 0) {
                    startDateTextField.setText(null);
                    stopDateTextField.setText(null);
                    stkIdTextField.setText(null);
                    planQtyTextField.setText(null);
                    hrsUsedTextField.setText(null);
                    return;
                }
                // A work order the LOV list doesn't contain also clears currWoRecKey, so a later
                // generate call doesn't send the key of the previous order.
                if (!docIdLovButton.getLov().validateFromResultList(docId)) {
                    currWoRecKey = null;
                    startDateTextField.setText(null);
                    stopDateTextField.setText(null);
                    stkIdTextField.setText(null);
                    planQtyTextField.setText(null);
                    hrsUsedTextField.setText(null);
                    return;
                }
                // Fills stock, quantity and the default first operation. The operation write here
                // doesn't start a second check because the listener turned the other triggers off.
                bringUpWo(docId, false);
            }

            String optId = optIdTextField.getText();
            String empId = empIdTextField.getText();
            
            // Without a valid operation and employee there is no session to look up, so both date
            // fields are cleared and the prompt becomes empty. The employee LOV button is disabled
            // on screen, but its list is still used for this check.
            if (optId == null || optId.length() == 0 || !optIdLovButton.getLov().validateFromResultList(optId)
                    || empId == null || empId.length() == 0 || !empIdLovButton.getLov().validateFromResultList(empId)) {
                startDateTextField.setText(null);
                stopDateTextField.setText(null);
                return;
            }           
            
            // Checks that the operation exists under this order and refreshes optNo, which the
            // scanner may not have set if the operation was typed.
            Woopt woopt = getWoopt(docId, optId);
            if (woopt == null) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_7", "No such optId.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            } else {
                optNo = woopt.getOptNo();
            }
    
            // Oldest row first by REC_KEY, so the loop below meets closed sessions before a later
            // open one.
            List<Worpt> worpts = EpbApplicationUtility.<Worpt>getOnlineEnquiryResultList("SELECT * FROM WORPT "
                    + "WHERE WO_DOC_ID = '" + escapeSql(docId) + "' "
                    + "AND LOC_ID = '" + applicationHomeVariable.getHomeLocId() + "' "
                    + "AND EMP_ID = '" + escapeSql(empId) + "' "
                    + "AND OPT_ID = '" + escapeSql(optId) + "' "
                    + "ORDER BY REC_KEY ASC", Worpt.class);
            // Start and stop dates are stored as text in this pattern. The same pattern parses
            // stored values and formats the current time shown in the fields.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String startDateString = null, stopDateString = null;
            boolean isFindStart = false, isFindStop = false;
            long hrsUsed = 0, totalHrsUsed = 0;
            // Rows without a start date are skipped. Each row with both dates adds stop minus
            // start to the total and clears the open-row state. The first row with a start but no
            // stop becomes the open row and ends the loop, so rows after it are not counted.
            // Example: rows 08:00–10:00, then 13:00 with no stop, give a total of 2 hours,
            // currWorpt set to the 13:00 row, isFindStart true and isFindStop false.
            if (worpts != null && !worpts.isEmpty()) {
                for (Worpt worpt : worpts) {
                    if (worpt.getStartDate() != null && !"".equals(worpt.getStartDate())) {
                        startDateString = worpt.getStartDate();
                        isFindStart = true;

                        if (worpt.getStopDate() != null && worpt.getStopDate().length() > 0) {
    
                            // stopDateString ends up holding the stop date of the last closed row
                            // read. It is shown later as the last stop date.
                            stopDateString = worpt.getStopDate();
                            try {
                                Date begin = dateFormat.parse(startDateString);
                                Date end = dateFormat.parse(stopDateString);
                                hrsUsed = end.getTime() - begin.getTime();
                                // A row whose dates don't parse adds nothing to the total; the
                                // loop goes on with the next row.
                                totalHrsUsed += hrsUsed;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A closed row resets the open-row state. If every row is closed, doSubmit
                        // inserts a new row instead of updating.
                        if (worpt.getStopDate() != null && !"".equals(worpt.getStopDate())) {
                            isFindStop = true;
                            currRecKey = null;
                            currCreateDate = null;
                            currCreateUserId = null;
                            currWorpt = null;
                        } else {
                            // The open row is kept for doSubmit to update. Its create date and
                            // user are stored next to it.
                            isFindStop = false;
                            currRecKey = worpt.getRecKey();
                            currCreateDate = worpt.getCreateDate();
                            currCreateUserId = worpt.getCreateUserId();
                            currWorpt = worpt;
                            break;
                        }
                    }   
                }
            } else {
                // A null or empty result clears the current-row state so the next submit inserts.
                currRecKey = null;
                currCreateDate = null;
                currCreateUserId = null;
                currWorpt = null;
            }

            String currDateString = null;
            // No row ever started: the next submit starts a session now, so the start field gets
            // the current time and stop stays empty, which gives status A.
            if (!isFindStart) {
                currDateString = dateFormat.format(new Date());
                startDateTextField.setText(currDateString);
                stopDateTextField.setText(null);

            } else if (isFindStart && !isFindStop) {

                // An empty stored start is treated like a missing one.
                startDateString = (startDateString != null) && !"".equals(startDateString) ? startDateString : null;

                // An open session exists: the start field shows its stored start and the stop
                // field shows now, which gives status B, so the next submit closes the row with
                // this stop time.
                if (startDateString != null && startDateString.trim().length() != 0) {

                    currDateString = dateFormat.format(new Date());

                    startDateTextField.setText(startDateString);
                    stopDateTextField.setText(currDateString);

                    long between = 0;
                    try {
                        Date begin = dateFormat.parse(startDateString);
                        Date end = dateFormat.parse(currDateString);
                        between = end.getTime() - begin.getTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Milliseconds to hours: divide by 60 × 60 × 1000 = 3,600,000, keep 6 decimals
                    // and truncate. Example: 5,400,000 ms gives 1.500000.
                    BigDecimal hour = new BigDecimal(between).divide(new BigDecimal(60).multiply(new BigDecimal(60)).multiply(new BigDecimal(1000)), 6, BigDecimal.ROUND_DOWN);
                    durationTextField.setText(EpbSharedObjects.getLineNumberFormat().format(hour));
                } else {
                    // Returns before the last stop date and hours fields are updated. The finally
                    // block still sets the prompt.
                    return;
                }
            } else {
                // Every earlier session is closed, so a new session starts now, the same as when
                // there are no rows.
                currDateString = dateFormat.format(new Date());
                startDateTextField.setText(currDateString);
                stopDateTextField.setText(null);
            }
            
            // Shows the stop date of the last closed session, or clears the field when there is
            // none.
            lastStopDateTextField.setText(stopDateString);
            
            // Booked hours appear only when the total is above zero. Example: two closed one-hour
            // sessions give 7,200,000 ms and 2.000000. Zero or negative totals clear the field.
            if (totalHrsUsed > 0) {
                BigDecimal totalHour = new BigDecimal(totalHrsUsed).divide(new BigDecimal(60).multiply(new BigDecimal(60)).multiply(new BigDecimal(1000)), 6, BigDecimal.ROUND_DOWN);
                hrsUsedTextField.setText(EpbSharedObjects.getLineNumberFormat().format(totalHour));
            } else {
                hrsUsedTextField.setText(null);
            }
            
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        } finally {
            // The prompt depends on what is in the fields, not on the branch taken, and it is set
            // even after an early return or an exception: start and stop filled gives STOP, start
            // only gives START, and an empty start clears it.
            startDate = startDateTextField.getText();
            stopDate = stopDateTextField.getText();
            if (startDate != null && startDate.length() != 0) {
                if (stopDate != null && stopDate.length() != 0) {
                    setReportMsg(statusB);
                } else {
                    setReportMsg(statusA);
                }
            } else {
                setReportMsg(statusC);
            }        
        }
    }      
    
    

    /**
     * Saves the start or stop that check has prepared. The button is disabled while this runs and
     * re-enabled in finally on every path, early returns included. On success every field and all
     * open-row state are cleared, so the scanner begins again with the employee.
     */
    private void doSubmit() {
        try {
            pbSubmitButton.setEnabled(false);
            String docId = docIdTextField.getText();

            String optId = optIdTextField.getText();

            String empId = empIdTextField.getText();
            
            String userId = userIdTextField.getText();
            
            String startDateString = startDateTextField.getText();
            String stopDateString = stopDateTextField.getText();
            String remark = remarkTextArea.getText();

            // Work order, operation, employee and start date are each required and each has its
            // own message. The first one missing stops the submit.
            if (docId == null || "".equals(docId)) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_3", "docId is null.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }
            if (optId == null || "".equals(optId)) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_4", "optId is null.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }
            if (empId == null || "".equals(empId)) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_13", "empId is null.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }         
            if (startDateString == null || "".equals(startDateString)) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_20", "StartDate is null.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }
            if ((startDateString == null || "".equals(startDateString)) && (stopDateString==null || "".equals(stopDateString))) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_6", "Both startDate and stopDate are null.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }

            // The operation must still exist under this work order with the same filters the
            // lookups use, so an order that no longer passes those filters can't be booked.
            Woopt woopt = getWoopt(docId, optId);
            if (woopt == null) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_16", "No such docId or no such optId.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            } 
            
            // Finds open sessions of the same employee in this location on any other work order or
            // operation. The current order and operation are left out so the row this submit is
            // about to close doesn't block itself.
            List<Worpt> worpts = EpbApplicationUtility.<Worpt>getOnlineEnquiryResultList("SELECT * FROM WORPT "
                    + "WHERE EMP_ID = '" + escapeSql(empId) + "' "
                    + "AND (WO_DOC_ID != '" + escapeSql(docId) + "' " + "OR OPT_ID != '" + escapeSql(optId) + "') "
                    + "AND LOC_ID = '" + applicationHomeVariable.getHomeLocId() + "' "
                    + "AND START_DATE IS NOT NULL AND STOP_DATE IS NULL"
                    , Worpt.class);
            if (worpts == null || worpts.isEmpty()) {
                
            } else {
                // The employee must stop the other session first. Nothing is written.
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_15", "Stop! please log off first.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            } 
            
            List<Object> entities = new ArrayList();

            String charset = applicationHomeVariable.getHomeCharset();
            String appCode = applicationHomeVariable.getHomeAppCode();
            String orgId = applicationHomeVariable.getHomeOrgId();
            String locId = applicationHomeVariable.getHomeLocId();
            String homeUserId = applicationHomeVariable.getHomeUserId();    
            
            Worpt worpt;
            // With an open row, the same entity is reused so the push updates it. Otherwise a new
            // blank row is built.
            if (currWorpt != null) {
                worpt = currWorpt;
            } else {
                worpt = new Worpt();
            }
            worpt.setWoDocId(docId);
            worpt.setOptNo(optNo);
            worpt.setOptId(optId);
            worpt.setEmpId(empId);
            worpt.setUserId(userId);
            worpt.setOrgId(applicationHomeVariable.getHomeOrgId());
            worpt.setLocId(applicationHomeVariable.getHomeLocId());
            // Both dates come from the fields that check filled. Starting gives a start date and a
            // null stop. Stopping gives the stored start and the stop time shown on screen.
            worpt.setStartDate(startDateString);
            worpt.setStopDate(stopDateString);
            worpt.setRemark(remark);
            // A new row needs a key from the web service. A null reply or a message id other than
            // "OK" stops the submit before anything is pushed.
            if (currRecKey == null) {
                ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeGetRecKey(applicationHomeVariable.getHomeCharset());

                if (returnValueManager == null || !"OK".equals(returnValueManager.getMsgID())) {
                    EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_9", "Failed to get rec keys.", null);
                    EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                    return;
                }          
            
                // The key arrives as a string. A non-numeric value makes the BigDecimal
                // constructor throw, and the outer catch shows the error.
                worpt.setRecKey(new BigDecimal(returnValueManager.getRecKey()));  
                worpt.setCreateDate(new Date());
                worpt.setCreateUserId(applicationHomeVariable.getHomeUserId());
            } else {
                // Update path: keeps the open row's key and stamps the last-update date and user
                // instead of the create fields.
                worpt.setRecKey(currRecKey);
                worpt.setLastupdate(new Date());
                worpt.setLastupdateUserId(applicationHomeVariable.getHomeUserId());
            }
    
            entities.add(worpt);
            // Pushes the single entity under the home context. The call counts as a success only
            // if there is a response and it is positive. On failure the form is left as it was so
            // the user can try again.
            Properties responseProperties = EPBRemoteFunctionCall.pushEntities(charset, appCode, orgId, locId, homeUserId, entities);
            if (!EPBRemoteFunctionCall.isResponsive(responseProperties) || !EPBRemoteFunctionCall.isPositiveResponse(responseProperties)) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_8", "failure", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            } else {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_2", "Success", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                  // Resets every field and the open-row state, then clears the prompt. The empty
                  // employee field makes the next scan fill the employee first.
                  scanningTextField.setText(null);
                  docIdTextField.setText(null);
                  stkIdTextField.setText(null);
                  planQtyTextField.setText(null);
                  optIdTextField.setText(null);
                  optNameTextField.setText(null);
                  empIdTextField.setText(null);
                  userIdTextField.setText(null);
                  userNameTextField.setText(null);
                  startDateTextField.setText(null);
                  stopDateTextField.setText(null);
                  durationTextField.setText(null);
                  remarkTextArea.setText(null);
                  lastStopDateTextField.setText(null);
                  hrsUsedTextField.setText(null);
                  lastMatiDocTextField.setText(null);
                  lastFgrDocTextField.setText(null);
                  currRecKey = null;
                  optNo = null;
                  currCreateDate = null;
                  currCreateUserId = null;
                  currWorpt = null;
                  setReportMsg(statusC);
            }        

        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        } finally {
            pbSubmitButton.setEnabled(true);
        }
    }    
    
    /**
     * Asks for a Material Issue through doGenDoc with the code MATI.
     */
    private void doGenMati() {
        doGenDoc("MATI");
    }
    
    /**
     * Asks for a Finish Goods Receive through doGenDoc with the code FGR. After a successful
     * generation only this code can lead on to printing.
     */
    private void doGenFgr() {
        doGenDoc("FGR");
    } 
    
    /**
     * Needs a work order in the field and the user's confirmation, then asks the web service to
     * generate the document for the order, operation, user and employee. On success it shows the
     * returned document number. For FGR with GENFGRPRN set to "Y" and a report file named in
     * GENFGRPRNFILE, it also downloads the new document, writes a print-pool row, fills and prints
     * the report, and reports the print back to the web service.
     */
    private void doGenDoc(String appCode) {
        try {
            String woDocId = docIdTextField.getText();
            String userId = userIdTextField.getText();
            String empId = empIdTextField.getText();
            String optId = optIdTextField.getText();

            if (woDocId == null || "".equals(woDocId)) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_3", "docId is null.", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }

            String message = null;
            if ("MATI".equals(appCode)) {
                message = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_18", "Do you want to generate Material Issue?");
            } else {
                message = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_19", "Do you want to generate Finish Goods Receive?");
            }
            
            
            // Only a decision of 0 goes on; any other choice cancels without calling the service.
            int decision = EpbSimpleMessenger.showSimpleConfirmation(this, message, null, 0);
            if (decision != 0) {
                return;
            }
            
            ReturnValueManager returnValueManager;
            
            // currWoRecKey comes from the last getWomas call, or an empty string when that call
            // found nothing.
            returnValueManager = new EpbWebServiceConsumer().consumeGenDoc(applicationHomeVariable.getHomeCharset(), EpbSharedObjects.getSiteNum(), woDocId, optId, currWoRecKey == null ? "" : currWoRecKey.toString(), userId, empId, appCode);

            if (returnValueManager == null) {
                EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
                return;
            } else {
                // A reply other than "OK" is shown through the formatter, which lays out the
                // returned information; nothing else happens.
                if (!returnValueManager.getMsgID().equals("OK")) {
                    EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                    return;
                } else {
                    EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(),
                    getClass().getSimpleName(), "MSG_ID_17", "Success", null);
                    EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg() + '\r' + '\n' + returnValueManager.getMasNo());
    
                    // Rec key of the newly generated document. It is used for the download, the
                    // print-pool reference and the print update.
                    String recKeyString = returnValueManager.getRecKey();

                    if ("FGR".equals(appCode)) {
                        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable();
                        EpbBeansUtility.tryToCopyContent(applicationHomeVariable, modifiedApplicationHomeVariable);
                        modifiedApplicationHomeVariable.setHomeAppCode("ENQWORPTA");
                        
                        // Print settings are read under ENQWORPTA, like the generation settings in
                        // customizeUI. Printing happens only when GENFGRPRN is exactly "Y" and the
                        // file setting is not empty.
                        String genfgrprnSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "GENFGRPRN");
                        String genfgrprnfileSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "GENFGRPRNFILE");

                        
                        if (genfgrprnSetting != null && "Y".equals(genfgrprnSetting) && genfgrprnfileSetting != null && genfgrprnfileSetting.length() > 0) {
                            // The download runs under app code FGR on the copied variable, so the
                            // frame's own variable keeps WORPTA.
                            modifiedApplicationHomeVariable.setHomeAppCode("FGR");
                            DocumentDownloader docdl = new DocumentDownloader();
                            // The new FGRMAS record must be copied here before the report can read
                            // it. If that fails, printing stops with a message.
                            boolean synched = docdl.downloadDocument(modifiedApplicationHomeVariable, "FGRMAS", recKeyString);
                            if (!synched) {
                                EpbSimpleMessenger.showSimpleMessage("Can not synch document(s)");
                                return;
                            }
                            
                            //To create tmp_print_pool
                            Integer prnKey = createTmpPrintPool(new BigDecimal(recKeyString));
                            if (prnKey == null) {
                                return;
                            }
                            
                            Map reportParameters = buildReportParameters(prnKey);//SET PARAMETERS NEEDED
                            if (reportParameters == null) {
                                return;
                            }      
                            
                            JasperPrint print;
                            String sourceFileName;
                            
                            Connection connection;
                            // The report reads through the engine's shared connection, which this
                            // method does not close.
                            connection = Engine.getSharedConnection();
                            
                            try {
                                sourceFileName = getReportSourceFileName(genfgrprnfileSetting);
                                // The file setting is the report name, resolved under the launch
                                // folder's report directory. A fill error is logged under
                                // EpbApplicationUtility's logger and shown, and nothing is
                                // printed.
                                print = JasperFillManager.fillReport(sourceFileName, reportParameters, connection);
                            } catch (JRException ex) {
                                Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
                                EpbExceptionMessenger.showExceptionMessage(ex);
                                return;
                            }                                 
                            
                            // Passing false sends the report straight to the default printer
                            // without a print dialog.
                            JasperPrintManager.printReport(print, false);
                            
                            // Reports the print to the web service as an UPDATEPRINT action on the
                            // FGR document. A null or non-"OK" reply is shown, but the paper has
                            // already been printed.
                            returnValueManager = new EpbWebServiceConsumer().consumeDocumentLogic(EpbSharedObjects.getCharset(), EpbSharedObjects.getSiteNum(), recKeyString, "NULL", applicationHomeVariable.getHomeUserId(), "FGR", "UPDATEPRINT", null, null, null, null);
                            if (returnValueManager == null) {
                                EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
                                return;
                            } else if (!returnValueManager.getMsgID().equals("OK")) {
                                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                                return;
                            }                                            
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }    
    
    /**
     * The report gets a single parameter, P_PRN_KEY, set to the print-pool key. On an exception
     * null is returned and doGenDoc stops before filling.
     */
    private Map buildReportParameters(Integer prnKey) {
        try {
            Map reportParameters = new HashMap();
            reportParameters.put("P_PRN_KEY", prnKey);
            return reportParameters;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        return null;
    }  
    
    /**
     * Builds launch path + separator + report + separator + code + .jasper. Example: with code
     * FGR1 the path ends in report/FGR1.jasper on Unix-style systems.
     */
    private String getReportSourceFileName(String rptCode) {
        try {
            File applicationLaunchPath = EpbSharedObjects.getApplicationLaunchPath();
            String sourceFileName = applicationLaunchPath.getPath() + System.getProperty("file.separator") + "report" + System.getProperty("file.separator") + rptCode + ".jasper";
            return sourceFileName;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
        return null;
    }      
    
    /**
     * Deletes every TMP_PRINT_POOL row the query returns, with no filter. Returns true when the
     * table is already empty or removal succeeds, and false after an exception.
     */
    private boolean cleanupHistory() {
        try {
            List<TmpPrintPool> tmpPrintPoolsToDelete = EpbApplicationUtility.getEntityBeanResultList(TmpPrintPool.class, "SELECT * FROM TMP_PRINT_POOL", Collections.EMPTY_LIST);
            if (tmpPrintPoolsToDelete == null || tmpPrintPoolsToDelete.isEmpty()) {
                return true;
            } else {
                return EpbApplicationUtility.removeEntityBeanWithRecKey(tmpPrintPoolsToDelete);
            }
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        return false;
    }
    
    /**
     * Clears the print pool, then writes one row that points at the given document with print key
     * 1. It returns 1 once the row is saved and null otherwise. createTmpPrintPool ignores the
     * result of the cleanup.
     */
    private Integer createTmpPrintPool(BigDecimal recKey) {
        try {
            //Clean garbage(history) data
            cleanupHistory();
            
            List tmpPrintPoolsToPersist = new ArrayList();            

            // The key is always 1 because the pool was just emptied, and the same value goes to
            // the report as P_PRN_KEY.
            Integer nextPrnKey = 1;
            TmpPrintPool tmpPrintPool = new TmpPrintPool();
            // The rec key is the site number's digits followed by the current millisecond count,
            // plus the list size, which is still 0 here. Example: site 7 and millis 123456 give
            // 7123456.
            tmpPrintPool.setRecKey(new BigDecimal(EpbSharedObjects.getSiteNum() + Long.toString(System.currentTimeMillis() + tmpPrintPoolsToPersist.size())));
            tmpPrintPool.setPrnKey(new BigDecimal(nextPrnKey).toBigInteger());
            tmpPrintPool.setRefRecKey(recKey.toBigInteger());
            tmpPrintPool.setPrnDate(new Date());
            tmpPrintPoolsToPersist.add(tmpPrintPool);            
            
            if (tmpPrintPoolsToPersist.isEmpty()) {
                return null;
            } else {
                // Success returns the key the report will filter on; a failed persist returns null
                // so doGenDoc stops.
                boolean persisted = EpbApplicationUtility.persistEntityBeanWithRecKey(tmpPrintPoolsToPersist);
                return persisted ? nextPrnKey : null;
            }
            
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        return null;
    }
    

    /**
     * Closing hook run by the frame listener. Nothing happens here, so closing uses the frame's
     * default behaviour.
     */
    private void doFormInternalFrameClosing() {
    }

    /**
     * Uses the session-wide shared values, because preInit treats null as "no override".
     */
    public WORPTA() {
        this(null);
    }

    /**
     * preInit sets the home context and title, initComponents builds the widgets and bindings, and
     * postInit configures them. postInit can't move earlier because it works on components and
     * bindings that initComponents creates.
     */
    public WORPTA(ApplicationHomeVariable applicationHomeVariable) {
        preInit(applicationHomeVariable);
        initComponents();
        postInit();
    }

    /**
     * Returns the live instance, not a copy; changes made by the caller affect later queries here.
     */
    public ApplicationHomeVariable getApplicationHomeVariable() {
        return applicationHomeVariable;
    }

    /**
    This method is called from within the constructor to initialize the form.
     */
    // >BEGIN
    // START GENERATED CODE // DO NOT MODIFY
    private void initComponents() {

        // Collects every binding below. They are switched on together by bind() at the end, and
        // setupTriggers later finds the field bindings in this group.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // Bean that the work-order, operation and employee fields are bound to read-write. It
        // exists only to carry those bindings and is never pushed by doSubmit.
        componentBindingSource = new com.bririren.pst.entity.Worpt();
        mainPanel = new javax.swing.JPanel();
        dualLabel1 = new javax.swing.JLabel();
        optIdLabel = new javax.swing.JLabel();
        optIdTextField = new javax.swing.JTextField();
        optNameTextField = new javax.swing.JTextField();
        optIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        userIdLabel = new javax.swing.JLabel();
        userIdTextField = new javax.swing.JTextField();
        userNameTextField = new javax.swing.JTextField();
        userIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        startDateLabel = new javax.swing.JLabel();
        stopDateLabel = new javax.swing.JLabel();
        pbSubmitButton = new javax.swing.JButton();
        startDateTextField = new javax.swing.JTextField();
        stopDateTextField = new javax.swing.JTextField();
        dualLabel2 = new javax.swing.JLabel();
        docIdLabel = new javax.swing.JLabel();
        docIdTextField = new javax.swing.JTextField();
        docIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        durationLabel = new javax.swing.JLabel();
        durationTextField = new javax.swing.JTextField();
        scanningLabel = new javax.swing.JLabel();
        scanningTextField = new javax.swing.JTextField();
        empIdLabel = new javax.swing.JLabel();
        empIdTextField = new javax.swing.JTextField();
        empNameTextField = new javax.swing.JTextField();
        empIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        stkIdLabel = new javax.swing.JLabel();
        stkIdTextField = new javax.swing.JTextField();
        stkNameTextField = new javax.swing.JTextField();
        planQtyTextField = new javax.swing.JTextField();
        remarkScrollPane = new javax.swing.JScrollPane();
        remarkTextArea = new javax.swing.JTextArea();
        remarkLabel = new javax.swing.JLabel();
        pbMatiButton = new javax.swing.JButton();
        pbFgrButton = new javax.swing.JButton();
        lastStopDateLabel = new javax.swing.JLabel();
        lastStopDateTextField = new javax.swing.JTextField();
        lastMatiDocLabel = new javax.swing.JLabel();
        lastMatiDocTextField = new javax.swing.JTextField();
        lastFgrDocLabel = new javax.swing.JLabel();
        lastFgrDocTextField = new javax.swing.JTextField();
        reportMsgLabel = new javax.swing.JLabel();
        hrsUsedLabel = new javax.swing.JLabel();
        hrsUsedTextField = new javax.swing.JTextField();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("WORPTA");
        setToolTipText("");
        setName("POS"); // NOI18N
        setPreferredSize(new java.awt.Dimension(800, 650));
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
            }
        });

        mainPanel.setName("mainPanel"); // NOI18N
        mainPanel.setRequestFocusEnabled(false);

        optIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        optIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        optIdLabel.setText("Opt Id:");
        optIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        optIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        optIdLabel.setName("optIdLabel"); // NOI18N
        optIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));
        optIdLabel.setRequestFocusEnabled(false);

        optIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        optIdTextField.setName("deptIdTextField"); // NOI18N
        // Operation field bound to the bean's optId. setupTriggers attaches the OPT_ID check to
        // this binding.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${optId}"), optIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        optNameTextField.setEditable(false);
        optNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        optNameTextField.setName("deptNameTextField"); // NOI18N
        optNameTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // The operation name is looked up in Optmas by the operation id shown, with the home org
        // added to the where clause each time the lookup refreshes.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, optIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), optNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new PostQueryConverter("Optmas", "optId","description") {
            public void refreshAdditionalWhereClauseColumnPairs(){
                getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] { "orgId"});
                getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] { applicationHomeVariable.getHomeOrgId()});
            }
        }
        );
        bindingGroup.addBinding(binding);

        optIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/worpta/ui/resources/zoom.png")));   // NOI18N
        optIdLovButton.setSpecifiedLovId("WOOPT3");
        optIdLovButton.setTextFieldForValueAtPosition1(optIdTextField);
        // The work-order text flows into the operation LOV's parameter, so that button lists
        // operations of the order currently entered.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, docIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), optIdLovButton, org.jdesktop.beansbinding.BeanProperty.create("specifiedParaId"));
        bindingGroup.addBinding(binding);

        userIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        userIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        userIdLabel.setText("User Id:");
        userIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        userIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        userIdLabel.setName("nameLabel"); // NOI18N
        userIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));
        userIdLabel.setRequestFocusEnabled(false);

        userIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        userIdTextField.setName("deptIdTextField"); // NOI18N

        userNameTextField.setEditable(false);
        userNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        userNameTextField.setName("deptNameTextField"); // NOI18N
        userNameTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // The user name is looked up from the user id through the standard user-name post query.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, userIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), userNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.EpUser_Name));
        bindingGroup.addBinding(binding);

        userIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/worpta/ui/resources/zoom.png")));   // NOI18N
        userIdLovButton.setSpecifiedLovId("USER");
        userIdLovButton.setTextFieldForValueAtPosition1(userIdTextField);

        startDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        startDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        startDateLabel.setText("Start:");
        startDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        startDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        startDateLabel.setName("bankIdLabel"); // NOI18N
        startDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        stopDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        stopDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        stopDateLabel.setText("Stop:");
        stopDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        stopDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        stopDateLabel.setName("bankIdLabel"); // NOI18N
        stopDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        pbSubmitButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        pbSubmitButton.setText("Submit");
        pbSubmitButton.setMaximumSize(new java.awt.Dimension(150, 23));
        pbSubmitButton.setMinimumSize(new java.awt.Dimension(150, 23));
        pbSubmitButton.setPreferredSize(new java.awt.Dimension(150, 23));
        pbSubmitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pbSubmitButtonActionPerformed(evt);
            }
        });

        startDateTextField.setEditable(false);
        startDateTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        startDateTextField.setName("deptNameTextField"); // NOI18N
        startDateTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        stopDateTextField.setEditable(false);
        stopDateTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        stopDateTextField.setName("deptNameTextField"); // NOI18N
        stopDateTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        docIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        docIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        docIdLabel.setText("Doc Id:");
        docIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        docIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        docIdLabel.setName("nameLabel"); // NOI18N
        docIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));
        docIdLabel.setRequestFocusEnabled(false);

        docIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        docIdTextField.setName("deptIdTextField"); // NOI18N
        // Work-order field bound to the bean's woDocId. The DOC_ID trigger hangs on this binding.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${woDocId}"), docIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        docIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/worpta/ui/resources/zoom.png")));   // NOI18N
        // Default work-order LOV. postInit swaps it for WOMAS when GENMATICONT is "Y".
        docIdLovButton.setSpecifiedLovId("WOMAS2");
        docIdLovButton.setTextFieldForValueAtPosition1(docIdTextField);

        durationLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        durationLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        durationLabel.setText("Duration:");
        durationLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        durationLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        durationLabel.setName("bankIdLabel"); // NOI18N
        durationLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        durationTextField.setEditable(false);
        durationTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        durationTextField.setName("deptNameTextField"); // NOI18N
        durationTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        scanningLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        scanningLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        scanningLabel.setText("Scanning:");
        scanningLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        scanningLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        scanningLabel.setName("nameLabel"); // NOI18N
        scanningLabel.setPreferredSize(new java.awt.Dimension(120, 23));
        scanningLabel.setRequestFocusEnabled(false);

        // The scanning field is painted bright green so the user can see where scans go.
        scanningTextField.setBackground(new java.awt.Color(0, 255, 0));
        scanningTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        scanningTextField.setName("deptIdTextField"); // NOI18N

        empIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        empIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        empIdLabel.setText("Emp Id:");
        empIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        empIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        empIdLabel.setName("nameLabel"); // NOI18N
        empIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));
        empIdLabel.setRequestFocusEnabled(false);

        empIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        empIdTextField.setName("deptIdTextField"); // NOI18N
        // Employee field bound to the bean's empId. The EMP_ID trigger hangs on this binding.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${empId}"), empIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        empNameTextField.setEditable(false);
        empNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        empNameTextField.setName("deptNameTextField"); // NOI18N
        empNameTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, empIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), empNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // The employee name is looked up in EpEmp by employee id, limited to the home org like the
        // validation lookups.
        binding.setConverter(new PostQueryConverter("EpEmp", "empId","name") {
            public void refreshAdditionalWhereClauseColumnPairs(){
                getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] { "orgId"});
                getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] { applicationHomeVariable.getHomeOrgId()});
            }
        }
        );
        bindingGroup.addBinding(binding);

        empIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/worpta/ui/resources/zoom.png")));   // NOI18N
        // The employee lookup button starts disabled, so the employee comes from typing or
        // scanning. Its list is still used in check.
        empIdLovButton.setEnabled(false);
        empIdLovButton.setSpecifiedLovId("EMP");
        empIdLovButton.setTextFieldForValueAtPosition1(empIdTextField);

        stkIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        stkIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        stkIdLabel.setText("Stk Id:");
        stkIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        stkIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        stkIdLabel.setName("nameLabel"); // NOI18N
        stkIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));
        stkIdLabel.setRequestFocusEnabled(false);

        stkIdTextField.setEditable(false);
        stkIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        stkIdTextField.setName("deptIdTextField"); // NOI18N

        stkNameTextField.setEditable(false);
        stkNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        stkNameTextField.setName("deptNameTextField"); // NOI18N
        stkNameTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // The stock name follows the read-only stock id that bringUpWo fills.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, stkIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), stkNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.Stkmas_Name));
        bindingGroup.addBinding(binding);

        planQtyTextField.setEditable(false);
        planQtyTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        // Plan quantity is both read-only and disabled; only bringUpWo and check write to it.
        planQtyTextField.setEnabled(false);
        planQtyTextField.setName("deptIdTextField"); // NOI18N

        remarkScrollPane.setName("remarkScrollPane"); // NOI18N

        remarkTextArea.setColumns(20);
        remarkTextArea.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        remarkTextArea.setRows(3);
        remarkTextArea.setName("remarkTextArea"); // NOI18N
        remarkScrollPane.setViewportView(remarkTextArea);

        remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        remarkLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        remarkLabel.setText("Remarks:");
        remarkLabel.setName("remarkLabel"); // NOI18N

        pbMatiButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        pbMatiButton.setText("Gen MATI");
        pbMatiButton.setToolTipText("Generate Material Issue");
        pbMatiButton.setMaximumSize(new java.awt.Dimension(150, 23));
        pbMatiButton.setMinimumSize(new java.awt.Dimension(150, 23));
        pbMatiButton.setPreferredSize(new java.awt.Dimension(150, 23));
        pbMatiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pbMatiButtonActionPerformed(evt);
            }
        });

        pbFgrButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        pbFgrButton.setText("Gen FGR");
        pbFgrButton.setToolTipText("Generate Finish Goods Receive");
        pbFgrButton.setMaximumSize(new java.awt.Dimension(150, 23));
        pbFgrButton.setMinimumSize(new java.awt.Dimension(150, 23));
        pbFgrButton.setPreferredSize(new java.awt.Dimension(150, 23));
        pbFgrButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pbFgrButtonActionPerformed(evt);
            }
        });

        lastStopDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        lastStopDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastStopDateLabel.setText("Last Stop Date:");
        lastStopDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastStopDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastStopDateLabel.setName("bankIdLabel"); // NOI18N
        lastStopDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastStopDateTextField.setEditable(false);
        lastStopDateTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        lastStopDateTextField.setName("deptNameTextField"); // NOI18N
        lastStopDateTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        lastMatiDocLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        lastMatiDocLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastMatiDocLabel.setText("Last MATI Doc:");
        lastMatiDocLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastMatiDocLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastMatiDocLabel.setName("bankIdLabel"); // NOI18N
        lastMatiDocLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastMatiDocTextField.setEditable(false);
        lastMatiDocTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        lastMatiDocTextField.setName("deptNameTextField"); // NOI18N
        lastMatiDocTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        lastFgrDocLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        lastFgrDocLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastFgrDocLabel.setText("Last FGR Doc:");
        lastFgrDocLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastFgrDocLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastFgrDocLabel.setName("bankIdLabel"); // NOI18N
        lastFgrDocLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastFgrDocTextField.setEditable(false);
        lastFgrDocTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        lastFgrDocTextField.setName("deptNameTextField"); // NOI18N
        lastFgrDocTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        reportMsgLabel.setFont(new java.awt.Font("SansSerif", 1, 14)); // NOI18N
        // The status prompt uses red bold 14-point text so it stands out below the buttons.
        reportMsgLabel.setForeground(new java.awt.Color(255, 0, 0));
        reportMsgLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        reportMsgLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        reportMsgLabel.setName("bankIdLabel"); // NOI18N
        reportMsgLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        hrsUsedLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        hrsUsedLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        hrsUsedLabel.setText("Hours Used:");
        hrsUsedLabel.setToolTipText("Time-consuming");
        hrsUsedLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        hrsUsedLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        hrsUsedLabel.setName("bankIdLabel"); // NOI18N
        hrsUsedLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        hrsUsedTextField.setEditable(false);
        hrsUsedTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        hrsUsedTextField.setName("deptNameTextField"); // NOI18N
        hrsUsedTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // Lays out the rows top to bottom: scanning, employee, work order with stock, operation,
        // user, last stop, hours, start, stop, duration, remarks, last MATI and FGR documents,
        // buttons, and status prompt. Labels are 120 wide and most fields 282.
        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(stopDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(stopDateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addGap(10, 10, 10)
                        .addComponent(durationLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(durationTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(scanningLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(scanningTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                                .addGroup(javax.swing.GroupLayout.Alignment.LEADING, mainPanelLayout.createSequentialGroup()
                                    .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(userIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(optIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(startDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                        .addComponent(startDateTextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                            .addComponent(optIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addGap(2, 2, 2)
                                            .addComponent(optNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                            .addComponent(userIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addGap(2, 2, 2)
                                            .addComponent(userNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE))))
                                .addGroup(javax.swing.GroupLayout.Alignment.LEADING, mainPanelLayout.createSequentialGroup()
                                    .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(docIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(stkIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addGroup(mainPanelLayout.createSequentialGroup()
                                            .addComponent(stkIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addGap(2, 2, 2)
                                            .addComponent(stkNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addGap(2, 2, 2)
                                            .addComponent(planQtyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE))
                                        .addComponent(docIdTextField))))
                            .addGroup(mainPanelLayout.createSequentialGroup()
                                .addComponent(empIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(empIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(empNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 160, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(docIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(empIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(optIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(userIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(mainPanelLayout.createSequentialGroup()
                                .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(remarkScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(reportMsgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGroup(mainPanelLayout.createSequentialGroup()
                                    .addComponent(pbMatiButton, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(pbSubmitButton, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(pbFgrButton, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lastStopDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lastStopDateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lastMatiDocLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lastMatiDocTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(lastFgrDocLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(lastFgrDocTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(mainPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(hrsUsedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(hrsUsedTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 282, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(345, Short.MAX_VALUE))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(21, 21, 21)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(scanningTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(scanningLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(empIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(empIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(empNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(empIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(docIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(docIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(docIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(stkIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stkNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(planQtyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stkIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(optIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(optIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(optNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(optIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(userIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lastStopDateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastStopDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(hrsUsedTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(hrsUsedLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(startDateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(startDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(stopDateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stopDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(durationTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(durationLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lastMatiDocTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastMatiDocLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lastFgrDocTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastFgrDocLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(pbFgrButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pbSubmitButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pbMatiButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(reportMsgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dualLabel2))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // Bindings start working only from here. postInit runs after this, so setupTriggers can
        // find them and the first field values don't reach check.
        bindingGroup.bind();

        pack();
    }// </editor-fold>
    // >END
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
        // START GENERATED CODE
        doFormInternalFrameClosing();
        // END GENERATED CODE
    }

        /**
         * Submit button handler; all the work happens in doSubmit.
         */
        private void pbSubmitButtonActionPerformed(ActionEvent evt) {
            // START GENERATED CODE
            doSubmit();
            // END GENERATED CODE
    }

        /**
         * Gen MATI button handler. customizeUI disables the button when GENMATICONT isn't "Y".
         */
        private void pbMatiButtonActionPerformed(ActionEvent evt) {
            // START GENERATED CODE
            doGenMati();
            // END GENERATED CODE
    }

        /**
         * Gen FGR button handler. customizeUI disables the button when GENFGRCONT isn't "Y".
         */
        private void pbFgrButtonActionPerformed(ActionEvent evt) {
            // START GENERATED CODE
            doGenFgr();
            // END GENERATED CODE
    }


    // START GENERATED CODE // DO NOT MODIFY
    private Worpt componentBindingSource;
    public javax.swing.JLabel docIdLabel;
    /**
     * Lets the user pick a work order, and check also uses its current list to validate a typed
     * one.
     */
    public com.solrolin.epblovext.ui.GeneralLovButton docIdLovButton;
    public javax.swing.JTextField docIdTextField;
    private javax.swing.JLabel dualLabel1;
    private javax.swing.JLabel dualLabel2;
    public javax.swing.JLabel durationLabel;
    public javax.swing.JTextField durationTextField;
    public javax.swing.JLabel empIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton empIdLovButton;
    public javax.swing.JTextField empIdTextField;
    public javax.swing.JTextField empNameTextField;
    public javax.swing.JLabel hrsUsedLabel;
    public javax.swing.JTextField hrsUsedTextField;
    public javax.swing.JLabel lastFgrDocLabel;
    public javax.swing.JTextField lastFgrDocTextField;
    public javax.swing.JLabel lastMatiDocLabel;
    public javax.swing.JTextField lastMatiDocTextField;
    public javax.swing.JLabel lastStopDateLabel;
    public javax.swing.JTextField lastStopDateTextField;
    public javax.swing.JPanel mainPanel;
    public javax.swing.JLabel optIdLabel;
    /**
     * Operation LOV. Its parameter follows the work-order text through a binding, and check
     * validates operation ids against its list.
     */
    public com.solrolin.epblovext.ui.GeneralLovButton optIdLovButton;
    public javax.swing.JTextField optIdTextField;
    public javax.swing.JTextField optNameTextField;
    private javax.swing.JButton pbFgrButton;
    private javax.swing.JButton pbMatiButton;
    private javax.swing.JButton pbSubmitButton;
    public javax.swing.JTextField planQtyTextField;
    public javax.swing.JLabel remarkLabel;
    public javax.swing.JScrollPane remarkScrollPane;
    public javax.swing.JTextArea remarkTextArea;
    public javax.swing.JLabel reportMsgLabel;
    public javax.swing.JLabel scanningLabel;
    /**
     * Input box for the scanner. The key listener in setupTriggers reads it on Enter, and it is
     * cleared after each accepted scan and after a successful submit.
     */
    public javax.swing.JTextField scanningTextField;
    public javax.swing.JLabel startDateLabel;
    /**
     * Read-only. check fills it with the stored start or the current time, and doSubmit saves its
     * text as the row's start date.
     */
    public javax.swing.JTextField startDateTextField;
    public javax.swing.JLabel stkIdLabel;
    public javax.swing.JTextField stkIdTextField;
    public javax.swing.JTextField stkNameTextField;
    public javax.swing.JLabel stopDateLabel;
    /**
     * Read-only. check fills it with the current time only when a session is open, and doSubmit
     * saves its text as the stop date.
     */
    public javax.swing.JTextField stopDateTextField;
    public javax.swing.JLabel userIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton userIdLovButton;
    public javax.swing.JTextField userIdTextField;
    public javax.swing.JTextField userNameTextField;
    /**
     * Shared by initComponents, setupTriggers and check's listeners, which use it to find bindings
     * and to turn the other UI triggers off and back on.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // END GENERATED CODE
}
