package com.bririren.framework;

import java.util.Properties;

/**
 * The per-program view settings.
 */
public class ConfigUtility {

    /**
     * No program has stored settings, so every view is built with the defaults.
     */
    public static Properties loadAppConfig(AbstractApplication application, boolean create) {
        return new Properties();
    }
}
