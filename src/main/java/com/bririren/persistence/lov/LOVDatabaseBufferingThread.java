package com.bririren.persistence.lov;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * The query of a list of values: {@link #initialize()} of the subclass sets the condition the rows must meet, its
 * parameters and the fields shown, then the rows of the list's table are read with the text the user typed matched
 * against the fields shown. The list's own context (named {@link #CONTEXT_NAME_LOV}) gives the id of the list
 * (epbLovId), the typed text (name) and a value handed over by the caller (paraId); the block's contexts are
 * readable from the constructor on.
 */
public abstract class LOVDatabaseBufferingThread extends DatabaseBufferingThread {

    public static final String CONTEXT_NAME_LOV = "LOV";

    protected String mandatoryClause;
    protected List<Object> parameters = new ArrayList<Object>();
    protected String[] selectingFieldNames;

    public LOVDatabaseBufferingThread(Block block) {
        super(block);
    }

    void initialize() {
    }

    boolean isDistinctQuery() {
        return false;
    }

    /**
     * SELECT [DISTINCT] fields (or *) FROM table WHERE (mandatory clause) AND (typed filter) ORDER BY the first field;
     * the parameters of the clause come first. A list with no table has no rows.
     */
    @Override
    public void setup() {
        initialize();
        final String tableName = LOVRegistry.getTableName((String) findValueIn("epbLovId", CONTEXT_NAME_LOV, false));
        if (tableName == null) {
            preparedStatementSQL = null;
            return;
        }
        final List<Object> allParameters = new ArrayList<Object>(parameters);
        final String filter = toFilterClause((String) findValueIn("name", CONTEXT_NAME_LOV, false), allParameters);
        final StringBuilder sql = new StringBuilder(isDistinctQuery() ? "SELECT DISTINCT " : "SELECT ");
        if (selectingFieldNames == null) {
            sql.append('*');
        } else {
            for (int i = 0; i < selectingFieldNames.length; i++) {
                sql.append(i == 0 ? "" : ", ").append(SQLUtility.toColumnName(selectingFieldNames[i]));
            }
        }
        sql.append(" FROM ").append(tableName);
        final String where = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, filter});
        if (where.length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        if (selectingFieldNames != null && selectingFieldNames.length > 0) {
            sql.append(SQLUtility.toOrderBy(new String[]{selectingFieldNames[0]}, new boolean[0]));
        }
        preparedStatementSQL = sql.toString();
        preparedStatementParameters = allParameters.toArray();
    }

    /**
     * Any field shown contains the typed text; no text, or no fields named, is no filter.
     */
    private String toFilterClause(String text, List<Object> allParameters) {
        if (text == null || text.length() == 0 || selectingFieldNames == null) {
            return "";
        }
        final StringBuilder filter = new StringBuilder();
        for (String fieldName : selectingFieldNames) {
            filter.append(filter.length() == 0 ? "" : " OR ").append(SQLUtility.toColumnName(fieldName)).append(" LIKE ?");
            allParameters.add("%" + text + "%");
        }
        return filter.toString();
    }

    /**
     * The rows of a list are maps of column label to value.
     */
    @Override
    protected Class getEffectiveTemplateClass() {
        return null;
    }
}
