/*
 * Builds SQL condition fragments that limit what a non-admin user sees. Customers and suppliers
 * are filtered by category and group assignment, stock lines by brand and eight category levels,
 * and general records by ownership and department hierarchy. Each builder starts from the user id
 * in the ApplicationHome and returns an empty string for admins or when every relevant application
 * setting is something other than "Y". Most builders come in pairs. The short overload passes a
 * null list, so the user id is inlined as a quoted literal. The long overload writes "?"
 * placeholders and adds the user id to the caller's list once per placeholder, in placeholder
 * order.
 */
package com.bririren.persistence.utl;

import com.bririren.framework.ApplicationHome;
import com.bririren.persistence.LocalPersistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

/**
 * Holds no fields. Every method is static synchronized, so calls through this class are serialized
 * on the class lock, including the database lookup in getUserAccessControlClause.
 */
public class UserAccessControl {

    /**
     * Delegates with a null parameter list, so any user-id test in the result carries the id as a
     * quoted literal and needs no binding.
     */
    public static synchronized String getCustomerCatRefCustomerClause(ApplicationHome applicationHome, String asTableName,
            boolean exceptBlockCustomer) {
        return getCustomerCatRefCustomerClause(applicationHome, asTableName, exceptBlockCustomer, null);
    }

    /**
     * Returns an EXISTS test that ties asTableName.CUST_ID to a CUSTOMER row. asTableName is used
     * only in that outer join. The category and group tests refer to CUSTOMER directly because
     * they are placed inside that CUSTOMER subquery. The result is "" only when no status filter
     * is requested and no category or group test applies.
     */
    public synchronized static String getCustomerCatRefCustomerClause(ApplicationHome applicationHome, String asTableName,
            boolean exceptBlockCustomer, List<Object> feedBackParameters) {
        // The user id is read once and reused for the admin check and for every literal or bound
        // value below.
        String userId = applicationHome.getUserId();
        boolean isAdmin = BusinessUtility.isAdmin(userId);

        // Admins skip the category and group checks entirely. They get a clause only when blocked
        // customers must be excluded.
        if (isAdmin && !exceptBlockCustomer) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        // An admin who reaches this point has exceptBlockCustomer set to true, so the builder
        // stays empty and only the status filter is emitted.
        if (!isAdmin) {
            // The setting is looked up by section, location, org and key. Only the exact string
            // "Y" enables the test; null or any other value leaves it off.
            String usercontSetting = BusinessUtility.getAppSetting("CUSTOMERCAT", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCATCONT");
            if ("Y".equals(usercontSetting)) {
                if (feedBackParameters == null) {
                    // CUSTOMER.CUSTOMERCAT_ID correlates with the CUSTOMER subquery in the return
                    // statement, not with asTableName.
                    stringBuilder.append("EXISTS (SELECT 1 FROM CUSTOMERCAT_USER WHERE CUSTOMERCAT_ID = CUSTOMER.CUSTOMERCAT_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("')");
                } else {
                    stringBuilder.append("EXISTS (SELECT 1 FROM CUSTOMERCAT_USER WHERE CUSTOMERCAT_ID = CUSTOMER.CUSTOMERCAT_ID AND USER_ID = ?)");
                    // One list entry is added per placeholder. The caller binds the list in order,
                    // so entries must stay aligned with the "?" positions.
                    feedBackParameters.add(userId);
                }
            }
            // The group setting is read whether or not the category setting is on, so either test
            // can appear alone.
            String groupusercontSetting = BusinessUtility.getAppSetting("CUSTOMERGROUP", applicationHome.getLocId(), applicationHome.getOrgId(), "USERGROUPCONT");
            if ("Y".equals(groupusercontSetting)) {
                // An AND separator is needed only when the category test has already been written.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("EXISTS (SELECT 1 FROM CUSTOMERGROUP_USER WHERE CUSTOMERGROUP_ID = CUSTOMER.CUSTOMERGROUP_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("')");
                } else {
                    stringBuilder.append("EXISTS (SELECT 1 FROM CUSTOMERGROUP_USER WHERE CUSTOMERGROUP_ID = CUSTOMER.CUSTOMERGROUP_ID AND USER_ID = ?)");
                    feedBackParameters.add(userId);
                }
            }
        }
        // For example, a non-admin with both settings off and no status filter reaches this point
        // with an empty builder and gets "".
        if (stringBuilder.length() == 0 && !exceptBlockCustomer) {
            return "";
        }
        if (stringBuilder.length() != 0) {
            stringBuilder.append(" AND ");
        }
        // blocked ('B') and closed ('C') customers are filtered out on request
        return "EXISTS (SELECT 1 FROM CUSTOMER WHERE CUST_ID = " + asTableName + ".CUST_ID " +
                (exceptBlockCustomer ? 
                    " AND STATUS_FLG NOT IN ('B', 'C') " : "") + stringBuilder.toString() + " )";
    }

    /**
     * Delegates with a null list, so the user id is inlined as a quoted literal.
     */
    public static synchronized String getCustomerCatClause(ApplicationHome applicationHome, String asTableName) {
        return getCustomerCatClause(applicationHome, asTableName, null);
    }
    
    /**
     * Unlike the customer-ref form, this correlates its tests directly with
     * asTableName.CUSTOMERCAT_ID and asTableName.CUSTOMERGROUP_ID, so the caller's table must
     * carry both columns. It never adds a status filter. It returns "" for admins or when both
     * settings are off.
     */
    public static synchronized String getCustomerCatClause(ApplicationHome applicationHome, String asTableName, List<Object> feedBackParameters) {
        StringBuilder stringBuilder = new StringBuilder();
        String userId = applicationHome.getUserId();
        boolean isAdmin = BusinessUtility.isAdmin(userId);
        if (!isAdmin) {
            String usercontSetting = BusinessUtility.getAppSetting("CUSTOMERCAT", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCATCONT");
            // With both settings "Y", a list supplied and table C, the result is "EXISTS (...
            // CUSTOMERCAT_ID = C.CUSTOMERCAT_ID AND USER_ID = ?) AND EXISTS (... CUSTOMERGROUP_ID
            // = C.CUSTOMERGROUP_ID AND USER_ID = ?)". The list gains the user id twice.
            if ("Y".equals(usercontSetting)) {
                if (feedBackParameters == null) {
                    stringBuilder.append("EXISTS (SELECT 1 FROM CUSTOMERCAT_USER WHERE CUSTOMERCAT_ID = ")
                            .append(asTableName).append(".CUSTOMERCAT_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("')");
                } else {
                    stringBuilder.append("EXISTS (SELECT 1 FROM CUSTOMERCAT_USER WHERE CUSTOMERCAT_ID = ")
                            .append(asTableName).append(".CUSTOMERCAT_ID AND USER_ID = ?)");
                    feedBackParameters.add(userId);
                }
            }
            // The group test uses its own section and key, independent of the category setting
            // above.
            String groupusercontSetting = BusinessUtility.getAppSetting("CUSTOMERGROUP", applicationHome.getLocId(), applicationHome.getOrgId(), "USERGROUPCONT");
            if ("Y".equals(groupusercontSetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("EXISTS (SELECT 1 FROM CUSTOMERGROUP_USER WHERE CUSTOMERGROUP_ID = ")
                            .append(asTableName).append(".CUSTOMERGROUP_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("')");
                } else {
                    stringBuilder.append("EXISTS (SELECT 1 FROM CUSTOMERGROUP_USER WHERE CUSTOMERGROUP_ID = ")
                            .append(asTableName).append(".CUSTOMERGROUP_ID AND USER_ID = ?)");
                    feedBackParameters.add(userId);
                }
            }
        }
        // The fragment has no enclosing parentheses. With both settings on, it is two conditions
        // joined by AND.
        return stringBuilder.toString();
    }

    /**
     * Delegates with a null list, so the user id is written into the SQL as a literal.
     */
    public static synchronized String getSupplierCatRefSupplierClause(ApplicationHome applicationHome, String asTableName) {
        return getSupplierCatRefSupplierClause(applicationHome, asTableName, null);
    }
    
    /**
     * Each test is a nested EXISTS that first finds the SUPPLIER row by asTableName.SUPP_ID and
     * then checks the assignment table, so the caller's table needs only SUPP_ID. Two enabled
     * settings produce two separate SUPPLIER lookups joined by AND. Admins always get "", and
     * there is no status filter.
     */
    public static synchronized String getSupplierCatRefSupplierClause(ApplicationHome applicationHome, String asTableName, List<Object> feedBackParameters) {
        StringBuilder stringBuilder = new StringBuilder();
        String userId = applicationHome.getUserId();
        boolean isAdmin = BusinessUtility.isAdmin(userId);
        if (!isAdmin) {
            // The SUPPLIERCAT section and USERCATCONT key control the category test. The sections
            // differ from the customer ones, but the key names are the same.
            String usercontSetting = BusinessUtility.getAppSetting("SUPPLIERCAT", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCATCONT");
            if ("Y".equals(usercontSetting)) {
                if (feedBackParameters == null) {
                    stringBuilder.append("EXISTS (SELECT 1 FROM SUPPLIER WHERE SUPP_ID = ").append(asTableName)
                            .append(".SUPP_ID AND EXISTS (SELECT 1 FROM SUPPLIERCAT_USER WHERE SUPPLIERCAT_ID = SUPPLIER.SUPPLIERCAT_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    // The two closing parentheses end the inner assignment EXISTS and the outer
                    // SUPPLIER EXISTS.
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("EXISTS (SELECT 1 FROM SUPPLIER WHERE SUPP_ID = ").append(asTableName)
                            .append(".SUPP_ID AND EXISTS (SELECT 1 FROM SUPPLIERCAT_USER WHERE SUPPLIERCAT_ID = SUPPLIER.SUPPLIERCAT_ID AND USER_ID = ?))");
                    // There is only one placeholder in this test, so exactly one list entry is
                    // added.
                    feedBackParameters.add(userId);
                }
            }
            // The group setting is read even when the category setting is off, so either supplier
            // test may appear alone.
            String groupusercontSetting = BusinessUtility.getAppSetting("SUPPLIERGROUP", applicationHome.getLocId(), applicationHome.getOrgId(), "USERGROUPCONT");
            if ("Y".equals(groupusercontSetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("EXISTS (SELECT 1 FROM SUPPLIER WHERE SUPP_ID = ").append(asTableName)
                            .append(".SUPP_ID AND EXISTS (SELECT 1 FROM SUPPLIERGROUP_USER WHERE SUPPLIERGROUP_ID = SUPPLIER.SUPPLIERGROUP_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("EXISTS (SELECT 1 FROM SUPPLIER WHERE SUPP_ID = ").append(asTableName)
                            .append(".SUPP_ID AND EXISTS (SELECT 1 FROM SUPPLIERGROUP_USER WHERE SUPPLIERGROUP_ID = SUPPLIER.SUPPLIERGROUP_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Delegates with a null list, so the user id is inlined as a literal.
     */
    public static synchronized String getSupplierCatClause(ApplicationHome applicationHome, String asTableName) {
        return getSupplierCatClause(applicationHome, asTableName, null);
    }
    
    /**
     * Supplier counterpart of getCustomerCatClause. Tests correlate directly with
     * asTableName.SUPPLIERCAT_ID and asTableName.SUPPLIERGROUP_ID, so those columns must exist on
     * the caller's table.
     */
    public static synchronized String getSupplierCatClause(ApplicationHome applicationHome, String asTableName, List<Object> feedBackParameters) {
        StringBuilder stringBuilder = new StringBuilder();
        String userId = applicationHome.getUserId();
        boolean isAdmin = BusinessUtility.isAdmin(userId);
        if (!isAdmin) {
            String usercontSetting = BusinessUtility.getAppSetting("SUPPLIERCAT", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCATCONT");
            if ("Y".equals(usercontSetting)) {
                if (feedBackParameters == null) {
                    // Same single-EXISTS shape as the customer category test, with
                    // SUPPLIERCAT_USER in place of CUSTOMERCAT_USER.
                    stringBuilder.append("EXISTS (SELECT 1 FROM SUPPLIERCAT_USER WHERE SUPPLIERCAT_ID = ").append(asTableName).append(".SUPPLIERCAT_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("')");
                } else {
                    stringBuilder.append("EXISTS (SELECT 1 FROM SUPPLIERCAT_USER WHERE SUPPLIERCAT_ID = ").append(asTableName).append(".SUPPLIERCAT_ID AND USER_ID = ?)");
                    feedBackParameters.add(userId);
                }
            }
            String groupusercontSetting = BusinessUtility.getAppSetting("SUPPLIERGROUP", applicationHome.getLocId(), applicationHome.getOrgId(), "USERGROUPCONT");
            if ("Y".equals(groupusercontSetting)) {
                // AND is written only between tests, never before the first one.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("EXISTS (SELECT 1 FROM SUPPLIERGROUP_USER WHERE SUPPLIERGROUP_ID = ").append(asTableName).append(".SUPPLIERGROUP_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("')");
                } else {
                    stringBuilder.append("EXISTS (SELECT 1 FROM SUPPLIERGROUP_USER WHERE SUPPLIERGROUP_ID = ").append(asTableName).append(".SUPPLIERGROUP_ID AND USER_ID = ?)");
                    feedBackParameters.add(userId);
                }
            }
        }
        // The result is "" for admins or when both supplier settings are off. Otherwise it is one
        // or two EXISTS tests with no outer parentheses.
        return stringBuilder.toString();
    }
    
    /**
     * Delegates with a null list, so every user-id occurrence is a quoted literal.
     */
    public static synchronized String getCatClause(ApplicationHome applicationHome, String asTableName) {
        return getCatClause(applicationHome, asTableName, null);
    }
    
    /**
     * Filters stock lines by brand and by category levels 1 to 8. Each enabled level adds "(NOT
     * EXISTS any assignment row for this id OR EXISTS an assignment row for this user)". An id
     * with no assignment rows at all is open to everyone, and only ids with at least one
     * assignment are restricted. Tests are written in the order brand, cat1 to cat8, which also
     * fixes the placeholder order in the list.
     */
    public static synchronized String getCatClause(ApplicationHome applicationHome, String asTableName, List<Object> feedBackParameters) {
        StringBuilder stringBuilder = new StringBuilder();
        String userId = applicationHome.getUserId();
        boolean isAdmin = BusinessUtility.isAdmin(userId);
        if (!isAdmin) {
            // All nine settings are fetched up front, each from its own section and key, even if
            // only one is enabled.
            String userbrandcontsetting = BusinessUtility.getAppSetting("STKBRAND", applicationHome.getLocId(), applicationHome.getOrgId(), "USERBRANDCONT");
            String usercat1contsetting = BusinessUtility.getAppSetting("STKCAT1", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT1CONT");
            String usercat2contsetting = BusinessUtility.getAppSetting("STKCAT2", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT2CONT");
            String usercat3contsetting = BusinessUtility.getAppSetting("STKCAT3", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT3CONT");
            String usercat4contsetting = BusinessUtility.getAppSetting("STKCAT4", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT4CONT");
            String usercat5contsetting = BusinessUtility.getAppSetting("STKCAT5", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT5CONT");
            String usercat6contsetting = BusinessUtility.getAppSetting("STKCAT6", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT6CONT");
            String usercat7contsetting = BusinessUtility.getAppSetting("STKCAT7", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT7CONT");
            String usercat8contsetting = BusinessUtility.getAppSetting("STKCAT8", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT8CONT");
            if ("Y".equals(userbrandcontsetting)) {
                // The builder is always empty at the brand block, so no AND precedes the first
                // test. The check keeps every block the same.
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKBRAND_USER WHERE BRAND_ID = ").append(asTableName).append(".BRAND_ID) OR EXISTS (SELECT 1 FROM STKBRAND_USER WHERE BRAND_ID = ")
                            .append(asTableName).append(".BRAND_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    // The user id appears only in the second half of each test, so each enabled
                    // level adds exactly one placeholder and one list entry.
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKBRAND_USER WHERE BRAND_ID = ").append(asTableName).append(".BRAND_ID) OR EXISTS (SELECT 1 FROM STKBRAND_USER WHERE BRAND_ID = ")
                            .append(asTableName).append(".BRAND_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
            // Category level 1 follows the same two-part rule against STKCAT1_USER and
            // asTableName.CAT1_ID.
            if ("Y".equals(usercat1contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT1_USER WHERE CAT1_ID = ").append(asTableName).append(".CAT1_ID) OR EXISTS (SELECT 1 FROM STKCAT1_USER WHERE CAT1_ID = ")
                            .append(asTableName).append(".CAT1_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT1_USER WHERE CAT1_ID = ").append(asTableName).append(".CAT1_ID) OR EXISTS (SELECT 1 FROM STKCAT1_USER WHERE CAT1_ID = ")
                            .append(asTableName).append(".CAT1_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
            // Each later level is ANDed on, so a line must pass every enabled level to be visible.
            if ("Y".equals(usercat2contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT2_USER WHERE CAT2_ID = ").append(asTableName).append(".CAT2_ID) OR EXISTS (SELECT 1 FROM STKCAT2_USER WHERE CAT2_ID = ")
                            .append(asTableName).append(".CAT2_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT2_USER WHERE CAT2_ID = ").append(asTableName).append(".CAT2_ID) OR EXISTS (SELECT 1 FROM STKCAT2_USER WHERE CAT2_ID = ")
                            .append(asTableName).append(".CAT2_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
            if ("Y".equals(usercat3contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT3_USER WHERE CAT3_ID = ").append(asTableName).append(".CAT3_ID) OR EXISTS (SELECT 1 FROM STKCAT3_USER WHERE CAT3_ID = ")
                            .append(asTableName).append(".CAT3_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT3_USER WHERE CAT3_ID = ").append(asTableName).append(".CAT3_ID) OR EXISTS (SELECT 1 FROM STKCAT3_USER WHERE CAT3_ID = ")
                            .append(asTableName).append(".CAT3_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
            if ("Y".equals(usercat4contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT4_USER WHERE CAT4_ID = ").append(asTableName).append(".CAT4_ID) OR EXISTS (SELECT 1 FROM STKCAT4_USER WHERE CAT4_ID = ")
                            .append(asTableName).append(".CAT4_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT4_USER WHERE CAT4_ID = ").append(asTableName).append(".CAT4_ID) OR EXISTS (SELECT 1 FROM STKCAT4_USER WHERE CAT4_ID = ")
                            .append(asTableName).append(".CAT4_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
            if ("Y".equals(usercat5contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT5_USER WHERE CAT5_ID = ").append(asTableName).append(".CAT5_ID) OR EXISTS (SELECT 1 FROM STKCAT5_USER WHERE CAT5_ID = ")
                            .append(asTableName).append(".CAT5_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT5_USER WHERE CAT5_ID = ").append(asTableName).append(".CAT5_ID) OR EXISTS (SELECT 1 FROM STKCAT5_USER WHERE CAT5_ID = ")
                            .append(asTableName).append(".CAT5_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
            if ("Y".equals(usercat6contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT6_USER WHERE CAT6_ID = ").append(asTableName).append(".CAT6_ID) OR EXISTS (SELECT 1 FROM STKCAT6_USER WHERE CAT6_ID = ")
                            .append(asTableName).append(".CAT6_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT6_USER WHERE CAT6_ID = ").append(asTableName).append(".CAT6_ID) OR EXISTS (SELECT 1 FROM STKCAT6_USER WHERE CAT6_ID = ")
                            .append(asTableName).append(".CAT6_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
            // Levels 7 and 8 use their own STKCAT7/STKCAT8 sections and keys, exactly like the
            // earlier levels.
            if ("Y".equals(usercat7contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT7_USER WHERE CAT7_ID = ").append(asTableName).append(".CAT7_ID) OR EXISTS (SELECT 1 FROM STKCAT7_USER WHERE CAT7_ID = ")
                            .append(asTableName).append(".CAT7_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT7_USER WHERE CAT7_ID = ").append(asTableName).append(".CAT7_ID) OR EXISTS (SELECT 1 FROM STKCAT7_USER WHERE CAT7_ID = ")
                            .append(asTableName).append(".CAT7_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
            if ("Y".equals(usercat8contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                if (feedBackParameters == null) {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT8_USER WHERE CAT8_ID = ").append(asTableName).append(".CAT8_ID) OR EXISTS (SELECT 1 FROM STKCAT8_USER WHERE CAT8_ID = ")
                            .append(asTableName).append(".CAT8_ID AND USER_ID = '");
                    stringBuilder.append(userId);
                    stringBuilder.append("'))");
                } else {
                    stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT8_USER WHERE CAT8_ID = ").append(asTableName).append(".CAT8_ID) OR EXISTS (SELECT 1 FROM STKCAT8_USER WHERE CAT8_ID = ")
                            .append(asTableName).append(".CAT8_ID AND USER_ID = ?))");
                    feedBackParameters.add(userId);
                }
            }
        }
        // Admins, and users with all nine settings off, get "".
        if (stringBuilder.length() == 0) {
            return "";
        }
        // Only lines whose LINE_TYPE is 'S' or 'N' are checked; other line types pass
        // unconditionally. LINE_TYPE is unqualified. Example with only brand on and table L:
        // "(LINE_TYPE NOT IN ('S', 'N') OR (LINE_TYPE IN ('S', 'N') AND (NOT EXISTS (... BRAND_ID
        // = L.BRAND_ID) OR EXISTS (... BRAND_ID = L.BRAND_ID AND USER_ID = ?))))".
        return "(LINE_TYPE NOT IN ('S', 'N') OR (LINE_TYPE IN ('S', 'N') AND " + stringBuilder.toString() + "))";
    }

    /**
     * Has no placeholder form; the user id is always inlined. In each test, the NOT EXISTS half
     * reads the id column from asTableName. The EXISTS half reads it from STKMAS, which is the
     * stock row the final wrapper looks up by asTableName.STK_ID.
     */
    public static synchronized String getStkRefCatClause(ApplicationHome applicationHome, String asTableName) {
        StringBuilder stringBuilder = new StringBuilder();
        String userId = applicationHome.getUserId();
        boolean isAdmin = BusinessUtility.isAdmin(userId);
        if (!isAdmin) {
            // The same nine settings as getCatClause are fetched up front, so both methods react
            // to the same configuration.
            String userbrandcontsetting = BusinessUtility.getAppSetting("STKBRAND", applicationHome.getLocId(), applicationHome.getOrgId(), "USERBRANDCONT");
            String usercat1contsetting = BusinessUtility.getAppSetting("STKCAT1", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT1CONT");
            String usercat2contsetting = BusinessUtility.getAppSetting("STKCAT2", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT2CONT");
            String usercat3contsetting = BusinessUtility.getAppSetting("STKCAT3", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT3CONT");
            String usercat4contsetting = BusinessUtility.getAppSetting("STKCAT4", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT4CONT");
            String usercat5contsetting = BusinessUtility.getAppSetting("STKCAT5", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT5CONT");
            String usercat6contsetting = BusinessUtility.getAppSetting("STKCAT6", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT6CONT");
            String usercat7contsetting = BusinessUtility.getAppSetting("STKCAT7", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT7CONT");
            String usercat8contsetting = BusinessUtility.getAppSetting("STKCAT8", applicationHome.getLocId(), applicationHome.getOrgId(), "USERCAT8CONT");
            if ("Y".equals(userbrandcontsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                // STKMAS.BRAND_ID resolves against the STKMAS subquery that wraps this fragment in
                // the return statement.
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKBRAND_USER WHERE BRAND_ID = ").append(asTableName).append(".BRAND_ID) OR EXISTS (SELECT 1 FROM STKBRAND_USER WHERE BRAND_ID = STKMAS.BRAND_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
            if ("Y".equals(usercat1contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                // The category tests repeat the brand pattern, each against its own STKCATn_USER
                // table and CATn_ID column.
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT1_USER WHERE CAT1_ID = ").append(asTableName).append(".CAT1_ID) OR EXISTS (SELECT 1 FROM STKCAT1_USER WHERE CAT1_ID = STKMAS.CAT1_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
            if ("Y".equals(usercat2contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT2_USER WHERE CAT2_ID = ").append(asTableName).append(".CAT2_ID) OR EXISTS (SELECT 1 FROM STKCAT2_USER WHERE CAT2_ID = STKMAS.CAT2_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
            if ("Y".equals(usercat3contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT3_USER WHERE CAT3_ID = ").append(asTableName).append(".CAT3_ID) OR EXISTS (SELECT 1 FROM STKCAT3_USER WHERE CAT3_ID = STKMAS.CAT3_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
            if ("Y".equals(usercat4contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT4_USER WHERE CAT4_ID = ").append(asTableName).append(".CAT4_ID) OR EXISTS (SELECT 1 FROM STKCAT4_USER WHERE CAT4_ID = STKMAS.CAT4_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
            if ("Y".equals(usercat5contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT5_USER WHERE CAT5_ID = ").append(asTableName).append(".CAT5_ID) OR EXISTS (SELECT 1 FROM STKCAT5_USER WHERE CAT5_ID = STKMAS.CAT5_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
            if ("Y".equals(usercat6contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT6_USER WHERE CAT6_ID = ").append(asTableName).append(".CAT6_ID) OR EXISTS (SELECT 1 FROM STKCAT6_USER WHERE CAT6_ID = STKMAS.CAT6_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
            if ("Y".equals(usercat7contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT7_USER WHERE CAT7_ID = ").append(asTableName).append(".CAT7_ID) OR EXISTS (SELECT 1 FROM STKCAT7_USER WHERE CAT7_ID = STKMAS.CAT7_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
            if ("Y".equals(usercat8contsetting)) {
                if (stringBuilder.length() != 0) {
                    stringBuilder.append(" AND ");
                }
                stringBuilder.append("(NOT EXISTS (SELECT 1 FROM STKCAT8_USER WHERE CAT8_ID = ").append(asTableName).append(".CAT8_ID) OR EXISTS (SELECT 1 FROM STKCAT8_USER WHERE CAT8_ID = STKMAS.CAT8_ID AND USER_ID = '");
                stringBuilder.append(userId);
                stringBuilder.append("'))");
            }
        }
        // An empty builder means no restriction applies, and the caller gets "".
        if (stringBuilder.length() == 0) {
            return "";
        }
        // Rows with a null STK_ID always pass. Otherwise a STKMAS row with that STK_ID must exist,
        // and it must either have LINE_TYPE outside 'S' and 'N' or satisfy every enabled test. A
        // row whose STK_ID has no STKMAS entry is excluded.
        return "(" + asTableName + ".STK_ID IS NULL OR (EXISTS (SELECT 1 FROM STKMAS WHERE STK_ID = " + asTableName + 
                ".STK_ID AND (LINE_TYPE NOT IN ('S', 'N') OR (" + stringBuilder.toString() + ")))))";
    }

    /**
     * Returns an ownership filter over unqualified USER_ID and EMP_ID columns. It passes three
     * gates in order: admins get "", a USERCONT setting other than "Y" gives "", and holding the
     * required privilege gives "". Only after those gates does it open a connection to find the
     * user's employee id. Any Throwable also yields "".
     */
    public static synchronized String getUserAccessControlClause(ApplicationHome applicationHome) {
        // These are declared outside the try so the finally block can close them on every path.
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet rs = null;
        try {
            String orgId = applicationHome.getOrgId();
            String userId = applicationHome.getUserId();
            boolean isAdmin = BusinessUtility.isAdmin(userId);
            if (isAdmin) {
                return "";
            }
            // This uses the ApplicationHome overload of getAppSetting rather than passing a
            // section, location, org and key explicitly.
            String appSetting = BusinessUtility.getAppSetting(applicationHome, "USERCONT");
            if (!"Y".equals(appSetting)) {
                return "";
            }
            String locId = applicationHome.getLocId();
            String appCode = applicationHome.getAppCode();
            String priCode;
            // The CRM opportunity and lead application codes require the VIEWALL privilege; every
            // other application code requires VIEWOTHER.
            if (appCode.equals("CRMOPP") || appCode.equals("CRMOPPN") || appCode.equals("CRMLEAD") || appCode.equals("CRMLEAD") || appCode.equals("CRMLEADMSG") || appCode.equals("CRMLEADMSG")) {
                priCode = "VIEWALL";
            } else {
                priCode = "VIEWOTHER";
            }
            // The privilege is checked per user, location and application code. A user who holds
            // it sees all records, so no clause is built.
            boolean hasPri = BusinessUtility.checkPrivilege(userId, locId, appCode, priCode);
            if (hasPri) {
                return "";
            }
            String empId = null; 
            // The connection is opened only after all early returns, so users who are exempted
            // never trigger the query.
            connection = LocalPersistence.getSharedConnection();
            preparedStatement = connection.prepareStatement("SELECT * FROM EP_EMP WHERE USER_ID = ? AND ORG_ID = ? ", 
                    ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            preparedStatement.setObject(1, userId);
            preparedStatement.setObject(2, orgId);
            rs = preparedStatement.executeQuery();
            // Only the first matching row is used, and empId is taken from its first column. If
            // the user has no employee row in this org, empId stays null.
            if (rs.next()) {
                empId = rs.getString(1);
            }
            
            // own records, plus records of employees in departments below the one this employee heads
            StringBuilder builder = new StringBuilder();
            // The user id and org id are concatenated as quoted literals; this method returns no
            // parameter list.
            builder.append("(USER_ID = '").append(userId).append("'");

            // A direct EMP_ID match is added only for a non-empty employee id.
            if (empId != null && !"".equals(empId)) {
                builder.append(" OR EMP_ID = '").append(empId).append("'");
            }

            // The OR list continues with employees whose department falls in the hierarchy built
            // below.
            builder.append(" OR EMP_ID IN (");
            builder.append("SELECT EMP_ID FROM EP_EMP WHERE " + "ORG_ID = '").append(orgId).append("' AND DEPT_ID IN (");

            // START WITH picks the departments whose EMP_ID is this employee. CONNECT BY then
            // repeatedly adds departments whose REF_DEPT_ID equals a found DEPT_ID. For example,
            // if E heads A, B refers to A, and C refers to B, then A, B and C are all returned, so
            // employees in all three departments match.
            builder.append("SELECT DEPT_ID FROM EP_DEPT WHERE " + "ORG_ID = '").append(orgId).append("' START WITH EMP_ID = '").append(empId);
            builder.append("' CONNECT BY REF_DEPT_ID = PRIOR DEPT_ID");
            // The three closing parentheses end the DEPT_ID IN list, the EMP_ID IN list and the
            // group opened with "(USER_ID". The trailing space lets the caller append directly.
            builder.append("))) ");
            
            return builder.toString();
        } catch (Throwable e) {
            // A failure anywhere in the try, including in the setting or privilege lookups,
            // returns the same empty string an admin gets.
            return "";
        } finally {
            // The resources are closed in reverse order of opening. This also runs after the early
            // returns, when all three variables are still null.
            LocalPersistence.closeResultSet(rs);
            LocalPersistence.closeStatement(preparedStatement);
            LocalPersistence.closeConnection(connection);
        }
    }

}
