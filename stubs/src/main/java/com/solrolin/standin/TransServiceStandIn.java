package com.solrolin.standin;

import com.bririren.trans.EPBTRANS;

import javax.jws.WebService;

/**
 * Stand-in for the transfer service EPB_TRANSService of the application server, which copies queued records between
 * sites and runs big tasks. Here the client and the application service share one database, so there is nothing to
 * copy, and the one big task (stock quantities) is done by {@link ApServiceStandIn#stkqtyPrepare}: both channels
 * answer true.
 */
@WebService(endpointInterface = "com.bririren.trans.EPBTRANS", serviceName = "EPB_TRANSService", portName = "EPB_TRANSPort",
        targetNamespace = "http://trans.bririren.com/")
public class TransServiceStandIn implements EPBTRANS {

    public boolean runChannel2(String userId) {
        return true;
    }

    public boolean runChannel3(String userId, String bigTaskKey, int estimatedNumberOfTasks, boolean wait) {
        return true;
    }
}
