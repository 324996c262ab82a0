/*
 * Turns criteria items, field names and order items into SQL text, and maps entity classes to
 * column names through reflection. Each method that emits a ? placeholder also adds its value to
 * the caller's parameter list, in the same order, so the SQL and that list must be used together.
 * toClause builds a condition, connectClausesWithAnds and toSQL wrap a SELECT around it, and
 * toOrderBy adds sorting. getColumnFields caches each class's fields by column for the life of the
 * process.
 */
package com.bririren.persistence;

import com.bririren.framework.CriteriaItem;
import com.bririren.framework.OrderItem;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Builds the SQL of searches from criteria and order items, and names tables and columns after entity classes:
 * {@code @Table}/{@code @Column} when present, else camelCase to UPPER_SNAKE with digits kept ({@code accId1} is
 * ACC_ID1, {@code cat1Id} is CAT1_ID).
 */
public class SQLUtility {

    /**
     * Per-class cache filled by getColumnFields. Entries are never removed, and the concurrent map
     * lets several threads read it.
     */
    private static final Map<Class, Map<String, Field>> COLUMN_FIELDS = new ConcurrentHashMap<Class, Map<String, Field>>();

    public static String toClauseWithAnds(CriteriaItem[] criteriaItems, List parameters) {
        return toClause(criteriaItems, parameters, " AND ");
    }

    public static String toClauseWithOrs(CriteriaItem[] criteriaItems, List parameters) {
        return toClause(criteriaItems, parameters, " OR ");
    }

    /**
     * Null items are skipped without leaving a stray connector, so {null, a} gives only a's
     * condition. A null array, or one whose items are all null, gives an empty string, which toSQL
     * treats as no WHERE.
     */
    private static String toClause(CriteriaItem[] criteriaItems, List parameters, String connector) {
        if (criteriaItems == null) {
            return "";
        }
        final StringBuilder clause = new StringBuilder();
        for (CriteriaItem item : criteriaItems) {
            if (item == null) {
                continue;
            }
            if (clause.length() > 0) {
                clause.append(connector);
            }
            // Raw SQL takes the place of the field and value. It is wrapped in parentheses so an
            // inner OR cannot bind to the connector, and all its values are added in order.
            if (item.getRawSql() != null) {
                clause.append('(').append(item.getRawSql()).append(')');
                parameters.addAll(item.getValues());
                continue;
            }
            final String column = toColumnName(item.getFieldName());
            final Object value = item.getValue();
            // A null value cannot be bound, so it becomes a null test. Only the keyword <> gives
            // IS NOT NULL; any other keyword gives IS NULL.
            if (value == null) {
                clause.append(column).append("<>".equals(item.getKeyWord()) ? " IS NOT NULL" : " IS NULL");
            } else if (item.isIncludingNull()) {
                // With field docDate, keyword > and includingNull, this emits (DOC_DATE > ? OR
                // DOC_DATE IS NULL) and adds one parameter, since only one placeholder is written.
                clause.append('(').append(column).append(' ').append(item.getKeyWord()).append(" ? OR ")
                        .append(column).append(" IS NULL)");
                parameters.add(value);
            } else {
                clause.append(column).append(' ').append(item.getKeyWord()).append(" ?");
                parameters.add(value);
            }
        }
        return clause.toString();
    }

    /**
     * Joins the non-empty clauses with AND, each in parentheses.
     */
    public static String connectClausesWithAnds(String[] clauses) {
        final StringBuilder where = new StringBuilder();
        for (String clause : clauses) {
            // Null and empty clauses are dropped, so {"ORG_ID = ?", ""} gives (ORG_ID = ?), and an
            // all-empty array gives an empty string.
            if (clause == null || clause.length() == 0) {
                continue;
            }
            if (where.length() > 0) {
                where.append(" AND ");
            }
            where.append('(').append(clause).append(')');
        }
        return where.toString();
    }

    /**
     * @param selectingFieldNames the fields to select, or null for every column
     */
    public static String toSQL(Class templateClass, String[] selectingFieldNames, String whereClause) {
        final StringBuilder sql = new StringBuilder("SELECT ");
        if (selectingFieldNames == null) {
            sql.append('*');
        } else {
            for (int i = 0; i < selectingFieldNames.length; i++) {
                sql.append(i == 0 ? "" : ", ").append(toColumnName(selectingFieldNames[i]));
            }
        }
        sql.append(" FROM ").append(toTableName(templateClass));
        if (whereClause != null && whereClause.length() > 0) {
            sql.append(" WHERE ").append(whereClause);
        }
        return sql.toString();
    }

