/*
 * Resolves a key value to one property of an entity. On first use it builds a
 * SimpleDatabasePostQuery from the entity's table and column names, then hands it a row map
 * holding the key and the extra filter values. The filter property names are part of that cached
 * query, so changing them drops it, while the filter values are read anew on each query call.
 * Table and column names come from the entity class in its package, found by reflection, or from
 * the bare names when that class cannot be loaded.
 */
package com.solrolin.epbpqr.converter;

import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.pq.SimpleDatabasePostQuery;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks up one property of an entity by its key property, optionally narrowed by more property/value pairs (such as
 * the org), through a SimpleDatabasePostQuery on the entity's table.
 */
public class PostQueryEngine {

    private static final String ENTITY_PACKAGE = "com.bririren.pst.entity";
    private final String entityName;
    private final String keyPropertyName;
    private final String resultPropertyName;
    /**
     * Empty by default, so a converter that sets no filters gets a query on the key alone.
     */
    private String[] additionalWhereClauseColumnNames = new String[0];
    private Object[] additionalWhereClauseColumnValues = new Object[0];
    /**
     * Null means query builds it on its next call; set to null again whenever the filter names
     * change.
     */
    private SimpleDatabasePostQuery postQuery;

    public PostQueryEngine(String entityName, String keyPropertyName, String resultPropertyName) {
        this.entityName = entityName;
        this.keyPropertyName = keyPropertyName;
        this.resultPropertyName = resultPropertyName;
    }

    /**
     * @param additionalWhereClauseColumnNames property names of the entity, e.g. "orgId"
     */
    public void setAdditionalWhereClauseColumnNames(String[] additionalWhereClauseColumnNames) {
        // Arrays.equals keeps an equal array, such as {"orgId"} set again before each lookup, from
        // throwing away the built query.
        if (!Arrays.equals(this.additionalWhereClauseColumnNames, additionalWhereClauseColumnNames)) {
            this.additionalWhereClauseColumnNames = additionalWhereClauseColumnNames;
            postQuery = null;
        }
    }

    public void setAdditionalWhereClauseColumnValues(Object[] additionalWhereClauseColumnValues) {
        this.additionalWhereClauseColumnValues = additionalWhereClauseColumnValues;
    }

    /**
     * @return the value of the result property of the entity whose key is keyValue (and whose additional properties
     *         have the values set), or null
     */
    public Object query(Object keyValue) {
        if (postQuery == null) {
            // Slot 0 is the key and slot i+1 is filter i; filters {"orgId"} give properties
            // {keyPropertyName, "orgId"} and their column names.
            final String[] propertyNames = new String[additionalWhereClauseColumnNames.length + 1];
            final String[] columnNames = new String[propertyNames.length];
            propertyNames[0] = keyPropertyName;
            System.arraycopy(additionalWhereClauseColumnNames, 0, propertyNames, 1, additionalWhereClauseColumnNames.length);
            for (int i = 0; i < propertyNames.length; i++) {
                columnNames[i] = toColumnName(propertyNames[i]);
            }
            postQuery = new SimpleDatabasePostQuery(keyPropertyName, resultPropertyName, toTableName(), toColumnName(resultPropertyName),
                    columnNames, propertyNames);
        }
        final Map<String, Object> row = new HashMap<String, Object>();
        row.put(keyPropertyName, keyValue);
        for (int i = 0; i < additionalWhereClauseColumnNames.length; i++) {
            // When there are fewer values than names, the unmatched filters are put as null.
            row.put(additionalWhereClauseColumnNames[i], i < additionalWhereClauseColumnValues.length ? additionalWhereClauseColumnValues[i] : null);
        }
        return postQuery.transform(keyValue, row, null);
    }

    private Class findEntityClass() {
        try {
            return Class.forName(ENTITY_PACKAGE + "." + entityName);
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }

    private String toTableName() {
        final Class entityClass = findEntityClass();
        // Without the class, the entity name itself is converted as if it were a column name.
        return entityClass != null ? SQLUtility.toTableName(entityClass) : SQLUtility.toColumnName(entityName);
    }

    private String toColumnName(String propertyName) {
        final Class entityClass = findEntityClass();
        return entityClass != null ? SQLUtility.toColumnName(entityClass, propertyName) : SQLUtility.toColumnName(propertyName);
    }
}
