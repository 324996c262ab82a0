/*
 * Maps PROSTORE_LOG rows to a JPA entity keyed by a BigDecimal REC_KEY. Each row holds a
 * BigInteger reference key, organisation and site number, supplier and currency ids, a stock id
 * with five attribute strings, a store id, a procure id, an order quantity and a net price. The
 * provider reads the fields directly because @Id is on a field, and every accessor stores or
 * returns its value unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PROSTORE_LOG")
public class ProstoreLog implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. BigDecimal equals counts scale, so compare keys with compareTo.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    /**
     * REC_KEY_REF is a BigInteger, while REC_KEY is a BigDecimal. Matching the two needs a
     * conversion such as new BigDecimal(recKeyRef).compareTo(recKey).
     */
    @Column(name = "REC_KEY_REF")
    private BigInteger recKeyRef;
    @Column(name = "ORG_ID")
    private String orgId;
    /**
     * Boxed Integer, so a NULL site number stays null. Auto-unboxing it to int throws
     * NullPointerException.
     */
    @Column(name = "SITE_NUM")
    private Integer siteNum;
    @Column(name = "SUPP_ID")
    private String suppId;
    @Column(name = "CURR_ID")
    private String currId;
    @Column(name = "STK_ID")
    private String stkId;
    /**
     * The five STKATTR columns are independent strings; setting one never affects another.
     */
    @Column(name = "STKATTR1")
    private String stkattr1;
    @Column(name = "STKATTR2")
    private String stkattr2;
    @Column(name = "STKATTR3")
    private String stkattr3;
    @Column(name = "STKATTR4")
    private String stkattr4;
    @Column(name = "STKATTR5")
    private String stkattr5;
    @Column(name = "STORE_ID")
    private String storeId;
    @Column(name = "PROCURE_ID")
    private String procureId;
    /**
     * ORDER_QTY and NET_PRICE are stored separately, and no total is computed here. For example,
     * multiplying 2 by 1.50 gives 3.00, whose scale of 2 makes it unequal to 3 under equals.
     */
    @Column(name = "ORDER_QTY")
    private BigDecimal orderQty;
    @Column(name = "NET_PRICE")
    private BigDecimal netPrice;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigInteger getRecKeyRef() {
        return recKeyRef;
    }

    public void setRecKeyRef(BigInteger recKeyRef) {
        this.recKeyRef = recKeyRef;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getStkattr1() {
        return stkattr1;
    }

    public void setStkattr1(String stkattr1) {
        this.stkattr1 = stkattr1;
    }

    public String getStkattr2() {
        return stkattr2;
    }

    public void setStkattr2(String stkattr2) {
        this.stkattr2 = stkattr2;
    }

    public String getStkattr3() {
        return stkattr3;
    }

    public void setStkattr3(String stkattr3) {
        this.stkattr3 = stkattr3;
    }

    public String getStkattr4() {
        return stkattr4;
    }

    public void setStkattr4(String stkattr4) {
        this.stkattr4 = stkattr4;
    }

    public String getStkattr5() {
        return stkattr5;
    }

    public void setStkattr5(String stkattr5) {
        this.stkattr5 = stkattr5;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getProcureId() {
        return procureId;
    }

    public void setProcureId(String procureId) {
        this.procureId = procureId;
    }

    public BigDecimal getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(BigDecimal orderQty) {
        this.orderQty = orderQty;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }
}
