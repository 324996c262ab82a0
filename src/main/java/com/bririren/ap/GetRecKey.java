/*
 * Request bean for EPBAP.getRecKey that carries its single string argument, arg0, through field
 * access.
 */
package com.bririren.ap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request of the operation getRecKey.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRecKey", propOrder = {"arg0"})
public class GetRecKey {

    protected String arg0;
}
