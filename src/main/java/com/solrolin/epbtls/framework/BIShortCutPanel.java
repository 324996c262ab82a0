package com.solrolin.epbtls.framework;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.View;

import javax.swing.JPanel;

/**
 * The place on an enquiry's toolbar for shortcuts to business-intelligence reports of the program. No such report
 * is part of this client, so the panel stays empty.
 */
public class BIShortCutPanel extends JPanel {

    public BIShortCutPanel(View view, AbstractApplication application) {
        setOpaque(false);
    }
}
