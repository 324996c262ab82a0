/*
 * Checks that the row's values in the given properties match some row of another entity's table,
 * by counting rows with equal columns. Table and column names come from the foreign class through
 * SQLUtility. It returns null to pass and an error message otherwise. A null value in any property
 * passes without a query.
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
 * The row's values in the given fields must name an existing row of the referenced table (same-named fields).
 * A null value passes.
 */
public class ForeignDatabaseValidator implements Validator {

    private final Class foreignClass;
    private final String[] fieldNames;
    private final int level;

    public ForeignDatabaseValidator(Class foreignClass, String fieldName, int level) {
        this(foreignClass, new String[]{fieldName}, level);
    }

    public ForeignDatabaseValidator(Class foreignClass, String[] fieldNames, int level) {
        this.foreignClass = foreignClass;
        this.fieldNames = fieldNames;
        this.level = level;
    }

    public String validate(Block block, Object row, Connection connection) throws Exception {
        final StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM " + SQLUtility.toTableName(foreignClass) + " WHERE ");
        final List<Object> values = new ArrayList<Object>();
        for (String fieldName : fieldNames) {
            final Object value = PropertyUtils.getProperty(row, fieldName);
            if (value == null) {
                return null;
            }
            // Columns are named through the foreign class by the same property names the row was
            // read with. For suppId and orgId the text reads <suppId column> = ? AND <orgId
            // column> = ?.
            sql.append(values.isEmpty() ? "" : " AND ").append(SQLUtility.toColumnName(foreignClass, fieldName)).append(" = ?");
            values.add(value);
        }
        // COUNT(*) yields exactly one row. Reading it as Number accepts whatever numeric type the
        // driver returns.
        final Number count = (Number) ((Map) LocalPersistence.getResultList(connection, null, sql.toString(), values.toArray())
                .get(0)).values().iterator().next();
        // For fieldNames {suppId, orgId} and no match, the message is "suppId, orgId not found in
        // " followed by the table name.
        return count.intValue() > 0 ? null : String.join(", ", fieldNames) + " not found in " + SQLUtility.toTableName(foreignClass);
    }
}
