/*
 * Builds a fixed, non-floating tool bar with three groups split by separators: navigation buttons
 * around a read-only position field, the record buttons, then Exit. One helper makes every button;
 * it names the button, keeps it out of focus and, when given a listener method, wires a press to
 * call that method on each registered listener. The navigation buttons and Edit get no such
 * wiring, so a screen reaches them through the getters and adds its own action listeners. Save,
 * Cancel, Delete and Exit have no getter and act only through the listener list.
 */
package com.solrolin.epbrnt.ui;

import com.solrolin.epbrnt.event.SimpleRecordNavigationToolBarEvent;
import com.solrolin.epbrnt.event.SimpleRecordNavigationToolBarListener;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * The tool bar of a one-record screen: go-to buttons with the position, then New, Edit, Save, Cancel, Delete and
 * Exit. New, Save, Cancel, Delete and Exit are told to the listeners; the screen hides or disables what it does not
 * use.
 */
public class SimpleRecordNavigationToolBar extends JToolBar {

    /**
     * A listener added while a press is being handed out causes no
     * ConcurrentModificationException, because iteration works on a snapshot; the new listener is
     * first called on the next press.
     */
    private final List<SimpleRecordNavigationToolBarListener> listeners = new CopyOnWriteArrayList<SimpleRecordNavigationToolBarListener>();
    private final JButton gotoFirstButton = button("gotoFirstButton", "|<", null);
    private final JButton gotoPreviousButton = button("gotoPreviousButton", "<", null);
    private final JTextField positionTextField = new JTextField();
    private final JButton gotoNextButton = button("gotoNextButton", ">", null);
    private final JButton gotoLastButton = button("gotoLastButton", ">|", null);
    /**
     * The method reference chooses which listener method a press of this button calls.
     */
    private final JButton newButton = button("newButton", "New", SimpleRecordNavigationToolBarListener::newActionPerformed);
    private final JButton editButton = button("editButton", "Edit", null);
    private final JButton saveButton = button("saveButton", "Save", SimpleRecordNavigationToolBarListener::saveActionPerformed);
    private final JButton cancelButton = button("cancelButton", "Cancel", SimpleRecordNavigationToolBarListener::cancelActionPerformed);
    private final JButton deleteButton = button("deleteButton", "Delete", SimpleRecordNavigationToolBarListener::deleteActionPerformed);
    private final JButton exitButton = button("exitButton", "Exit", SimpleRecordNavigationToolBarListener::exitActionPerformed);

    public SimpleRecordNavigationToolBar() {
        setFloatable(false);
        positionTextField.setName("positionTextField");
        positionTextField.setEditable(false);
        // Without a maximum size, a text field in a horizontal tool bar stretches to fill the
        // spare width.
        positionTextField.setMaximumSize(new Dimension(80, 23));
        add(gotoFirstButton);
        add(gotoPreviousButton);
        add(positionTextField);
        add(gotoNextButton);
        add(gotoLastButton);
        addSeparator();
        add(newButton);
        add(editButton);
        add(saveButton);
        add(cancelButton);
        add(deleteButton);
        addSeparator();
        add(exitButton);
    }

    private JButton button(String name, String text, final BiConsumer<SimpleRecordNavigationToolBarListener, SimpleRecordNavigationToolBarEvent> action) {
        final JButton button = new JButton(text);
        button.setName(name);
        // A click leaves keyboard focus in the screen's field instead of moving it to the button.
        button.setFocusable(false);
        if (action != null) {
            button.addActionListener((ActionListener) e -> {
                // Inside the lambda, this is the tool bar, so listeners see the tool bar as the
                // source and not the button.
                final SimpleRecordNavigationToolBarEvent event = new SimpleRecordNavigationToolBarEvent(this);
                for (SimpleRecordNavigationToolBarListener listener : listeners) {
                    action.accept(listener, event);
                }
            });
        }
        return button;
    }

    public void addSimpleRecordNavigationToolBarListener(SimpleRecordNavigationToolBarListener listener) {
        listeners.add(listener);
    }

    public JButton getGotoFirstButton() {
        return gotoFirstButton;
    }

    public JButton getGotoPreviousButton() {
        return gotoPreviousButton;
    }

    public JButton getGotoNextButton() {
        return gotoNextButton;
    }

    public JButton getGotoLastButton() {
        return gotoLastButton;
    }

    public JTextField getPositionTextField() {
        return positionTextField;
    }

    public JButton getNewButton() {
        return newButton;
    }

    public JButton getEditButton() {
        return editButton;
    }
}
