package com.solrolin.standin;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.Endpoint;

/**
 * Stand-in for the application server, which is not part of this tree: publishes the application service
 * (EPB_APService, see {@link ApServiceStandIn}) and the transfer service (EPB_TRANSService, see
 * {@link TransServiceStandIn}) on 127.0.0.1, at the port and path of the settings epb.ws.url and epb.trans.url.
 * Both work on the database of epb.db.url, which the client shares.
 * Usage: ServiceStandIn (runs until the process is ended).
 */
public class ServiceStandIn {

    public static final String DEFAULT_WS_URL = "http://127.0.0.1:8089/EPB_AP_WS/EPB_APService?wsdl";
    public static final String DEFAULT_TRANS_URL = "http://127.0.0.1:8089/EPB_TRANS_WS/EPB_TRANSService?wsdl";
    private static final List<Endpoint> ENDPOINTS = new ArrayList<Endpoint>();

    public static void main(String[] args) throws MalformedURLException {
        final String wsdlUrl = System.getProperty("epb.ws.url", DEFAULT_WS_URL);
        final String transferWsdlUrl = System.getProperty("epb.trans.url", DEFAULT_TRANS_URL);
        start(wsdlUrl, transferWsdlUrl);
        System.out.println("application service: " + toAddress(wsdlUrl) + "?wsdl");
        System.out.println("transfer service: " + toAddress(transferWsdlUrl) + "?wsdl");
    }

    /**
     * Publishes both services at the port and path of these WSDL URLs, on 127.0.0.1.
     */
    public static synchronized void start(String wsdlUrl, String transferWsdlUrl) throws MalformedURLException {
        // without it every answer waits for the delayed TCP acknowledgement (about 40 ms)
        System.setProperty("sun.net.httpserver.nodelay", "true");
        ENDPOINTS.add(Endpoint.publish(toAddress(wsdlUrl), new ApServiceStandIn()));
        ENDPOINTS.add(Endpoint.publish(toAddress(transferWsdlUrl), new TransServiceStandIn()));
    }

    /**
     * Stops the services; their threads would keep the JVM alive.
     */
    public static synchronized void stop() {
        for (Endpoint endpoint : ENDPOINTS) {
            endpoint.stop();
        }
        ENDPOINTS.clear();
    }

    private static String toAddress(String wsdlUrl) throws MalformedURLException {
        final URL url = new URL(wsdlUrl);
        return "http://127.0.0.1:" + (url.getPort() == -1 ? url.getDefaultPort() : url.getPort()) + url.getPath();
    }
}
