package com.bririren.epbtable.utl;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Edits the check-box (selection) column: a click ticks or clears the row.
 */
public class EpbCTblCheckBoxCellEditor extends DefaultCellEditor {

    public EpbCTblCheckBoxCellEditor() {
        super(new JCheckBox());
        ((JCheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
    }
}
