/*
 * Holds five fixed strings saying where a program runs and offers them both through getters and as
 * a ValueContext, in which each is looked up under its field name.
 */
package com.bririren.framework;

/**
 * Where a program runs: its app code, charset, location, org and user.
 */
public class ApplicationHome implements ValueContext {

    /**
     * The fully qualified class name, so every instance reports the same context name.
     */
    public static final String CONTEXT_NAME_APPLICATION_HOME = ApplicationHome.class.getName();

    private final String appCode;
    private final String charset;
    private final String locId;
    private final String orgId;
    private final String userId;

    public ApplicationHome(String appCode, String charset, String locId, String orgId, String userId) {
        this.appCode = appCode;
        this.charset = charset;
        this.locId = locId;
        this.orgId = orgId;
        this.userId = userId;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getCharset() {
        return charset;
    }

    public String getLocId() {
        return locId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getConextName() {
        return CONTEXT_NAME_APPLICATION_HOME;
    }

    /**
     * Keys must match a field name exactly: "orgId" gives the org, while "OrgId" or any unknown
     * key gives null, and a null key throws NullPointerException from the string switch.
     */
    public Object getContextValue(String key) {
        switch (key) {
            case "appCode":
                return appCode;
            case "charset":
                return charset;
            case "locId":
                return locId;
            case "orgId":
                return orgId;
            case "userId":
                return userId;
            default:
                return null;
        }
    }

    public ValueContext action(ValueContext valueContext) {
        return null;
    }
}
