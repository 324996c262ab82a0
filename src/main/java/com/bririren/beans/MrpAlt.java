/*
 * Holds one row that pairs an item with an alternative item, together with its name, unit and
 * quantity, as a serializable bean. Each field names its column through @Column, and the accessors
 * read and write the fields with no checks.
 */
package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;

public class MrpAlt implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The record key is a BigDecimal, so compare keys with compareTo rather than equals, since 5
     * and 5.0 differ under equals.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    /**
     * This is a boxed Integer, so it is null when the column is null. Unboxing it to int would
     * then throw.
     */
    @Column(name = "SITE_NUM")
    private Integer siteNum;
    @Column(name = "ORG_ID")
    private String orgId;
    // The item of the shortage row; altStkId is its alternative.
    @Column(name = "STK_ID")
    private String stkId;
    /**
     * This field holds the alternative item id, paired with stkId in the same row.
     */
    @Column(name = "ALT_STK_ID")
    private String altStkId;
    @Column(name = "NAME")
    private String name;
    @Column(name = "UOM_ID")
    private String uomId;
    /**
     * The quantity is held as an exact BigDecimal and stored as given, without rounding or a sign
     * check.
     */
    @Column(name = "QTY")
    private BigDecimal qty;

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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getAltStkId() {
        return altStkId;
    }

    public void setAltStkId(String altStkId) {
        this.altStkId = altStkId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }
}
