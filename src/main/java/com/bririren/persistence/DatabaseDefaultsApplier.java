package com.bririren.persistence;

import com.bririren.framework.ValueContext;

/**
 * Fills a new row before the user edits it; subclasses add their defaults after calling the base.
 */
public class DatabaseDefaultsApplier {

    public void initialize(ValueContext[] valueContexts) {
    }

    /**
     * The tables declare no column defaults, so the base leaves the row as it is.
     */
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
    }

    public void cleanup() {
    }
}
