package com.solrolin.epbtls;

import java.awt.Container;

import org.jdesktop.beansbinding.BindingGroup;

/**
 * Functions installed on screens.
 */
public class EpbFunctionProvider {

    /**
     * A developer's tool (writing out a screen's bindings); not part of the running client, so nothing is installed.
     */
    public static void provideScriptGenerationFunctionFor(Container container, BindingGroup bindingGroup) {
    }
}
