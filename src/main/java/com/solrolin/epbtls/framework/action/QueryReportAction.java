/*
 * A Swing action labelled Search that delegates to the enquiry's search when fired; it holds no
 * state beyond the enquiry given at construction.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.framework.Enquiry;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Searches the enquiry with the criteria its screen shows.
 */
public class QueryReportAction extends AbstractAction {

    private final Enquiry enquiry;

    public QueryReportAction(Enquiry enquiry) {
        super("Search");
        this.enquiry = enquiry;
    }

    public void actionPerformed(ActionEvent e) {
        enquiry.search();
    }
}
