package com.bririren.framework;

import com.bririren.persistence.LocalPersistence;

import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * The editor of one field: a choice list when a transform support names its values (a system constant), else a
 * text field.
 */
class FieldEditor {

    private final String fieldName;
    private final Class type;
    private final JTextField textField;
    private final JComboBox<Choice> comboBox;

    FieldEditor(Block block, String fieldName, Class type, String namePrefix) {
        this.fieldName = fieldName;
        this.type = type;
        Map<Object, String> choices = null;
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
            comboBox.addItem(new Choice(null, ""));
            for (Map.Entry<Object, String> entry : choices.entrySet()) {
                comboBox.addItem(new Choice(LocalPersistence.convert(entry.getKey(), type), entry.getKey() + " - " + entry.getValue()));
            }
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

    String getText() {
        return textField != null ? textField.getText() : Formatting.format(getSelectedChoiceValue());
    }

    Object getValue() throws ParseException {
        return textField != null ? Formatting.parse(textField.getText(), type) : getSelectedChoiceValue();
    }

    private Object getSelectedChoiceValue() {
        final Choice choice = (Choice) comboBox.getSelectedItem();
        return choice == null ? null : choice.value;
    }

    void setValue(Object value) {
        if (textField != null) {
            textField.setText(Formatting.format(value));
            textField.setCaretPosition(0);
            return;
        }
        for (int i = 0; i < comboBox.getItemCount(); i++) {
            final Object choiceValue = comboBox.getItemAt(i).value;
            if (choiceValue == null ? value == null : choiceValue.equals(value)) {
                comboBox.setSelectedIndex(i);
                return;
            }
        }
        comboBox.setSelectedIndex(0);
    }

    void setEnabled(boolean enabled) {
        if (textField != null) {
            textField.setEditable(enabled);
        } else {
            comboBox.setEnabled(enabled);
        }
    }

    /**
     * Calls the listener when the user is done with the field: Enter or leaving a text field, or a choice.
     */
    void addCommitListener(final Runnable listener) {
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
