/*
 * Shows a modal dialog where the user types or picks a supplier ID, with a read-only field beside
 * it that is refreshed from the ID through a PostQueryConverter on Supplier. The constructor first
 * fills the dialog's ApplicationHomeVariable, then builds the generated components, then
 * configures the list button, title, UI properties and verifier from that variable. Each of these
 * three steps depends on the one before it. OK checks the empty-ID case against three application
 * settings and may keep the dialog open. A successful OK clears the cancelled flag, while Cancel
 * and the window close button both leave it true.
 */
package com.solrolin.app.pbooking.ui;

import com.bririren.pst.entity.EpMsg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.util.logging.Logger;

public class SupplierDialog extends javax.swing.JDialog implements Translatable {

    /**
     * Filled once by preInit and then read by postInit, the OK validation and the converter's
     * extra where clause, so all of them see the same organisation, location, charset, user and
     * app code.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Starts true, so every way of leaving the dialog except an accepted OK reports it as
     * cancelled.
     */
    private boolean cancelled = true;
    public static final String MSG_ID_1 = "Please specify a supplier";

    /** @return the application code */
    public String getAppCode() {
        // Returns the simple name of the PBOOKING class, "PBOOKING", which is used as the app code
        // when preInit fills or overrides the home variable.
        return PBOOKING.class.getSimpleName();
    }

    /**
     * Gets the supp ID value inputted.
     */
    public String getSuppId() {
        // Returns the raw text of the ID field, which may be empty when OK accepted an empty ID;
        // null is returned only if reading the field throws.
        try {
            return suppIdTextField.getText();
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        return null;
    }

    /**
     * Initializes some of the data before the UI components are initialized.
     */
    private void preInit(ApplicationHomeVariable passedApplicationHomeVariable) {
        try {
            // With no home variable passed in, one is built from the session values in
            // EpbSharedObjects. Otherwise the passed values are copied and only the app code is
            // replaced with this dialog's.
            if (passedApplicationHomeVariable == null) {
                EpbApplicationUtility.initializeApplicationHomeVariable(applicationHomeVariable, EpbSharedObjects.getOrgId(), EpbSharedObjects.getLocId(), EpbSharedObjects.getCharset(), EpbSharedObjects.getUserId(), getAppCode());
            } else {
                EpbBeansUtility.copyContent(passedApplicationHomeVariable, applicationHomeVariable);
                applicationHomeVariable.setHomeAppCode(getAppCode());
            }
        } catch (Throwable t) {
            // A failure here is logged and shown, and the constructor still goes on to build the
            // UI with whatever the variable holds.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Initializes all other data after all the UI components are initialized.
     */
    private void postInit() {
        // This must run after initComponents, because it uses suppIdLovButton and suppIdTextField,
        // which only exist from then on; if either were still null, the error would be caught,
        // logged and shown.
        try {
            suppIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
            suppIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
            suppIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
            // Runs after the generated setTitle("Remark"), so anything set here comes later than
            // that title.
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            setupInputVerifiers();
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Sets up the input verifiers for validating the inputs.
     */
    private void setupInputVerifiers() {
        //suppId
        EpbFunctionProvider.provideValidateFromListFunctionFor(suppIdTextField, suppIdLovButton);
    }

    /**
     * Does the cancel button action event.
     */
    private void doCancelButtonActionPerformed() {
        // Setting the flag again keeps the result cancelled even if this is reached after some
        // earlier state change.
        this.cancelled = true;
        this.dispose();
    }

    /**
     * Does the ok button action event.
     */
    private void doOkButtonActionPerformed() {
        if (suppIdTextField.getText() == null || "".equals(suppIdTextField.getText())) {
            String genpoSetId = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "AUTOGENPO");
            String genrfqSetId = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "GENRFQCONT");
            String genrfqSuppSetId = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "GENRFQSUPP");
            // The message is fetched before knowing whether it is needed, using the home charset
            // and app code plus this class's simple name.
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, "");
            // With AUTOGENPO set to "Y", an empty ID is always refused, whatever the other two
            // settings are.
            if (genpoSetId != null && "Y".equals(genpoSetId)) {

                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                return;
            } else if (genrfqSetId != null && "Y".equals(genrfqSetId)) {
                // This is reached only when AUTOGENPO is not "Y" and GENRFQCONT is "Y". For
                // example, GENRFQSUPP = null refuses the empty ID, while GENRFQSUPP = "Y" lets it
                // through.
                if (genrfqSuppSetId == null || !"Y".equals(genrfqSuppSetId)) {

                    EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg(), epMsg.getMsgTitle());
                    return;
                }
            }
        }
        // Also reached with an empty ID when no rule blocks it. For example, AUTOGENPO = "N" and
        // GENRFQCONT = null accept an empty ID and report it as not cancelled.
        this.cancelled = false;
        this.dispose();
    }

