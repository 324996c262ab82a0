/*
 * Carries four immutable source identifiers into an opened enquiry and exposes them two ways:
 * through typed getters and by string key through getContextValue. The context name is this
 * class's fully qualified name.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;

/**
 * What one program hands an enquiry it opens: the source org, location, document and customer to search for.
 */
public class GotoEnquiryActionValueContext implements ValueContext {

    private final String srcOrgId;
    private final String srcLocId;
    private final String srcDocId;
    private final String srcCustId;

    /**
     * The three-argument form leaves the customer id null, so getContextValue("srcCustId") then
     * returns null.
     */
    public GotoEnquiryActionValueContext(String srcOrgId, String srcLocId, String srcDocId) {
        this(srcOrgId, srcLocId, srcDocId, null);
    }

    public GotoEnquiryActionValueContext(String srcOrgId, String srcLocId, String srcDocId, String srcCustId) {
        this.srcOrgId = srcOrgId;
        this.srcLocId = srcLocId;
        this.srcDocId = srcDocId;
        this.srcCustId = srcCustId;
    }

    public String getSrcOrgId() {
        return srcOrgId;
    }

    public String getSrcLocId() {
        return srcLocId;
    }

    public String getSrcDocId() {
        return srcDocId;
    }

    public String getSrcCustId() {
        return srcCustId;
    }

    public String getConextName() {
        return GotoEnquiryActionValueContext.class.getName();
    }

    /**
     * Keys match the field names exactly and case-sensitively; any other key yields null, and a
     * null key throws NullPointerException from the string switch.
     */
    public Object getContextValue(String key) {
        switch (key) {
            case "srcOrgId":
                return srcOrgId;
            case "srcLocId":
                return srcLocId;
            case "srcDocId":
                return srcDocId;
            case "srcCustId":
                return srcCustId;
            default:
                return null;
        }
    }

    /**
     * Returns null whatever context is passed in.
     */
    public ValueContext action(ValueContext valueContext) {
        return null;
    }
}
