package com.solrolin.epbtls.framework.action;

import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;

import java.awt.event.ActionEvent;
import java.util.Collections;

import javax.swing.AbstractAction;

/**
 * Prepares the data an enquiry's report reads, the rows of its last search, by searching again with the criteria
 * shown.
 */
public class PrepareReportAction extends AbstractAction {

    private final View view;

    public PrepareReportAction(View view) {
        super("Prepare Report");
        this.view = view;
    }

    public void actionPerformed(ActionEvent e) {
        EnquiryViewBuilder.queryWithPreloaded(view, Collections.emptySet());
    }
}
