/*
 * Renders table cells as striped, aligned labels and formats dates and numbers, with one format
 * chosen and cached per column name. Rendering first lets DefaultTableCellRenderer set colors and
 * toString text. It then sets opacity and the alternate background, and aligns numbers to the
 * trailing edge. Columns whose name ends with recKey keep that raw text. For other columns
 * getFormat picks a format in this order: a registered pattern from Formatting, then a
 * date-versus-timestamp check or an integer-versus-decimal check. The chosen format is stored in
 * fieldNameToFormat until cleanup clears it.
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

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An {@code EpbCTblCellRenderer}.
 *
 */
public class EpbCTblCellRenderer extends DefaultTableCellRenderer {

    private static final Log LOG = LogFactory.getLog(EpbCTblCellRenderer.class);
    /**
     * UIManager returns null when the look and feel defines no such key.
     */
    private static final Color ALTERNATE_ROW_COLOR = UIManager.getColor("Table.alternateRowColor");
    private static final String PROPERTY_REC_KEY = "recKey";

    /**
     * Scratch calendar reused by getFormat to split a Date into fields; each check overwrites its
     * time.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final Format defaultDateFormat = Formatting.getDateFormatInstance();
    private final Format defaultTimestampFormat = Formatting.getTimestampFormatInstance();
    private final Format defaultIntegerFormat = Formatting.getIntegerFormatInstance();
    private final Format defaultDecimalFormat = Formatting.getDecimalFormatInstance();
    /**
     * Keyed by column name only, so the first value that yields a format decides it for the whole
     * column until cleanup.
     */
    private final Map<String, Format> fieldNameToFormat = new HashMap<>();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Sets the default text (the value's toString) and the selection colors, which the steps
        // below refine.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

        // Example: unselected row 3 is opaque and painted with the alternate color. Unselected row
        // 2 is transparent, so the table background shows even though the same color is set below.
        this.setOpaque(isSelected || hasFocus || (row % 2) != 0);
        if (!isSelected && !hasFocus) {
            this.setBackground(ALTERNATE_ROW_COLOR);
        }

        this.setHorizontalAlignment(value instanceof Number ? SwingConstants.TRAILING : SwingConstants.LEADING);

        final String fieldName = table.getColumnName(column);
        // Case-insensitive suffix test: "orderRecKey" matches and keeps the raw text. Striping and
        // alignment are already applied by this point.
        if (fieldName != null && fieldName.toUpperCase().endsWith(PROPERTY_REC_KEY.toUpperCase())) {
            return this;
        }

        final Format format = getFormat(fieldName, value);
        // A null value skips formatting even when a cached format exists, so the default text
        // stays.
        if (format != null && value != null) {
            try {
                this.setText(format.format(value));
            } catch (Throwable e) {
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\nrow: ").append(row);
                stringBuilder.append("\ncolumn: ").append(column);
                stringBuilder.append("\nfieldName: ").append(fieldName);
                stringBuilder.append("\nvalue: ").append(value);
                // Shows the pattern for the two common format classes and falls back to the
                // format's toString for others.
                stringBuilder.append("\nformat: ").append(format instanceof SimpleDateFormat ? (((SimpleDateFormat) format).toPattern())
                        : format instanceof DecimalFormat ? (((DecimalFormat) format).toPattern()) : format);
                LOG.error(stringBuilder.toString(), e);
            }
        }

        return this;
    }

    /**
     * Drops every cached format, so the next render picks each column's format again from its
     * current value and registered patterns.
     */
    public void cleanup() {
        fieldNameToFormat.clear();
    }

    private Format getFormat(String fieldName, Object value) {

        // A cache hit returns before any type check, so the current value's type is not checked
        // against the cached format.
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
                // HOUR is 0 for both 12 AM and 12 PM, so the AM test is needed. Example:
                // 00:00:00.000 uses the date format, while 00:00:00.001 or 12:00 noon use the
                // timestamp format.
                format = calendar.get(Calendar.AM_PM) == Calendar.AM
                        && calendar.get(Calendar.HOUR) == 0
                        && calendar.get(Calendar.MINUTE) == 0
                        && calendar.get(Calendar.SECOND) == 0
                        && calendar.get(Calendar.MILLISECOND) == 0 ? defaultDateFormat
                        : defaultTimestampFormat;
            }
        } else if (value instanceof Number) {
            // A registered pattern for the column wins over the type-based defaults.
            NumberFormat registeredNumberFormat = getRegisteredNumberFormat(fieldName);
            if (registeredNumberFormat != null) {
                format = registeredNumberFormat;
            } else if (value instanceof BigInteger || value instanceof Integer || value instanceof Long || value instanceof Short) {
                format = defaultIntegerFormat;
            } else if (value instanceof BigDecimal || value instanceof Double || value instanceof Float) {
                format = defaultDecimalFormat;
            } else {
                // Other Number types, such as Byte or AtomicInteger, get no format and keep their
                // toString text.
                format = null;
            }
        } else {
            format = null;
        }
        // Null results are not cached, so columns without a format are checked again on every
        // render.
        if (format != null) {
            fieldNameToFormat.put(fieldName, format);
        }

        return format;
    }

    private DateFormat getRegisteredDateFormat(String fieldName) {
        try {
            final String registeredFormatPattern = Formatting.getRegisteredFormat(fieldName);
            // A null or empty pattern gives null. An invalid pattern makes SimpleDateFormat throw,
            // which is caught below and also gives null.
            return registeredFormatPattern != null && !registeredFormatPattern.isEmpty() ? new SimpleDateFormat(registeredFormatPattern) : null;
        } catch (Throwable e) {
            LOG.debug("error getting registered date format");
            return null;
        }
    }

    private NumberFormat getRegisteredNumberFormat(String fieldName) {
        try {
            final String registeredFormatPattern = Formatting.getRegisteredFormat(fieldName);
            // Same rules as the date version, using DecimalFormat; its debug message also reads
            // "date format".
            return registeredFormatPattern != null && !registeredFormatPattern.isEmpty() ? new DecimalFormat(registeredFormatPattern) : null;
        } catch (Throwable e) {
            LOG.debug("error getting registered date format");
            return null;
        }
    }
}
