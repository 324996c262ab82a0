package com.solrolin.epbett.util;

import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.sql.SQLException;
import java.util.List;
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
