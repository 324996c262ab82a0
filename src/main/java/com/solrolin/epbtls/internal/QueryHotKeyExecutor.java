package com.solrolin.epbtls.internal;

/**
 * What the query hot key of a screen runs.
 */
public interface QueryHotKeyExecutor {

    void executeQuery();
}
