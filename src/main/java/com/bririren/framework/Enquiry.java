package com.bririren.framework;

/**
 * Runs a tree of blocks read-only, for searching. As a context it gives "genericMode" like a Master.
 */
public class Enquiry extends Master {

    public static final String CONTEXT_NAME_ENQUIRY = Enquiry.class.getName();

    public Enquiry(Block rootBlock) {
        super(rootBlock, CONTEXT_NAME_ENQUIRY);
    }
}
