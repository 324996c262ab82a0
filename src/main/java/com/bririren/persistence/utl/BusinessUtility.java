package com.bririren.persistence.utl;

import com.bririren.framework.ApplicationHome;
import com.bririren.persistence.LocalPersistence;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Settings, privileges and users: system settings (EP_SYS_SETTING), settings per program (EP_APP_SETTING, a null
 * org or location meaning all), granted privileges (EP_USER_PRIV, a null location meaning all) and administrators
 * (EP_USER.ADMIN_FLG = 'Y').
 */
public class BusinessUtility {

    private static final Logger LOG = Logger.getLogger(BusinessUtility.class.getName());
    private static final String DEFAULT_ITEM_STATUS = "'A'";

    public static boolean isAdmin(String userId) {
        return "Y".equals(queryString("SELECT ADMIN_FLG FROM EP_USER WHERE USER_ID = ?", userId));
    }

    /**
     * An administrator has every privilege; anyone else those granted for the location and program.
     */
    public static boolean checkPrivilege(String userId, String locId, String appCode, String privId) {
        return isAdmin(userId) || queryString("SELECT PRIV_ID FROM EP_USER_PRIV WHERE USER_ID = ? AND (LOC_ID = ? OR LOC_ID IS NULL)"
                + " AND APP_CODE = ? AND PRIV_ID = ?", userId, locId, appCode, privId) != null;
    }

    /**
     * The value of a program's setting: the row of the location wins over the row of the org, which wins over the
     * row for all.
     */
    public static String getAppSetting(String appCode, String locId, String orgId, String settingId) {
        return queryString("SELECT SETTING_VALUE FROM EP_APP_SETTING WHERE APP_CODE = ? AND SETTING_ID = ?"
                + " AND (ORG_ID = ? OR ORG_ID IS NULL) AND (LOC_ID = ? OR LOC_ID IS NULL)"
                + " ORDER BY CASE WHEN LOC_ID IS NULL THEN 1 ELSE 0 END, CASE WHEN ORG_ID IS NULL THEN 1 ELSE 0 END",
                appCode, settingId, orgId, locId);
    }

    public static String getAppSetting(ApplicationHome applicationHome, String settingId) {
        return getAppSetting(applicationHome.getAppCode(), applicationHome.getLocId(), applicationHome.getOrgId(), settingId);
    }

    public static String getSetting(String settingId) {
        return queryString("SELECT SETTING_VALUE FROM EP_SYS_SETTING WHERE SETTING_ID = ?", settingId);
    }

    /**
     * Today at midnight.
     */
    public static Date today() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The item statuses the program may list for stock, as an SQL list ('A','B'): its setting INVITEMSTATUS (the
     * status letters, e.g. "A,B"), else 'A'.
     */
    public static String getInvItemStatus(ApplicationHome applicationHome) {
        return toStatusList(getAppSetting(applicationHome, "INVITEMSTATUS"));
    }

    /**
     * The same for purchases (setting PURITEMSTATUS).
     */
    public static String getPurItemStatus(ApplicationHome applicationHome) {
        return toStatusList(getAppSetting(applicationHome, "PURITEMSTATUS"));
    }

    /**
     * The same for sales (setting SALEITEMSTATUS).
     */
    public static String getSaleItemStatus(ApplicationHome applicationHome) {
        return toStatusList(getAppSetting(applicationHome, "SALEITEMSTATUS"));
    }

    /**
     * True when the program's setting BYPASSPURSTKSTATUS (for all orgs and locations) is Y: its purchase lists
     * then leave out only inactive items instead of keeping to the purchase statuses.
     */
    public static boolean isByPassPurStockStatusControl(String appCode) {
        return "Y".equals(getAppSetting(appCode, null, null, "BYPASSPURSTKSTATUS"));
    }

    private static String toStatusList(String statuses) {
        final StringBuilder list = new StringBuilder();
        for (char status : (statuses == null ? "" : statuses).toCharArray()) {
            if (Character.isLetterOrDigit(status)) {
                list.append(list.length() == 0 ? "" : ",").append('\'').append(status).append('\'');
            }
        }
        return list.length() == 0 ? DEFAULT_ITEM_STATUS : list.toString();
    }

    private static String queryString(String sql, Object... parameters) {
        try {
            final List<Object> rows = LocalPersistence.getResultList(null, sql, parameters);
            if (rows.isEmpty()) {
                return null;
            }
            final Object value = ((Map) rows.get(0)).values().iterator().next();
            return value == null ? null : value.toString();
        } catch (SQLException ex) {
            LOG.log(Level.WARNING, sql, ex);
            return null;
        }
    }
}
