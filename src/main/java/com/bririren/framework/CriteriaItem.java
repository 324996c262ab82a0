/*
 * Holds one search condition: either a field compared by an operator (default "=") with its
 * values, or a raw SQL fragment. Each constructor sets exactly one of fieldName and rawSql.
 * setValue replaces all values with one, while addValue appends for conditions that take several.
 */
package com.bririren.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * One search condition: a field compared with a value, or a raw SQL condition with its values in placeholder
 * order.
 */
public class CriteriaItem {

    /**
     * A raw condition that no row satisfies, so a search using it returns nothing.
     */
    public static final CriteriaItem NEVER_TRUE = new CriteriaItem("1=0");

    private final String fieldName;
    private final String rawSql;
    private final List<Object> values = new ArrayList<Object>();
    private String keyWord = "=";
    private boolean includingNull;

    public CriteriaItem(String fieldName, Class fieldClass) {
        this.fieldName = fieldName;
        // fieldClass is accepted but not stored.
        this.rawSql = null;
    }

    public CriteriaItem(String rawSql) {
        this.fieldName = null;
        this.rawSql = rawSql;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getRawSql() {
        return rawSql;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Object getValue() {
        // Null when no value has been set.
        return values.isEmpty() ? null : values.get(0);
    }

    public void setValue(Object value) {
        values.clear();
        values.add(value);
    }

    public void addValue(Object value) {
        values.add(value);
    }

    public List<Object> getValues() {
        // The live list is returned, so a caller's changes alter this item.
        return values;
    }

    public boolean isIncludingNull() {
        return includingNull;
    }

    public void setIncludingNull(boolean includingNull) {
        this.includingNull = includingNull;
    }
}
