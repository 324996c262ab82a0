package com.bririren.trans;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * The transfer service (port type EPB_TRANS of the service EPB_TRANSService), which moves a user's queued records
 * between sites (channel 2) and runs the big tasks that prepare temporary rows (channel 3).
 */
@WebService(name = "EPB_TRANS", targetNamespace = "http://trans.bririren.com/")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public interface EPBTRANS {

    @WebMethod
    @WebResult(name = "return", partName = "return")
    public boolean runChannel2(
        @WebParam(name = "arg0", partName = "arg0")
        String userId);

    @WebMethod
    @WebResult(name = "return", partName = "return")
    public boolean runChannel3(
        @WebParam(name = "arg0", partName = "arg0")
        String userId,
        @WebParam(name = "arg1", partName = "arg1")
        String bigTaskKey,
        @WebParam(name = "arg2", partName = "arg2")
        int estimatedNumberOfTasks,
        @WebParam(name = "arg3", partName = "arg3")
        boolean wait);
}
