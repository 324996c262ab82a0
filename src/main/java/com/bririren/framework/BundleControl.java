package com.bririren.framework;

import java.util.ResourceBundle;

/**
 * How the programs' and the libraries' resource bundles are found: property files at the root of the class path.
 */
public class BundleControl {

    public static ResourceBundle.Control getAppBundleControl() {
        return ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES);
    }

    public static ResourceBundle.Control getLibBundleControl() {
        return ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES);
    }
}
