/*
 * A Swing panel that lays out two fixed, non-floating JToolBars, one on each side, with a
 * stretching filler between them, all 25 pixels tall. Callers insert toggle buttons, any other
 * components and separators into either bar. Every insertion goes at index 0, so the item added
 * last shows first. The constructor builds the layout and then adds a "Config" button to the right
 * bar. That button only acts once a model has been given to registerEpbCTblModel: it opens a
 * column configuration dialog on the model's properties and then asks the model to persist them.
 */
package com.bririren.epbtable.view;

import com.bririren.epbtable.utl.EpbCTblModel;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JSeparator;

public final class EpbCTblToolBar extends javax.swing.JPanel {

    /**
     * Stays null until registerEpbCTblModel is called; while null, the Config action returns
     * without doing anything.
     */
    private EpbCTblModel registeredEpbCTblModel;
    /**
     * Read once from the model at registration and passed to the column configuration dialog.
     */
    private Class templateClass;
    
    /**
     * tableModel must not be null, since getTableClass is called on it right away.
     */
    public void registerEpbCTblModel(EpbCTblModel tableModel) {
        this.registeredEpbCTblModel = tableModel;
        this.templateClass = registeredEpbCTblModel.getTableClass();
    }

    public void addFunctionComponent(JComponent functionComponent) {
        try {
            functionComponent.setFocusable(false);
            // All three size hints are forced to a height of 23 while each keeps the component's
            // own width, so the component fits inside the 25-pixel bar.
            functionComponent.setMaximumSize(new Dimension(functionComponent.getMaximumSize().width, 23));
            functionComponent.setMinimumSize(new Dimension(functionComponent.getMinimumSize().width, 23));
            functionComponent.setPreferredSize(new Dimension(functionComponent.getPreferredSize().width, 23));
            // Index 0 prepends: adding A and then B shows B to the left of A.
            leftToolBar.add(functionComponent, 0);
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    public void addLeftToolbarFunction(javax.swing.AbstractAction action) {
        Font newFont;
        // The font name is read from settings on each call and used bold at 14 points.
        String fontName = BusinessUtility.getSetting("FONT_NAME");
        newFont = new java.awt.Font(fontName, java.awt.Font.BOLD, 14);

        final javax.swing.JToggleButton jToggleButton = new javax.swing.JToggleButton();
        // The minimum height of 25 matches the fixed height of the bars.
        jToggleButton.setMinimumSize(new java.awt.Dimension(jToggleButton.getMinimumSize().width, 25));
        jToggleButton.setFont(newFont);
        jToggleButton.setOpaque(false);
        jToggleButton.setFocusable(false);
        jToggleButton.setVerticalAlignment(javax.swing.AbstractButton.CENTER);
        jToggleButton.setVerticalTextPosition(javax.swing.AbstractButton.CENTER);
        jToggleButton.setHorizontalAlignment(javax.swing.AbstractButton.CENTER);
        jToggleButton.setHorizontalTextPosition(javax.swing.AbstractButton.TRAILING);
        jToggleButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // setAction comes after the styling calls; from then on the action supplies the button's
        // text, icon and enabled state.
        jToggleButton.setAction(action);

        // Prepended, so the button added last appears leftmost.
        leftToolBar.add(jToggleButton, 0);
    }

    public void addRightToolbarFunction(javax.swing.AbstractAction action) {
        Font newFont;
        String fontName = BusinessUtility.getSetting("FONT_NAME");
        newFont = new java.awt.Font(fontName, java.awt.Font.BOLD, 14);

        final javax.swing.JToggleButton jToggleButton = new javax.swing.JToggleButton();
        jToggleButton.setMinimumSize(new java.awt.Dimension(jToggleButton.getMinimumSize().width, 25));
        jToggleButton.setFont(newFont);
        jToggleButton.setOpaque(false);
        jToggleButton.setFocusable(false);
        jToggleButton.setVerticalAlignment(javax.swing.AbstractButton.CENTER);
        jToggleButton.setVerticalTextPosition(javax.swing.AbstractButton.CENTER);
        jToggleButton.setHorizontalAlignment(javax.swing.AbstractButton.CENTER);
        jToggleButton.setHorizontalTextPosition(javax.swing.AbstractButton.TRAILING);
        jToggleButton.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jToggleButton.setAction(action);

        // Prepended on the right bar as well: the Config button from the constructor slides right
        // as each later button is added.
        rightToolBar.add(jToggleButton, 0);
    }

    public void addLeftToolbarSeparator() {
        try {
            // A JToolBar.Separator is used rather than a plain JSeparator, so it follows the bar's
            // orientation.
            JSeparator separator = new javax.swing.JToolBar.Separator();
            leftToolBar.add(separator, 0);
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    public void addRightToolbarSeparator() {
        try {
            JSeparator separator = new javax.swing.JToolBar.Separator();
            rightToolBar.add(separator, 0);
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Replaces all entries rather than merging them; passing null leaves the map empty. The
     * LinkedHashMap keeps the caller's key order.
     */
    public void resetConditionComponents(LinkedHashMap<JComponent, JComponent[]> conditionComponents) {
        this.conditionComponents.clear();
        if (conditionComponents != null) {
            this.conditionComponents.putAll(conditionComponents);
        }
    }

    private void doAdjust() {
        try {
            // Without a model there are no properties to edit.
            if (registeredEpbCTblModel == null) {
                return;
            }
            Properties tableProperties = registeredEpbCTblModel.getTableUiProperties();
            Properties tableTranslateProperties = registeredEpbCTblModel.getTableTranslateProperties();

            EpbCTblColumnConfigView.showColumnConfigDialog(templateClass, tableProperties, tableTranslateProperties, registeredEpbCTblModel.getTable());
            // Runs only after showColumnConfigDialog returns, so whatever the dialog left in the
            // properties is what gets persisted.
            registeredEpbCTblModel.persistTableProperties();
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    private void postInit() {
    }
    /**
     * The field is final, so resetConditionComponents changes its contents and keeps the same map
     * object.
     */
    private final LinkedHashMap<JComponent, JComponent[]> conditionComponents = new LinkedHashMap<JComponent, JComponent[]>();
    /**
     * Built in the constructor and placed on the right bar; pressing it runs doAdjust.
     */
    private final javax.swing.AbstractAction adjustAction;
    private static final String EMPTY = "";
    

    /**
     * Creates new form EpbCTblToolBar
     */
    public EpbCTblToolBar() {
        initComponents();
        // The icon is loaded from the classpath relative to this class.
        adjustAction = new javax.swing.AbstractAction("Config", new javax.swing.ImageIcon(getClass().getResource("/com/bririren/epbtable/resources/adjust.png"))) {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                doAdjust();
            }
        };
        // Must come after initComponents, because rightToolBar only exists once it has run.
        addRightToolbarFunction(adjustAction);
        postInit();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // //GEN-BEGIN:initComponents
    private void initComponents() {

        jSeparator1 = new javax.swing.JSeparator();
        leftToolBar = new javax.swing.JToolBar();
        // A filler 4 pixels wide whose height may grow; the horizontal group below lets it
        // stretch.
        rightRigid = new javax.swing.Box.Filler(new java.awt.Dimension(4, 0), new java.awt.Dimension(4, 0), new java.awt.Dimension(4, 32767));
        rightToolBar = new javax.swing.JToolBar();

        setOpaque(false);

        leftToolBar.setFloatable(false);
        leftToolBar.setRollover(true);
        leftToolBar.setFocusable(false);

        rightToolBar.setFloatable(false);
        rightToolBar.setRollover(true);
        rightToolBar.setFocusable(false);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Left bar at its preferred width, then a 2-pixel gap, then the filler, which takes all
        // spare width up to Short.MAX_VALUE, then another gap and the right bar at its preferred
        // width. This keeps the right bar against the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(leftToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(rightRigid, javax.swing.GroupLayout.PREFERRED_SIZE, 2, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(rightToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2))
        );
        // All three pieces are pinned to exactly 25 pixels high.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(leftToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(rightRigid, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addComponent(rightToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSeparator jSeparator1;
    /**
     * Public, so callers can add to it directly, but items added that way skip the sizing and
     * fonts applied by the add methods.
     */
    public javax.swing.JToolBar leftToolBar;
    private javax.swing.Box.Filler rightRigid;
    public javax.swing.JToolBar rightToolBar;
    // End of variables declaration//GEN-END:variables
    
}
