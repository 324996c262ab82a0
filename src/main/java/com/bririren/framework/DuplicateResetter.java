package com.bririren.framework;

/**
 * Clears what a copied row must not keep (its keys).
 */
public interface DuplicateResetter {

    void initialize(ValueContext[] valueContexts);

    void resetDuplicate(Object applicant, ValueContext[] valueContexts);

    void cleanup();
}
