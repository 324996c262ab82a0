/*
 * Declares the JAX-WS service interface that the client calls for the EPB_AP port type, and every
 * method returns a ReturnValueManager. On each call, the runtime copies the Java arguments into
 * the request wrapper bean named in @RequestWrapper and marshals it as one element whose children
 * are arg0, arg1 and so on. It then unmarshals the reply into the @ResponseWrapper bean and hands
 * back that bean's return element. @XmlSeeAlso adds ObjectFactory to the JAXB context, so the
 * runtime knows the message classes. Every @WebParam and @WebResult has an empty namespace, so the
 * argument and return elements are unqualified inside the qualified wrapper elements.
 */
package com.bririren.ap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The application service (port type EPB_AP of the service EPB_APService), in the layout a WSDL import gives: the
 * messages are the classes of {@link ObjectFactory}. Only the operations the client calls are declared.
 */
@WebService(name = "EPB_AP", targetNamespace = "http://ap.bririren.com/")
@XmlSeeAlso({ObjectFactory.class})
public interface EPBAP {

    // Sends one string as arg0 inside a getRecKey element and unwraps the return element of
    // getRecKeyResponse. The className values must name GetRecKey and GetRecKeyResponse, whose
    // single fields match arg0 and _return. If either class is renamed without updating className,
    // the runtime cannot build the wrapper beans.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getRecKey", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.GetRecKey")
    @ResponseWrapper(localName = "getRecKeyResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.GetRecKeyResponse")
    public ReturnValueManager getRecKey(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0);

    // Wraps two strings in GetManyRecKey. The runtime matches arguments to the wrapper's fields by
    // the @WebParam names, not by their position in the Java signature. Because the bean's
    // propOrder lists arg0 before arg1, the first argument always goes out as the first child
    // element.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "getManyRecKey", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.GetManyRecKey")
    @ResponseWrapper(localName = "getManyRecKeyResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.GetManyRecKeyResponse")
    public ReturnValueManager getManyRecKey(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1);

    // Packs twelve strings into AddDashBoard, arg0 through arg11, in the order given by that
    // class's propOrder. A null argument leaves its field null, and JAXB then omits that element
    // rather than sending an empty one, because the field is not marked nillable. Adding a
    // parameter here requires a matching field and propOrder entry in AddDashBoard.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "addDashBoard", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.AddDashBoard")
    @ResponseWrapper(localName = "addDashBoardResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.AddDashBoardResponse")
    public ReturnValueManager addDashBoard(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4,
        @WebParam(name = "arg5", targetNamespace = "")
        String arg5,
        @WebParam(name = "arg6", targetNamespace = "")
        String arg6,
        @WebParam(name = "arg7", targetNamespace = "")
        String arg7,
        @WebParam(name = "arg8", targetNamespace = "")
        String arg8,
        @WebParam(name = "arg9", targetNamespace = "")
        String arg9,
        @WebParam(name = "arg10", targetNamespace = "")
        String arg10,
        @WebParam(name = "arg11", targetNamespace = "")
        String arg11);

    // Carries six strings in DeleteEpbshlInfo and reads the result from DeleteEpbshlInfoResponse.
    // The parameter names arg0 to arg5 must stay equal to that bean's field names, since
    // @XmlAccessorType(FIELD) binds the XML to the fields themselves.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "deleteEpbshlInfo", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.DeleteEpbshlInfo")
    @ResponseWrapper(localName = "deleteEpbshlInfoResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.DeleteEpbshlInfoResponse")
    public ReturnValueManager deleteEpbshlInfo(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4,
        @WebParam(name = "arg5", targetNamespace = "")
        String arg5);

    // Sends five strings under a woWipClr element. The runtime creates the request and response
    // beans from the two class names given here. Those names must therefore resolve to classes
    // whose fields are called arg0 to arg4 and _return.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "woWipClr", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.WoWipClr")
    @ResponseWrapper(localName = "woWipClrResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.WoWipClrResponse")
    public ReturnValueManager woWipClr(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4);

