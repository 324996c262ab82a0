/*
 * Maps POS_SHOPTYPE_MAS rows to a JPA entity keyed by a BigDecimal REC_KEY. It holds a shop-type
 * id and name plus creation and last-update stamps. The provider accesses the fields directly
 * because @Id sits on a field.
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
@Table(name = "POS_SHOPTYPE_MAS")
public class PosShoptypeMas implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. Its equals counts scale, so compare keys with compareTo if values such as 4 and
     * 4.0 can occur.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "SHOPTYPE_ID")
    private String shoptypeId;
    @Column(name = "NAME")
    private String name;
    /**
     * Creation and last-update stamps are set only through their setters. Nothing here fills them
     * automatically or keeps LASTUPDATE at or after CREATE_DATE.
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

    public String getShoptypeId() {
        return shoptypeId;
    }

    public void setShoptypeId(String shoptypeId) {
        this.shoptypeId = shoptypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    /**
     * Returns the held Date instance itself, so changing it in place alters this entity's state.
     */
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
