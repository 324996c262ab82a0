/*
 * Checks that no other stored row of the template class's table has the same values in the given
 * properties. It counts matching rows while leaving out the row's own stored identity. It returns
 * null to pass and a message otherwise. A null key value passes without a query.
 */
package com.bririren.persistence.validator;

import com.bririren.framework.Block;
import com.bririren.framework.Validator;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * No other row of the table may have the same values in the given fields. A key with a null value is left to the
 * not-null checks.
 */
public class UniqueDatabaseValidator implements Validator {

    private final Class templateClass;
    private final String[] fieldNames;
    private final int level;

    public UniqueDatabaseValidator(Class templateClass, String[] fieldNames, int level) {
        this.templateClass = templateClass;
        this.fieldNames = fieldNames;
        this.level = level;
    }

    /**
     * Returns the array itself, not a copy, so changing its entries changes what later validations
     * check.
     */
    public String[] getFieldNames() {
        return fieldNames;
    }

    public String validate(Block block, Object row, Connection connection) throws Exception {
        final StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM " + SQLUtility.toTableName(templateClass) + " WHERE ");
        final List<Object> values = new ArrayList<Object>();
        for (String fieldName : fieldNames) {
            final Object value = PropertyUtils.getProperty(row, fieldName);
            if (value == null) {
                return null;
            }
            sql.append(values.isEmpty() ? "" : " AND ").append(SQLUtility.toColumnName(templateClass, fieldName)).append(" = ?");
            values.add(value);
        }
        // A saved row is not compared with itself: its stored identity is left out.
        final Map<String, Object> identity = block.getStoredIdentity(row);
        if (identity != null) {
            String separator = " AND NOT (";
            for (Map.Entry<String, Object> entry : identity.entrySet()) {
                // Identity entries are appended as given, so their keys must be column names. For
                // example {REC_KEY=7} adds AND NOT (REC_KEY = ?), with 7 bound after the key
                // values to match the placeholder order.
                sql.append(separator).append(entry.getKey()).append(" = ?");
                values.add(entry.getValue());
                separator = " AND ";
            }
            sql.append(')');
        }
        final Number count = (Number) ((Map) LocalPersistence.getResultList(connection, null, sql.toString(),
                values.toArray()).get(0)).values().iterator().next();
        // A new row, with no stored identity, fails on any match. A saved row fails only on
        // matches other than itself.
        return count.intValue() == 0 ? null : String.join(", ", fieldNames) + " must be unique";
    }
}
