package com.solrolin.epbfrw;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.awt.Container;
import java.util.Map;

/**
 * A program the shell can open: it takes the caller's parameters and home, shows a view and hands back outputs.
 */
public interface EpbApplication {

    String getAppCode();

    void setParameters(Map<String, Object> parameters);

    void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable);

    Container getApplicationView();

    Map<String, Object> getOutputs();

    default void initialize(ApplicationHomeVariable applicationHomeVariable) {
    }
}
