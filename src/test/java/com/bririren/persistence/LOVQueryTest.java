/*
 * JUnit tests for the list-of-values queries. Each test opens a session, gives user U1 (not an
 * administrator) locations 01 and 02, and fills a map that the lists read through a value context
 * named "row". Some tests run a list through LOVRegistry.getResultList and check the rows
 * returned. Others only call setup on the DatabaseBufferingThread and check the SQL text and
 * parameter array it prepared.
 */
package com.bririren.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static testsupport.TestSession.sql;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.lov.CUSTOMIZE_PURCATCROSSORG;
import com.bririren.persistence.lov.LOVBean;
import com.bririren.persistence.lov.LOVRegistry;
import com.bririren.persistence.lov.OnlineLOV;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import testsupport.TestSession;

/**
 * The queries of the lists of values, run as a user who is not an administrator, working in org 01 / location 01
 * on a row that names the values the lists look up.
 */
class LOVQueryTest {

    /**
     * The row context reads this map at each lookup, so it answers with whatever the map holds
     * when a query is built.
     */
    private final Map<String, Object> row = new HashMap<String, Object>();
    private ValueContext[] contexts;

    @BeforeEach
    void open() throws Exception {
        TestSession.open("lovquery");
        // MERGE … KEY inserts or updates by the key columns, so this setup can run again on the
        // same data without failing on duplicates.
        sql("MERGE INTO EP_USER (USER_ID, NAME, ADMIN_FLG) KEY (USER_ID) VALUES ('U1', 'Clerk', 'N')");
        sql("MERGE INTO EP_LOC (LOC_ID, ORG_ID, NAME) KEY (LOC_ID) VALUES ('02', '02', 'Second')");
        sql("MERGE INTO EP_USER_LOC (USER_ID, LOC_ID) KEY (USER_ID, LOC_ID) VALUES ('U1', '01'), ('U1', '02')");
        final Object[][] values = {{"type", "V"}, {"statusFlg", "A"}, {"shopId", "S1"}, {"recKey", BigDecimal.ONE},
            {"woRecKey", BigInteger.ONE}, {"woDocId", "WO1"}, {"stkId", "ST1"}, {"vslId", "V1"}, {"optId", "O1"},
            {"drAccId", "SP1"}, {"purcat1Id", "P1"}, {"purcat2Id", "P2"}, {"salescat1Id", "C1"}, {"salescat2Id", "C2"},
            {"storecat1Id", "R1"}, {"storecat2Id", "R2"}, {"whId1", "W1"}, {"whId2", "W2"}, {"inOrgId", "01"},
            {"orgId", "01"}, {"accType", "S"}, {"empId", "E1"}};
        for (Object[] value : values) {
            row.put((String) value[0], value[1]);
        }
        contexts = contexts("U1");
    }

    /**
     * Builds two contexts: an ApplicationHome for the given user, and the "row" context that
     * answers lookups from the map; its action answers null.
     */
    private ValueContext[] contexts(String userId) {
        return new ValueContext[]{new ApplicationHome("LOVTEST", "eng", "01", "01", userId), new ValueContext() {
            public String getConextName() {
                return "row";
            }

            public Object getContextValue(String key) {
                return row.get(key);
            }

            public ValueContext action(ValueContext valueContext) {
                return null;
            }
        }};
    }

    /**
     * Only prepares the query for the typed text: setup fills preparedStatementSQL and
     * preparedStatementParameters, and nothing is executed.
     */
    private DatabaseBufferingThread setup(LOVBean lovBean, String typed) throws Exception {
        final DatabaseBufferingThread dbt = LOVRegistry.newDatabaseBufferingThread(lovBean, contexts, typed, "WO1");
        dbt.setup();
        return dbt;
    }

