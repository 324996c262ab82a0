package com.solrolin.epbpqr.converter;

import org.jdesktop.beansbinding.Converter;

/**
 * Turns an id into a property of the entity it names, e.g. a user id into the user's name ("" when there is none).
 * Subclasses narrow the lookup in refreshAdditionalWhereClauseColumnPairs, which runs before each one.
 */
public class PostQueryConverter extends Converter {

    private final PostQueryEngine postQueryEngine;

    /**
     * @param entityName the simple name of the entity, e.g. "Supplier"
     */
    public PostQueryConverter(String entityName, String keyPropertyName, String resultPropertyName) {
        postQueryEngine = new PostQueryEngine(entityName, keyPropertyName, resultPropertyName);
    }

    public PostQueryEngine getPostQueryEngine() {
        return postQueryEngine;
    }

    public void refreshAdditionalWhereClauseColumnPairs() {
    }

    @Override
    public Object convertForward(Object value) {
        if (value == null || value.toString().length() == 0) {
            return "";
        }
        refreshAdditionalWhereClauseColumnPairs();
        final Object result = postQueryEngine.query(value);
        return result == null ? "" : result.toString();
    }

    /**
     * The names are shown only; nothing goes back.
     */
    @Override
    public Object convertReverse(Object value) {
        return value;
    }
}
