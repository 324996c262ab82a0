/*
 * The calls a SimpleRecordNavigationToolBar makes for New, Save, Cancel, Delete and Exit.
 * Listeners are called in the order they were added, and all of them receive the same event object
 * for one press.
 */
package com.solrolin.epbrnt.event;

import java.util.EventListener;

/**
 * Hears the record buttons of a SimpleRecordNavigationToolBar.
 */
public interface SimpleRecordNavigationToolBarListener extends EventListener {

    void newActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent);

    void saveActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent);

    void cancelActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent);

    void deleteActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent);

    void exitActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent);
}
