package com.solrolin.epbrnt.event;

import java.util.EventObject;

/**
 * A button of a SimpleRecordNavigationToolBar was pressed; the source is the tool bar.
 */
public class SimpleRecordNavigationToolBarEvent extends EventObject {

    public SimpleRecordNavigationToolBarEvent(Object source) {
        super(source);
    }
}
