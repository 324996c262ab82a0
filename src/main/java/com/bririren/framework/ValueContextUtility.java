package com.bririren.framework;

/**
 * Lookups in an array of value contexts.
 */
public class ValueContextUtility {

    public static ApplicationHome findApplicationHome(ValueContext[] valueContexts) {
        return (ApplicationHome) findValueContext(valueContexts, ApplicationHome.CONTEXT_NAME_APPLICATION_HOME);
    }

    /**
     * @return the last context of that name, or null
     */
    public static ValueContext findValueContext(ValueContext[] valueContexts, String contextName) {
        if (valueContexts == null) {
            return null;
        }
        for (int i = valueContexts.length - 1; i >= 0; i--) {
            if (valueContexts[i] != null && contextName.equals(valueContexts[i].getConextName())) {
                return valueContexts[i];
            }
        }
        return null;
    }

    /**
     * @param mandatory when true, a missing context is an error; otherwise it gives null
     */
    public static Object findValueIn(ValueContext[] valueContexts, String key, String contextName, boolean mandatory) {
        final ValueContext valueContext = findValueContext(valueContexts, contextName);
        if (valueContext == null) {
            if (mandatory) {
                throw new IllegalStateException("no value context " + contextName);
            }
            return null;
        }
        return valueContext.getContextValue(key);
    }

    /**
     * @return the first non-null value for the key in the named contexts, taken in the order given
     */
    public static Object findValueIn(ValueContext[] valueContexts, String key, String[] contextNames, boolean mandatory) {
        for (String contextName : contextNames) {
            if (contextName == null) {
                continue;
            }
            final Object value = findValueIn(valueContexts, key, contextName, mandatory);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