    /**
     * Creates new form SupplierDialog
     */
    public SupplierDialog(ApplicationHomeVariable passedApplicationHomeVariable) {
        // The dialog is modal and owned by the shell frame, so setVisible(true) blocks the caller
        // until dispose, after which the caller can read isCancelled and getSuppId.
        super(EpbSharedObjects.getShellFrame(), true);
        // The order matters: the home variable must be ready before the components are built and
        // configured from it.
        preInit(passedApplicationHomeVariable);
        initComponents();
        postInit();
    }

    /** @return the cancelled */
    public boolean isCancelled() {
        return cancelled;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        mainPanel = new javax.swing.JPanel();
        dualLabel1 = new javax.swing.JLabel();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        dualLabel2 = new javax.swing.JLabel();
        suppIdLabel = new javax.swing.JLabel();
        suppIdTextField = new javax.swing.JTextField();
        suppNameTextField = new javax.swing.JTextField();
        suppIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();

        // Because the window itself does nothing on close, the close button goes only through
        // formWindowClosing and so through the cancel path.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Remark");
        setResizable(false);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        okButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        okButton.setText("OK");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        suppIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        suppIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        suppIdLabel.setText("Supp ID:");
        suppIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        suppIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        suppIdLabel.setName("orgIdLabel"); // NOI18N
        suppIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        suppIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        suppIdTextField.setName("orgIdTextField"); // NOI18N
        suppIdTextField.setPreferredSize(new java.awt.Dimension(80, 23));

        suppNameTextField.setEditable(false);
        suppNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        suppNameTextField.setName("orgNameTextField"); // NOI18N
        suppNameTextField.setPreferredSize(new java.awt.Dimension(80, 23));

        // This is a READ binding: the name field follows the ID field's text through the
        // converter, and edits to the name field (which is not editable) never flow back.
        org.jdesktop.beansbinding.AutoBinding autoBinding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, suppIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), suppNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        autoBinding.setConverter(new PostQueryConverter("Supplier", "suppId", "name") {

            // The anonymous converter reads applicationHomeVariable when this method is called,
            // not when it is built, so it uses the organisation set by preInit to restrict the
            // query to rows whose orgId matches.
            public void refreshAdditionalWhereClauseColumnPairs() {
                getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] { "orgId" });
                getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] { applicationHomeVariable.getHomeOrgId() });
            }
        });
        bindingGroup.addBinding(autoBinding);

        suppIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/pbooking/ui/resources/zoom.png"))); // NOI18N
        suppIdLovButton.setSpecifiedLovId("SUPPLIER");
        // The value chosen from the SUPPLIER list is written into the ID field, which in turn
        // refreshes the name field through the binding.
        suppIdLovButton.setTextFieldForValueAtPosition1(suppIdTextField);

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
            .addComponent(dualLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addComponent(suppIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(suppIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(suppNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 89, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(suppIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap(75, Short.MAX_VALUE)
                .addComponent(okButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(63, 63, 63))
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(suppIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(suppIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(suppNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(suppIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(okButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(86, 86, 86)
                .addComponent(dualLabel2))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The panel is fixed at its preferred height of 84 pixels and can grow only horizontally.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 84, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        // Bindings are activated only after every component and converter is in place, just before
        // pack sizes the dialog.
        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Closing the window is treated exactly like Cancel.
        doCancelButtonActionPerformed();
    }//GEN-LAST:event_formWindowClosing

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        // Validation and the decision to close are left to doOkButtonActionPerformed, which may
        // return with the dialog still open.
        doOkButtonActionPerformed();
    }//GEN-LAST:event_okButtonActionPerformed

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        doCancelButtonActionPerformed();
    }//GEN-LAST:event_cancelButtonActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JButton cancelButton;
    public javax.swing.JLabel dualLabel1;
    public javax.swing.JLabel dualLabel2;
    public javax.swing.JPanel mainPanel;
    public javax.swing.JButton okButton;
    public javax.swing.JLabel suppIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton suppIdLovButton;
    public javax.swing.JTextField suppIdTextField;
    public javax.swing.JTextField suppNameTextField;
    /**
     * Holds the single auto binding between the ID and name fields; bind() in initComponents
     * activates it.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

}
