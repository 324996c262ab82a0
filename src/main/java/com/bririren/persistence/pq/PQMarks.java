package com.bririren.persistence.pq;

/**
 * The names the programs show beside id fields.
 */
public class PQMarks {

    public static SimpleDatabasePostQuery EpOrg_Name() {
        return new SimpleDatabasePostQuery("orgId", "orgName", "EP_ORG", "NAME", new String[]{"ORG_ID"}, new String[]{"orgId"});
    }
}
