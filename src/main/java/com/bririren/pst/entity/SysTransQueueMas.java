/*
 * Maps a SYS_TRANS_QUEUE_MAS row keyed by REC_KEY. It holds a charset, app code, creation time,
 * org, location, user, shop and POS ids, old and new record keys, a table name, a status and a
 * DEL_AFT_TRANS flag. Its SYS_TRANS_QUEUE_DATA rows point back to it through their masRecKey
 * field, and this class reaches them through a one-to-many collection. Getters and setters only
 * store and return values.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "SYS_TRANS_QUEUE_MAS")
public class SysTransQueueMas implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * REC_KEY is the column that the data rows' MAS_REC_KEY references, and it is a BigDecimal;
     * the data entity's own REC_KEY is also a BigDecimal.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "CHARSET")
    private String charset;
    @Column(name = "APP_CODE")
    private String appCode;
    @Column(name = "CREATE_TIME")
    private Date createTime;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "LOC_ID")
    private String locId;
    @Column(name = "USER_ID")
    private String userId;
    /**
     * REC_KEY_OLD and REC_KEY_NEW also appear on SYS_TRANS_QUEUE_DATA as BigInteger; this class
     * does not copy the master's values to its data rows.
     */
    @Column(name = "REC_KEY_OLD")
    private BigInteger recKeyOld;
    @Column(name = "REC_KEY_NEW")
    private BigInteger recKeyNew;
    @Column(name = "REC_TABLE")
    private String recTable;
    /**
     * STATUS and DEL_AFT_TRANS are boxed Characters, so an empty column gives null, and unboxing
     * it to char throws NullPointerException.
     */
    @Column(name = "STATUS")
    private Character status;
    @Column(name = "SHOP_ID")
    private String shopId;
    @Column(name = "POS_NO")
    private String posNo;
    @Column(name = "DEL_AFT_TRANS")
    private Character delAftTrans;
    // Not a column: transient, so the row mapper skips it. The rows link back by masRecKey.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "masRecKey")
    private transient Collection<SysTransQueueData> sysTransQueueDataCollection;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public BigInteger getRecKeyOld() {
        return recKeyOld;
    }

    public void setRecKeyOld(BigInteger recKeyOld) {
        this.recKeyOld = recKeyOld;
    }

    public BigInteger getRecKeyNew() {
        return recKeyNew;
    }

    public void setRecKeyNew(BigInteger recKeyNew) {
        this.recKeyNew = recKeyNew;
    }

    public String getRecTable() {
        return recTable;
    }

    public void setRecTable(String recTable) {
        this.recTable = recTable;
    }

    public Character getStatus() {
        return status;
    }

    public void setStatus(Character status) {
        this.status = status;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getPosNo() {
        return posNo;
    }

    public void setPosNo(String posNo) {
        this.posNo = posNo;
    }

    public Character getDelAftTrans() {
        return delAftTrans;
    }

    public void setDelAftTrans(Character delAftTrans) {
        this.delAftTrans = delAftTrans;
    }

    /**
     * Returns the collection object itself, so adding or removing elements through it changes this
     * master's association. Because of cascade ALL, persist, merge, remove, refresh and detach on
     * the master are passed on to the rows in it.
     */
    public Collection<SysTransQueueData> getSysTransQueueDataCollection() {
        return sysTransQueueDataCollection;
    }

    /**
     * Each SysTransQueueData added here also needs setMasRecKey pointing to this master before
     * MAS_REC_KEY is written. As a transient field, Java serialization skips it, and it comes back
     * null after deserializing.
     */
    public void setSysTransQueueDataCollection(Collection<SysTransQueueData> sysTransQueueDataCollection) {
        this.sysTransQueueDataCollection = sysTransQueueDataCollection;
    }
}
