package com.bririren.epbtable.utl;

/**
 * A post-query column: a value looked up for a row (for example a name for an id), shown in a column of its own.
 */
public interface EpbCTblPQ {

    /**
     * Called once when the column is registered on a model.
     */
    void initialize();

    /**
     * @param row the row's entity
     * @return the text to show, or null
     */
    Object transform(Object row);
}
