/*
 * Holds the outcome of a service call as JAXB-bound fields that are read and written through plain
 * accessors. The fields are marshalled by direct field access, in alphabetical propOrder rather
 * than declaration order. Only the key list has no setter.
 */
package com.bririren.ap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The answer of every application-service operation: a message id ("OK" on success), its text, and the keys or
 * document number the operation produced.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "returnValueManager", propOrder = {"manyRecKey", "masNo", "msg", "msgID", "recKey"})
public class ReturnValueManager {

    // There is no setter for this list, so callers add keys to the list returned by getManyRecKey.
    protected List<String> manyRecKey;
    protected String masNo;
    protected String msg;
    protected String msgID;
    protected String recKey;

    public List<String> getManyRecKey() {
        // Creates the list on first access and returns the field itself, so additions by the
        // caller stay in this object. A null field therefore reads as an empty list, never as
        // null.
        if (manyRecKey == null) {
            manyRecKey = new ArrayList<String>();
        }
        return manyRecKey;
    }

    public String getMasNo() {
        return masNo;
    }

    public void setMasNo(String value) {
        this.masNo = value;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String value) {
        this.msg = value;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String value) {
        this.msgID = value;
    }

    public String getRecKey() {
        return recKey;
    }

    public void setRecKey(String value) {
        this.recKey = value;
    }
}
