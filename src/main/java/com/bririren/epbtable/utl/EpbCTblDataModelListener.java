package com.bririren.epbtable.utl;

/**
 * Told when a model starts and ends loading its rows (query or restore).
 */
public interface EpbCTblDataModelListener {

    void workStarted(EpbCTblModelEvent event);

    void workDone(EpbCTblModelEvent event);

    void workCancelled(EpbCTblModelEvent event);
}
