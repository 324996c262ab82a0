/*
 * Maps each SupportedPostQuery to a converter that looks up an entity's "name" property by its id
 * property; Stkmas_Name and any constant no earlier case matches get the Stkmas converter from
 * default.
 */
package com.solrolin.epbpqr.util;

import com.solrolin.epbpqr.converter.PostQueryConverter;

/**
 * The converters for the names the screens show beside ids.
 */
public class PostQueryFactory {

    public enum SupportedPostQuery {
        EpUser_Name, EpUserAll_Name, EpLoc_Name, Stkmas_Name
    }

    public static PostQueryConverter createPostQueryConverter(SupportedPostQuery supportedPostQuery) {
        // A null argument throws NullPointerException here.
        switch (supportedPostQuery) {
            case EpUser_Name:
                return new PostQueryConverter("EpUser", "userId", "name");
            case EpUserAll_Name:
                return new PostQueryConverter("EpUserAll", "userId", "name");
            case EpLoc_Name:
                return new PostQueryConverter("EpLoc", "locId", "name");
            default:
                return new PostQueryConverter("Stkmas", "stkId", "name");
        }
    }
}
