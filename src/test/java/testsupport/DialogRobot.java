package testsupport;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers the option panes the program shows, as a user would, and keeps their messages. While no robot is open,
 * a pane is closed unanswered (and printed), so a test never hangs on one.
 */
public final class DialogRobot implements AutoCloseable {

    private static final Set<JOptionPane> HANDLED = Collections.newSetFromMap(new IdentityHashMap<JOptionPane, Boolean>());
    private static volatile DialogRobot current;

    static {
        final Thread thread = new Thread(DialogRobot::watch, "dialog-robot");
        thread.setDaemon(true);
        thread.start();
    }

    public final List<String> messages = new CopyOnWriteArrayList<String>();
    /** The message objects as shown (a component for a pane that shows one). */
    public final List<Object> contents = new CopyOnWriteArrayList<Object>();
    private final Object answer;

    /**
     * @param answer the value to answer with, e.g. JOptionPane.YES_OPTION
     */
    public DialogRobot(int answer) {
        this.answer = answer;
        current = this;
    }

    private static void watch() {
        while (true) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    final JOptionPane pane = findPane(window);
                    if (pane != null && HANDLED.add(pane)) {
                        final DialogRobot robot = current;
                        final String message = String.valueOf(pane.getMessage());
                        if (robot != null) {
                            robot.contents.add(pane.getMessage());
                            robot.messages.add(message);
                        } else {
                            System.err.println("unexpected dialog: " + message);
                        }
                        final Object value = robot != null ? robot.answer : JOptionPane.CLOSED_OPTION;
                        SwingUtilities.invokeLater(() -> pane.setValue(value));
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

    /**
     * Starts the watcher that closes unexpected panes.
     */
    public static void guard() {
    }

    @Override
    public void close() {
        current = null;
    }
}
