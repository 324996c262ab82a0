/*
 * Binds twelve positional arguments to XML elements by field access, in index order: arg0 to arg10
 * as strings and arg11 as a boolean. The class has no accessors.
 */
package com.bririren.ap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request of the operation stkqtyPrepare.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stkqtyPrepare", propOrder = {"arg0", "arg1", "arg2", "arg3", "arg4", "arg5", "arg6", "arg7", "arg8", "arg9", "arg10", "arg11"})
public class StkqtyPrepare {

    protected String arg0;
    protected String arg1;
    protected String arg2;
    protected String arg3;
    protected String arg4;
    protected String arg5;
    protected String arg6;
    protected String arg7;
    protected String arg8;
    protected String arg9;
    protected String arg10;
    // This field is primitive, so it reads false when unset and, unlike the string arguments, it
    // is never null.
    protected boolean arg11;
}
