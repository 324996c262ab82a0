package com.bririren.framework;

/**
 * Fills target fields of a row after its source field was edited.
 */
public interface Automator {

    String getSourceFieldName();

    String[] getTargetFieldNames();

    void initialize(ValueContext[] valueContexts);

    void action(Object target, ValueContext[] valueContexts);

    void cleanup();
}
