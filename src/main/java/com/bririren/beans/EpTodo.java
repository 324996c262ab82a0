/*
 * Holds one to-do record as a serializable bean: each private field carries a @Column name and is
 * read and written only through its own getter and setter pair, with no logic, validation or
 * defaults between them. The class has no @Entity, @Table or @Id annotation. It does not override
 * equals, hashCode or toString, so two instances compare equal only when they are the same object.
 * Every field starts null, except that the one-argument constructor fills recKey.
 */
package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Implements Serializable, so every field type here (BigDecimal, BigInteger, Date, String,
 * Integer, Character) must stay serializable; a field of a non-serializable type would make
 * writing an instance fail with NotSerializableException.
 */
public class EpTodo implements Serializable {
    /**
     * Fixed at 1; while it stays unchanged, a stream written before a field was added still reads
     * back, with the added field left null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Key of the row as a BigDecimal, while srcRecKey and tarRecKey use BigInteger, so moving a
     * value between them needs a conversion such as toBigInteger(), which drops any fractional
     * part (12.7 becomes 12).
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "SITE_NUM")
    private Integer siteNum;
    @Column(name = "USER_ID")
    private String userId;
    @Column(name = "FROM_USER_ID")
    private String fromUserId;
    /**
     * A boxed Character rather than char, so a single-letter code can be absent and read back as
     * null; statusFlg and docStatus are typed the same way for the same reason.
     */
    @Column(name = "TODO_TYPE")
    private Character todoType;
    @Column(name = "TODO_ID")
    private String todoId;
    @Column(name = "TODO_NAME")
    private String todoName;
    /**
     * TIMESTAMP keeps the time of day as well as the date; dueDate, ackDate and tarDocDate are
     * mapped the same way.
     */
    @Column(name = "TODO_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date todoDate;
    @Column(name = "DUE_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dueDate;
    @Column(name = "STATUS_FLG")
    private Character statusFlg;
    @Column(name = "ACK_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date ackDate;
    @Column(name = "REMARK")
    private String remark;
    @Column(name = "SRC_ORG_ID")
    private String srcOrgId;
    @Column(name = "SRC_LOC_ID")
    private String srcLocId;
    @Column(name = "SRC_APP_CODE")
    private String srcAppCode;
    @Column(name = "SRC_REC_KEY")
    private BigInteger srcRecKey;
    @Column(name = "SRC_DOC_ID")
    private String srcDocId;
    @Column(name = "DOC_STATUS")
    private Character docStatus;
    @Column(name = "TAR_APP_CODE")
    private String tarAppCode;
    @Column(name = "TAR_DOC_ID")
    private String tarDocId;
    @Column(name = "TAR_DOC_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date tarDocDate;
    @Column(name = "PROJ_ID")
    private String projId;
    @Column(name = "CS_ID")
    private String csId;
    @Column(name = "CS_NAME")
    private String csName;
    /**
     * BigDecimal keeps the scale it was given, so totals of 10 and 10.00 are unequal under equals
     * but equal under compareTo; use compareTo when comparing totalQty or totalAmt values.
     */
    @Column(name = "TOTAL_QTY")
    private BigDecimal totalQty;
    @Column(name = "TOTAL_AMT")
    private BigDecimal totalAmt;
    @Column(name = "tar_rec_key")
    private BigInteger tarRecKey;
    @Column(name = "VSL_ID")
    private String vslId;
    @Column(name = "MARKING")
    private String marking;

    public EpTodo() {
    }

    /**
     * Sets only recKey; every other field stays null until its setter runs.
     */
    public EpTodo(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public Character getTodoType() {
        return todoType;
    }

    public void setTodoType(Character todoType) {
        this.todoType = todoType;
    }

    public String getTodoId() {
        return todoId;
    }

    public void setTodoId(String todoId) {
        this.todoId = todoId;
    }

    public String getTodoName() {
        return todoName;
    }

    public void setTodoName(String todoName) {
        this.todoName = todoName;
    }

    /**
     * Returns the same Date object the bean holds, not a copy, so changing it through the result
     * changes this bean, and setTodoDate likewise keeps the caller's object; the other Date
     * accessors behave the same way.
     */
    public Date getTodoDate() {
        return todoDate;
    }

    public void setTodoDate(Date todoDate) {
        this.todoDate = todoDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Date getAckDate() {
        return ackDate;
    }

    public void setAckDate(Date ackDate) {
        this.ackDate = ackDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSrcOrgId() {
        return srcOrgId;
    }

    public void setSrcOrgId(String srcOrgId) {
        this.srcOrgId = srcOrgId;
    }

    public String getSrcLocId() {
        return srcLocId;
    }

    public void setSrcLocId(String srcLocId) {
        this.srcLocId = srcLocId;
    }

    public String getSrcAppCode() {
        return srcAppCode;
    }

    public void setSrcAppCode(String srcAppCode) {
        this.srcAppCode = srcAppCode;
    }

    public BigInteger getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigInteger srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public String getSrcDocId() {
        return srcDocId;
    }

    public void setSrcDocId(String srcDocId) {
        this.srcDocId = srcDocId;
    }

    public Character getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(Character docStatus) {
        this.docStatus = docStatus;
    }

    public String getTarAppCode() {
        return tarAppCode;
    }

    public void setTarAppCode(String tarAppCode) {
        this.tarAppCode = tarAppCode;
    }

    public String getTarDocId() {
        return tarDocId;
    }

    public void setTarDocId(String tarDocId) {
        this.tarDocId = tarDocId;
    }

    public Date getTarDocDate() {
        return tarDocDate;
    }

    public void setTarDocDate(Date tarDocDate) {
        this.tarDocDate = tarDocDate;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getCsId() {
        return csId;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public String getCsName() {
        return csName;
    }

    public void setCsName(String csName) {
        this.csName = csName;
    }

    public BigDecimal getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(BigDecimal totalQty) {
        this.totalQty = totalQty;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public BigInteger getTarRecKey() {
        return tarRecKey;
    }

    public void setTarRecKey(BigInteger tarRecKey) {
        this.tarRecKey = tarRecKey;
    }

    public String getVslId() {
        return vslId;
    }

    public void setVslId(String vslId) {
        this.vslId = vslId;
    }

    public String getMarking() {
        return marking;
    }

    public void setMarking(String marking) {
        this.marking = marking;
    }
    
}
