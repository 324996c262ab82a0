package com.bririren.framework;

/**
 * The import of rows into a block. While rows are imported its context (named {@link #CONTEXT_NAME_IMPORTER})
 * gives "loadFromSystemClipboard" (Integer 0, 1 or 2).
 */
public class Importer {

    public static final String CONTEXT_NAME_IMPORTER = Importer.class.getName();
}
