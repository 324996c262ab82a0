/*
 * Shows one internal frame, registered as an EpbApplication under the code PSTORE, whose only
 * control is a button that opens a ViewPlanDialog centred on the screen. The constructor runs
 * preInit, initComponents and postInit in that order. preInit fills the home variable from the
 * caller or from EpbSharedObjects, initComponents builds the panel and button, and postInit sets
 * the title and applies the user's UI properties from that home variable. Errors in postInit and
 * in the button action are logged and shown to the user instead of being thrown.
 */
package com.solrolin.app.pstore.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The procurement plan program: View Plan opens the plan (PROSTORE_LOG rows of the home org and site) in
 * ViewPlanDialog, where it is confirmed.
 */
public class PSTORE extends javax.swing.JInternalFrame implements EpbApplication {

    public PSTORE() {
        // A null home variable makes preInit build one from EpbSharedObjects.
        this(null);
    }

    /**
     * preInit must come first because postInit reads the home variable's user id and title data. A
     * failure in postInit is reported but does not stop construction, so the frame is still
     * returned.
     */
    public PSTORE(ApplicationHomeVariable applicationHomeVariable) {
        preInit(applicationHomeVariable);
        initComponents();
        postInit();
    }

    @Override
    public String getAppCode() {
        return "PSTORE";
    }

    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
    }

    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // The content goes into the existing home variable. The frame title, set once in postInit,
        // is not refreshed by a later call here.
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    @Override
    public Container getApplicationView() {
        return this;
    }

    @Override
    public Map<String, Object> getOutputs() {
        // This frame returns nothing to its caller.
        return null;
    }

    private void preInit(ApplicationHomeVariable applicationHomeVariable) {
        if (applicationHomeVariable == null) {
            EpbApplicationUtility.initializeApplicationHomeVariable(this.applicationHomeVariable,
                    EpbSharedObjects.getOrgId(),
                    EpbSharedObjects.getLocId(),
                    EpbSharedObjects.getCharset(),
                    EpbSharedObjects.getUserId(),
                    getAppCode());
        } else {
            EpbBeansUtility.copyContent(applicationHomeVariable, this.applicationHomeVariable);
            // Whatever app code the caller's variable held is reset to PSTORE, so the title and UI
            // properties are keyed to this program.
            this.applicationHomeVariable.setHomeAppCode(getAppCode());
        }
    }

    private void postInit() {
        try {
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            EpbFunctionProvider.provideScriptGenerationFunctionFor(this, null);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void doViewPlanButtonActionPerformed() {
        try {
            // The dialog reads the plan itself and is modal: this returns once it is closed.
            ViewPlanDialog viewPlanDialog = new ViewPlanDialog();
            // A null argument centres the dialog on the screen rather than over this frame.
            viewPlanDialog.setLocationRelativeTo(null);
            viewPlanDialog.setVisible(true);
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Both fields are final and filled in place: preInit, overWriteApplicationHomeVariable and
     * setParameters copy into them rather than replacing them.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    private final Map<String, Object> parameterMap = new HashMap<>();

    private void initComponents() {
        mainPanel = new JPanel();
        viewPlanButton = new JButton();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("PSTORE");
        setName("PSTORE");
        setPreferredSize(new Dimension(320, 100));

        mainPanel.setName("mainPanel");
        mainPanel.setLayout(new FlowLayout(FlowLayout.LEADING));

        viewPlanButton.setFont(new Font("SansSerif", 1, 12));
        viewPlanButton.setText("View Plan");
        viewPlanButton.setFocusable(false);
        viewPlanButton.setName("viewPlanButton");
        viewPlanButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                doViewPlanButtonActionPerformed();
            }
        });
        mainPanel.add(viewPlanButton);

        getContentPane().add(mainPanel);

        // pack sizes the frame to the 320 by 100 preferred size set above.
        pack();
    }

    public JPanel mainPanel;
    public JButton viewPlanButton;
}
