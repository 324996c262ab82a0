/*
 * Maps one row of EP_DASHBOARD as a JPA entity whose fields the provider accesses directly,
 * because @Id is placed on a field. Besides the USER_ID and FROM_USER_ID values, the subject and
 * the message, the row has five SRC_ columns: organisation, location, app code, record key and
 * document id. The class only holds these values and resolves none of them. Each accessor copies
 * its value in or out unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "EP_DASHBOARD")
public class EpDashboard implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. Like every BigDecimal, it counts scale in equals, so compare keys with
     * compareTo when 5 and 5.0 must match.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "USER_ID")
    private String userId;
    @Column(name = "FROM_USER_ID")
    private String fromUserId;
    /**
     * Boxed Character, so a NULL column stays null. Unboxing it to char without a check throws
     * NullPointerException.
     */
    @Column(name = "DASHBOARD_TYPE")
    private Character dashboardType;
    @Column(name = "SUBJECT")
    private String subject;
    @Column(name = "MESSAGE")
    private String message;
    @Column(name = "SRC_ORG_ID")
    private String srcOrgId;
    @Column(name = "SRC_LOC_ID")
    private String srcLocId;
    @Column(name = "SRC_APP_CODE")
    private String srcAppCode;
    /**
     * SRC_REC_KEY is a BigInteger, while recKey is a BigDecimal. Matching it against a BigDecimal
     * key therefore needs a conversion, such as new BigDecimal(srcRecKey), before compareTo.
     */
    @Column(name = "SRC_REC_KEY")
    private BigInteger srcRecKey;
    @Column(name = "SRC_DOC_ID")
    private String srcDocId;
    /**
     * Only the creation time and creating user are mapped in this class; there are no last-update
     * columns.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;
    @Column(name = "CREATE_USER_ID")
    private String createUserId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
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

    public Character getDashboardType() {
        return dashboardType;
    }

    public void setDashboardType(Character dashboardType) {
        this.dashboardType = dashboardType;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    /**
     * Returns the same mutable Date instance the entity holds, not a copy.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }
}
