/*
 * Shows a small form that asks for a printer name, a file name and a command, and reports whether
 * the user confirmed it. The constructor builds the components, then wires the OK and Cancel
 * actions to both the buttons and the Enter and Escape keys. Either action records the outcome in
 * a shared flag and closes the hosting container through the base view. Callers show the view,
 * check isCancelled once it has closed, and then read the three fields through the getters, which
 * return whatever text the fields hold at that moment.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.View;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MacTSP100CmdView extends View {

    private static final Log LOG = LogFactory.getLog(MacTSP100CmdView.class);
    /**
     * Each action is created once and shared, so the button and its key binding fire the same
     * instance: Enter behaves exactly like clicking OK, and Escape like Cancel.
     */
    private final Action okAction;
    private final Action cancelAction;
    /**
     * Holds a copy of the entries passed to the constructor, so later changes to the caller's map
     * do not reach this view.
     */
    private final Map<String, Object> parametersMap = new HashMap<String, Object>();
    final ApplicationHome applicationHome;
    /**
     * Starts true so that a dialog closed without OK, for example by the window's close control,
     * still reads as cancelled; only doOK sets it false.
     */
    private boolean cancelled = true;
    private JButton cancelButton;
    public JLabel commandLabel;
    public JTextField commandTextField;
    private JLabel dummyLabel1;
    private JLabel dummyLabel2;
    public JLabel fileNameLabel;
    public JTextField fileNameTextField;
    private JButton okButton;
    public JLabel printerNameLabel;
    public JTextField printerNameTextField;

    /**
     * The actions must exist before postInit runs, and initComponents must run before postInit,
     * because postInit attaches the actions to okButton and cancelButton, which stay null until
     * initComponents creates them.
     */
    public MacTSP100CmdView(ApplicationHome applicationHome, Map<String, Object> parametersMap) {
        this.applicationHome = applicationHome;
        this.okAction = new AbstractAction("OK") {

            public void actionPerformed(ActionEvent e) {
                doOK();
            }
        };
        this.cancelAction = new AbstractAction("Cancel") {

            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        };
        this.parametersMap.putAll(parametersMap);

        initComponents();
        postInit();
    }

    /**
     * Meaningful only after the dialog has closed: false after OK or Enter, true after Cancel,
     * Escape or any other way of closing.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void cleanup() {
    }

    /**
     * Returns the field's current text with no trimming or checks; the result may be empty, so
     * callers supply their own defaults.
     */
    public String getPrinterName() {
        return this.printerNameTextField.getText();
    }

    public String getFileName() {
        return this.fileNameTextField.getText();
    }

    public String getCommand() {
        return this.commandTextField.getText();
    }

    /**
     * Attaches the actions once the components exist, and maps Enter and Escape in the view's
     * input map to the names enter and escape, whose action map entries point at okAction and
     * cancelAction. The three hooks then run in a fixed order, with defValue last so that it sees
     * a fully wired view.
     */
    private void postInit() {
        okButton.setAction(okAction);
        cancelButton.setAction(cancelAction);
        getInputMap().put(KEY_STROKE_ENTER, "enter");
        getActionMap().put("enter", okAction);
        getInputMap().put(KEY_STROKE_ESCAPE, "escape");
        getActionMap().put("escape", cancelAction);
        customizeUI();
        setupTriggers();
        defValue(parametersMap);
    }

    private void customizeUI() {
    }

    private void setupTriggers() {
    }

    /**
     * Receives the copied parameter map as the final post-initialization step.
     */
    private void defValue(Map<String, Object> parametersMap) {
    }

    /**
     * The flag is set before the container is disposed, so code waiting on the dialog reads false
     * as soon as it resumes.
     */
    private void doOK() {
        cancelled = false;
        super.cleanUpAndDisposeContainer();
    }

    private void doCancel() {
        cancelled = true;
        super.cleanUpAndDisposeContainer();
    }

    /**
     * Creates every component, styles it and arranges it with a GroupLayout on this view. The two
     * dummy labels hold no text and act as stretchable spacers above and below the rows.
     */
    private void initComponents() {
        this.dummyLabel1 = new JLabel();
        this.commandTextField = new JTextField();
        this.commandLabel = new JLabel();
        this.fileNameLabel = new JLabel();
        this.fileNameTextField = new JTextField();
        this.okButton = new JButton();
        this.cancelButton = new JButton();
        this.dummyLabel2 = new JLabel();
        this.printerNameLabel = new JLabel();
        this.printerNameTextField = new JTextField();

        // Font style 0 is plain and 1 is bold, so the labels are bold and the fields plain; every
        // label and field row is 23 pixels high.
        this.commandTextField.setFont(new Font("SansSerif", 0, 12));
        this.commandTextField.setMaximumSize(new Dimension(80, 23));
        this.commandTextField.setMinimumSize(new Dimension(80, 23));
        this.commandTextField.setName("commandTextField");
        this.commandTextField.setPreferredSize(new Dimension(80, 23));
        this.commandLabel.setFont(new Font("SansSerif", 1, 12));
        this.commandLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.commandLabel.setText("Command:");
        this.commandLabel.setMaximumSize(new Dimension(120, 23));
        this.commandLabel.setMinimumSize(new Dimension(120, 23));
        this.commandLabel.setName("commandLabel");
        this.commandLabel.setPreferredSize(new Dimension(120, 23));
        this.fileNameLabel.setFont(new Font("SansSerif", 1, 12));
        this.fileNameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.fileNameLabel.setText("File Name:");
        this.fileNameLabel.setMaximumSize(new Dimension(120, 23));
        this.fileNameLabel.setMinimumSize(new Dimension(120, 23));
        this.fileNameLabel.setName("remarkLabel");
        this.fileNameLabel.setPreferredSize(new Dimension(120, 23));
        this.fileNameTextField.setFont(new Font("SansSerif", 0, 12));
        this.fileNameTextField.setName("docIdTextField");
        this.fileNameTextField.setPreferredSize(new Dimension(120, 23));
        this.okButton.setText("OK");
        this.cancelButton.setText("Cancel");
        this.printerNameLabel.setFont(new Font("SansSerif", 1, 12));
        this.printerNameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.printerNameLabel.setText("Printer Name:");
        this.printerNameLabel.setMaximumSize(new Dimension(120, 23));
        this.printerNameLabel.setMinimumSize(new Dimension(120, 23));
        this.printerNameLabel.setName("remarkLabel");
        this.printerNameLabel.setPreferredSize(new Dimension(120, 23));
        this.printerNameTextField.setFont(new Font("SansSerif", 0, 12));
        this.printerNameTextField.setName("docIdTextField");
        this.printerNameTextField.setPreferredSize(new Dimension(120, 23));

        // Horizontally, each row is a 120-pixel label, a related gap and a field whose preferred
        // width is 150. OK sits at the left of the button row, and Cancel starts after a 92-pixel
        // gap. A right-hand container gap of at least 67 pixels grows as the view widens.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.dummyLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.dummyLabel2, GroupLayout.Alignment.TRAILING,
                GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.okButton, GroupLayout.PREFERRED_SIZE,
                60, GroupLayout.PREFERRED_SIZE).addGroup(layout.createSequentialGroup().addGap(92, 92, 92).addComponent(this.cancelButton, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE))).addGroup(layout.createSequentialGroup().addComponent(this.commandLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.commandTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addComponent(this.fileNameLabel, GroupLayout.PREFERRED_SIZE,
                120, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.fileNameTextField, GroupLayout.DEFAULT_SIZE, 150, GroupLayout.PREFERRED_SIZE))).addGroup(layout.createSequentialGroup().addComponent(this.printerNameLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.printerNameTextField, GroupLayout.DEFAULT_SIZE, 150, GroupLayout.PREFERRED_SIZE))).addContainerGap(67, Short.MAX_VALUE)));
        // Forces OK and Cancel to the same width, so their different label lengths do not leave
        // the buttons uneven.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] { this.cancelButton, this.okButton });
        // Vertically the order is: top spacer, an 11-pixel gap, then the printer, file and command
        // rows (the reverse of the order the fields were created in), an 18-pixel gap, the
        // buttons, a gap that absorbs any extra height, and the bottom spacer. In each row the
        // label and field are centred on each other.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.dummyLabel1).addGap(11, 11, 11).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(this.printerNameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(this.printerNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(this.fileNameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(this.fileNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(this.commandLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(this.commandTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addGap(18, 18, 18).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(this.cancelButton).addComponent(this.okButton)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.dummyLabel2).addContainerGap()));
        layout.linkSize(SwingConstants.VERTICAL, new Component[] { this.cancelButton, this.okButton });
    }
}