    public static String toSQLWithAnds(Class templateClass, String[] selectingFieldNames, CriteriaItem[] criteriaItems, List parameters) {
        return toSQL(templateClass, selectingFieldNames, toClauseWithAnds(criteriaItems, parameters));
    }

    /**
     * @param ascending per field; a missing flag means ascending
     */
    public static String toOrderBy(String[] fieldNames, boolean[] ascending) {
        final StringBuilder orderBy = new StringBuilder();
        for (int i = 0; i < fieldNames.length; i++) {
            // The result starts with a space so it can be appended straight to a SELECT.
            // {"docDate","docId"} with {false} gives " ORDER BY DOC_DATE DESC, DOC_ID", and no
            // fields give an empty string.
            orderBy.append(i == 0 ? " ORDER BY " : ", ").append(toColumnName(fieldNames[i]));
            if (i < ascending.length && !ascending[i]) {
                orderBy.append(" DESC");
            }
        }
        return orderBy.toString();
    }

    public static String toOrderBy(OrderItem[] orderItems) {
        final String[] fieldNames = new String[orderItems.length];
        final boolean[] ascending = new boolean[orderItems.length];
        for (int i = 0; i < orderItems.length; i++) {
            fieldNames[i] = orderItems[i].getFieldName();
            ascending[i] = orderItems[i].isAscending();
        }
        return toOrderBy(fieldNames, ascending);
    }

    public static String toTableName(Class templateClass) {
        final Table table = (Table) templateClass.getAnnotation(Table.class);
        // An empty @Table name falls back to the simple name, so class StkMas maps to STK_MAS.
        return table != null && table.name().length() > 0 ? table.name() : toUpperSnake(templateClass.getSimpleName());
    }

    public static String toColumnName(String fieldName) {
        return toUpperSnake(fieldName);
    }

    private static String toUpperSnake(String name) {
        final StringBuilder snake = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            final char c = name.charAt(i);
            // Every uppercase letter after the first starts a new word, so "recKey" is REC_KEY but
            // "ABC" is A_B_C. A leading capital gets no underscore.
            if (i > 0 && Character.isUpperCase(c)) {
                snake.append('_');
            }
            snake.append(Character.toUpperCase(c));
        }
        return snake.toString();
    }

    /**
     * The persistent fields of an entity class by column name, in declaration order.
     */
    public static Map<String, Field> getColumnFields(Class templateClass) {
        Map<String, Field> fields = COLUMN_FIELDS.get(templateClass);
        if (fields == null) {
            fields = new LinkedHashMap<String, Field>();
            final List<Class> hierarchy = new ArrayList<Class>();
            // Walking up to Object and inserting each class at the front puts superclass fields
            // first. A subclass field that maps to the same column replaces the earlier field but
            // keeps its position.
            for (Class c = templateClass; c != null && c != Object.class; c = c.getSuperclass()) {
                hierarchy.add(0, c);
            }
            for (Class c : hierarchy) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) {
                        continue;
                    }
                    final Column column = field.getAnnotation(Column.class);
                    field.setAccessible(true);
                    // A @Column name is uppercased so its key matches the UPPER_SNAKE keys of
                    // unannotated fields.
                    fields.put(column != null && column.name().length() > 0 ? column.name().toUpperCase() : toColumnName(field.getName()), field);
                }
            }
            COLUMN_FIELDS.put(templateClass, fields);
        }
        return fields;
    }

    /**
     * The column of a property, honouring its {@code @Column} name.
     */
    public static String toColumnName(Class templateClass, String fieldName) {
        // Matches by Java field name across the cached map. When no persistent field has that
        // name, the camelCase rule decides.
        for (Map.Entry<String, Field> entry : getColumnFields(templateClass).entrySet()) {
            if (entry.getValue().getName().equals(fieldName)) {
                return entry.getKey();
            }
        }
        return toColumnName(fieldName);
    }
}
