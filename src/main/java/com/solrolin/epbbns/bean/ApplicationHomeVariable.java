/*
 * Holds a program's home as five plain string properties. They are filled one at a time through
 * the setters or all at once from an ApplicationHome. No value is checked, so any of them may be
 * null.
 */
package com.solrolin.epbbns.bean;

import com.bririren.framework.ApplicationHome;

/**
 * The home of a program as a bean: the app code, charset, location, org and user it runs for.
 */
public class ApplicationHomeVariable {

    private String homeAppCode;
    private String homeCharset;
    private String homeLocId;
    private String homeOrgId;
    private String homeUserId;

    /**
     * Leaves all five fields null until their setters are called.
     */
    public ApplicationHomeVariable() {
    }

    /**
     * Takes the five values once; later changes to the ApplicationHome do not show here. A null
     * applicationHome throws a NullPointerException.
     */
    public ApplicationHomeVariable(ApplicationHome applicationHome) {
        homeAppCode = applicationHome.getAppCode();
        homeCharset = applicationHome.getCharset();
        homeLocId = applicationHome.getLocId();
        homeOrgId = applicationHome.getOrgId();
        homeUserId = applicationHome.getUserId();
    }

    public String getHomeAppCode() {
        return homeAppCode;
    }

    public void setHomeAppCode(String homeAppCode) {
        this.homeAppCode = homeAppCode;
    }

    public String getHomeCharset() {
        return homeCharset;
    }

    public void setHomeCharset(String homeCharset) {
        this.homeCharset = homeCharset;
    }

    public String getHomeLocId() {
        return homeLocId;
    }

    public void setHomeLocId(String homeLocId) {
        this.homeLocId = homeLocId;
    }

    public String getHomeOrgId() {
        return homeOrgId;
    }

    public void setHomeOrgId(String homeOrgId) {
        this.homeOrgId = homeOrgId;
    }

    public String getHomeUserId() {
        return homeUserId;
    }

    public void setHomeUserId(String homeUserId) {
        this.homeUserId = homeUserId;
    }
}
