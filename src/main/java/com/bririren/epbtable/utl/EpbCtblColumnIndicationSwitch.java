package com.bririren.epbtable.utl;

import java.awt.Color;

/**
 * Marks the cells of one column by a rule on their row: a tool tip and a background colour.
 */
public abstract class EpbCtblColumnIndicationSwitch {

    private final String boundFieldName;

    public EpbCtblColumnIndicationSwitch(String boundFieldName) {
        this.boundFieldName = boundFieldName;
    }

    public String getBoundFieldName() {
        return boundFieldName;
    }

    public abstract String getToolTip(Object row);

    /**
     * @return the background of the cell, or null to leave it
     */
    public abstract Color getSuggestedColor(Object row);
}
