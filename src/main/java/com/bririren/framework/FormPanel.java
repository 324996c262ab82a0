/*
 * Shows the block's selected row as a form and sends edits back to the block. The constructor
 * makes one titled group per form-group title (or one untitled group), puts each column field's
 * FieldEditor in a group, and adds a read-only display beside it for each transform support of
 * that field. refresh copies the row into editors and displays, while commit and pick pass user
 * changes to block.updateField. The refreshing flag keeps editor listeners from writing back what
 * refresh just set, and on a failed update the error is shown and the form is refreshed to the
 * row's values.
 */
package com.bririren.framework;

import com.bririren.persistence.SQLUtility;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The current row of a block as a form: its fields in the block's form groups (record and audit fields in the
 * last group), each name a transform support shows next to its source; edits go to the block when the user is
 * done with a field.
 */
class FormPanel extends JPanel {

    private final Block block;
    private final List<FieldEditor> editors = new ArrayList<FieldEditor>();
    /**
     * Keyed by support so refresh can compute each display's text from its source field.
     */
    private final Map<TransformSupport, JTextField> transformFields = new LinkedHashMap<TransformSupport, JTextField>();
    /**
     * True only while refresh runs; commit checks it.
     */
    private boolean refreshing;

    FormPanel(Block block) {
        super(new java.awt.BorderLayout());
        this.block = block;
        final JPanel stack = new JPanel();
        stack.setLayout(new BoxLayout(stack, BoxLayout.Y_AXIS));
        add(stack, java.awt.BorderLayout.NORTH);
        // Only the group titles are used here, in the map's iteration order.
        final List<String> titles = new ArrayList<String>(block.getFormGroups().values());
        if (titles.isEmpty()) {
            // With no form groups, a single untitled group holds every field.
            titles.add("");
        }
        final List<JPanel> groups = new ArrayList<JPanel>();
        for (String title : titles) {
            final JPanel group = new JPanel(new GridBagLayout());
            group.setBorder(BorderFactory.createTitledBorder(title));
            groups.add(group);
            stack.add(group);
        }
        final int[] rowsPerGroup = new int[groups.size()];
        final GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(1, 2, 1, 2);
        c.anchor = GridBagConstraints.WEST;
        for (Field field : SQLUtility.getColumnFields(block.getTemplateClass()).values()) {
            // Audit fields go to the last group, every other field to the first; with a single
            // group both are index 0.
            final int groupIndex = Block.AUDIT_FIELD_NAMES.contains(field.getName()) ? groups.size() - 1 : 0;
            final JPanel group = groups.get(groupIndex);
            final FieldEditor editor = new FieldEditor(block, field.getName(), field.getType(), "field:");
            editor.addCommitListener(() -> commit(editor));
            editor.setLOVPickListener(value -> pick(editor, value));
            editors.add(editor);
            // Each group counts its own grid rows, so every group starts at row 0.
            c.gridy = rowsPerGroup[groupIndex]++;
            c.gridx = 0;
            c.weightx = 0;
            c.fill = GridBagConstraints.NONE;
            group.add(new JLabel(field.getName()), c);
            c.gridx = 1;
            c.weightx = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            group.add(editor.getPanel(), c);
            for (TransformSupport transformSupport : block.getTransformSupports()) {
                if (field.getName().equals(transformSupport.getSourceFieldName())) {
                    final JTextField display = new JTextField(16);
                    display.setName("field:" + transformSupport.getTargetFieldName());
                    display.setEditable(false);
                    transformFields.put(transformSupport, display);
                    // The display sits in column 2 of the editor's row and keeps the horizontal
                    // fill set for the editor.
                    c.gridx = 2;
                    group.add(display, c);
                }
            }
        }
    }

    /**
     * Shows the current row and enables the fields it may change.
     */
    void refresh() {
        refreshing = true;
        try {
            final Object row = block.getSelectedRow();
            for (FieldEditor editor : editors) {
                // With no selected row every editor is cleared.
                editor.setValue(row == null ? null : PropertyUtils.getProperty(row, editor.getFieldName()));
                // In an Enquiry every field is read-only; otherwise the block decides per row and
                // field.
                editor.setEnabled(block.getMaster() instanceof Enquiry ? false : block.isEditableField(row, editor.getFieldName()));
            }
            for (Map.Entry<TransformSupport, JTextField> entry : transformFields.entrySet()) {
                final TransformSupport transformSupport = entry.getKey();
                entry.getValue().setText(row == null ? "" : Formatting.format(transformSupport.transform(
                        PropertyUtils.getProperty(row, transformSupport.getSourceFieldName()), row, block.getValueContexts())));
            }
        } catch (ReflectiveOperationException ex) {
            // A reflection failure stops the refresh partway and is reported.
            EpbExceptionMessenger.showExceptionMessage(ex);
        } finally {
            // Reset in finally so a failed refresh does not leave commits blocked.
            refreshing = false;
        }
    }

    /**
     * A value picked from a field's list goes into the current row as a typed edit does.
     */
    private void pick(FieldEditor editor, Object value) {
        final Object row = block.getSelectedRow();
        // Picks are ignored when there is no row or the field is not editable for it.
        if (row == null || !block.isEditableField(row, editor.getFieldName())) {
            return;
        }
        try {
            block.updateField(row, editor.getFieldName(), value);
        } catch (Exception ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
            // Shows the row's values again after a rejected update.
            refresh();
        }
    }

    private void commit(FieldEditor editor) {
        final Object row = block.getSelectedRow();
        // Skipped during refresh because setValue on a combo box fires its action listener, which
        // would call back here.
        if (refreshing || row == null || !block.isEditableField(row, editor.getFieldName())) {
            return;
        }
        try {
            final Object current = PropertyUtils.getProperty(row, editor.getFieldName());
            // Unchanged text is not written, which also absorbs the second call from Enter then
            // focus loss; e.g. a BigDecimal 1.50 formats as "1.50", so typing "1.50" writes
            // nothing but "1.5" does.
            if (Formatting.format(current).equals(editor.getText())) {
                return;
            }
            // getValue may throw ParseException, handled below like a rejected update.
            block.updateField(row, editor.getFieldName(), editor.getValue());
        } catch (Exception ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
            refresh();
        }
    }
}
