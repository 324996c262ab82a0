/*
 * Extends the striped, formatted rendering of EpbCTblCellRenderer with state from an EpbCTblModel.
 * After the parent runs, registered column indication switches may set a tooltip and background
 * color, and removed or inserted rows get fixed state colors unless selected or focused. Then
 * recKey columns return as they are. Constant columns show the model's constant name, post-query
 * columns show the transformed row object, and checkbox columns return the model's JCheckBox
 * instead of the label. The order matters: each later step overrides what earlier ones set.
 */
package com.bririren.epbtable.utl;

import com.bririren.framework.Formatting;

import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A {@code StandardTableCellRenderer}.
 *
 */
public class StandardTableCellRenderer extends EpbCTblCellRenderer {

    private static final Log LOG = LogFactory.getLog(StandardTableCellRenderer.class);
    private static final Color ALTERNATE_ROW_COLOR = UIManager.getColor("Table.alternateRowColor");
    /**
     * Background used only for selected or focused checkbox cells.
     */
    private static final Color SELECTION_BACKGROUD_COLOR = new Color(0, 120, 215);
    private static final String PROPERTY_REC_KEY = "recKey";
    private static final String EMPTY = "";

    /**
     * Row-state colors, package-private so other classes in this package can use them.
     */
    static final Color INSERTED_COLOR = new Color(0, 220, 55);
    static final Color LOCKED_COLOR = new Color(153, 217, 234);
    static final Color MODIFIED_COLOR = new Color(255, 230, 0);
    static final Color REMOVED_COLOR = new Color(255, 128, 128);

    private final Calendar calendar = Calendar.getInstance();
    private final Format defaultDateFormat = Formatting.getDateFormatInstance();
    private final Format defaultTimestampFormat = Formatting.getTimestampFormatInstance();
    private final Format defaultIntegerFormat = Formatting.getIntegerFormatInstance();
    private final Format defaultDecimalFormat = Formatting.getDecimalFormatInstance();
    private final Map<String, Format> fieldNameToFormat = new HashMap<>();
    /**
     * Consulted on every render for switches, row states, constants, post-queries and checkboxes.
     */
    private final EpbCTblModel epbCTblModel;

    public StandardTableCellRenderer(EpbCTblModel epbCTblModel) {
        this.epbCTblModel = epbCTblModel;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // The parent applies striping, alignment and formatted text, which the steps below may
        // override.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        JComponent rendererComponent = this;

        final String fieldName = table.getColumnName(column);

        //indication
        if (!epbCTblModel.getRegisteredColumnIndicationSwitchList().isEmpty()) {
            // Column -1 is passed through to the model, and whatever it returns is what each
            // switch receives.
            final Object rowObject = table.getValueAt(row, -1);

            for (EpbCtblColumnIndicationSwitch columnIndicationSwitch : epbCTblModel.getRegisteredColumnIndicationSwitchList()) {
                // Every matching switch sets the tooltip, so when several match the same field,
                // the last one wins.
                if (fieldName.equals(columnIndicationSwitch.getBoundFieldName())) {
                    rendererComponent.setToolTipText(columnIndicationSwitch.getToolTip(rowObject));
                    Color suggestedColor = columnIndicationSwitch.getSuggestedColor(rowObject);
                    if (suggestedColor != null) {
                        // A null suggestion keeps the parent's background and opacity.
                        rendererComponent.setBackground(suggestedColor);
                        rendererComponent.setOpaque(true);
                    }
                }

            }
        }

        // Removed takes precedence over inserted, and both replace any indication color. Selected
        // or focused cells keep their selection colors.
        if (epbCTblModel.isRemovedRow(row)) {
            if (!isSelected && !hasFocus) {
                rendererComponent.setOpaque(true);
                rendererComponent.setBackground(REMOVED_COLOR);
            }
        } else if (epbCTblModel.isInsertedRow(row)) {
            if (!isSelected && !hasFocus) {
                rendererComponent.setOpaque(true);
                rendererComponent.setBackground(INSERTED_COLOR);
            }
        }

        //other once below
        if (fieldName != null && fieldName.toUpperCase().endsWith(PROPERTY_REC_KEY.toUpperCase())) {
            // Returned after the row-state colors are applied, but before constant, post-query or
            // checkbox handling.
            return rendererComponent;
        }

        if (epbCTblModel.getRegisteredConstant(fieldName) != null) {
            // The value's string form is the lookup key. A null value or a key with no constant
            // shows an empty cell.
            String valueName = value == null ? EMPTY : epbCTblModel.getConstantValue(fieldName, value.toString());
            ((JLabel) rendererComponent).setText(valueName == null ? EMPTY : valueName);
            return rendererComponent;
        }

        if (epbCTblModel.getRegisteredPQs().containsKey(fieldName)) {
            Object rowObject = epbCTblModel.getValueAt(row, -1);
            // The view row is passed to the model's getValueAt with column -1 to get the object
            // handed to the post-query.
            Object pqValue = epbCTblModel.getRegisteredPQs().get(fieldName).transform(rowObject);
            ((JLabel) rendererComponent).setText(pqValue == null ? EMPTY : (String) pqValue);
            return rendererComponent;
        }

        if (epbCTblModel.boolRegisteredCheckBox(fieldName)) {
            JCheckBox jcb = epbCTblModel.getRegisteredCheckBox(fieldName);
            // Striping as in the parent, but a selected or focused box is then painted blue.
            // Row-state colors are not applied to checkboxes.
            jcb.setOpaque(isSelected || hasFocus || (row % 2) != 0);
            if (!isSelected && !hasFocus) {
                jcb.setBackground(ALTERNATE_ROW_COLOR);
            }
            if (isSelected || hasFocus) {
                jcb.setBackground(SELECTION_BACKGROUD_COLOR);
            }
            // Only the exact string "Y" checks the box. A null value becomes "null", so it and "y"
            // or "N" all leave it unchecked.
            jcb.setSelected("Y".equals(value + ""));
            return jcb;
        }

        return rendererComponent;
    }

