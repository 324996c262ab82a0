/*
 * Gives every SimpleRecordNavigationToolBarListener method an empty body, so a screen can extend
 * this class, override only the presses it handles (for example saveActionPerformed) and ignore
 * the rest.
 */
package com.solrolin.epbrnt.event;

/**
 * A listener that does nothing; subclasses override what they need.
 */
public class SimpleRecordNavigationToolBarAdapter implements SimpleRecordNavigationToolBarListener {

    public void newActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
    }

    public void saveActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
    }

    public void cancelActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
    }

    public void deleteActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
    }

    public void exitActionPerformed(SimpleRecordNavigationToolBarEvent simpleRecordNavigationToolBarEvent) {
    }
}
