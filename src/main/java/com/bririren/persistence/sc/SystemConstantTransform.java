/*
 * Turns a coded column value into its display name, and also offers the full set of codes as
 * choices. getChoices finds the application home among the value contexts and loads, once per
 * charset, every constant of the table and column in value order. It uses the EP_SYS_CONSTANT_LANG
 * name where one exists and the base name otherwise. transform looks the row value up in that map.
 */
package com.bririren.persistence.sc;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.LocalPersistence;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The name of a system-constant value: EP_SYS_CONSTANT for the table and column, with the name of the home's
 * charset from EP_SYS_CONSTANT_LANG where there is one. The values are the choices of the field.
 */
public class SystemConstantTransform implements TransformSupport {

    private final String sourceFieldName;
    private final String targetFieldName;
    private final String tableName;
    private final String columnName;
    /**
     * Keyed by charset. A null charset, used when no application home is found, is a key of its
     * own, which HashMap allows.
     */
    private final Map<String, Map<Object, String>> constantsByCharset = new HashMap<String, Map<Object, String>>();

    public SystemConstantTransform(String sourceFieldName, String targetFieldName, String tableName, String columnName) {
        this.sourceFieldName = sourceFieldName;
        this.targetFieldName = targetFieldName;
        this.tableName = tableName;
        this.columnName = columnName;
    }

    public String getSourceFieldName() {
        return sourceFieldName;
    }

    public String getTargetFieldName() {
        return targetFieldName;
    }

    public Object transform(Object sourceValue, Object row, ValueContext[] valueContexts) {
        // Looks the value up by its text, so a Character 'A' finds the entry whose key is "A". A
        // null value gives null without loading anything.
        return sourceValue == null ? null : getChoices(valueContexts).get(sourceValue.toString());
    }

    public Map<Object, String> getChoices(ValueContext[] valueContexts) {
        final ApplicationHome applicationHome = ValueContextUtility.findApplicationHome(valueContexts);
        final String charset = applicationHome == null ? null : applicationHome.getCharset();
        Map<Object, String> constants = constantsByCharset.get(charset);
        if (constants == null) {
            // LinkedHashMap keeps the ORDER BY C.VALUE order, so the choices come out sorted by
            // value.
            constants = new LinkedHashMap<Object, String>();
            try {
                // With a null charset, L.CHARSET = ? matches no row. Every name then comes from
                // C.VALUE_NAME through NVL.
                for (Object row : LocalPersistence.getResultList(null, "SELECT C.VALUE, NVL(L.VALUE_NAME, C.VALUE_NAME) AS VALUE_NAME"
                        + " FROM EP_SYS_CONSTANT C LEFT JOIN EP_SYS_CONSTANT_LANG L ON L.TABLE_NAME = C.TABLE_NAME"
                        + " AND L.COL_NAME = C.COL_NAME AND L.VALUE = C.VALUE AND L.CHARSET = ?"
                        + " WHERE C.TABLE_NAME = ? AND C.COL_NAME = ? ORDER BY C.VALUE",
                        new Object[]{charset, tableName, columnName})) {
                    constants.put(((Map) row).get("VALUE"), (String) ((Map) row).get("VALUE_NAME"));
                }
            } catch (SQLException ex) {
                Logger.getLogger(SystemConstantTransform.class.getName()).log(Level.SEVERE,
                        "Failed to load system constants for " + tableName + "." + columnName, ex);
                // The partly filled map is returned but not stored, so the next call queries
                // again.
                return constants;
            }
            constantsByCharset.put(charset, constants);
        }
        return constants;
    }
}
