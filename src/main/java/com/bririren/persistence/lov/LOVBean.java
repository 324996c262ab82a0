package com.bririren.persistence.lov;

/**
 * A list of values a field can be picked from: its id, the table it lists, the fields shown (the first is the
 * value picked) and the condition the rows must meet.
 */
public class LOVBean {

    private final String lovId;
    private final String tableName;
    private final String[] selectingFieldNames;
    private final String mandatoryClause;

    public LOVBean(String lovId, String tableName, String[] selectingFieldNames, String mandatoryClause) {
        this.lovId = lovId;
        this.tableName = tableName;
        this.selectingFieldNames = selectingFieldNames;
        this.mandatoryClause = mandatoryClause;
    }

    public String getLovId() {
        return lovId;
    }

    public String getTableName() {
        return tableName;
    }

    public String[] getSelectingFieldNames() {
        return selectingFieldNames;
    }

    public String getMandatoryClause() {
        return mandatoryClause;
    }
}
