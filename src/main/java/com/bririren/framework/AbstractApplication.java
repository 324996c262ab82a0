package com.bririren.framework;

/**
 * A program built on blocks: its home, its view, its blocks, and how it closes (0 done, 1 failed).
 */
public abstract class AbstractApplication {

    public abstract ApplicationHome getApplicationHome();

    public abstract View getApplicationView();

    public abstract Block[] getBlocks();

    public abstract int close(int closeCondition);
}
