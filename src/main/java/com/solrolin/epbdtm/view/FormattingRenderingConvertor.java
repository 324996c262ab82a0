/*
 * Formats cell values for one kind of figure chosen at construction. A null value becomes empty
 * text. A value of the wrong class (not a Date for Date or DateTime, not a Number for the other
 * kinds) falls back to toString. Any other value is rendered by a Format picked for the kind.
 */
package com.solrolin.epbdtm.view;

import com.bririren.framework.Formatting;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Date;
import java.util.Map;

/**
 * Shows numbers and dates in the session's formats for their kind; other values as they are.
 */
public class FormattingRenderingConvertor implements RenderingConvertor {

    public enum FormatterType {
        LineNumber, Quantity, UomRate, Date, DateTime, UnitPrice, CurrencyRate, Amount
    }

    private final FormatterType formatterType;

    public FormattingRenderingConvertor(FormatterType formatterType) {
        this.formatterType = formatterType;
    }

    @Override
    public String getConvertedValueString(String column, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        if (value == null) {
            return "";
        }
        final boolean dateType = formatterType == FormatterType.Date || formatterType == FormatterType.DateTime;
        // A String such as "12" in a Quantity column is shown unchanged instead of being passed to
        // a number format, whose format(Object) would throw on a String.
        if (dateType ? !(value instanceof Date) : !(value instanceof Number)) {
            return value.toString();
        }
        return getFormat().format(value);
    }

    private Format getFormat() {
        switch (formatterType) {
            case LineNumber:
                return EpbSharedObjects.getLineNumberFormat();
            case Quantity:
                return EpbSharedObjects.getQuantityFormat();
            case Amount:
                return EpbSharedObjects.getAmountFormat();
            case UnitPrice:
                // Keeps 2 to 4 decimals with grouping: 1234.5 shows as 1,234.50, and 1.23456 as
                // 1.2346.
                return new DecimalFormat("#,##0.00##");
            case Date:
                return Formatting.getDateFormatInstance();
            case DateTime:
                return Formatting.getTimestampFormatInstance();
            default:
                // UomRate, CurrencyRate
                return new DecimalFormat("0.######");
        }
    }
}
