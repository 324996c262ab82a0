/*
 * Binds five positional string arguments, arg0 to arg4, to XML elements by field access in that
 * order. Any argument left unset stays null.
 */
package com.bririren.ap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request of the operation woWipClr.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "woWipClr", propOrder = {"arg0", "arg1", "arg2", "arg3", "arg4"})
public class WoWipClr {

    protected String arg0;
    protected String arg1;
    protected String arg2;
    protected String arg3;
    protected String arg4;
}
