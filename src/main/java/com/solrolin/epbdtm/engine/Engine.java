package com.solrolin.epbdtm.engine;

import com.bririren.persistence.LocalPersistence;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The connections of the table layer. Online (server) and offline (local) data are one database here.
 */
public class Engine {

    /**
     * The one long-lived connection; statements prepared on it stay usable and callers do not close it.
     */
    public static Connection getSharedConnection() throws SQLException {
        return LocalPersistence.getSharedConnection();
    }

    /**
     * A new connection of its own, for a transaction; the caller closes it.
     */
    public static Connection getAdHocConnection() throws SQLException {
        return LocalPersistence.getConnection();
    }
}
