/*
 * Request bean for EPBAP.getManyRecKey whose two string fields JAXB writes directly, arg0 before
 * arg1.
 */
package com.bririren.ap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request of the operation getManyRecKey.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getManyRecKey", propOrder = {"arg0", "arg1"})
public class GetManyRecKey {

    protected String arg0;
    protected String arg1;
}
