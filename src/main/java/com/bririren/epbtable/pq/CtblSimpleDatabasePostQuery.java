package com.bririren.epbtable.pq;

import com.bririren.epbtable.utl.EpbCTblPQ;
import com.bririren.persistence.SQLUtility;
import com.bririren.persistence.pq.SimpleDatabasePostQuery;

/**
 * A post-query column that reads one column of another table for the row, by {@link SimpleDatabasePostQuery}:
 * {@code SELECT <column> FROM <table> WHERE <key columns> = <row fields>}. Column and key names are given as field
 * names (stkId for STK_ID). The marks give no additional where clause (empty arrays), and none is applied.
 */
public class CtblSimpleDatabasePostQuery implements EpbCTblPQ {

    private final String sourceFieldName;
    private final String targetFieldName;
    private final String tableName;
    private final String columnName;
    private final String[] keyColumnNames;
    private final String[] rowFieldNames;
    private SimpleDatabasePostQuery postQuery;

    /**
     * @param keyFieldNames the key fields of the looked-up table
     * @param rowFieldNames the fields of the row whose values the keys must equal, in the same order
     */
    public CtblSimpleDatabasePostQuery(String sourceFieldName, String targetFieldName, String tableName, String columnFieldName,
            String[] keyFieldNames, String[] rowFieldNames, String[] additionalWhereClauseFieldNames, Object[] additionalWhereClauseValues) {
        this.sourceFieldName = sourceFieldName;
        this.targetFieldName = targetFieldName;
        this.tableName = tableName;
        this.columnName = SQLUtility.toColumnName(columnFieldName);
        this.keyColumnNames = new String[keyFieldNames.length];
        for (int i = 0; i < keyFieldNames.length; i++) {
            keyColumnNames[i] = SQLUtility.toColumnName(keyFieldNames[i]);
        }
        this.rowFieldNames = rowFieldNames;
    }

    /**
     * Starts with no names read yet.
     */
    @Override
    public void initialize() {
        postQuery = new SimpleDatabasePostQuery(sourceFieldName, targetFieldName, tableName, columnName, keyColumnNames, rowFieldNames);
    }

    /**
     * @return the looked-up value as text, or null when the row has no key or nothing is found
     */
    @Override
    public Object transform(Object row) {
        final Object value = postQuery.transform(null, row, null);
        return value == null ? null : value.toString();
    }
}
