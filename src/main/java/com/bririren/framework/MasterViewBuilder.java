package com.bririren.framework;

import java.util.Properties;

import javax.swing.Action;

/**
 * Builds the maintenance screen of a Master.
 */
public class MasterViewBuilder {

    public static View buildMasterView(Master master, Properties config) {
        return new MasterView(master, true);
    }

    /**
     * Adds a button for the action on the toolbar of the block.
     */
    public static void installComponent(View view, Block block, Action action) {
        ((MasterView) view).getBlockPanel(block).addAction(action);
    }
}
