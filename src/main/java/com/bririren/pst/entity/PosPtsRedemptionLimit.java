/*
 * Maps one row of POS_PTS_REDEMPTION_LIMIT as a JPA entity whose identity is the REC_KEY column:
 * recKey is the @Id and the only field that equals, hashCode and toString read. Each row pairs a
 * redemptionPercent with org, class, brand and eight category id columns, plus creation and
 * last-update audit columns. The named query PosPtsRedemptionLimit.findAll selects every row with
 * no filter or order. The remaining members are plain getters and setters with no checks.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "POS_PTS_REDEMPTION_LIMIT")
@NamedQueries({
    @NamedQuery(name = "PosPtsRedemptionLimit.findAll", query = "SELECT p FROM PosPtsRedemptionLimit p")
})
public class PosPtsRedemptionLimit implements Serializable {
    private static final long serialVersionUID = 1L;
    // @Basic(optional = false) marks the key as non-nullable for the JPA provider; the class
    // itself never checks it, and equals and hashCode still accept a null key.
    @Id
    @Basic(optional = false)
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    // Stored as a String, not a Date, so no @Temporal handling or date conversion applies to this
    // column.
    @Column(name = "TIME_STAMP")
    private String timeStamp;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "CLASS_ID")
    private String classId;
    @Column(name = "BRAND_ID")
    private String brandId;
    @Column(name = "CAT1_ID")
    private String cat1Id;
    @Column(name = "CAT2_ID")
    private String cat2Id;
    @Column(name = "CAT3_ID")
    private String cat3Id;
    @Column(name = "CAT4_ID")
    private String cat4Id;
    @Column(name = "CAT5_ID")
    private String cat5Id;
    @Column(name = "CAT6_ID")
    private String cat6Id;
    @Column(name = "CAT7_ID")
    private String cat7Id;
    @Column(name = "CAT8_ID")
    private String cat8Id;
    // BigDecimal keeps the scale read from the column; compare two percents with compareTo, since
    // equals treats 10 and 10.00 as different.
    @Column(name = "REDEMPTION_PERCENT")
    private BigDecimal redemptionPercent;
    @Column(name = "REMARK")
    private String remark;
    @Column(name = "CREATE_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date createDate;
    @Column(name = "CREATE_USER_ID")
    private String createUserId;
    @Column(name = "LASTUPDATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date lastupdate;
    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    public PosPtsRedemptionLimit() {
    }

    // Sets only the key and leaves every other field null.
    public PosPtsRedemptionLimit(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCat1Id() {
        return cat1Id;
    }

    public void setCat1Id(String cat1Id) {
        this.cat1Id = cat1Id;
    }

    public String getCat2Id() {
        return cat2Id;
    }

    public void setCat2Id(String cat2Id) {
        this.cat2Id = cat2Id;
    }

    public String getCat3Id() {
        return cat3Id;
    }

    public void setCat3Id(String cat3Id) {
        this.cat3Id = cat3Id;
    }

    public String getCat4Id() {
        return cat4Id;
    }

    public void setCat4Id(String cat4Id) {
        this.cat4Id = cat4Id;
    }

    public String getCat5Id() {
        return cat5Id;
    }

    public void setCat5Id(String cat5Id) {
        this.cat5Id = cat5Id;
    }

    public String getCat6Id() {
        return cat6Id;
    }

    public void setCat6Id(String cat6Id) {
        this.cat6Id = cat6Id;
    }

    public String getCat7Id() {
        return cat7Id;
    }

    public void setCat7Id(String cat7Id) {
        this.cat7Id = cat7Id;
    }

    public String getCat8Id() {
        return cat8Id;
    }

    public void setCat8Id(String cat8Id) {
        this.cat8Id = cat8Id;
    }

    public BigDecimal getRedemptionPercent() {
        return redemptionPercent;
    }

    public void setRedemptionPercent(BigDecimal redemptionPercent) {
        this.redemptionPercent = redemptionPercent;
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

    // Depends on recKey alone, giving 0 when it is null, so it agrees with equals: instances with
    // equal keys share a hash whatever their other fields hold. An instance whose recKey changes
    // after it was put in a HashSet stays filed under its old hash.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (recKey != null ? recKey.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof PosPtsRedemptionLimit)) {
            // Also covers a null argument, since instanceof is false for null.
            return false;
        }
        PosPtsRedemptionLimit other = (PosPtsRedemptionLimit) object;
        // Returns false when exactly one key is null or both are set and differ; two null keys
        // fall through to true, so two unsaved instances count as equal. BigDecimal.equals
        // compares scale too, so keys 5 and 5.0 differ both here and in hashCode.
        if ((this.recKey == null && other.recKey != null) || (this.recKey != null && !this.recKey.equals(other.recKey))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the key, so two instances with the same recKey but different other fields
        // print alike.
        return "com.bririren.pst.entity.PosPtsRedemptionLimit[ recKey=" + recKey + " ]";
    }
    
}
