/*
 * Fills a display property of a row by reading one column of another table, where the key columns
 * equal the row's key properties. Each answer is kept in a per-instance map keyed by the key
 * values. transform builds the SQL with one placeholder per key and returns null as soon as any
 * key value is null. Otherwise it queries only the first time it sees that key. A failed read is
 * logged and gives null, and nothing is cached for it.
 */
package com.bririren.persistence.pq;

import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Shows a column of another table for a row: {@code SELECT <column> FROM <table> WHERE <key columns> = <row
 * fields>}, read once per key.
 */
public class SimpleDatabasePostQuery implements TransformSupport {

    private final String sourceFieldName;
    private final String targetFieldName;
    private final String tableName;
    private final String columnName;
    private final String[] keyColumnNames;
    private final String[] rowFieldNames;
    /**
     * Keyed by the list of key values, which compares element by element. A null is stored for
     * keys with no matching row, so those keys are not queried again.
     */
    private final Map<List<Object>, Object> cache = new HashMap<List<Object>, Object>();

    /**
     * @param rowFieldNames the fields of the row whose values the key columns must equal, in the same order
     */
    public SimpleDatabasePostQuery(String sourceFieldName, String targetFieldName, String tableName, String columnName,
            String[] keyColumnNames, String[] rowFieldNames) {
        this.sourceFieldName = sourceFieldName;
        this.targetFieldName = targetFieldName;
        this.tableName = tableName;
        this.columnName = columnName;
        this.keyColumnNames = keyColumnNames;
        this.rowFieldNames = rowFieldNames;
    }

    public String getSourceFieldName() {
        return sourceFieldName;
    }

    public String getTargetFieldName() {
        return targetFieldName;
    }

    /**
     * The key values come from the row properties named in rowFieldNames, not from sourceValue.
     */
    public Object transform(Object sourceValue, Object row, ValueContext[] valueContexts) {
        try {
            final Object[] key = new Object[rowFieldNames.length];
            final StringBuilder sql = new StringBuilder("SELECT " + columnName + " FROM " + tableName + " WHERE ");
            for (int i = 0; i < key.length; i++) {
                key[i] = PropertyUtils.getProperty(row, rowFieldNames[i]);
                if (key[i] == null) {
                    return null;
                }
                // keyColumnNames[i] is paired with rowFieldNames[i], so keyColumnNames needs at
                // least as many entries. For two keys the text ends WHERE SUPP_ID = ? AND ORG_ID =
                // ?.
                sql.append(i == 0 ? "" : " AND ").append(keyColumnNames[i]).append(" = ?");
            }
            final List<Object> cacheKey = java.util.Arrays.asList(key);
            if (!cache.containsKey(cacheKey)) {
                final List<Object> rows = LocalPersistence.getResultList(null, sql.toString(), key);
                // Only one column is selected, so the first value of the first row's map is that
                // column. When several rows match, the first one wins.
                cache.put(cacheKey, rows.isEmpty() ? null : ((Map) rows.get(0)).values().iterator().next());
            }
            return cache.get(cacheKey);
        } catch (ReflectiveOperationException | SQLException ex) {
            Logger.getLogger(SimpleDatabasePostQuery.class.getName()).log(Level.SEVERE,
                    "Cannot read " + columnName + " from " + tableName, ex);
            return null;
        }
    }
}
