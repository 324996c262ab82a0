package com.bririren.framework;

import java.sql.Connection;

/**
 * A rule a row must pass before it is saved.
 */
public interface Validator {

    /**
     * @param connection the connection of the save, so rows written earlier in it count
     * @return null when the row passes, else the message to show
     */
    String validate(Block block, Object row, Connection connection) throws Exception;
}
