/*
 * Maps a WORPT row to a Serializable bean identified by REC_KEY. It holds the WO_DOC_ID, operation
 * number and id, person, user, org and location ids, and start and stop times kept as text. It
 * also carries a remark and create and last-update stamps, each a Date with its user id. Getters
 * and setters pass values through unchanged, so no format check happens here.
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
@Table(name = "WORPT")
public class Worpt implements Serializable {
    /**
     * Kept at 1 so serialized instances stay readable between builds; changing it makes older
     * streams throw InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifier of the row; compare keys with compareTo, because equals sees 4 and 4.0 as
     * unequal.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "WO_DOC_ID")
    private String woDocId;
    /**
     * Text, so it orders by character: "10" comes before "9".
     */
    @Column(name = "OPT_NO")
    private String optNo;
    @Column(name = "OPT_ID")
    private String optId;
    @Column(name = "EMP_ID")
    private String empId;
    @Column(name = "USER_ID")
    private String userId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "LOC_ID")
    private String locId;
    // Text in the form yyyy-MM-dd HH:mm:ss, not a date column; so is STOP_DATE.
    @Column(name = "START_DATE")
    private String startDate;
    /**
     * Since both times use the same fixed-width form, comparing the two strings orders them by
     * time: "... 09:05:00" sorts before "... 10:00:00" on the same day.
     */
    @Column(name = "STOP_DATE")
    private String stopDate;
    @Column(name = "REMARK")
    private String remark;
    /**
     * Unlike START_DATE and STOP_DATE, the create and last-update stamps are Date values.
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

    public String getWoDocId() {
        return woDocId;
    }

    public void setWoDocId(String woDocId) {
        this.woDocId = woDocId;
    }

    public String getOptNo() {
        return optNo;
    }

    public void setOptNo(String optNo) {
        this.optNo = optNo;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    /**
     * Returns the text as stored, with no parsing; turning it into a time needs a pattern matching
     * the form noted on the field.
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Any string is accepted; nothing here checks the form, so a caller must pass text in the form
     * the field expects.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStopDate() {
        return stopDate;
    }

    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The Date object is stored as passed, so changing it afterwards changes this row too.
     */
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
