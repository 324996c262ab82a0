package com.solrolin.standin;

import com.bririren.ap.EPBAP;
import com.bririren.ap.ReturnValueManager;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.ProstoreLog;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jws.WebService;

/**
 * Stand-in for the application service EPB_APService of the application server, on the shared database. It does
 * the work the client relies on: record keys from the sequence REC_KEY_SEQ, dashboard messages (EP_DASHBOARD),
 * entities pushed by record key, stock quantities of an item per store (WHQTY into TMP_STKQTY under a task key)
 * and the header of a generated material issue or finished-goods receipt (MATIMAS, FGRMAS). The server procedures
 * no caller explains (WIP clear, purchase requisitions from MRP shortages, document logic) answer a plain OK. A
 * failure answers msgID ERROR and a message.
 */
@WebService(endpointInterface = "com.bririren.ap.EPBAP", serviceName = "EPB_APService", portName = "EPB_APPort",
        targetNamespace = "http://ap.bririren.com/")
public class ApServiceStandIn implements EPBAP {

    private static final Logger LOG = Logger.getLogger(ApServiceStandIn.class.getName());

    private static ReturnValueManager ok() {
        final ReturnValueManager returnValueManager = new ReturnValueManager();
        returnValueManager.setMsgID("OK");
        return returnValueManager;
    }

    private static ReturnValueManager error(String msg) {
        final ReturnValueManager returnValueManager = new ReturnValueManager();
        returnValueManager.setMsgID("ERROR");
        returnValueManager.setMsg(msg);
        return returnValueManager;
    }

    private static ReturnValueManager error(Throwable throwable) {
        LOG.log(Level.WARNING, throwable.getMessage(), throwable);
        return error(throwable.toString());
    }

    private static List<String> nextRecKeys(Connection connection, int count) throws SQLException {
        final List<String> keys = new ArrayList<String>();
        for (Object row : LocalPersistence.getResultList(connection, null,
                "SELECT NEXT VALUE FOR REC_KEY_SEQ AS REC_KEY FROM SYSTEM_RANGE(1, ?)", new Object[]{count})) {
            keys.add(((Map) row).get("REC_KEY").toString());
        }
        return keys;
    }

    private static String emptyToNull(String text) {
        return text == null || text.length() == 0 ? null : text;
    }

    public ReturnValueManager getRecKey(String charset) {
        try (Connection connection = LocalPersistence.getConnection()) {
            final ReturnValueManager returnValueManager = ok();
            returnValueManager.setRecKey(nextRecKeys(connection, 1).get(0));
            return returnValueManager;
        } catch (Throwable throwable) {
            return error(throwable);
        }
    }

    public ReturnValueManager getManyRecKey(String charset, String numberOfRecKeys) {
        try (Connection connection = LocalPersistence.getConnection()) {
            final int count = Integer.parseInt(numberOfRecKeys);
            if (count < 1) {
                return error("number of keys must be positive: " + numberOfRecKeys);
            }
            final ReturnValueManager returnValueManager = ok();
            returnValueManager.getManyRecKey().addAll(nextRecKeys(connection, count));
            return returnValueManager;
        } catch (Throwable throwable) {
            return error(throwable);
        }
    }

