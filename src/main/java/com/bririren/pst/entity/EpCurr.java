/*
 * Maps one row of EP_CURR to a JPA entity identified by REC_KEY. It holds a CURR_ID and ORG_ID, a
 * NAME, two rate columns, a ROUND_POINT and create and last-update audit columns. Because @Id is
 * on a field, the provider uses field access. The class computes nothing: no rate conversion or
 * rounding happens here, and callers get back exactly what was set.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "EP_CURR")
public class EpCurr implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "CURR_ID")
    private String currId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "NAME")
    private String name;
    /**
     * Both rates are BigDecimal, so arithmetic on them keeps exact decimal values. Any division by
     * a rate needs an explicit scale or rounding mode; without one, BigDecimal throws
     * ArithmeticException for a non-terminating result such as 1 divided by 3.
     */
    @Column(name = "CURR_RATE")
    private BigDecimal currRate;
    @Column(name = "XCURR_RATE")
    private BigDecimal xcurrRate;
    /**
     * Integer rather than int lets a NULL ROUND_POINT load as null.
     */
    @Column(name = "ROUND_POINT")
    private Integer roundPoint;
    /**
     * Nothing in this class fills the create and last-update fields; they hold whatever callers
     * set through the setters.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;
    @Column(name = "CREATE_USER_ID")
    private String createUserId;
    @Column(name = "LASTUPDATE")
    private Date lastupdate;
    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getCurrRate() {
        return currRate;
    }

    public void setCurrRate(BigDecimal currRate) {
        this.currRate = currRate;
    }

    public BigDecimal getXcurrRate() {
        return xcurrRate;
    }

    public void setXcurrRate(BigDecimal xcurrRate) {
        this.xcurrRate = xcurrRate;
    }

    public Integer getRoundPoint() {
        return roundPoint;
    }

    public void setRoundPoint(Integer roundPoint) {
        this.roundPoint = roundPoint;
    }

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

    public Date getLastupdate() {
        return lastupdate;
    }

    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }
}
