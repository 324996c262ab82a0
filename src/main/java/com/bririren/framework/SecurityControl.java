package com.bririren.framework;

/**
 * Decides which fields of a row may be edited and which rows may be removed.
 */
public interface SecurityControl {

    boolean isUpdateFieldAllowed(Block block, Object row, String fieldName);

    boolean isRemoveRowAllowed(Block block, Object row);

    void cleanup();
}
