/*
 * Base for actions that work on a copy of a block's selected row. A change listener keeps the
 * action enabled only while a row is selected. On use, the row is cloned with BeanUtils, so
 * setting properties on the copy leaves the block's own row as it was.
 */
package com.bririren.framework;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.apache.commons.beanutils.BeanUtils;

/**
 * An action handed a copy of the selected row of a block; enabled while a row is selected.
 */
public abstract class SingleSelectUpdateAction extends AbstractAction {

    private final Block block;

    public SingleSelectUpdateAction(View view, Block block) {
        this.block = block;
        block.addChangeListener(() -> setEnabled(block.getSelectedRow() != null));
        setEnabled(block.getSelectedRow() != null);
    }

    public abstract void update(Object beanCopyToUpdate);

    public void actionPerformed(ActionEvent e) {
        try {
            final Object row = block.getSelectedRow();
            // With no selection, update receives null instead of a clone.
            update(row == null ? null : BeanUtils.cloneBean(row));
        } catch (ReflectiveOperationException ex) {
            // Reflective failures are wrapped unchecked because actionPerformed declares no
            // checked exceptions.
            throw new IllegalStateException(ex);
        }
    }

    protected ApplicationHome getApplicationHome() {
        return ValueContextUtility.findApplicationHome(block.getValueContexts());
    }
}
