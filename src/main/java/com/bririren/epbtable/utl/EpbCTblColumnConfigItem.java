/*
 * Mutable holder for a column's id and display name plus two sorting flags; setters accept any
 * value without checks.
 */
package com.bririren.epbtable.utl;

/**
 * An {@code EpbCTblColumnConfigItem}.
 *
 */
public class EpbCTblColumnConfigItem {
    //===========================fields=====================================
    private String colId;
    private String colName;

    private boolean sortingEnabled;
    private boolean sortingAscendingly;

    //======================= constructor =====================================
    public EpbCTblColumnConfigItem(String colId, String colName) {
        this.colId = colId;
        this.colName = colName;

        // Both flags start false whatever the arguments, and only the setters change them
        // afterwards.
        this.sortingEnabled = false;
        this.sortingAscendingly = false;
    }

    //=======================public==========================================
    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public String getColId() {
        return colId;
    }

    public String getColName() {
        return colName;
    }

    public boolean isSortingEnabled() {
        return sortingEnabled;
    }

    public void setSortingEnabled(boolean sortingEnabled) {
        this.sortingEnabled = sortingEnabled;
    }

    public boolean isSortingAscendingly() {
        return sortingAscendingly;
    }

    public void setSortingAscendingly(boolean sortingAscendingly) {
        this.sortingAscendingly = sortingAscendingly;
    }
}
