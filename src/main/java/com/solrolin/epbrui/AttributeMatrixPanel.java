/*
 * Builds a read-only table model from the beans in two passes. The first pass collects the
 * distinct attribute 1 and attribute 2 values in first-seen order; the second puts each bean's
 * quantity in the cell at their indexes. A null attribute counts as the empty string, so beans
 * lacking attribute 2 share one column headed "". Column 0 holds the attribute 1 values under the
 * stock item's id, or "" when no item is given, and each call replaces the whole model.
 */
package com.solrolin.epbrui;

import com.bririren.pst.entity.Stkmas;

import java.awt.BorderLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * A read-only grid of quantities for one stock item: one row per attribute 1 value, one column per attribute 2
 * value (in the order they first appear), each cell the quantity of that pair.
 */
public class AttributeMatrixPanel extends JPanel {

    private final JTable matrixTable = new JTable();

    public AttributeMatrixPanel() {
        setLayout(new BorderLayout());
        matrixTable.setName("attributeMatrixTable");
        // A disabled table takes no selection or editing, on top of the model refusing edits.
        matrixTable.setEnabled(false);
        add(new JScrollPane(matrixTable), BorderLayout.CENTER);
    }

    public void setupAttributeMatrix(Stkmas stkmas, List<AttributeMatrixBean> attributeMatrixBeans) {
        final List<String> attr1s = new ArrayList<String>();
        final List<String> attr2s = new ArrayList<String>();
        for (AttributeMatrixBean bean : attributeMatrixBeans) {
            final String attr1 = bean.getStkattr1() == null ? "" : bean.getStkattr1();
            final String attr2 = bean.getStkattr2() == null ? "" : bean.getStkattr2();
            if (!attr1s.contains(attr1)) {
                attr1s.add(attr1);
            }
            if (!attr2s.contains(attr2)) {
                attr2s.add(attr2);
            }
        }
        // One extra column in front of the attribute 2 columns for the row labels.
        final Object[] columns = new Object[attr2s.size() + 1];
        columns[0] = stkmas == null ? "" : stkmas.getStkId();
        for (int i = 0; i < attr2s.size(); i++) {
            columns[i + 1] = attr2s.get(i);
        }
        // Cells with no matching bean stay null and show blank.
        final Object[][] cells = new Object[attr1s.size()][columns.length];
        for (int i = 0; i < attr1s.size(); i++) {
            cells[i][0] = attr1s.get(i);
        }
        for (AttributeMatrixBean bean : attributeMatrixBeans) {
            // With beans (RED,S,2), (RED,M,1) and (BLUE,S,5), the rows are RED and BLUE and the
            // columns are id, S and M; BLUE/S lands at [1][0+1] = 5, and BLUE/M stays null.
            final int row = attr1s.indexOf(bean.getStkattr1() == null ? "" : bean.getStkattr1());
            final int column = attr2s.indexOf(bean.getStkattr2() == null ? "" : bean.getStkattr2()) + 1;
            // When two beans share a pair, the later bean's quantity replaces the earlier one.
            cells[row][column] = bean.getQuantity();
        }
        matrixTable.setModel(new DefaultTableModel(cells, columns) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        });
    }

    /**
     * One cell of the matrix: the attributes of a stock item and its quantity.
     */
    public static class AttributeMatrixBean {

        private BigDecimal recKey;
        private String stkattr1;
        private String stkattr2;
        private String stkattr3;
        private String stkattr4;
        private String stkattr5;
        private Integer quantity;

        public void setRecKey(BigDecimal recKey) {
            this.recKey = recKey;
        }

        public String getStkattr1() {
            return stkattr1;
        }

        public void setStkattr1(String stkattr1) {
            this.stkattr1 = stkattr1;
        }

        public String getStkattr2() {
            return stkattr2;
        }

        public void setStkattr2(String stkattr2) {
            this.stkattr2 = stkattr2;
        }

        public void setStkattr3(String stkattr3) {
            this.stkattr3 = stkattr3;
        }

        public void setStkattr4(String stkattr4) {
            this.stkattr4 = stkattr4;
        }

        public void setStkattr5(String stkattr5) {
            this.stkattr5 = stkattr5;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }
    }
}
