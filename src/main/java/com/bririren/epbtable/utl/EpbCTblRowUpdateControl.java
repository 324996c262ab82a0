package com.bririren.epbtable.utl;

/**
 * Checks and follows up an edit of a cell.
 */
public interface EpbCTblRowUpdateControl {

    /**
     * @return false to refuse the new value; the row stays as it was
     */
    boolean beforeUpdateRow(Object entity, String fieldName, Object value);

    void afterUpdateRow(Object entity, String fieldName, Object value);
}
