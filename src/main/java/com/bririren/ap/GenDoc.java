/*
 * Request bean for EPBAP.genDoc that holds eight strings, which JAXB binds field by field in
 * propOrder order.
 */
package com.bririren.ap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request of the operation genDoc.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "genDoc", propOrder = {"arg0", "arg1", "arg2", "arg3", "arg4", "arg5", "arg6", "arg7"})
public class GenDoc {

    // These field names are the link to the @WebParam names arg0 to arg7 in EPBAP.genDoc.
    protected String arg0;
    protected String arg1;
    protected String arg2;
    protected String arg3;
    protected String arg4;
    protected String arg5;
    protected String arg6;
    protected String arg7;
}
