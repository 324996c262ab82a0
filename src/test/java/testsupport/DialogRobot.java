package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers the option panes a test makes the program show, as a user would, and keeps their messages.
 */
public final class DialogRobot implements AutoCloseable {

    public final List<String> messages = new CopyOnWriteArrayList<String>();
    private final java.util.Set<JOptionPane> handled = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private final Object answer;
    private final Thread thread;
    private volatile boolean running = true;

    /**
     * @param answer the value to answer with, e.g. JOptionPane.YES_OPTION
     */
    public DialogRobot(int answer) {
        this.answer = answer;
        thread = new Thread(this::watch, "dialog-robot");
        thread.setDaemon(true);
        thread.start();
    }

    private void watch() {
        while (running) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    final JOptionPane pane = findPane(window);
                    if (pane != null && handled.add(pane)) {
                        messages.add(String.valueOf(pane.getMessage()));
                        SwingUtilities.invokeLater(() -> pane.setValue(answer));
                    }
                }
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException ex) {
                return;
            }
        }
    }

    private static JOptionPane findPane(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JOptionPane) {
                return (JOptionPane) component;
            }
            if (component instanceof Container) {
                final JOptionPane pane = findPane((Container) component);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }

    public String last() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    @Override
    public void close() {
        running = false;
    }
}
