/*
 * Maps EP_MSG rows as a JPA entity of six string columns: a charset, an app code, a class name, a
 * message id, the message text and its title. Each accessor stores or returns its value unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "EP_MSG")
public class EpMsg implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * CHARSET is an ordinary column value. Nothing in this class uses it to encode or decode MSG
     * or MSG_TITLE.
     */
    @Column(name = "CHARSET")
    private String charset;
    @Column(name = "APP_CODE")
    private String appCode;
    @Column(name = "CLASS_NAME")
    private String className;
    /**
     * Ids are held as Strings and compare by text, so "01" and "1" are different ids.
     */
    @Column(name = "MSG_ID")
    private String msgId;
    @Column(name = "MSG")
    private String msg;
    @Column(name = "MSG_TITLE")
    private String msgTitle;

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }
}
