/*
 * Builds a left-aligned bar that starts with only a row-count label; function buttons are inserted
 * in front of that label. Once a table model is registered, its listener rewrites the label each
 * time the model reports a change.
 */
package com.solrolin.epbdtm.util;

import com.solrolin.epbdtm.controller.EpbTableModel;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * The bar above a table: the functions the screen adds as buttons, then the number of rows of its model.
 */
public class EpbTableToolBar extends JPanel {

    private final JLabel rowCountLabel = new JLabel();

    public EpbTableToolBar() {
        super(new FlowLayout(FlowLayout.LEFT, 2, 0));
        rowCountLabel.setName("rowCountLabel");
        add(rowCountLabel);
    }

    public void registerEpbTableModel(final EpbTableModel epbTableModel) {
        showRowCount(epbTableModel);
        epbTableModel.addTableModelListener(new TableModelListener() {

            @Override
            public void tableChanged(TableModelEvent e) {
                showRowCount(epbTableModel);
            }
        });
    }

    public void addFunctionButton(JButton button) {
        // Inserting at getComponentCount() - 1 puts the button just before the label. With only
        // the label present, a first button goes to index 0 and the label moves to index 1.
        add(button, getComponentCount() - 1);
        revalidate();
    }

    private void showRowCount(EpbTableModel epbTableModel) {
        rowCountLabel.setText(epbTableModel.getRowCount() + " row(s)");
    }
}