    @Test
    void everyListRunsOnTheSchema() throws Exception {
        // every access control the lists know is switched on, so their clauses run too
        final String[][] settings = {{"CUSTOMERCAT", "USERCATCONT"}, {"CUSTOMERGROUP", "USERGROUPCONT"},
            {"SUPPLIERCAT", "USERCATCONT"}, {"SUPPLIERGROUP", "USERGROUPCONT"}, {"STKBRAND", "USERBRANDCONT"},
            {"PURCAT1", "CAT2"}, {"PURCAT1", "CAT3"}, {"SALESCAT1", "CAT2"}, {"SALESCAT1", "CAT3"}, {"STORECAT1", "CAT2"},
            {"STORECAT1", "CAT3"}, {"POSVIP", "VIP_PHONE1"}, {"POSVIP", "DOB_DAY"}, {"SUPPLIER", "STATUSA"}};
        sql("DELETE FROM EP_APP_SETTING");
        for (String[] setting : settings) {
            sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES (?, ?, 'Y')", setting[0], setting[1]);
        }
        // Adds STKCAT1…STKCAT8 with USERCAT1CONT…USERCAT8CONT, one switch per stock category
        // level.
        for (int i = 1; i <= 8; i++) {
            sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES (?, ?, 'Y')", "STKCAT" + i, "USERCAT" + i + "CONT");
        }
        final List<String> failures = new ArrayList<String>();
        // Runs every registered list with typed text "1", once as U1 and once as Admin. Each
        // failure is collected with its user, list ID and query class, so a single run reports
        // every broken query instead of stopping at the first.
        for (String userId : new String[]{"U1", "Admin"}) {
            for (LOVBean lovBean : LOVRegistry.getLOVBeans()) {
                try {
                    LOVRegistry.getResultList(lovBean, contexts(userId), "1", "WO1");
                } catch (Exception ex) {
                    failures.add(userId + " " + lovBean.getLovId() + " (" + lovBean.getDbtClass().getSimpleName() + "): " + ex.getMessage());
                }
            }
        }
        // Cleared before the assertion so that a failure does not leave the switches on for later
        // tests.
        sql("DELETE FROM EP_APP_SETTING");
        assertTrue(failures.isEmpty(), String.join("\n", failures));
    }

    @Test
    void theClauseParametersComeBeforeTheTypedFilterOnTheFieldsShown() throws Exception {
        sql("DELETE FROM TABLEMAS");
        sql("INSERT INTO TABLEMAS (TABLE_ID, NAME, SHOP_ID, ORG_ID, STATUS_FLG) VALUES ('T1', 'Window', 'S1', '01', 'A'),"
                + " ('T2', 'Window', 'S1', '01', 'I'), ('T3', 'Window', 'S2', '01', 'A'), ('T4', 'Door', 'S1', '01', 'A')");
        final DatabaseBufferingThread query = setup(LOVRegistry.getLOVBean("TABLEMASEDIT"), "ind");
        // The list's own clause and its parameters (shop S1 and org 01, taken from the contexts)
        // come first. Then comes the typed text, ORed across the three shown fields, so "ind"
        // becomes three "%ind%" parameters after S1 and 01.
        assertEquals("SELECT TABLE_ID, NAME, SHOP_ID FROM TABLEMAS WHERE (SHOP_ID = ? AND ORG_ID = ? AND STATUS_FLG = 'A')"
                + " AND (TABLE_ID LIKE ? OR NAME LIKE ? OR SHOP_ID LIKE ?) ORDER BY TABLE_ID", query.preparedStatementSQL);
        assertEquals(Arrays.asList("S1", "01", "%ind%", "%ind%", "%ind%"), Arrays.asList(query.preparedStatementParameters));
        // Only T1 passes: T2 is inactive, T3 is in shop S2, and none of T4's fields (T4, Door, S1)
        // contains "ind".
        final List<Map<String, Object>> rows = LOVRegistry.getResultList(LOVRegistry.getLOVBean("TABLEMASEDIT"), contexts, "ind", null);
        assertEquals(1, rows.size());
        assertEquals("T1", rows.get(0).get("TABLE_ID"));
    }

