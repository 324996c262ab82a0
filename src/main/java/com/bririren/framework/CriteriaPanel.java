/*
 * Builds a query form for a block's template class. Each column field gets one grid row holding a
 * label, an operator choice and a FieldEditor; below them come the match-any switch, the order-by
 * choice with a descending switch, a row of action buttons and a filler. The operators and values
 * maps share keys and order, and getCriteriaItems reads them together to make one CriteriaItem per
 * filled field. Preloaded items and accessibility changes go through the same maps, so they reach
 * only fields of the template class.
 */
package com.bririren.framework;

import com.bririren.persistence.SQLUtility;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Query by form: an operator and a value per field, a switch for "any criterion matches", and a sort field.
 */
class CriteriaPanel extends JPanel {

    /**
     * With "LIKE", getCriteriaItems takes the typed text instead of a value parsed as the field's
     * type.
     */
    static final String[] OPERATORS = {"=", "<>", "<", "<=", ">", ">=", "LIKE"};

    private final Block block;
    /**
     * Same keys, in field order, as values; each lookup by field name relies on both maps being
     * filled together.
     */
    private final Map<String, JComboBox<String>> operators = new LinkedHashMap<String, JComboBox<String>>();
    private final Map<String, FieldEditor> values = new LinkedHashMap<String, FieldEditor>();
    private final JCheckBox matchAny = new JCheckBox("Match any criterion");
    private final JComboBox<String> orderField = new JComboBox<String>();
    private final JCheckBox descending = new JCheckBox("Descending");

    CriteriaPanel(Block block) {
        super(new GridBagLayout());
        this.block = block;
        final String name = block.getTemplateClass().getSimpleName();
        // The template's simple name is appended so panels of different blocks get different
        // component names.
        matchAny.setName("criteria:matchAny:" + name);
        orderField.setName("criteria:order:" + name);
        // The empty first item means no ordering; getOrderItems then returns an empty array.
        orderField.addItem("");
        final GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(1, 2, 1, 2);
        c.anchor = GridBagConstraints.WEST;
        c.gridy = 0;
        for (Field field : SQLUtility.getColumnFields(block.getTemplateClass()).values()) {
            final String fieldName = field.getName();
            final JComboBox<String> operator = new JComboBox<String>(OPERATORS);
            operator.setName("operator:" + fieldName);
            // The "criteria:" prefix names the editor apart from form fields and gives its list
            // button a "criterialov:" name.
            final FieldEditor editor = new FieldEditor(block, fieldName, field.getType(), "criteria:");
            operators.put(fieldName, operator);
            values.put(fieldName, editor);
            orderField.addItem(fieldName);
            c.gridx = 0;
            add(new JLabel(fieldName), c);
            c.gridx = 1;
            add(operator, c);
            c.gridx = 2;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1;
            // A value picked from the list is only shown in the editor; it becomes a criterion
            // when getCriteriaItems reads it.
            editor.setLOVPickListener(editor::setValue);
            add(editor.getPanel(), c);
            c.fill = GridBagConstraints.NONE;
            c.weightx = 0;
            c.gridy++;
        }
        c.gridx = 0;
        // The rows below the fields span all three columns.
        c.gridwidth = 3;
        add(matchAny, c);
        c.gridy++;
        final JPanel order = new JPanel();
        order.add(new JLabel("Order by"));
        order.add(orderField);
        order.add(descending);
        add(order, c);
        c.gridy++;
        // actions is already set here, because field initializers run before the rest of the
        // constructor body.
        add(actions, c);
        c.gridy++;
        // The empty panel takes all spare height, keeping the form at the top.
        c.weighty = 1;
        add(new JPanel(), c);
    }

    private final JPanel actions = new JPanel();

    void addAction(javax.swing.Action action) {
        actions.add(new javax.swing.JButton(action));
    }

    /**
     * One criterion per field with a value.
     */
    CriteriaItem[] getCriteriaItems() throws java.text.ParseException {
        final List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        for (Map.Entry<String, FieldEditor> entry : values.entrySet()) {
            final String keyWord = (String) operators.get(entry.getKey()).getSelectedItem();
            // Other operators parse the text, and one unparsable field throws ParseException out
            // of the whole call.
            final Object value = "LIKE".equals(keyWord) ? entry.getValue().getText() : entry.getValue().getValue();
            // Empty fields are skipped, so an unfilled form yields an empty array.
            if (value == null || "".equals(value)) {
                continue;
            }
            final CriteriaItem item = new CriteriaItem(entry.getKey(), entry.getValue().getType());
            item.setKeyWord(keyWord);
            item.setValue(value);
            items.add(item);
        }
        return items.toArray(new CriteriaItem[0]);
    }

    boolean isMatchAny() {
        return matchAny.isSelected();
    }

    OrderItem[] getOrderItems() {
        final String fieldName = (String) orderField.getSelectedItem();
        // Unchecked Descending passes true to OrderItem, e.g. one field chosen gives exactly one
        // OrderItem with true.
        return fieldName == null || fieldName.length() == 0 ? new OrderItem[0]
                : new OrderItem[]{new OrderItem(fieldName, !descending.isSelected())};
    }

    /**
     * Shows the values of preloaded criteria in their fields.
     */
    void setPreloadedCriteriaItems(java.util.Collection<CriteriaItem> items) {
        for (CriteriaItem item : items) {
            // Raw SQL items and fields not on this form are ignored.
            if (item.getFieldName() != null && values.containsKey(item.getFieldName())) {
                operators.get(item.getFieldName()).setSelectedItem(item.getKeyWord());
                values.get(item.getFieldName()).setValue(item.getValue());
            }
        }
    }

    /**
     * Only the named fields can be changed (or only the others, when editable is false).
     */
    void setAccessibility(boolean editable, java.util.Collection<String> fieldNames) {
        for (String fieldName : values.keySet()) {
            // E.g. editable true with names {a}: a is enabled and every other field disabled;
            // editable false swaps the two.
            final boolean enabled = fieldNames.contains(fieldName) == editable;
            values.get(fieldName).setEnabled(enabled);
            operators.get(fieldName).setEnabled(enabled);
        }
    }
}
