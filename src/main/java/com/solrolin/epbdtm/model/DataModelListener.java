package com.solrolin.epbdtm.model;

import java.util.EventListener;

/**
 * Told of a data model's changes and of the steps of its work (a query).
 */
public interface DataModelListener extends EventListener {

    void dataModelContentChanged(DataModelEvent dataModelEvent);

    void dataModelStructureChanged(DataModelEvent dataModelEvent);

    void dataModelWorkStarted(DataModelEvent dataModelEvent);

    void dataModelWorkCancelled(DataModelEvent dataModelEvent);

    void dataModelWorkDone(DataModelEvent dataModelEvent);
}