    @Test
    void aDistinctListShowsEachRowOnce() throws Exception {
        sql("DELETE FROM PURCAT1");
        sql("INSERT INTO PURCAT1 (PURCAT1_ID, NAME, ORG_ID) VALUES ('P1', 'Paper', '01'), ('P1', 'Paper', '02'), ('P2', 'Pens', '03')");
        final LOVBean crossOrg = new LOVBean("PURCAT1", null, CUSTOMIZE_PURCATCROSSORG.class, null, null, new String[0]);
        // P1 is stored for orgs 01 and 02 with the same name, so DISTINCT over ID and name folds
        // it into one row. P2 of org 03 is left out, which leaves a single row.
        assertTrue(setup(crossOrg, null).preparedStatementSQL.startsWith("SELECT DISTINCT PURCAT1_ID, NAME FROM PURCAT1 WHERE (ORG_ID IS NULL"));
        final List<Map<String, Object>> rows = LOVRegistry.getResultList(crossOrg, contexts, null, null);
        assertEquals(1, rows.size());
        assertEquals("P1", rows.get(0).get("PURCAT1_ID"));
    }

    @Test
    void statusAndCategoryConditionsHoldForEveryOrganisationAlternative() throws Exception {
        sql("DELETE FROM SALESCAT1");
        sql("INSERT INTO SALESCAT1 (SALESCAT1_ID, NAME, ORG_ID, STATUS_FLG) VALUES ('SA1-A', 'Active', '01', 'A'), ('SA1-I', 'Inactive', '01', 'I')");
        // The status condition drops the inactive SA1-I, leaving SA1-A.
        final List<Map<String, Object>> categories = LOVRegistry.getResultList(LOVRegistry.getLOVBean("SALESCAT1EDIT"), contexts, null, null);
        assertEquals(1, categories.size());
        assertEquals("SA1-A", categories.get(0).get("SALESCAT1_ID"));

        sql("DELETE FROM PLUMASALL");
        sql("INSERT INTO PLUMASALL (PLU_ID, NAME, STATUS_FLG) VALUES ('PA', 'Active', 'A'), ('PI', 'Inactive', 'I')");
        // The same status rule holds on the cross-organisation item list: PI is inactive and is
        // dropped.
        final List<Map<String, Object>> items = LOVRegistry.getResultList(LOVRegistry.getLOVBean("PLUMASINVCROSSORG"), contexts, null, null);
        assertEquals(1, items.size());
        assertEquals("PA", items.get(0).get("PLU_ID"));

        sql("DELETE FROM CUSTOMER");
        sql("DELETE FROM CUSTOMERCAT_USER");
        // With USERCATCONT switched on for CUSTOMERCAT, U1 sees only customers whose category is
        // linked to U1 here, so C-OTHER of category OTHER is dropped.
        sql("INSERT INTO CUSTOMERCAT_USER (CUSTOMERCAT_ID, USER_ID) VALUES ('MINE', 'U1')");
        sql("INSERT INTO CUSTOMER (REC_KEY, CUST_ID, NAME, CUSTOMERCAT_ID) VALUES (1, 'C-MINE', 'Mine', 'MINE'), (2, 'C-OTHER', 'Other', 'OTHER')");
        sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('CUSTOMERCAT', 'USERCATCONT', 'Y')");
        final List<Map<String, Object>> customers = LOVRegistry.getResultList(LOVRegistry.getLOVBean("CUSTOMERCROSSORG"), contexts, null, null);
        // The switch is removed right after the query and before the assertions, so it does not
        // stay on if an assertion fails.
        sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'CUSTOMERCAT'");
        assertEquals(1, customers.size());
        assertEquals("C-MINE", customers.get(0).get("CUST_ID"));
    }

    @Test
    void anIdNoBranchTakesListsTheWholeTableAndAnUnknownIdListsNothing() throws Exception {
        // For ID USER, OnlineLOV with empty typed text builds a plain SELECT of the whole EP_USER
        // table with no parameters. For the unknown ID NOSUCH, it leaves preparedStatementSQL
        // null.
        final DatabaseBufferingThread noBranch = setup(new LOVBean("USER", null, OnlineLOV.class, null, null, new String[0]), "");
        assertEquals("SELECT * FROM EP_USER", noBranch.preparedStatementSQL);
        assertEquals(0, noBranch.preparedStatementParameters.length);
        assertNull(setup(new LOVBean("NOSUCH", null, OnlineLOV.class, null, null, new String[0]), "").preparedStatementSQL);
    }
}
