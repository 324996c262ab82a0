/*
 * Maps entity beans to and from the local database with plain JDBC. getResultList reads rows as
 * beans or maps, and insert, update and delete build SQL from SQLUtility's column-to-field map.
 * convert and toJdbcValue reconcile Java and JDBC types in both directions. Every connection comes
 * from getConnection, which runs the schema script once per URL. Reads without a connection of
 * their own go through one shared auto-commit connection that closeConnection leaves open.
 * Transaction callers pass their own connection to insert, update, delete and nextRecKey and close
 * it themselves.
 */
package com.bririren.persistence;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The client's database: an embedded H2 in Oracle mode at the URL of the system property epb.db.url. The schema
 * and its seed rows (db/schema.sql) are run on the first connection to a URL. Rows are mapped to entity fields by
 * column name (see {@link SQLUtility#getColumnFields}).
 */
public class LocalPersistence {

    /**
     * Used when epb.db.url is unset; AUTO_SERVER=TRUE lets more than one process open the same
     * database file.
     */
    public static final String DEFAULT_URL = "jdbc:h2:./epbdb/epb;MODE=Oracle;AUTO_SERVER=TRUE";
    /**
     * URLs whose schema script has already run in this JVM; access is guarded by synchronizing on
     * the set itself.
     */
    private static final Set<String> PREPARED_URLS = new HashSet<String>();
    /**
     * Reused for reads; replaced when the URL property changes or the connection is found closed.
     */
    private static Connection sharedConnection;
    private static String sharedUrl;

    public static String getUrl() {
        // The property is read on each call, so changing it moves later connections to the new
        // URL.
        return System.getProperty("epb.db.url", DEFAULT_URL);
    }

    /**
     * A new connection the caller closes; used for transactions.
     */
    public static Connection getConnection() throws SQLException {
        final String url = getUrl();
        final Connection connection = DriverManager.getConnection(url, "sa", "");
        try {
            try (Statement statement = connection.createStatement()) {
                // the system-constant tables have a column named VALUE, a keyword of H2
                statement.execute("SET NON_KEYWORDS VALUE");
            }
            // Runs after the keyword setting, so the script's statements parse with VALUE as a
            // plain name.
            prepare(url, connection);
        } catch (SQLException | RuntimeException ex) {
            // A failed setup closes the new connection before rethrowing, so the caller never
            // receives a half-prepared one.
            closeConnection(connection);
            throw ex;
        }
        return connection;
    }

    /**
     * One long-lived connection in auto-commit mode; closeConnection leaves it open.
     */
    public static synchronized Connection getSharedConnection() throws SQLException {
        // Also renewed when epb.db.url now differs from the URL the shared connection was opened
        // with.
        if (sharedConnection == null || sharedConnection.isClosed() || !getUrl().equals(sharedUrl)) {
            final Connection previous = sharedConnection;
            sharedUrl = getUrl();
            sharedConnection = getConnection();
            // The new connection is opened first; closeConnection(previous) then really closes the
            // old one, because sharedConnection already points at the new connection.
            closeConnection(previous);
        }
        return sharedConnection;
    }

    private static void prepare(String url, Connection connection) throws SQLException {
        // The lock is held for the whole script run, so two threads opening the same new URL don't
        // both run it. A URL is recorded only after every statement succeeds, so a failure leads
        // to a retry on the next connection.
        synchronized (PREPARED_URLS) {
            if (PREPARED_URLS.contains(url)) {
                return;
            }
            final StringBuilder script = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    LocalPersistence.class.getResourceAsStream("/db/schema.sql"), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Whole-line comments are dropped before splitting, so a semicolon inside one
                    // cannot cut a statement; comments after code on a line are kept.
                    if (!line.trim().startsWith("--")) {
                        script.append(line).append('\n');
                    }
                }
            } catch (java.io.IOException ex) {
                throw new SQLException("cannot read db/schema.sql", ex);
            }
            try (Statement statement = connection.createStatement()) {
                // A statement ends at a semicolon followed by optional whitespace and a newline,
                // so a mid-line semicolon does not split. For example, "CREATE TABLE A (X
                // INT);\nINSERT ..." gives two statements.
                for (String sql : script.toString().split(";\\s*\n")) {
                    if (sql.trim().length() > 0) {
                        statement.execute(sql);
                    }
                }
            }
            PREPARED_URLS.add(url);
        }
    }

    public static void closeResultSet(ResultSet resultSet) {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
        } catch (SQLException ignored) {
        }
    }

    public static void closeStatement(Statement statement) {
        try {
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ignored) {
        }
    }

    /**
     * Closes a connection unless it is the shared one.
     */
    public static void closeConnection(Connection connection) {
        try {
            // Skipping the shared connection lets code close whatever connection it was handed
            // without checking which kind it is.
            if (connection != null && connection != sharedConnection) {
                connection.close();
            }
        } catch (SQLException ignored) {
        }
    }

    /**
     * @param templateClass the entity each row becomes, or null for a map of column label to value
     */
    public static List<Object> getResultList(Class templateClass, String sql, Object[] parameters) throws SQLException {
        // Reads on the shared auto-commit connection, outside any transaction a save has open.
        return getResultList(getSharedConnection(), templateClass, sql, parameters);
    }

    public static List<Object> getResultList(Connection connection, Class templateClass, String sql, Object[] parameters) throws SQLException {
        final List<Object> rows = new ArrayList<Object>();
        // The statement and result set are closed here; the connection is left to its owner.
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    // A null template class yields a map per row; otherwise each row becomes a new
                    // bean.
                    rows.add(templateClass == null ? toMap(resultSet) : toBean(templateClass, resultSet));
                }
            }
        }
        return rows;
    }

    public static int execute(Connection connection, String sql, Object[] parameters) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            bind(statement, parameters);
            return statement.executeUpdate();
        }
    }

    public static void bind(PreparedStatement statement, Object[] parameters) throws SQLException {
        if (parameters == null) {
            return;
        }
        for (int i = 0; i < parameters.length; i++) {
            // JDBC parameters are 1-based, so element i binds to mark i + 1.
            statement.setObject(i + 1, toJdbcValue(parameters[i]));
        }
    }

    /**
     * Normalizes values before binding. A Character becomes a one-character String, a BigInteger
     * becomes a BigDecimal, and a plain java.util.Date becomes a Timestamp with the same
     * milliseconds. java.sql.Date and Timestamp pass through unchanged.
     */
    static Object toJdbcValue(Object value) {
        if (value instanceof Character) {
            return value.toString();
        } else if (value instanceof BigInteger) {
            return new BigDecimal((BigInteger) value);
        } else if (value instanceof java.util.Date && !(value instanceof java.sql.Date || value instanceof Timestamp)) {
            return new Timestamp(((java.util.Date) value).getTime());
        }
        return value;
    }

    private static Map<String, Object> toMap(ResultSet resultSet) throws SQLException {
        final ResultSetMetaData metaData = resultSet.getMetaData();
        final Map<String, Object> row = new LinkedHashMap<String, Object>();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            // Keys are the driver's column labels, kept in select order by the LinkedHashMap.
            row.put(metaData.getColumnLabel(i), readValue(resultSet.getObject(i)));
        }
        return row;
    }

    public static Object toBean(Class templateClass, ResultSet resultSet) throws SQLException {
        try {
            // The entity needs a no-argument constructor; reflective failures here are rethrown as
            // SQLException.
            final Object bean = templateClass.getDeclaredConstructor().newInstance();
            final Map<String, Field> fields = SQLUtility.getColumnFields(templateClass);
            final ResultSetMetaData metaData = resultSet.getMetaData();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                // The label is upper-cased before the lookup. Columns without a matching field are
                // skipped, and fields without a column keep the values the constructor gave them.
                final Field field = fields.get(metaData.getColumnLabel(i).toUpperCase());
                if (field != null) {
                    field.set(bean, convert(readValue(resultSet.getObject(i)), field.getType()));
                }
            }
            return bean;
        } catch (ReflectiveOperationException ex) {
            throw new SQLException("cannot map a row to " + templateClass.getName(), ex);
        }
    }

    private static Object readValue(Object value) throws SQLException {
        // Raising a negative scale to 0 only appends zeros, so nothing is rounded: 1.01E+3 becomes
        // 1010.
        if (value instanceof BigDecimal && ((BigDecimal) value).scale() < 0) {
            // NUMBER columns without a scale come back as decimal floats: 1010 as 1.01E+3
            return ((BigDecimal) value).setScale(0);
        }
        // A CLOB is read whole into a String (positions start at 1), so beans get text rather than
        // a locator tied to the result set.
        return value instanceof Clob ? ((Clob) value).getSubString(1, (int) ((Clob) value).length()) : value;
    }

    /**
     * Converts a database or typed-in value to the type of a property.
     */
    public static Object convert(Object value, Class type) {
        // Null, or a value already of the type, is returned as is. The exception is a Timestamp
        // bound for a java.util.Date property, which goes on to be copied as a plain Date.
        if (value == null || type.isInstance(value) && !(value instanceof Timestamp && type == java.util.Date.class)) {
            return value;
        }
        if (type == Character.class || type == char.class) {
            final String text = value.toString();
            // An empty string gives null; a longer one keeps only its first character, so "AB"
            // becomes 'A'.
            return text.length() == 0 ? null : text.charAt(0);
        } else if (type == String.class) {
            return value.toString();
        } else if (Number.class.isAssignableFrom(type) || type.isPrimitive()) {
            // A non-BigDecimal value is parsed from its trimmed text, so " 12 " works and
            // non-numeric text throws NumberFormatException. The narrowing calls below drop any
            // fraction: 12.7 gives 12.
            final BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString().trim());
            if (type == BigDecimal.class) {
                return number;
            } else if (type == BigInteger.class) {
                return number.toBigInteger();
            } else if (type == Integer.class || type == int.class) {
                return number.intValue();
            } else if (type == Short.class || type == short.class) {
                return number.shortValue();
            } else if (type == Long.class || type == long.class) {
                return number.longValue();
            } else if (type == Double.class || type == double.class) {
                return number.doubleValue();
            }
        } else if (type == java.util.Date.class && value instanceof java.util.Date) {
            // The Timestamp's milliseconds carry over and its extra nanoseconds are dropped.
            return new java.util.Date(((java.util.Date) value).getTime());
        } else if (type == Timestamp.class && value instanceof java.util.Date) {
            return new Timestamp(((java.util.Date) value).getTime());
        }
        return value;
    }

    /**
     * The next record key, from the database sequence that the application service hands out too.
     */
    public static BigDecimal nextRecKey(Connection connection) throws SQLException {
        // Runs on the caller's connection, so a save draws keys through its own transaction's
        // connection; each call takes one value from REC_KEY_SEQ.
        try (Statement statement = connection.createStatement();
             ResultSet resultSet = statement.executeQuery("SELECT NEXT VALUE FOR REC_KEY_SEQ FROM DUAL")) {
            resultSet.next();
            return resultSet.getBigDecimal(1);
        }
    }

    /**
     * The value a field writes to its column; a row the bean points at (ManyToOne) is written as its REC_KEY.
     */
    private static Object columnValue(Field field, Object bean) throws IllegalAccessException {
        final Object value = field.get(bean);
        // For a ManyToOne field, the referenced bean's REC_KEY field is read, so the referenced
        // class must map a REC_KEY column. A null reference is written as null.
        return value != null && field.isAnnotationPresent(javax.persistence.ManyToOne.class)
                ? SQLUtility.getColumnFields(value.getClass()).get("REC_KEY").get(value) : value;
    }

    public static void insert(Connection connection, Object bean) throws SQLException {
        final Map<String, Field> fields = SQLUtility.getColumnFields(bean.getClass());
        final StringBuilder columns = new StringBuilder();
        final StringBuilder marks = new StringBuilder();
        final List<Object> values = new ArrayList<Object>();
        try {
            for (Map.Entry<String, Field> entry : fields.entrySet()) {
                // values.isEmpty() marks the first column, so separators go only between items:
                // columns A and B give "A, B" and "?, ?".
                columns.append(values.isEmpty() ? "" : ", ").append(entry.getKey());
                marks.append(values.isEmpty() ? "?" : ", ?");
                values.add(columnValue(entry.getValue(), bean));
            }
        } catch (IllegalAccessException ex) {
            throw new SQLException(ex);
        }
        // Every mapped field is written, nulls included, so the inserted row holds exactly the
        // bean's values.
        execute(connection, "INSERT INTO " + SQLUtility.toTableName(bean.getClass()) + " (" + columns + ") VALUES (" + marks + ")",
                values.toArray());
    }

    /**
     * Updates the row that the identity (column to value) names with every field of the bean.
     */
    public static int update(Connection connection, Object bean, Map<String, Object> identity) throws SQLException {
        final StringBuilder sets = new StringBuilder();
        final List<Object> values = new ArrayList<Object>();
        try {
            for (Map.Entry<String, Field> entry : SQLUtility.getColumnFields(bean.getClass()).entrySet()) {
                sets.append(values.isEmpty() ? "" : ", ").append(entry.getKey()).append(" = ?");
                values.add(columnValue(entry.getValue(), bean));
            }
        } catch (IllegalAccessException ex) {
            throw new SQLException(ex);
        }
        // The identity values are appended after the SET values, matching the order of the marks:
        // "SET A = ?, B = ? WHERE REC_KEY = ?" binds A, then B, then the key.
        return execute(connection, "UPDATE " + SQLUtility.toTableName(bean.getClass()) + " SET " + sets
                + toIdentityClause(identity, values), values.toArray());
    }

    public static int delete(Connection connection, Class templateClass, Map<String, Object> identity) throws SQLException {
        final List<Object> values = new ArrayList<Object>();
        // Callers must pass a non-empty identity: an empty one leaves out the WHERE clause and
        // deletes every row of the table.
        return execute(connection, "DELETE FROM " + SQLUtility.toTableName(templateClass) + toIdentityClause(identity, values),
                values.toArray());
    }

    private static String toIdentityClause(Map<String, Object> identity, List<Object> values) {
        final StringBuilder where = new StringBuilder();
        // Each entry adds an equality test joined by AND and appends its value after any values
        // already in the list, keeping binds aligned with the marks.
        for (Map.Entry<String, Object> entry : identity.entrySet()) {
            where.append(where.length() == 0 ? " WHERE " : " AND ").append(entry.getKey()).append(" = ?");
            values.add(entry.getValue());
        }
        return where.toString();
    }
}
