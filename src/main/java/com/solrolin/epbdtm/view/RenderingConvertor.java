package com.solrolin.epbdtm.view;

import java.util.Map;

/**
 * Turns a cell's value into the text a table shows, given the cell's row (column label to value) and the
 * parameters registered on the table model. Null means the raw value is shown.
 */
public interface RenderingConvertor {

    String getConvertedValueString(String column, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap);

    /**
     * The same without the column, for convertors that serve one column.
     */
    default String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        return getConvertedValueString(null, value, columnToValueMapping, parameterMap);
    }
}