    @Override
    public void cleanup() {
        // Clears only this class's map; the parent's private cache is kept because super.cleanup()
        // is not called.
        fieldNameToFormat.clear();
    }

    /**
     * Same selection rules as the parent's getFormat, applied to this class's own cache and
     * calendar.
     */
    private Format getFormat(String fieldName, Object value) {

        final Format cachedFormat = fieldNameToFormat.get(fieldName);
        if (cachedFormat != null) {
            return cachedFormat;
        }

        final Format format;
        if (value instanceof Date) {
            final DateFormat registeredDateFormat = getRegisteredDateFormat(fieldName);
            if (registeredDateFormat != null) {
                format = registeredDateFormat;
            } else {
                calendar.setTime((Date) value);
                // Example: a time of 00:00:00.000 uses the date format, and any later time uses
                // the timestamp format.
                format = calendar.get(Calendar.AM_PM) == Calendar.AM
                        && calendar.get(Calendar.HOUR) == 0
                        && calendar.get(Calendar.MINUTE) == 0
                        && calendar.get(Calendar.SECOND) == 0
                        && calendar.get(Calendar.MILLISECOND) == 0 ? defaultDateFormat
                        : defaultTimestampFormat;
            }
        } else if (value instanceof Number) {
            NumberFormat registeredNumberFormat = getRegisteredNumberFormat(fieldName);
            if (registeredNumberFormat != null) {
                format = registeredNumberFormat;
            } else if (value instanceof BigInteger || value instanceof Integer || value instanceof Long || value instanceof Short) {
                format = defaultIntegerFormat;
            } else if (value instanceof BigDecimal || value instanceof Double || value instanceof Float) {
                format = defaultDecimalFormat;
            } else {
                // Number types outside both lists, such as Byte, get no format.
                format = null;
            }
        } else {
            format = null;
        }
        // Null is not cached, so the lookup runs again on the next call.
        if (format != null) {
            fieldNameToFormat.put(fieldName, format);
        }

        return format;
    }

    private DateFormat getRegisteredDateFormat(String fieldName) {
        try {
            final String registeredFormatPattern = Formatting.getRegisteredFormat(fieldName);
            // A null or empty pattern gives null, and an invalid pattern throws and is caught,
            // also giving null.
            return registeredFormatPattern != null && !registeredFormatPattern.isEmpty() ? new SimpleDateFormat(registeredFormatPattern) : null;
        } catch (Throwable e) {
            LOG.debug("error getting registered date format");
            return null;
        }
    }

    private NumberFormat getRegisteredNumberFormat(String fieldName) {
        try {
            final String registeredFormatPattern = Formatting.getRegisteredFormat(fieldName);
            // Same as the date version but builds a DecimalFormat.
            return registeredFormatPattern != null && !registeredFormatPattern.isEmpty() ? new DecimalFormat(registeredFormatPattern) : null;
        } catch (Throwable e) {
            LOG.debug("error getting registered date format");
            return null;
        }
    }
}
