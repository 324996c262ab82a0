package com.solrolin.epbglb;

import java.util.logging.Level;

/**
 * Client-wide settings.
 */
public class EpbGlobalSetting {

    /**
     * The level the programs log their caught errors at.
     */
    public static Level getLoggingLevel() {
        return Level.SEVERE;
    }
}
