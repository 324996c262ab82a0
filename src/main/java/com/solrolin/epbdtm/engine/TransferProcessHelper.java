package com.solrolin.epbdtm.engine;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbglb.EpbGlobalSetting;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.logging.Logger;

/**
 * Queues rows of a flat table for the transfer service: one SYS_TRANS_QUEUE_MAS row for the batch and one
 * SYS_TRANS_QUEUE_DATA row per record key.
 */
public class TransferProcessHelper {

    /**
     * Writes the queue rows on the caller's connection, inside the caller's transaction (nothing is committed): the
     * master row refers to the batch by keyRef (status 'A'), each data row to one key (main flag 'N'), all of them
     * under the table name and the home variable's charset, app code, org, location and user.
     *
     * @param deleteAfterTransfer whether the transfer service deletes the rows once they are transferred
     * @return false when the rows could not be written
     */
    public static boolean prepareInsertForFlatTable(String tableName, List<BigDecimal> recKeys, BigDecimal recKeyRef, Connection connection,
            boolean deleteAfterTransfer, ApplicationHomeVariable applicationHomeVariable) {
        try {
            final Timestamp now = new Timestamp(System.currentTimeMillis());
            final BigDecimal masRecKey = LocalPersistence.nextRecKey(connection);
            LocalPersistence.execute(connection, "INSERT INTO SYS_TRANS_QUEUE_MAS (REC_KEY, CHARSET, APP_CODE, CREATE_TIME, ORG_ID, LOC_ID,"
                    + " USER_ID, REC_KEY_OLD, REC_KEY_NEW, REC_TABLE, STATUS, SHOP_ID, POS_NO, DEL_AFT_TRANS)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{masRecKey, applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), now,
                        applicationHomeVariable.getHomeOrgId(), applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeUserId(),
                        recKeyRef, recKeyRef, tableName, "A", null, null, deleteAfterTransfer ? "Y" : "N"});
            for (BigDecimal recKey : recKeys) {
                LocalPersistence.execute(connection, "INSERT INTO SYS_TRANS_QUEUE_DATA (REC_KEY, MAS_REC_KEY, CREATE_TIME, MAIN_FLG, REC_KEY_OLD,"
                        + " REC_KEY_NEW, REC_TABLE) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{LocalPersistence.nextRecKey(connection), masRecKey, now, "N", recKey, recKey, tableName});
            }
            return true;
        } catch (SQLException ex) {
            Logger.getLogger(TransferProcessHelper.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            return false;
        }
    }
}
