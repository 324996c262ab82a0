package com.bririren.persistence;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.OrderItem;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one search of a block: {@link #setup()} of the subclass turns the contexts and criteria into
 * preparedStatementSQL and its parameters (no SQL means no rows), then the rows are read as the block's template
 * class.
 */
public abstract class DatabaseBufferingThread extends Thread {

    protected String preparedStatementSQL;
    protected Object[] preparedStatementParameters;
    protected boolean local;
    private final Block block;
    private final ValueContext[] valueContexts;
    private final CriteriaItem[] criteriaItems;
    private final OrderItem[] orderItems;
    private List<Object> rows = new ArrayList<Object>();
    private Throwable error;

    public DatabaseBufferingThread(Block block) {
        this.block = block;
        this.valueContexts = block.getValueContexts();
        this.criteriaItems = block.getQueryCriteriaItems();
        this.orderItems = block.getQueryOrderItems();
    }

    public abstract void setup();

    @Override
    public void run() {
        try {
            setup();
            if (preparedStatementSQL != null) {
                rows = LocalPersistence.getResultList(getEffectiveTemplateClass(), preparedStatementSQL, preparedStatementParameters);
            }
        } catch (Throwable throwable) {
            error = throwable;
        }
    }

    public List<Object> getRows() {
        return rows;
    }

    public Throwable getError() {
        return error;
    }

    protected ApplicationHome findApplicationHome() {
        return ValueContextUtility.findApplicationHome(valueContexts);
    }

    protected Object findValueIn(String key, String contextName, boolean mandatory) {
        return ValueContextUtility.findValueIn(valueContexts, key, contextName, mandatory);
    }

    protected Object findValueIn(String key, String[] contextNames, boolean mandatory) {
        return ValueContextUtility.findValueIn(valueContexts, key, contextNames, mandatory);
    }

    /**
     * The value of the key in the innermost context that has one.
     */
    protected Object findValue(String key) {
        return findValueIn(key, getReversedValueContextNames(), false);
    }

    /**
     * A fresh array of the context names, innermost first.
     */
    protected String[] getReversedValueContextNames() {
        final String[] names = new String[valueContexts.length];
        for (int i = 0; i < valueContexts.length; i++) {
            names[i] = valueContexts[valueContexts.length - 1 - i].getConextName();
        }
        return names;
    }

    protected CriteriaItem[] getCriteriaItems() {
        return criteriaItems;
    }

    protected OrderItem[] getOrderItems() {
        return orderItems;
    }

    protected Class getEffectiveTemplateClass() {
        return block.getTemplateClass();
    }
}
