/*
 * Holds a field name and a sort direction, both fixed at construction, for ordering a search.
 */
package com.bririren.framework;

/**
 * A field to sort search results by.
 */
public class OrderItem {

    private final String fieldName;
    private final boolean ascending;

    public OrderItem(String fieldName, boolean ascending) {
        this.fieldName = fieldName;
        this.ascending = ascending;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean isAscending() {
        return ascending;
    }
}
