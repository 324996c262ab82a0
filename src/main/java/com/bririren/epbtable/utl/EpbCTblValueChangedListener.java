package com.bririren.epbtable.utl;

/**
 * Told when the selected row of a table changes.
 */
public interface EpbCTblValueChangedListener {

    /**
     * @param tableName the simple name of the table's entity class
     * @param selectedIndex the model index of the one selected row, or -1
     */
    void valueChanged(String tableName, int selectedIndex);
}
