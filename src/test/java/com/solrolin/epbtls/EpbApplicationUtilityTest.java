/*
 * Checks getUserAccessControlCompatibleSql with USERCONT set to Y for WHTRNRN. For Admin the
 * statement comes back unchanged. For a user stored with ADMIN_FLG N, the statement without its
 * ORDER BY is wrapped in a subquery filtered by USER_ID, and the ORDER BY is put back outside it.
 */
package com.solrolin.epbtls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.sql;

import com.bririren.framework.ApplicationHome;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import org.junit.jupiter.api.Test;

import testsupport.TestSession;

class EpbApplicationUtilityTest {

    @Test
    void wrapsAStatementInTheAccessControlClauseKeepingItsOrderOnlyWhenThereIsOne() throws Exception {
        TestSession.open("uac");
        // MERGE keeps the setup repeatable when the user row already exists.
        sql("MERGE INTO EP_USER (USER_ID, NAME, ADMIN_FLG) KEY (USER_ID) VALUES ('Bob', 'Bob', 'N')");
        sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'WHTRNRN'");
        sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('WHTRNRN', 'USERCONT', 'Y')");
        final String statement = "SELECT * FROM WHTRNRMAS WHERE (ORG_ID = ?) ORDER BY DOC_ID";
        final ApplicationHomeVariable home = new ApplicationHomeVariable(new ApplicationHome("WHTRNRN", "eng", "01", "01", "Admin"));
        assertEquals(statement, EpbApplicationUtility.getUserAccessControlCompatibleSql(statement, home));

        // The same home with another user: this change alone is what makes the result differ.
        home.setHomeUserId("Bob");
        final String wrapped = EpbApplicationUtility.getUserAccessControlCompatibleSql(statement, home);
        assertTrue(wrapped.startsWith("SELECT * FROM (SELECT * FROM WHTRNRMAS WHERE (ORG_ID = ?)) T WHERE (USER_ID = 'Bob' OR "), wrapped);
        assertTrue(wrapped.endsWith(" ORDER BY DOC_ID"), wrapped);
    }
}
