package com.solrolin.epbett.util;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Look-ups the screens share.
 */
public class EpbCommonQueryUtility {

    private static final Logger LOG = Logger.getLogger(EpbCommonQueryUtility.class.getName());

    /**
     * The text of a message of a screen in a charset (EP_MSG), else one with the default text and title; never null.
     */
    public static EpMsg getMessage(String charset, String appCode, String className, String msgId, String defaultMsg, String defaultMsgTitle) {
        try {
            final List<Object> messages = LocalPersistence.getResultList(EpMsg.class,
                    "SELECT * FROM EP_MSG WHERE CHARSET = ? AND APP_CODE = ? AND CLASS_NAME = ? AND MSG_ID = ?",
                    new Object[]{charset, appCode, className, msgId});
            if (!messages.isEmpty()) {
                return (EpMsg) messages.get(0);
            }
        } catch (SQLException ex) {
            LOG.log(Level.WARNING, msgId, ex);
        }
        final EpMsg epMsg = new EpMsg();
        epMsg.setCharset(charset);
        epMsg.setAppCode(appCode);
        epMsg.setClassName(className);
        epMsg.setMsgId(msgId);
        epMsg.setMsg(defaultMsg);
        epMsg.setMsgTitle(defaultMsgTitle);
        return epMsg;
    }

    /**
     * The text alone of a message of a screen (see the 6-argument getMessage).
     */
    public static String getMessage(String charset, String appCode, String className, String msgId, String defaultMsg) {
        return getMessage(charset, appCode, className, msgId, defaultMsg, null).getMsg();
    }

    /**
     * The currency of an org (EP_ORG.CURR_ID), or null.
     */
    public static String getHomeCurrId(String orgId) {
        try {
            final List<Object> orgs = LocalPersistence.getResultList(EpOrg.class, "SELECT * FROM EP_ORG WHERE ORG_ID = ?", new Object[]{orgId});
            return orgs.isEmpty() ? null : ((EpOrg) orgs.get(0)).getCurrId();
        } catch (SQLException ex) {
            LOG.log(Level.WARNING, orgId, ex);
            return null;
        }
    }

    /**
     * The rate of a currency of an org on a date: the rate of its latest EP_CURR_DTL line in effect by then, else
     * EP_CURR.CURR_RATE, else 1 (the home currency).
     */
    public static BigDecimal getCurrRate(String orgId, String currId, Date date) {
        try {
            List<Object> rates = LocalPersistence.getResultList(null,
                    "SELECT CURR_RATE FROM EP_CURR_DTL WHERE ORG_ID = ? AND CURR_ID = ? AND EFT_DATE <= ? AND CURR_RATE IS NOT NULL ORDER BY EFT_DATE DESC",
                    new Object[]{orgId, currId, date});
            if (rates.isEmpty()) {
                rates = LocalPersistence.getResultList(null, "SELECT CURR_RATE FROM EP_CURR WHERE ORG_ID = ? AND CURR_ID = ? AND CURR_RATE IS NOT NULL",
                        new Object[]{orgId, currId});
            }
            return rates.isEmpty() ? BigDecimal.ONE : (BigDecimal) ((Map) rates.get(0)).get("CURR_RATE");
        } catch (SQLException ex) {
            LOG.log(Level.WARNING, currId, ex);
            throw new IllegalStateException(ex);
        }
    }

    /**
     * The store of a location (EP_LOC.STORE_ID), or null.
     */
    public static String getDefaultStoreId(String locId) {
        try {
            final List<Object> locs = LocalPersistence.getResultList(null, "SELECT STORE_ID FROM EP_LOC WHERE LOC_ID = ?", new Object[]{locId});
            return locs.isEmpty() ? null : (String) ((Map) locs.get(0)).get("STORE_ID");
        } catch (SQLException ex) {
            LOG.log(Level.WARNING, locId, ex);
            return null;
        }
    }

    /**
     * The value of a setting of the home's program, org and location (see BusinessUtility.getAppSetting).
     */
    public static String getAppSetting(ApplicationHomeVariable applicationHomeVariable, String settingId) {
        return BusinessUtility.getAppSetting(applicationHomeVariable.getHomeAppCode(), applicationHomeVariable.getHomeLocId(),
                applicationHomeVariable.getHomeOrgId(), settingId);
    }

    /**
     * A system setting (EP_SYS_SETTING), or null.
     */
    public static String getSetting(String settingId) {
        return BusinessUtility.getSetting(settingId);
    }

    public static boolean isAdmin(String userId) {
        return BusinessUtility.isAdmin(userId);
    }
}
