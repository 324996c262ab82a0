/*
 * Provides a Swing panel that sends a typed command to a local port by opening the port name as a
 * file and writing the command's bytes to it, and reports each step in a read-only message area.
 * The send button reads the port, command and charset fields and hands them to pay, which checks
 * them, opens the stream, encodes and writes the command, then flushes and closes it. The
 * constructor builds the widgets first and then copies the supplied port name into the port field,
 * replacing its default text. A cancel action, exposed for the hosting dialog, delegates to the
 * base view's container cleanup.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;

import javax.swing.AbstractAction;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PosioComprintView extends View {

    private static final Log LOG = LogFactory.getLog(PosioComprintView.class);
    private static final String EMPTY = "";

    public void cleanup() {
    }

    /**
     * Every status line is appended to the existing message text with a leading CRLF, so output
     * builds up across sends and the area starts with a blank line. The parameter printPort hides
     * the field of the same name; the value used here is whatever the port field held when send
     * was pressed. Any Throwable from the steps below, including one thrown by flush or close, is
     * caught at the end and appended to the message area instead of propagating.
     */
    public void pay(String printPort, String payRequest, String charset) {
        FileOutputStream os = null;
        try {
            // Showing the JVM's file.encoding property helps compare against the default encoding
            // used when the charset field is blank.
            String s = System.getProperty("file.encoding");
            msgTextArea.setText(msgTextArea.getText() + "\r\n" + "File encoding:" + s);
            
            if (charset != null && charset.length() != 0) {
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Charset:" + charset);
            }
            
            // Port and command are required, and a null or empty value for either stops here with
            // a message before anything is opened. The charset is optional.
            if (printPort == null || printPort.length() == 0) {
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Port is empty");
                return;
            }
            if (payRequest == null || payRequest.length() == 0) {
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Send command is empty");
                return;
            }
            
            // Any failure to open the stream, such as an unknown device name or denied access, is
            // swallowed here and leaves os null, which the next check turns into the failure
            // message.
            try {
                os = new FileOutputStream(printPort);
            } catch (Throwable ex) {
            }
            
            if (os == null) {
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Failed to Connected!");
                return;
            }
            msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Connected OK");

            try {
                // The command is echoed before the write, so it appears in the log even if
                // encoding or writing then fails.
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + payRequest);
                // With charset "UTF-8", a command of "é" is written as two bytes, while a blank
                // charset uses the JVM default charset. An unknown charset name throws
                // UnsupportedEncodingException, which the catch below logs and shows.
                if (charset != null && charset.length() != 0) {
                    os.write(payRequest.getBytes(charset));
                } else {
                    os.write(payRequest.getBytes());
                }
                
            } catch (Exception e) {
                LOG.error("S: Error", e);
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + e);
            } finally {
                // This runs after both a successful and a failed write, so an opened stream is
                // always flushed and closed. An exception thrown here skips the inner catch and
                // reaches the outer one.
                if(os!=null) {
                    os.flush();
                    os.close();
                    os = null;
                    if (os == null) {
                        msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Closed OK");
                    } else {
                        msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Failed to Close!");
                    }
                }
            }
        } catch (Throwable ex) {
            msgTextArea.setText(msgTextArea.getText() + "\r\n" + ex);
        }
    }

    private void doCancel() {
        super.cleanUpAndDisposeContainer();
    }

    /**
     * Runs after initComponents so that the port field exists. A null or empty constructor port
     * leaves the field's default text in place.
     */
    private void postInit() {
        if (printPort != null && printPort.length() != 0) {
            portTextField.setText(printPort);
        }
    }

    private final String printPort;
    private final AbstractAction cancelAction;

    /**
     * initComponents must run before postInit, which writes into a field created there. printPort
     * and cancelAction are final and set only here.
     */
    public PosioComprintView(String printPort) {
        initComponents();
        this.printPort = printPort;
        // The event argument is ignored, so callers such as a window-closing handler may pass
        // null.
        this.cancelAction = new AbstractAction("Cancel") {

            @Override
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        };
        postInit();
    }

    public AbstractAction getCancelAction() {
        return cancelAction;
    }

    private JLabel charsetLabel;
    private JTextField charsetTextField;
    private JLabel commandLabel;
    private JTextField commandTextField;
    private JLabel msgLabel;
    private JScrollPane msgScrollPane;
    private JTextArea msgTextArea;
    private JLabel portLabel;
    private JTextField portTextField;
    private JButton sendButton;

    
    private void initComponents() {
        portTextField = new JTextField();
        portLabel = new JLabel();
        msgLabel = new JLabel();
        msgScrollPane = new JScrollPane();
        msgTextArea = new JTextArea();
        sendButton = new JButton();
        commandLabel = new JLabel();
        commandTextField = new JTextField();
        charsetLabel = new JLabel();
        charsetTextField = new JTextField();

        portTextField.setText("COM1");
        portTextField.setToolTipText("COM/LPT Port");

        portLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        portLabel.setText("COM/LPT Port:");

        msgLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        msgLabel.setText("msg:");

        msgTextArea.setEditable(false);
        msgTextArea.setColumns(20);
        msgTextArea.setRows(5);
        msgScrollPane.setViewportView(msgTextArea);

        sendButton.setText("send");
        sendButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                sendButtonActionPerformed(evt);
            }
        });

        commandLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        commandLabel.setText("Command:");

        commandTextField.setToolTipText("EXAMPLECO");
        
        charsetLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        charsetLabel.setText("Charset:");

        charsetTextField.setText("UTF-8");
        charsetTextField.setToolTipText("Charset");
                
        // Horizontally, a 60-pixel gap comes before a label column fixed at 90 pixels. The fields
        // share a second column where most prefer 268 pixels and may stretch, followed by a
        // 93-pixel gap, and the send button sits 97 pixels into that column. Vertically the rows
        // are port, command, charset and message area, then an 18-pixel gap and the button.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(60, 60, 60).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(msgLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addComponent(portLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addComponent(commandLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE).addComponent(charsetLabel, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(portTextField, GroupLayout.Alignment.LEADING).addComponent(msgScrollPane, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE).addComponent(commandTextField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE).addComponent(charsetTextField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE)).addGap(93, 93, 93)).addGroup(layout.createSequentialGroup().addGap(97, 97, 97).addComponent(sendButton).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(portTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(portLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(commandTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(commandLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(charsetTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(charsetLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(msgScrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(msgLabel)).addGap(18, 18, 18).addComponent(sendButton).addContainerGap()));
    }

    /**
     * Reads all three fields at click time, so edits made after construction are what get sent.
     */
    private void sendButtonActionPerformed(ActionEvent evt) {
        pay(portTextField.getText(), commandTextField.getText(), charsetTextField.getText());
    }
}
