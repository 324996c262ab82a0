/*
 * Client for the JAX-WS port of EPB_APService. getPort takes the WSDL URL from the system property
 * epb.ws.url, or else from the URL set by redirect. It creates and caches one port per URL and
 * points that port's endpoint at the URL without a trailing ?wsdl. Each consume method passes its
 * arguments unchanged to the port operation of the same name. Any Throwable, from a bad URL to a
 * transport failure, is logged and becomes a null answer, so callers check isResponsive before
 * isPositiveResponse.
 */
package com.solrolin.epbwsc;

import com.bririren.ap.EPBAP;
import com.bririren.ap.ReturnValueManager;
import com.solrolin.epbglb.EpbGlobalSetting;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;

/**
 * The client of the application service EPB_APService. Each call answers the service's ReturnValueManager, or null
 * when the service cannot be reached or fails.
 */
public class EpbWebServiceConsumer {

    private static final QName SERVICE_NAME = new QName("http://ap.bririren.com/", "EPB_APService");
    /**
     * Ports keyed by WSDL URL string. The map is static and shared by every instance and thread,
     * so each access holds its monitor.
     */
    private static final Map<String, EPBAP> PORTS = new HashMap<String, EPBAP>();
    /**
     * Static, so redirect affects every consumer; it stays null until redirect is called.
     */
    private static String wsdlUrl;

    /**
     * Points every later call at the service whose WSDL is at this URL; the system property epb.ws.url wins over it.
     */
    public static void redirect(String wsdlUrl) {
        EpbWebServiceConsumer.wsdlUrl = wsdlUrl;
    }

    public static boolean isResponsive(ReturnValueManager returnValueManager) {
        return returnValueManager != null;
    }

    public static boolean isPositiveResponse(ReturnValueManager returnValueManager) {
        // Calls getMsgID on the answer, so a null answer (one for which isResponsive is false)
        // throws here; check isResponsive first.
        return "OK".equals(returnValueManager.getMsgID());
    }

    /**
     * The port of the service at the current URL, created on first use of that URL.
     */
    public static EPBAP getPort() throws MalformedURLException {
        // If neither the property nor redirect is set, url is null and building the URL below
        // fails, so every consume method logs the failure and answers null.
        final String url = System.getProperty("epb.ws.url", wsdlUrl);
        // Lookup and creation hold one lock, so two threads that ask for a new URL at the same
        // time create only one port for it.
        synchronized (PORTS) {
            EPBAP port = PORTS.get(url);
            if (port == null) {
                // The endpoint is set explicitly from the WSDL URL: a case-insensitive ?wsdl at
                // its very end is cut off, so "…/ap?WSDL" becomes "…/ap", and any other URL is
                // used as it is.
                port = Service.create(new URL(url), SERVICE_NAME).getPort(EPBAP.class);
                ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
                        url.replaceFirst("(?i)\\?wsdl$", ""));
                PORTS.put(url, port);
            }
            return port;
        }
    }

    /**
     * Logs at the level EpbGlobalSetting gives and answers null, which isResponsive reads as no
     * response.
     */
    private static ReturnValueManager failed(Throwable throwable) {
        Logger.getLogger(EpbWebServiceConsumer.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), "web service call failed", throwable);
        return null;
    }

    public ReturnValueManager consumeGetRecKey(String charset) {
        // Catching Throwable means that errors as well as exceptions, including a
        // MalformedURLException from getPort, never reach the caller; the same holds in every
        // consume method.
        try {
            return getPort().getRecKey(charset);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }

    /**
     * The count goes to the service as a string; it is not parsed or checked here.
     */
    public ReturnValueManager consumeGetManyRecKey(String charset, String numberOfRecKeys) {
        try {
            return getPort().getManyRecKey(charset, numberOfRecKeys);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }

    /**
     * All twelve arguments are strings passed by position, so swapping two still compiles; keep
     * the same order as the port's addDashBoard. consumeStkqtyPrepare and consumeDocumentLogic
     * need the same care.
     */
    public ReturnValueManager consumeAddDashBoard(String charset, String siteNum, String userId, String fromUserId, String dashboardType,
            String subject, String message, String srcOrgId, String srcLocId, String srcAppCode, String srcRecKey, String srcDocId) {
        try {
            return getPort().addDashBoard(charset, siteNum, userId, fromUserId, dashboardType, subject, message, srcOrgId, srcLocId,
                    srcAppCode, srcRecKey, srcDocId);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }

    public ReturnValueManager consumeDeleteEpbshlInfo(String charset, String siteNum, String userId, String recKey, String docId, String type) {
        try {
            return getPort().deleteEpbshlInfo(charset, siteNum, userId, recKey, docId, type);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }

    public ReturnValueManager consumeWoWipClr(String charset, String siteNum, String woRecKey, String userId, String remark) {
        try {
            return getPort().woWipClr(charset, siteNum, woRecKey, userId, remark);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }

    public ReturnValueManager consumeMrpshortageGenPr(String charset, String siteNum, String orgId, String locId, String userId) {
        try {
            return getPort().mrpshortageGenPr(charset, siteNum, orgId, locId, userId);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }

    public ReturnValueManager consumeStkqtyPrepare(String charset, String siteNum, String orgId, String locId, String userId, String stkId,
            String stkattr1, String stkattr2, String stkattr3, String stkattr4, String stkattr5, boolean autoCreateTmpStkqtyIfNotExist) {
        try {
            return getPort().stkqtyPrepare(charset, siteNum, orgId, locId, userId, stkId, stkattr1, stkattr2, stkattr3, stkattr4, stkattr5,
                    autoCreateTmpStkqtyIfNotExist);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }

    public ReturnValueManager consumeGenDoc(String charset, String siteNum, String woDocId, String optId, String woRecKey, String userId,
            String empId, String appCode) {
        try {
            return getPort().genDoc(charset, siteNum, woDocId, optId, woRecKey, userId, empId, appCode);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }

    public ReturnValueManager consumeDocumentLogic(String charset, String siteNum, String recKey, String docId, String userId, String appCode,
            String action, String param1, String param2, String param3, String param4) {
        try {
            return getPort().documentLogic(charset, siteNum, recKey, docId, userId, appCode, action, param1, param2, param3, param4);
        } catch (Throwable throwable) {
            return failed(throwable);
        }
    }
}
