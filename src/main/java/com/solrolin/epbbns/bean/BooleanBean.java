package com.solrolin.epbbns.bean;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Whether a screen's record may be edited, applied to the components added to it: text components become editable
 * or read-only, other components enabled or disabled.
 */
public class BooleanBean {

    private boolean editable;
    private final List<JComponent> components = new ArrayList<JComponent>();

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        for (JComponent component : components) {
            apply(component);
        }
    }

    /**
     * The component takes the current state at once.
     */
    public void addComponent(JComponent component) {
        components.add(component);
        apply(component);
    }

    private void apply(JComponent component) {
        if (component instanceof JTextComponent) {
            ((JTextComponent) component).setEditable(editable);
        } else {
            component.setEnabled(editable);
        }
    }
}
