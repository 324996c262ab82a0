/*
 * Provides a Swing panel that sends a typed command over a TCP connection and shows the reply in a
 * read-only message area. The send button reads the IP, port and command fields and passes them to
 * pay, which checks them, connects, writes the command, reads one reply chunk through
 * readInputStream and closes the socket. The connected field is shared between pay and its read
 * loop and decides when the loop stops. The constructor builds the widgets and then puts the
 * supplied address into the IP field. A cancel action for the hosting dialog delegates to the base
 * view's container cleanup.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.View;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;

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

public class PosioNetprintView extends View {

    private static final Log LOG = LogFactory.getLog(PosioNetprintView.class);
    private static final String EMPTY = "";

    public void cleanup() {
    }

    /**
     * Set true after connecting and cleared once a reply arrives or a read fails; the read loop
     * checks it at the top of each pass.
     */
    private boolean connected = false;
    /**
     * Status lines are appended with a leading CRLF, but the reply itself replaces the whole
     * message text. Empty IP, port or command values are reported in the message area. A
     * non-numeric port, an unknown host or a refused connection throws out of the steps below and
     * is only logged by the outer catch, so nothing about it appears on screen.
     */
    public void pay(String ip, String port, String payRequest) {
        Socket socket = null;
        try {
            String s = System.getProperty("file.encoding");
            msgTextArea.setText(msgTextArea.getText() + "\r\n" + "File encoding:" + s);

            if (ip == null || ip.length() == 0) {
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + "IP is empty");
                return;
            }
            if (port == null || port.length() == 0) {
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Port is empty");
                return;
            }
            if (payRequest == null || payRequest.length() == 0) {
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Send command is empty");
                return;
            }
            
            // A port text of "1234" becomes 1234, while "12a4" throws NumberFormatException.
            int serverPort = Integer.valueOf(port).intValue();
            InetAddress serverAddr = InetAddress.getByName(ip);
            // The constructor connects straight away and blocks until the connection is made or
            // fails.
            socket = new Socket(serverAddr, serverPort);
            if (!socket.isConnected()) {
                msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Failed to Connected!");
                connected = false;
                return;
            }
            msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Connected OK");
            connected = true;

            try {
                System.out.println("payRequest:" + payRequest);
                
                // The PrintWriter encodes with the JVM default charset. Its autoflush does not
                // cover print, so the explicit flush after print is what pushes the command out.
                PrintWriter bufferOut = new PrintWriter(
                        new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())),
                        true);

                bufferOut.print(payRequest);
                bufferOut.flush();

                InputStream inputStream = null;
                inputStream = socket.getInputStream();

                BufferedInputStream in = new BufferedInputStream(inputStream);

                // Trace: on the first pass connected is true, so a reply is read and shown and
                // connected is cleared; the second pass then reports the closed message and
                // breaks. An IOException also clears connected, which gives the same message on
                // the next pass, while end of stream breaks at once with no message. At most one
                // reply chunk is read.
                while (true) {
                    if (!this.connected) {
                        msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Socket is closed");
                        break;
                    }
                    try {
                        String str = readInputStream(in);
                        if (str != null) {
                            msgTextArea.setText(str);
                            this.connected = false;
                        } else {
                            // end of stream: stop reading without the closed message
                            break;
                        }
                    } catch (IOException e) {
                        this.connected = false;
                    }
                }
                // These closes happen only on the normal path; the finally below closes the socket
                // in every case once it was created.
                in.close();
                inputStream.close();
                bufferOut.close();
            } catch (Exception e) {
                // Write and read failures land here and are logged at info level, not shown in the
                // message area.
                LOG.info("S: Error", e);
            } finally {
                // Closing the socket also closes its streams, and the result of isClosed picks the
                // status line.
                socket.close();
                if (socket == null || socket.isClosed()) {
                    msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Closed OK");
                } else {
                    msgTextArea.setText(msgTextArea.getText() + "\r\n" + "Failed to Close!");
                }
            }
        } catch (Throwable ex) {
            LOG.info("Unhandle exception:", ex);
        }
    }

    /**
     * Blocks until at least one byte arrives and returns null at end of stream. It then takes as
     * many bytes as available() reports as ready, without waiting for more. For example, if
     * "OK\r\n" arrives at once, read() yields 'O', available() is 3, and the result is "OK\r\n";
     * if nothing else is ready, the result is that single character.
     */
    private static String readInputStream(BufferedInputStream input) throws IOException {
        String str = "";
        int ch = input.read();
        if (ch == -1) {
            return null;
        }
        // The first byte is turned into a char by its value (0 to 255), while the rest is decoded
        // with the JVM default charset.
        str = str + "" + (char) ch;
        int len = input.available();
        System.out.println("Len got : " + len);
        if (len > 0) {
            byte[] bytes = new byte[len];
            input.read(bytes);
            str = str + new String(bytes);
        }
        return str;
    }

    private void doCancel() {
        super.cleanUpAndDisposeContainer();
    }

    /**
     * Runs after initComponents. A null or empty address keeps the IP field's default text.
     */
    private void postInit() {
        if (ipAddr != null && ipAddr.length() != 0) {
            ipTextField.setText(ipAddr);
        }
    }

    private final String ipAddr;
    private final AbstractAction cancelAction;

    /**
     * Only the IP field takes the constructor value; the port and command fields keep their
     * defaults.
     */
    public PosioNetprintView(String ipAddr) {
        initComponents();
        this.ipAddr = ipAddr;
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

    private JLabel commandLabel;
    private JTextField commandTextField;
    private JLabel ipLabel;
    private JTextField ipTextField;
    private JLabel msgLabel;
    private JScrollPane msgScrollPane;
    private JTextArea msgTextArea;
    private JLabel portLabel;
    private JTextField portTextField;
    private JButton sendButton;

    /**
     * Gives the IP and port fields default text, wires the send button to pay, and lays the panel
     * out with a GroupLayout.
     */
    private void initComponents() {
        ipLabel = new JLabel();
        ipTextField = new JTextField();
        portTextField = new JTextField();
        portLabel = new JLabel();
        msgLabel = new JLabel();
        msgScrollPane = new JScrollPane();
        msgTextArea = new JTextArea();
        sendButton = new JButton();
        commandLabel = new JLabel();
        commandTextField = new JTextField();

        ipLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        ipLabel.setText("IP:");

        ipTextField.setText("192.168.51.109");
        ipTextField.setToolTipText("EXAMPLECO");

        portTextField.setText("1234");
        portTextField.setToolTipText("EXAMPLECO");

        portLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        portLabel.setText("Port:");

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
        // Labels sit in a column fixed at 75 pixels after a 60-pixel gap, and fields mostly prefer
        // 268 pixels and can stretch, with the send button 97 pixels into the field column. The
        // rows are IP, port, command and message area, then an 18-pixel gap and the button.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(60, 60, 60).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(msgLabel, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE).addComponent(ipLabel, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE).addComponent(portLabel, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE).addComponent(commandLabel, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(ipTextField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE).addComponent(portTextField, GroupLayout.Alignment.LEADING).addComponent(msgScrollPane, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE).addComponent(commandTextField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE)).addGap(93, 93, 93)).addGroup(layout.createSequentialGroup().addGap(97, 97, 97).addComponent(sendButton).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))));

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(ipTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(ipLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(portTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(portLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(commandTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(commandLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(msgScrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(msgLabel)).addGap(18, 18, 18).addComponent(sendButton).addContainerGap()));
    }

    /**
     * Uses the field values as they are at click time.
     */
    private void sendButtonActionPerformed(ActionEvent evt) {
        pay(ipTextField.getText(), portTextField.getText(), commandTextField.getText());
    }
}
