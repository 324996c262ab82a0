package com.solrolin.app.worpta.internal;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbglb.EpbGlobalSetting;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Brings a document the application server generated into the client's database, where it is printed. The server
 * and this client work on one database, so there is nothing to copy: the document is there when its master row is.
 */
public class DocumentDownloader {

    /**
     * @param applicationHomeVariable the home, under the app code of the document (e.g. FGR)
     * @param tableName the master table of the document (e.g. FGRMAS)
     * @param recKey the REC_KEY of the document's master row
     * @return whether the document is in the client's database
     */
    public boolean downloadDocument(ApplicationHomeVariable applicationHomeVariable, String tableName, String recKey) {
        try {
            return recKey != null && !LocalPersistence.getResultList(null, "SELECT REC_KEY FROM " + tableName + " WHERE REC_KEY = ?",
                    new Object[]{new BigDecimal(recKey)}).isEmpty();
        } catch (SQLException | NumberFormatException ex) {
            Logger.getLogger(DocumentDownloader.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), tableName + " " + recKey, ex);
            return false;
        }
    }
}
