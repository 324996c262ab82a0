package com.bririren.persistence.lov;

/**
 * The lists of values the programs register on their fields.
 */
public class LOVBeanMarks {

    public static LOVBean USER() {
        return new LOVBean("USER", "EP_USER", new String[]{"userId", "name"}, null);
    }
}
