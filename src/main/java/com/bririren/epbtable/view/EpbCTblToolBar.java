/*
 * Builds a toolbar panel for a table. Caller-supplied buttons and components go in a left toolbar.
 * A fixed set of table actions sits in a right toolbar, which a stretching filler pushes to the
 * far edge. The constructor lays out the panel, then adds the indicator, adjust, export,
 * un-check-all and check-all actions, each inserted at position zero. registerEpbCTblModel binds
 * the model that the adjust, export and check actions work on, and until it is called those
 * actions return at once. resetEnablements switches the four table actions on or off together and
 * flips the indicator between idle and working.
 */
package com.bririren.epbtable.view;

import com.bririren.epbtable.utl.EpbCTblExportUtility;
import com.bririren.epbtable.utl.EpbCTblModel;

import java.util.Properties;

public final class EpbCTblToolBar extends javax.swing.JPanel {

    /**
     * Supplies the localized labels and tooltips for the four table actions.
     */
    private final java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("epbtable", com.bririren.framework.BundleControl.getLibBundleControl());
    /**
     * Stays null until registerEpbCTblModel is called; each do* handler checks it and returns
     * early while it is null.
     */
    private EpbCTblModel registeredEpbCTblModel;
    /**
     * Captured at registration and handed to the column configuration dialog in doAdjust.
     */
    private Class templateClass;
    /**
     * Filled only through resetConditionComponents; as a LinkedHashMap it keeps the insertion
     * order of the entries it receives.
     */
    private final java.util.LinkedHashMap<javax.swing.JComponent, javax.swing.JComponent[]> conditionComponents = new java.util.LinkedHashMap<javax.swing.JComponent, javax.swing.JComponent[]>();
    private final javax.swing.AbstractAction adjustAction;
    private final javax.swing.AbstractAction exportAction;
    private final javax.swing.AbstractAction checkAllAction;
    private final javax.swing.AbstractAction unCheckAllAction;
    private final javax.swing.AbstractAction indicatorAction;
    private static final String EMPTY = "";
    /**
     * The indicator shows IDLE_ICON while the table actions are enabled and WORKING_ICON while
     * they are disabled; see resetEnablements.
     */
    private static final javax.swing.Icon IDLE_ICON = new javax.swing.ImageIcon(EpbCTblToolBar.class.getResource("/com/bririren/epbtable/resources/blue16.png"));
    private static final javax.swing.Icon WORKING_ICON = new javax.swing.ImageIcon(EpbCTblToolBar.class.getResource("/com/bririren/epbtable/resources/red16_4.png"));
    private static final int ROWS_LIMIT = com.bririren.framework.UISetting.getExportExcelRowsLimit();
    private static final int MAX_ROWS_XLS2003 = 65536;
    private static final String LEFT_P = " (";
    private static final String RIGHT_P = ")";

    /**
     * Creates new form EpbCTblToolBar
     */
    public EpbCTblToolBar() {

        // Must run before any action is added, because it creates the leftToolBar and rightToolBar
        // the actions are inserted into.
        initComponents();

        // The indicator's click does nothing; its icon and tooltip exist only to show the idle or
        // working state.
        indicatorAction = new javax.swing.AbstractAction(null, IDLE_ICON) {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
            }
        };
        // Every action here is inserted at index 0, so the last one added ends up leftmost. The
        // final right-toolbar order is check-all (0), un-check-all (1), export (2), adjust (3),
        // indicator (4), and registerEpbCTblModel depends on it.
        addRightToolbarFunction(indicatorAction);

