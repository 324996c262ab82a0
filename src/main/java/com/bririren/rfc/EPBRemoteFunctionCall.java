package com.bririren.rfc;

import com.bririren.ap.ReturnValueManager;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Entity transfer with the application server: a push sends serialized entities to the service, which stores them
 * by record key; a pull runs a query and answers entities.
 */
public class EPBRemoteFunctionCall {

    private static final String MSG_ID = "MSG_ID";
    private static final String MSG = "MSG";

    /**
     * Sends the entities (Serializable, each with a REC_KEY) to the service's pushEntitiesStream.
     *
     * @return MSG_ID ("OK" on success) and MSG of the answer, or null when the service cannot be reached
     */
    public static Properties pushEntities(String charset, String appCode, String orgId, String locId, String userId, List<Object> entities) {
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream output = new ObjectOutputStream(bytes)) {
                output.writeObject(new ArrayList<Object>(entities));
            }
            final ReturnValueManager returnValueManager = EpbWebServiceConsumer.getPort().pushEntitiesStream(charset, appCode, orgId, locId, userId,
                    bytes.toByteArray());
            final Properties properties = new Properties();
            if (returnValueManager.getMsgID() != null) {
                properties.setProperty(MSG_ID, returnValueManager.getMsgID());
            }
            if (returnValueManager.getMsg() != null) {
                properties.setProperty(MSG, returnValueManager.getMsg());
            }
            return properties;
        } catch (Throwable throwable) {
            Logger.getLogger(EPBRemoteFunctionCall.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), "push failed", throwable);
            return null;
        }
    }

    public static boolean isResponsive(Properties properties) {
        return properties != null;
    }

    public static boolean isPositiveResponse(Properties properties) {
        return "OK".equals(properties.getProperty(MSG_ID));
    }

    /**
     * Runs the query on the shared database, which the server stand-in uses too.
     *
     * @return the rows as instances of the template class; empty, never null
     */
    public static List<Object> pullEntities(String sql, Class templateClass) throws SQLException {
        return LocalPersistence.getResultList(templateClass, sql, new Object[0]);
    }
}
