package com.bririren.framework;

/**
 * A named source of values (the home, the controller, the current row of a block...) that helpers look values up
 * in.
 */
public interface ValueContext {

    String getConextName();

    Object getContextValue(String key);

    ValueContext action(ValueContext valueContext);
}