    // Sends five strings through MrpshortageGenPr, whose fields arg0 to arg4 match these
    // parameters one to one. The ReturnValueManager comes back from the _return field of
    // MrpshortageGenPrResponse.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "mrpshortageGenPr", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.MrpshortageGenPr")
    @ResponseWrapper(localName = "mrpshortageGenPrResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.MrpshortageGenPrResponse")
    public ReturnValueManager mrpshortageGenPr(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4);

    // Takes eleven strings and, last, a primitive boolean arg11. The boolean cannot be null, so
    // its element is always present in the message: passing false still sends arg11 with the value
    // false, unlike a null string, which JAXB leaves out.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "stkqtyPrepare", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.StkqtyPrepare")
    @ResponseWrapper(localName = "stkqtyPrepareResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.StkqtyPrepareResponse")
    public ReturnValueManager stkqtyPrepare(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4,
        @WebParam(name = "arg5", targetNamespace = "")
        String arg5,
        @WebParam(name = "arg6", targetNamespace = "")
        String arg6,
        @WebParam(name = "arg7", targetNamespace = "")
        String arg7,
        @WebParam(name = "arg8", targetNamespace = "")
        String arg8,
        @WebParam(name = "arg9", targetNamespace = "")
        String arg9,
        @WebParam(name = "arg10", targetNamespace = "")
        String arg10,
        @WebParam(name = "arg11", targetNamespace = "")
        boolean arg11);

    // Wraps eight strings, arg0 to arg7, in GenDoc and returns the value from GenDocResponse. The
    // eight parameters must keep the same names and order as GenDoc's propOrder for the request
    // element to line up.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "genDoc", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.GenDoc")
    @ResponseWrapper(localName = "genDocResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.GenDocResponse")
    public ReturnValueManager genDoc(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4,
        @WebParam(name = "arg5", targetNamespace = "")
        String arg5,
        @WebParam(name = "arg6", targetNamespace = "")
        String arg6,
        @WebParam(name = "arg7", targetNamespace = "")
        String arg7);

    // Packs eleven strings, arg0 to arg10, into DocumentLogic and returns the ReturnValueManager
    // from DocumentLogicResponse. This method has one argument fewer than addDashBoard, and its
    // argument list must match DocumentLogic exactly.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "documentLogic", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.DocumentLogic")
    @ResponseWrapper(localName = "documentLogicResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.DocumentLogicResponse")
    public ReturnValueManager documentLogic(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4,
        @WebParam(name = "arg5", targetNamespace = "")
        String arg5,
        @WebParam(name = "arg6", targetNamespace = "")
        String arg6,
        @WebParam(name = "arg7", targetNamespace = "")
        String arg7,
        @WebParam(name = "arg8", targetNamespace = "")
        String arg8,
        @WebParam(name = "arg9", targetNamespace = "")
        String arg9,
        @WebParam(name = "arg10", targetNamespace = "")
        String arg10);

    // Sends five strings and a byte array. JAXB writes byte[] as base64 text, so the array's size
    // on the wire grows by about a third: 300 bytes become 400 characters and 3 bytes become 4. A
    // null array is omitted, just like a null string.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "pushEntitiesStream", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.PushEntitiesStream")
    @ResponseWrapper(localName = "pushEntitiesStreamResponse", targetNamespace = "http://ap.bririren.com/", className = "com.bririren.ap.PushEntitiesStreamResponse")
    public ReturnValueManager pushEntitiesStream(
        @WebParam(name = "arg0", targetNamespace = "")
        String arg0,
        @WebParam(name = "arg1", targetNamespace = "")
        String arg1,
        @WebParam(name = "arg2", targetNamespace = "")
        String arg2,
        @WebParam(name = "arg3", targetNamespace = "")
        String arg3,
        @WebParam(name = "arg4", targetNamespace = "")
        String arg4,
        @WebParam(name = "arg5", targetNamespace = "")
        byte[] arg5);
}
