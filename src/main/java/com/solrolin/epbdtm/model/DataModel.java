package com.solrolin.epbdtm.model;

import com.bririren.persistence.LocalPersistence;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sql.rowset.RowSetMetaDataImpl;

/**
 * The rows of a query with a copy of its metadata that outlives the result set. Listeners hear of each query as
 * work started, structure and content changed, work done (or work cancelled when it fails).
 */
public class DataModel {

    private ResultSetMetaData metaData;
    private Vector<Vector> rows = new Vector<Vector>();
    private final List<DataModelListener> dataModelListeners = new CopyOnWriteArrayList<DataModelListener>();

    /**
     * @return the columns of the last query or restore, or null before the first
     */
    public ResultSetMetaData getMetaData() {
        return metaData;
    }

    public Vector<Vector> getRows() {
        return rows;
    }

    public void addDataModelListener(DataModelListener dataModelListener) {
        dataModelListeners.add(dataModelListener);
    }

    /**
     * Runs the query with its parameters bound in order.
     */
    public void query(Connection connection, String sql, Object... parameters) throws SQLException {
        fire(Step.WORK_STARTED);
        final Vector<Vector> newRows = new Vector<Vector>();
        final ResultSetMetaData newMetaData;
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            LocalPersistence.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                newMetaData = detach(resultSet.getMetaData());
                while (resultSet.next()) {
                    final Vector<Object> row = new Vector<Object>();
                    for (int i = 1; i <= newMetaData.getColumnCount(); i++) {
                        row.add(readValue(resultSet.getObject(i)));
                    }
                    newRows.add(row);
                }
            }
        } catch (SQLException ex) {
            fire(Step.WORK_CANCELLED);
            throw ex;
        }
        metaData = newMetaData;
        rows = newRows;
        fire(Step.STRUCTURE_CHANGED);
        fire(Step.CONTENT_CHANGED);
        fire(Step.WORK_DONE);
    }

    /**
     * Puts back columns and rows kept elsewhere; null rows mean none.
     */
    public void restore(ResultSetMetaData metaData, Vector<Vector> rows) throws SQLException {
        this.metaData = metaData == null ? null : detach(metaData);
        this.rows = rows == null ? new Vector<Vector>() : new Vector<Vector>(rows);
        fire(Step.STRUCTURE_CHANGED);
        fire(Step.CONTENT_CHANGED);
    }

    /**
     * Drops the rows; the columns stay.
     */
    public void clear() {
        rows.clear();
        fire(Step.CONTENT_CHANGED);
    }

    /**
     * Tells the listeners that rows were changed in place.
     */
    public void fireContentChanged() {
        fire(Step.CONTENT_CHANGED);
    }

    private void fire(Step step) {
        final DataModelEvent event = new DataModelEvent(this);
        for (DataModelListener listener : dataModelListeners) {
            switch (step) {
                case WORK_STARTED:
                    listener.dataModelWorkStarted(event);
                    break;
                case STRUCTURE_CHANGED:
                    listener.dataModelStructureChanged(event);
                    break;
                case CONTENT_CHANGED:
                    listener.dataModelContentChanged(event);
                    break;
                case WORK_CANCELLED:
                    listener.dataModelWorkCancelled(event);
                    break;
                default:
                    listener.dataModelWorkDone(event);
            }
        }
    }

    private static ResultSetMetaData detach(ResultSetMetaData source) throws SQLException {
        final RowSetMetaDataImpl copy = new RowSetMetaDataImpl();
        copy.setColumnCount(source.getColumnCount());
        for (int i = 1; i <= source.getColumnCount(); i++) {
            copy.setColumnLabel(i, source.getColumnLabel(i));
            copy.setColumnName(i, source.getColumnName(i));
            copy.setColumnType(i, source.getColumnType(i));
            copy.setColumnTypeName(i, source.getColumnTypeName(i));
            copy.setNullable(i, source.isNullable(i));
        }
        return copy;
    }

    private static Object readValue(Object value) throws SQLException {
        if (value instanceof BigDecimal && ((BigDecimal) value).scale() < 0) {
            // NUMBER columns without a scale come back as 1.01E+3 for 1010
            return ((BigDecimal) value).setScale(0);
        }
        return value instanceof Clob ? ((Clob) value).getSubString(1, (int) ((Clob) value).length()) : value;
    }

    private enum Step {
        WORK_STARTED, STRUCTURE_CHANGED, CONTENT_CHANGED, WORK_CANCELLED, WORK_DONE
    }
}