        adjustAction = new javax.swing.AbstractAction(bundle.getString("STRING_CONFIG"), new javax.swing.ImageIcon(getClass().getResource("/com/bririren/epbtable/resources/adjust.png"))) {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                doAdjust();
            }
        };
        adjustAction.putValue(javax.swing.Action.SHORT_DESCRIPTION, bundle.getString("STRING_CONFIG"));
        // Copies the short description into the long one, so both carry the same localized text;
        // the other actions below do the same.
        adjustAction.putValue(javax.swing.Action.LONG_DESCRIPTION, adjustAction.getValue(javax.swing.Action.SHORT_DESCRIPTION));

        addRightToolbarFunction(adjustAction);

        exportAction = new javax.swing.AbstractAction(bundle.getString("STRING_EXPORT"), new javax.swing.ImageIcon(getClass().getResource("/com/bririren/epbtable/resources/export.png"))) {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                doExport();
            }
        };
        exportAction.putValue(javax.swing.Action.SHORT_DESCRIPTION, bundle.getString("STRING_EXPORT"));
        exportAction.putValue(javax.swing.Action.LONG_DESCRIPTION, exportAction.getValue(javax.swing.Action.SHORT_DESCRIPTION));

        addRightToolbarFunction(exportAction);

        unCheckAllAction = new javax.swing.AbstractAction(bundle.getString("STRING_UN_CHECK_ALL"), new javax.swing.ImageIcon(getClass().getResource("/com/bririren/framework/resource/uncheckall16_2.png"))) {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                doUnCheckAll();
            }
        };
        unCheckAllAction.putValue(javax.swing.Action.SHORT_DESCRIPTION, bundle.getString("STRING_UN_CHECK_ALL"));
        unCheckAllAction.putValue(javax.swing.Action.LONG_DESCRIPTION, unCheckAllAction.getValue(javax.swing.Action.SHORT_DESCRIPTION));
        addRightToolbarFunction(unCheckAllAction);

        checkAllAction = new javax.swing.AbstractAction(bundle.getString("STRING_CHECK_ALL"), new javax.swing.ImageIcon(getClass().getResource("/com/bririren/framework/resource/checkall16_3.png"))) {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                doCheckAll();
            }
        };
        checkAllAction.putValue(javax.swing.Action.SHORT_DESCRIPTION, bundle.getString("STRING_CHECK_ALL"));
        checkAllAction.putValue(javax.swing.Action.LONG_DESCRIPTION, checkAllAction.getValue(javax.swing.Action.SHORT_DESCRIPTION));
        addRightToolbarFunction(checkAllAction);

        postInit();

    }

    /**
     * When the model disallows multi-selection, this removes index 1 (un-check-all) and then index
     * 0 (check-all). Removing 1 first keeps check-all at index 0 for the second call. The indexes
     * match only if this is called once and nothing has been added to the right toolbar since
     * construction, because any later insertion at index 0 would shift them.
     */
    public void registerEpbCTblModel(final EpbCTblModel tableModel) {
        this.registeredEpbCTblModel = tableModel;
        templateClass = registeredEpbCTblModel.getTableClass();
        if (!registeredEpbCTblModel.getAllowMultiSelection()) {
            rightToolBar.remove(1);
            rightToolBar.remove(0);
        }
    }

    /**
     * Pins the height to 23 minimum and 25 preferred and maximum while keeping the component's own
     * widths. Inserting at 0 makes the newest component leftmost. Any failure is logged and shown
     * to the user rather than rethrown.
     */
    public void addFunctionComponent(final javax.swing.JComponent functionComponent) {
        try {
            functionComponent.setFocusable(false);
            functionComponent.setMaximumSize(new java.awt.Dimension(functionComponent.getMaximumSize().width, 25));
            functionComponent.setMinimumSize(new java.awt.Dimension(functionComponent.getMinimumSize().width, 23));
            functionComponent.setPreferredSize(new java.awt.Dimension(functionComponent.getPreferredSize().width, 25));
            leftToolBar.add(functionComponent, 0);
        } catch (Throwable throwable) {
            java.util.logging.Logger.getLogger(getClass().getName()).log(com.solrolin.epbglb.EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            com.solrolin.epbmsg.EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    /**
     * Wraps the action in a flat, non-focusable button using the look-and-feel button font. The
     * action supplies the text, icon, tooltip and enabled state.
     */
    public void addLeftToolbarFunction(final javax.swing.AbstractAction action){
        javax.swing.JButton button = new javax.swing.JButton();
        button.setMinimumSize(new java.awt.Dimension(button.getMinimumSize().width, 23));
        button.setFont((java.awt.Font) javax.swing.UIManager.getDefaults().get("Button.font"));
        button.setFocusable(false);
        button.setFocusPainted(false);
        button.setOpaque(false);
        button.setAction(action);
        leftToolBar.add(button, 0);        
    }

    /**
     * Works like addLeftToolbarFunction but inserts at index 0 of the right toolbar. The new
     * button lands left of the built-in actions and shifts the indexes that registerEpbCTblModel
     * removes.
     */
    public void addRightToolbarFunction(final javax.swing.AbstractAction action){
        javax.swing.JButton button = new javax.swing.JButton();
        button.setMinimumSize(new java.awt.Dimension(button.getMinimumSize().width, 23));
        button.setFont((java.awt.Font) javax.swing.UIManager.getDefaults().get("Button.font"));
        button.setFocusable(false);
        button.setFocusPainted(false);
        button.setOpaque(false);
        button.setAction(action);
        rightToolBar.add(button, 0);        
    }
    
    /**
     * Inserted at index 0, so the separator sits to the right of anything added after it and to
     * the left of everything already present.
     */
    public void addLeftToolbarSeparator() {
        try {
            javax.swing.JSeparator separator = new javax.swing.JToolBar.Separator();
            leftToolBar.add(separator, 0);
        } catch (Throwable throwable) {
            java.util.logging.Logger.getLogger(getClass().getName()).log(com.solrolin.epbglb.EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            com.solrolin.epbmsg.EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    public void addRightToolbarSeparator() {
        try {
            javax.swing.JSeparator separator = new javax.swing.JToolBar.Separator();
            rightToolBar.add(separator, 0);
        } catch (Throwable throwable) {
            java.util.logging.Logger.getLogger(getClass().getName()).log(com.solrolin.epbglb.EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            com.solrolin.epbmsg.EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Replaces the contents of the held map rather than the reference, so later changes to the
     * caller's map do not reach it. A null argument simply leaves the map empty.
     */
    public void resetConditionComponents(final java.util.LinkedHashMap<javax.swing.JComponent, javax.swing.JComponent[]> conditionComponents) {
        this.conditionComponents.clear();
        if (conditionComponents != null) {
            this.conditionComponents.putAll(conditionComponents);
        }
    }

    /**
     * For example, passing false before a long task shows the working icon and "Working" and
     * disables adjust, export, check-all and un-check-all; passing true afterwards restores all of
     * it. The indicator action itself is never disabled.
     */
    public void resetEnablements(final boolean enablement) {
        indicatorAction.putValue(javax.swing.Action.SMALL_ICON, enablement ? IDLE_ICON : WORKING_ICON);
        indicatorAction.putValue(javax.swing.Action.SHORT_DESCRIPTION, enablement ? "Idle" : "Working");
        indicatorAction.putValue(javax.swing.Action.LONG_DESCRIPTION, indicatorAction.getValue(javax.swing.Action.SHORT_DESCRIPTION));
        adjustAction.setEnabled(enablement);
        exportAction.setEnabled(enablement);
        checkAllAction.setEnabled(enablement);
        unCheckAllAction.setEnabled(enablement);
    }

    private void doAdjust() {
        try {
            if (registeredEpbCTblModel == null) {
                return;
            }
            // Pulls the current column widths into the UI properties first, so the dialog and the
            // save below see the widths as currently displayed.
            registeredEpbCTblModel.updateTableUiWidthProperties();
            Properties tableProperties = registeredEpbCTblModel.getTableUiProperties();
            Properties tableTranslateProperties = registeredEpbCTblModel.getTableTranslateProperties();
            EpbCTblColumnConfigView.showColumnConfigDialog(templateClass, tableProperties, tableTranslateProperties, registeredEpbCTblModel.getTable());
            // The dialog shows later (invokeLater), so this saves the table as it is now; the
            // dialog's OK saves the sequence it applies.
            registeredEpbCTblModel.persistTableProperties();
        } catch (Throwable throwable) {
            java.util.logging.Logger.getLogger(getClass().getName()).log(com.solrolin.epbglb.EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            com.solrolin.epbmsg.EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void doExport() {
        try {
            if (registeredEpbCTblModel == null) {
                return;
            }
            // The suggested name is the table class's simple name, then " (", a formatted
            // timestamp of now, then ")"; a class named Invoice gives "Invoice (<timestamp>)".
            String description = registeredEpbCTblModel.getTableClass().getSimpleName();
            String timestamp = com.bririren.framework.Formatting.getTimestampFormatInstance().format(new java.util.Date());
            String suggestedName = description + LEFT_P + timestamp + RIGHT_P;
            java.io.File exportFile = com.bririren.framework.FileUtility.chooseFileForCreation(null, suggestedName, ".xls");
            // A null result means the user cancelled the chooser, so nothing is written.
            if (exportFile == null) {
                return;
            }

            // Errors from writing the file are caught below, logged and shown to the user.
            EpbCTblExportUtility.export(null, registeredEpbCTblModel, exportFile);
        } catch (Throwable throwable) {
            java.util.logging.Logger.getLogger(getClass().getName()).log(com.solrolin.epbglb.EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            com.solrolin.epbmsg.EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Unlike doAdjust and doExport, this has no catch, so an exception from checkAll propagates to
     * whoever fired the action.
     */
    private void doCheckAll() {
        if (registeredEpbCTblModel == null) {
            return;
        }
        registeredEpbCTblModel.checkAll(true);
    }

    private void doUnCheckAll() {
        if (registeredEpbCTblModel == null) {
            return;
        }
        // Passes false to the same model call that check-all uses with true.
        registeredEpbCTblModel.checkAll(false);
    }

    /**
     * Runs last in the constructor, after all actions are in place; it currently does nothing.
     */
    private void postInit() {
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jSeparator1 = new javax.swing.JSeparator();
        leftToolBar = new javax.swing.JToolBar();
        rightRigid = new javax.swing.Box.Filler(new java.awt.Dimension(4, 0), new java.awt.Dimension(4, 0), new java.awt.Dimension(4, 32767));
        rightToolBar = new javax.swing.JToolBar();

        setOpaque(false);

        leftToolBar.setFloatable(false);
        leftToolBar.setRollover(true);
        leftToolBar.setFocusable(false);
        leftToolBar.setOpaque(false);

        rightToolBar.setFloatable(false);
        rightToolBar.setRollover(true);
        rightToolBar.setFocusable(false);
        rightToolBar.setOpaque(false);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the left toolbar keeps its preferred width, and the filler can grow to
        // Short.MAX_VALUE to absorb all spare width, which keeps the right toolbar flush against
        // the right edge. Fixed 2-pixel gaps separate the parts and end the row.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(leftToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(rightRigid, javax.swing.GroupLayout.PREFERRED_SIZE, 2, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(rightToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2))
        );
        // Vertically, both toolbars stretch to the panel's height, while the filler stays fixed at
        // 25 pixels tall.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(leftToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(rightRigid, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(rightToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
    }// </editor-fold>//GEN-END:initComponents

    private javax.swing.JSeparator jSeparator1;
    /**
     * Public, so callers can add to the toolbars directly; anything inserted into rightToolBar
     * shifts the indexes that registerEpbCTblModel removes.
     */
    public javax.swing.JToolBar leftToolBar;
    private javax.swing.Box.Filler rightRigid;
    public javax.swing.JToolBar rightToolBar;
    // End of variables declaration//GEN-END:variables

}
