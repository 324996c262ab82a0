package com.bririren.framework;

import java.util.Map;

/**
 * Shows a name for the value of a source field: a post-query lookup or a system constant.
 */
public interface TransformSupport {

    String getSourceFieldName();

    /**
     * The name of the read-only display field.
     */
    String getTargetFieldName();

    Object transform(Object sourceValue, Object row, ValueContext[] valueContexts);

    /**
     * The values the source field may take, with their names, for a choice list; null when any value may be typed.
     */
    default Map<Object, String> getChoices(ValueContext[] valueContexts) {
        return null;
    }
}
