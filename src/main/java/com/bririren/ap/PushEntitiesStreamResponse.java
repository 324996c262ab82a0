/*
 * Response bean for pushEntitiesStream from which the runtime takes the ReturnValueManager that
 * EPBAP.pushEntitiesStream returns.
 */
package com.bririren.ap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response of the operation pushEntitiesStream.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pushEntitiesStreamResponse", propOrder = {"_return"})
public class PushEntitiesStreamResponse {

    // The field is named _return because return cannot be a Java identifier. @XmlElement maps it
    // to the return element on the wire.
    @XmlElement(name = "return")
    protected ReturnValueManager _return;
}
