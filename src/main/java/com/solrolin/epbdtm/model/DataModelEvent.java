package com.solrolin.epbdtm.model;

import java.util.EventObject;

/**
 * A change of a data model or a step of its work; the source is the data model.
 */
public class DataModelEvent extends EventObject {

    public DataModelEvent(DataModel source) {
        super(source);
    }
}
