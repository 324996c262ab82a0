package com.bririren.framework;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * An action on the selected row of a block of a view; enabled while a row is selected.
 */
public abstract class SingleSelectAction extends AbstractAction {

    private final Block block;

    /**
     * @param blockIndex the block's place in the view (-1 for the root block)
     */
    public SingleSelectAction(View view, int blockIndex) {
        this(view, ((MasterView) view).getBlockPanel(blockIndex).getBlock());
    }

    public SingleSelectAction(View view, Block block) {
        this.block = block;
        block.addChangeListener(() -> setEnabled(block.getSelectedRow() != null));
        setEnabled(block.getSelectedRow() != null);
    }

    public abstract void act(Object bean);

    public void actionPerformed(ActionEvent e) {
        act(block.getSelectedRow());
    }

    protected Block getBlock() {
        return block;
    }

    protected ApplicationHome getApplicationHome() {
        return ValueContextUtility.findApplicationHome(block.getValueContexts());
    }
}
