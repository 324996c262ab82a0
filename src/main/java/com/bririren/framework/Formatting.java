/*
 * Converts values to display text and typed text back to values. format picks a rendering per
 * type: dates with no time of day use the date pattern and other dates the timestamp pattern,
 * BigDecimal avoids exponent form, and anything else uses toString. parse chooses the date pattern
 * by the length of the input and leaves other types to LocalPersistence.convert.
 */
package com.bririren.framework;

import com.bririren.persistence.LocalPersistence;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * How values are shown and typed: dates as yyyy-MM-dd (with HH:mm:ss when they have a time), numbers plainly.
 */
public class Formatting {

    public static Format getDateFormatInstance() {
        // A new instance each call, since SimpleDateFormat keeps mutable state.
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    public static Format getTimestampFormatInstance() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public static Format getIntegerFormatInstance() {
        return new DecimalFormat("0");
    }

    public static Format getDecimalFormatInstance() {
        // Up to ten fraction digits, trailing zeros dropped.
        return new DecimalFormat("0.##########");
    }

    /**
     * No field has a pattern of its own.
     */
    public static String getRegisteredFormat(String fieldName) {
        return null;
    }

    public static String format(Object value) {
        if (value == null) {
            return "";
        } else if (value instanceof Date) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) value);
            // Milliseconds are not checked, so a time at exactly 00:00:00 with some milliseconds
            // still shows as date only.
            final boolean midnight = calendar.get(Calendar.HOUR_OF_DAY) == 0 && calendar.get(Calendar.MINUTE) == 0
                    && calendar.get(Calendar.SECOND) == 0;
            return (midnight ? getDateFormatInstance() : getTimestampFormatInstance()).format(value);
        } else if (value instanceof BigDecimal) {
            // E.g. new BigDecimal("1E+3") shows as "1000" rather than "1E+3".
            return ((BigDecimal) value).toPlainString();
        }
        return value.toString();
    }

    /**
     * Reads typed text as a value of the type; empty text is null.
     */
    public static Object parse(String text, Class type) throws ParseException {
        if (text == null || text.trim().length() == 0) {
            return null;
        }
        if (Date.class.isAssignableFrom(type)) {
            final String trimmed = text.trim();
            // "yyyy-MM-dd" is exactly ten characters, so anything longer is read as date and time.
            final Format format = trimmed.length() > 10 ? getTimestampFormatInstance() : getDateFormatInstance();
            return LocalPersistence.convert(((SimpleDateFormat) format).parse(trimmed), type);
        }
        try {
            // Non-date types get the untrimmed text.
            return LocalPersistence.convert(text, type);
        } catch (NumberFormatException ex) {
            // Only NumberFormatException is turned into ParseException; other exceptions from
            // convert propagate unchanged.
            throw new ParseException("not a number: " + text, 0);
        }
    }
}
