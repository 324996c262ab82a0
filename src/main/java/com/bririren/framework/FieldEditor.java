/*
 * Builds the input for one field: a combo box when a transform support of this field gives
 * choices, otherwise a text field, with a "..." button opening LOVDialog when the block registers
 * a list of values for it. getValue returns a typed value, either the parsed text or the selected
 * choice's converted key, and getText the display text; setValue goes the other way. Owners hook
 * in through the commit listener and the pick listener, and the editor itself does nothing with a
 * picked or committed value.
 */
package com.bririren.framework;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.lov.LOVBean;

import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.Map;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The editor of one field: a choice list when a transform support names its values (a system constant), else a
 * text field, with the button of the field's list of values beside it when the block registers one.
 */
class FieldEditor {

    private final String fieldName;
    private final Class type;
    private final JTextField textField;
    private final JComboBox<Choice> comboBox;
    private final JButton lovButton;
    /**
     * Set by the owner; without it a picked row is dropped.
     */
    private Consumer<Object> lovPickListener;

    FieldEditor(Block block, String fieldName, Class type, String namePrefix) {
        this.fieldName = fieldName;
        this.type = type;
        Map<Object, String> choices = null;
        // The loop does not stop at a match, so when several supports share this source field the
        // last one decides, even if it gives null.
        for (TransformSupport transformSupport : block.getTransformSupports()) {
            if (fieldName.equals(transformSupport.getSourceFieldName())) {
                choices = transformSupport.getChoices(block.getValueContexts());
            }
        }
        if (choices == null) {
            textField = new JTextField(16);
            textField.setName(namePrefix + fieldName);
            comboBox = null;
        } else {
            textField = null;
            comboBox = new JComboBox<Choice>();
            comboBox.setName(namePrefix + fieldName);
            // The leading null choice lets the user clear the field and is where setValue falls
            // back.
            comboBox.addItem(new Choice(null, ""));
            for (Map.Entry<Object, String> entry : choices.entrySet()) {
                // Keys are converted to the field's type so setValue's equals matches row values;
                // the label reads "key - name".
                comboBox.addItem(new Choice(LocalPersistence.convert(entry.getKey(), type), entry.getKey() + " - " + entry.getValue()));
            }
        }
        final LOVBean lovBean = block.getLOVBeans().get(fieldName);
        // A choice list never gets a list button, even when a list of values is registered.
        if (lovBean == null || textField == null) {
            lovButton = null;
        } else {
            lovButton = new JButton("...");
            // Form editors (prefix "field:") name the button "lov:" plus the field name, all
            // others "criterialov:".
            lovButton.setName(("field:".equals(namePrefix) ? "lov:" : "criterialov:") + fieldName);
            lovButton.setMargin(new java.awt.Insets(0, 4, 0, 4));
            lovButton.addActionListener(e -> pick(block, lovBean));
        }
    }

    String getFieldName() {
        return fieldName;
    }

    Class getType() {
        return type;
    }

    JComponent getComponent() {
        return textField != null ? textField : comboBox;
    }

    /**
     * The editor with the button of its list of values, if any.
     */
    JComponent getPanel() {
        // Callers must add this result rather than getComponent, since the text field moves into
        // the wrapping panel when a button exists.
        if (lovButton == null) {
            return getComponent();
        }
        final JPanel panel = new JPanel(new java.awt.BorderLayout());
        panel.add(textField, java.awt.BorderLayout.CENTER);
        panel.add(lovButton, java.awt.BorderLayout.EAST);
        return panel;
    }

    /**
     * Receives the value picked from the list (its first column).
     */
    void setLOVPickListener(Consumer<Object> lovPickListener) {
        this.lovPickListener = lovPickListener;
    }

    private void pick(Block block, LOVBean lovBean) {
        final Map<String, Object> row = LOVDialog.pick(lovButton, lovBean, block.getValueContexts(), null);
        if (row != null && !row.isEmpty() && lovPickListener != null) {
            // The first entry of the picked row is passed on, i.e. the first column shown.
            lovPickListener.accept(row.values().iterator().next());
        }
    }

    String getText() {
        // For a choice list this is the formatted value, not the label, so it compares with
        // Formatting.format of the row value.
        return textField != null ? textField.getText() : Formatting.format(getSelectedChoiceValue());
    }

    Object getValue() throws ParseException {
        // Empty text gives null; text that does not fit the type throws ParseException.
        return textField != null ? Formatting.parse(textField.getText(), type) : getSelectedChoiceValue();
    }

    private Object getSelectedChoiceValue() {
        final Choice choice = (Choice) comboBox.getSelectedItem();
        return choice == null ? null : choice.value;
    }

    void setValue(Object value) {
        if (textField != null) {
            textField.setText(Formatting.format(value));
            // Caret at the start so long values show their beginning.
            textField.setCaretPosition(0);
            return;
        }
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            final Object choiceValue = comboBox.getItemAt(i).value;
            // Null-safe comparison; a value matching no choice selects the empty choice at index
            // 0.
            if (choiceValue == null ? value == null : choiceValue.equals(value)) {
                comboBox.setSelectedIndex(i);
                return;
            }
        }
        comboBox.setSelectedIndex(0);
    }

    void setEnabled(boolean enabled) {
        if (textField != null) {
            // Text fields become read-only rather than disabled, and the list button follows.
            textField.setEditable(enabled);
            if (lovButton != null) {
                lovButton.setEnabled(enabled);
            }
        } else {
            comboBox.setEnabled(enabled);
        }
    }

    /**
     * Calls the listener when the user is done with the field: Enter or leaving a text field, or a choice.
     */
    void addCommitListener(final Runnable listener) {
        // A text field runs the listener on Enter and again on focus loss, so one edit can commit
        // twice; FormPanel's commit skips unchanged text.
        if (textField != null) {
            textField.addActionListener(e -> listener.run());
            textField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    listener.run();
                }
            });
        } else {
            final ActionListener actionListener = e -> listener.run();
            // Combo boxes also fire action events when setValue selects an item, not only on user
            // choice.
            comboBox.addActionListener(actionListener);
        }
    }

    private static class Choice {

        private final Object value;
        private final String label;

        Choice(Object value, String label) {
            this.value = value;
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
