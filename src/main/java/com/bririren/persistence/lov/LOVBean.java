package com.bririren.persistence.lov;

/**
 * A list of values a field can be picked from: its id, the table it lists, the class that builds its query, and,
 * for a list given by its definition alone, the fields shown (the first is the value picked), the condition the
 * rows must meet and the names of the values of the condition's placeholders, in order.
 */
public class LOVBean {

    private final String lovId;
    private final String tableName;
    private final Class dbtClass;
    private final String[] selectingFieldNames;
    private final String mandatoryClause;
    private final String[] parameterNames;

    public LOVBean(String lovId, String tableName, Class dbtClass, String[] selectingFieldNames, String mandatoryClause,
            String[] parameterNames) {
        this.lovId = lovId;
        this.tableName = tableName;
        this.dbtClass = dbtClass;
        this.selectingFieldNames = selectingFieldNames;
        this.mandatoryClause = mandatoryClause;
        this.parameterNames = parameterNames;
    }

    public String getLovId() {
        return lovId;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * The LOVDatabaseBufferingThread subclass that builds the query.
     */
    public Class getDbtClass() {
        return dbtClass;
    }

    public String[] getSelectingFieldNames() {
        return selectingFieldNames;
    }

    public String getMandatoryClause() {
        return mandatoryClause;
    }

    /**
     * Looked up in the list's own context (paraId) and then in the home (orgId, locId, userId).
     */
    public String[] getParameterNames() {
        return parameterNames;
    }
}