    /**
     * One EP_DASHBOARD row per recipient of userId (separated by , or ^); recKey answers the first row's key.
     */
    public ReturnValueManager addDashBoard(String charset, String siteNum, String userId, String fromUserId, String dashboardType,
            String subject, String message, String srcOrgId, String srcLocId, String srcAppCode, String srcRecKey, String srcDocId) {
        final List<String> recipients = new ArrayList<String>();
        for (String recipient : (userId == null ? "" : userId).split("[,^]")) {
            if (recipient.trim().length() != 0) {
                recipients.add(recipient.trim());
            }
        }
        if (recipients.isEmpty()) {
            return error("no recipient");
        }
        try (Connection connection = LocalPersistence.getConnection()) {
            connection.setAutoCommit(false);
            final List<String> keys = nextRecKeys(connection, recipients.size());
            final Timestamp now = new Timestamp(System.currentTimeMillis());
            for (int i = 0; i < recipients.size(); i++) {
                LocalPersistence.execute(connection, "INSERT INTO EP_DASHBOARD (REC_KEY, SITE_NUM, USER_ID, FROM_USER_ID, DASHBOARD_TYPE, SUBJECT,"
                        + " MESSAGE, SRC_ORG_ID, SRC_LOC_ID, SRC_APP_CODE, SRC_REC_KEY, SRC_DOC_ID, CREATE_DATE, CREATE_USER_ID)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{new BigDecimal(keys.get(i)), emptyToNull(siteNum), recipients.get(i), fromUserId, emptyToNull(dashboardType),
                            subject, message, emptyToNull(srcOrgId), emptyToNull(srcLocId), emptyToNull(srcAppCode), emptyToNull(srcRecKey),
                            emptyToNull(srcDocId), now, fromUserId});
            }
            connection.commit();
            final ReturnValueManager returnValueManager = ok();
            returnValueManager.setRecKey(keys.get(0));
            return returnValueManager;
        } catch (Throwable throwable) {
            return error(throwable);
        }
    }

    /**
     * Type DELETE_DASHBOARD deletes the EP_DASHBOARD row of recKey; other types are unknown here.
     */
    public ReturnValueManager deleteEpbshlInfo(String charset, String siteNum, String userId, String recKey, String docId, String type) {
        if (!"DELETE_DASHBOARD".equals(type)) {
            return error("unknown type: " + type);
        }
        try (Connection connection = LocalPersistence.getConnection()) {
            if (LocalPersistence.execute(connection, "DELETE FROM EP_DASHBOARD WHERE REC_KEY = ?", new Object[]{new BigDecimal(recKey)}) == 0) {
                return error("no dashboard message " + recKey);
            }
            return ok();
        } catch (Throwable throwable) {
            return error(throwable);
        }
    }

    public ReturnValueManager woWipClr(String charset, String siteNum, String woRecKey, String userId, String remark) {
        return ok();
    }

    public ReturnValueManager mrpshortageGenPr(String charset, String siteNum, String orgId, String locId, String userId) {
        return ok();
    }

    /**
     * A fresh big-task key in recKey and the number of TMP_STKQTY rows written for it in masNo: the item's warehouse
     * quantities per store.
     */
    public ReturnValueManager stkqtyPrepare(String charset, String siteNum, String orgId, String locId, String userId, String stkId,
            String stkattr1, String stkattr2, String stkattr3, String stkattr4, String stkattr5, boolean autoCreateTmpStkqtyIfNotExist) {
        try (Connection connection = LocalPersistence.getConnection()) {
            final String taskKey = nextRecKeys(connection, 1).get(0);
            // the warehouse quantities of the item (and of its attributes, where given) in the org, one row per store
            final List<Object> balances = LocalPersistence.getResultList(connection, null,
                    "SELECT STORE_ID, STKATTR1, STKATTR2, STKATTR3, STKATTR4, STKATTR5, SUM(STK_QTY) AS STK_QTY FROM WHQTY"
                    + " WHERE ORG_ID = ? AND STK_ID = ? AND (? IS NULL OR STKATTR1 = ?) AND (? IS NULL OR STKATTR2 = ?)"
                    + " AND (? IS NULL OR STKATTR3 = ?) AND (? IS NULL OR STKATTR4 = ?) AND (? IS NULL OR STKATTR5 = ?)"
                    + " GROUP BY STORE_ID, STKATTR1, STKATTR2, STKATTR3, STKATTR4, STKATTR5 ORDER BY STORE_ID",
                    new Object[]{orgId, stkId, emptyToNull(stkattr1), emptyToNull(stkattr1), emptyToNull(stkattr2), emptyToNull(stkattr2),
                        emptyToNull(stkattr3), emptyToNull(stkattr3), emptyToNull(stkattr4), emptyToNull(stkattr4),
                        emptyToNull(stkattr5), emptyToNull(stkattr5)});
            for (Object balance : balances) {
                final Map row = (Map) balance;
                LocalPersistence.execute(connection, "INSERT INTO TMP_STKQTY (REC_KEY, BIG_TASK_KEY, STK_ID, STORE_ID, STKATTR1, STKATTR2,"
                        + " STKATTR3, STKATTR4, STKATTR5, STK_QTY) VALUES (NEXT VALUE FOR REC_KEY_SEQ, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{new BigDecimal(taskKey), stkId, row.get("STORE_ID"), row.get("STKATTR1"), row.get("STKATTR2"),
                            row.get("STKATTR3"), row.get("STKATTR4"), row.get("STKATTR5"), row.get("STK_QTY")});
            }
            final ReturnValueManager returnValueManager = ok();
            returnValueManager.setRecKey(taskKey);
            returnValueManager.setMasNo(Integer.toString(balances.size()));
            return returnValueManager;
        } catch (Throwable throwable) {
            return error(throwable);
        }
    }

    /**
     * The header of a new material issue (appCode MATI, MATIMAS) or finished-goods receipt (FGR, FGRMAS) of the work
     * order woRecKey (or, when that is empty, the work order numbered woDocId): its key in recKey, its number in masNo.
     */
    public ReturnValueManager genDoc(String charset, String siteNum, String woDocId, String optId, String woRecKey, String userId, String empId,
            String appCode) {
        final String table = "MATI".equals(appCode) ? "MATIMAS" : "FGR".equals(appCode) ? "FGRMAS" : null;
        if (table == null) {
            return error("unknown document type: " + appCode);
        }
        try (Connection connection = LocalPersistence.getConnection()) {
            final List<Object> workOrders = emptyToNull(woRecKey) == null
                    ? LocalPersistence.getResultList(connection, null, "SELECT REC_KEY, ORG_ID, LOC_ID FROM WOMAS WHERE DOC_ID = ?", new Object[]{woDocId})
                    : LocalPersistence.getResultList(connection, null, "SELECT REC_KEY, ORG_ID, LOC_ID FROM WOMAS WHERE REC_KEY = ?",
                            new Object[]{new BigDecimal(woRecKey)});
            if (workOrders.isEmpty()) {
                return error("no work order " + (emptyToNull(woRecKey) == null ? woDocId : woRecKey));
            }
            final Map workOrder = (Map) workOrders.get(0);
            final String recKey = nextRecKeys(connection, 1).get(0);
            final String docId = appCode + recKey;
            LocalPersistence.execute(connection, "INSERT INTO " + table + " (REC_KEY, DOC_ID, WO_REC_KEY, ORG_ID, LOC_ID) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{new BigDecimal(recKey), docId, workOrder.get("REC_KEY"), workOrder.get("ORG_ID"), workOrder.get("LOC_ID")});
            final ReturnValueManager returnValueManager = ok();
            returnValueManager.setRecKey(recKey);
            returnValueManager.setMasNo(docId);
            return returnValueManager;
        } catch (Throwable throwable) {
            return error(throwable);
        }
    }

    public ReturnValueManager documentLogic(String charset, String siteNum, String recKey, String docId, String userId, String appCode, String action,
            String param1, String param2, String param3, String param4) {
        return ok();
    }

    /**
     * Stores each entity of the serialized list in the table of its class: the row with its REC_KEY is updated, or
     * inserted when there is none. All or nothing. A procurement plan (PROSTORE_LOG) comes back with new keys in
     * place of the negative ones its rows had; the old keys are not sent, so the plan's negative-key rows (org, site,
     * ORDER_QTY > 0, as the plan was read) are removed.
     */
    public ReturnValueManager pushEntitiesStream(String charset, String appCode, String orgId, String locId, String userId, byte[] entities) {
        try (Connection connection = LocalPersistence.getConnection()) {
            final List<Object> list;
            try (ObjectInputStream input = new ObjectInputStream(new ByteArrayInputStream(entities))) {
                list = (List<Object>) input.readObject();
            }
            connection.setAutoCommit(false);
            for (Object entity : list) {
                final Field recKeyField = SQLUtility.getColumnFields(entity.getClass()).get("REC_KEY");
                if (recKeyField == null || recKeyField.get(entity) == null) {
                    connection.rollback();
                    return error("no REC_KEY in " + entity.getClass().getName());
                }
                if (entity instanceof ProstoreLog) {
                    LocalPersistence.execute(connection, "DELETE FROM PROSTORE_LOG WHERE REC_KEY < 0 AND ORG_ID = ? AND SITE_NUM = ? AND ORDER_QTY > 0",
                            new Object[]{((ProstoreLog) entity).getOrgId(), ((ProstoreLog) entity).getSiteNum()});
                }
                final Map<String, Object> identity = Collections.singletonMap("REC_KEY", recKeyField.get(entity));
                if (LocalPersistence.update(connection, entity, identity) == 0) {
                    LocalPersistence.insert(connection, entity);
                }
            }
            connection.commit();
            return ok();
        } catch (Throwable throwable) {
            return error(throwable);
        }
    }
}
