package com.solrolin.epbfrw;

/**
 * A screen whose texts are looked up under a program's app code.
 */
public interface Translatable {

    String getAppCode();
}
