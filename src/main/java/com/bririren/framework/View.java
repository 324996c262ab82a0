package com.bririren.framework;

import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * A panel of a program or a dialog; cleanup releases what it holds.
 */
public abstract class View extends JPanel {

    public static final KeyStroke KEY_STROKE_ENTER = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
    public static final KeyStroke KEY_STROKE_ESCAPE = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

    public abstract void cleanup();

    /**
     * Cleans up, then disposes the internal frame or window that holds this view.
     */
    public void cleanUpAndDisposeContainer() {
        cleanup();
        final JInternalFrame frame = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, this);
        if (frame != null) {
            frame.dispose();
            return;
        }
        final Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null) {
            window.dispose();
        }
    }

    /**
     * Shows the view in a modal dialog and returns when it is closed.
     */
    public static void showDialog(View view, String title) {
        final JDialog dialog = new JDialog((java.awt.Frame) null, title, true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        dialog.getContentPane().add(view);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }
}
