/*
 * Builds the screen from the Master's block tree. First the Master initializes its blocks. Then
 * one BlockPanel is made per block, in the order getBlocks gives (parents before sub-blocks), and
 * each panel is kept under its block so actions can be added to that block's toolbar later. A lone
 * root block fills the view; otherwise the root sits above a tabbed pane of the other blocks in a
 * vertical split. Cleanup is passed on to the Master.
 */
package com.bririren.framework;

import java.awt.BorderLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

/**
 * The screen of a Master or Enquiry: the root block on top, its sub-blocks in tabs below.
 */
class MasterView extends View {

    private final Master master;
    /**
     * Insertion order follows getBlocks, so position 0 is the root panel and the tabs appear in
     * the same order.
     */
    private final Map<Block, BlockPanel> blockPanels = new LinkedHashMap<Block, BlockPanel>();

    MasterView(Master master, boolean maintenance) {
        super.setLayout(new BorderLayout());
        this.master = master;
        // Runs before any panel is made, so every block is initialized by the time its panel is
        // built.
        master.initialize();
        for (Block block : master.getBlocks()) {
            blockPanels.put(block, new BlockPanel(block, maintenance));
        }
        final BlockPanel rootPanel = blockPanels.get(master.getRootBlock());
        if (blockPanels.size() == 1) {
            add(rootPanel, BorderLayout.CENTER);
        } else {
            final JTabbedPane subBlocks = new JTabbedPane();
            for (BlockPanel blockPanel : blockPanels.values()) {
                if (blockPanel != rootPanel) {
                    subBlocks.addTab(blockPanel.getBlock().getTemplateClass().getSimpleName(), blockPanel);
                }
            }
            final JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, rootPanel, subBlocks);
            split.setResizeWeight(0.5);
            add(split, BorderLayout.CENTER);
        }
        setPreferredSize(new java.awt.Dimension(1000, 650));
    }

    BlockPanel getBlockPanel(Block block) {
        return blockPanels.get(block);
    }

    BlockPanel getBlockPanel(int index) {
        // A negative index gives the root panel; 0 also gives the root, and 1 gives the first
        // sub-block tab.
        return index < 0 ? blockPanels.get(master.getRootBlock()) : (BlockPanel) blockPanels.values().toArray()[index];
    }

    Master getMaster() {
        return master;
    }

    @Override
    public void cleanup() {
        master.cleanup();
    }
}
