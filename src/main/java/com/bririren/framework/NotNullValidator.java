/*
 * Rejects a row whose named property, read through PropertyUtils, is null or prints as an empty
 * string; the message names the field.
 */
package com.bririren.framework;

import java.sql.Connection;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * A field must not be null or empty.
 */
public class NotNullValidator implements Validator {

    private final String fieldName;
    private final int level;

    public NotNullValidator(String fieldName, int level) {
        this.fieldName = fieldName;
        this.level = level;
    }

    public String validate(Block block, Object row, Connection connection) throws Exception {
        final Object value = PropertyUtils.getProperty(row, fieldName);
        // The test uses toString, so an empty String fails but a String of spaces passes.
        return value == null || "".equals(value.toString()) ? fieldName + " must not be empty" : null;
    }
}
