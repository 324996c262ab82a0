/*
 * Fills a combo box with the first character of each system-constant value for a table column, and
 * shows that constant's name in place of the character. Every setter calls reload, which does
 * nothing until both the table and the column names are set. The charset may come before or after
 * them, and each reload rebuilds the items and the name map from scratch. The renderer shows the
 * item's own text when the map holds no name for it.
 */
package com.solrolin.epbsct.ui;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.sc.SystemConstantTransform;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * The system constants of a table column (EP_SYS_CONSTANT) as choices: each value as a Character item, shown with
 * its name in the charset given.
 */
public class GeneralSystemConstantComboBox extends JComboBox {

    private String specifiedTableName;
    private String specifiedColName;
    private String charset;
    private final Map<Object, String> names = new HashMap<Object, String>();

    public GeneralSystemConstantComboBox() {
        setRenderer(new BasicComboBoxRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                final JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // The items are Character objects, so the map is keyed by the same boxed
                // characters that reload adds.
                if (names.containsKey(value)) {
                    label.setText(names.get(value));
                }
                return label;
            }
        });
    }

    public void setSpecifiedTableName(String specifiedTableName) {
        this.specifiedTableName = specifiedTableName;
        reload();
    }

    public void setSpecifiedColName(String specifiedColName) {
        this.specifiedColName = specifiedColName;
        reload();
    }

    public void setCharset(String charset) {
        this.charset = charset;
        reload();
    }

    private void reload() {
        if (specifiedTableName == null || specifiedColName == null) {
            return;
        }
        final Map<Object, String> choices = new SystemConstantTransform(null, null, specifiedTableName, specifiedColName)
                .getChoices(new ValueContext[]{new ApplicationHome(null, charset, null, null, null)});
        removeAllItems();
        names.clear();
        for (Map.Entry<Object, String> choice : choices.entrySet()) {
            final String value = String.valueOf(choice.getKey());
            if (value.length() != 0) {
                // Values are keyed by their first character. When two values start with the same
                // character, both add an item, but the map keeps only the later name.
                names.put(value.charAt(0), choice.getValue());
                addItem(value.charAt(0));
            }
        }
    }
}
