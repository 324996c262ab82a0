/*
 * Holds one shortage row as a serializable bean: the item and its name, three one-character codes,
 * unit, brand, eight category ids, a due date and a purchase date, and net and generated
 * quantities. Each field names its column through @Column. The accessors store and return values
 * as given, with no checks and no copying, so the Date fields are shared with the caller.
 */
package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;

public class MrpmasShortage implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * REC_KEY is a BigDecimal here, as it is in MrpAlt.
     */
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    /**
     * This is a boxed Integer that may be null, and it is not defaulted to zero.
     */
    @Column(name = "SITE_NUM")
    private Integer siteNum;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "STK_ID")
    private String stkId;
    @Column(name = "NAME")
    private String name;
    /**
     * STK_TYPE, SOURCE and TYPE are single-character codes held as boxed Character, null when the
     * column is null. The class does not check them against any set of values.
     */
    @Column(name = "STK_TYPE")
    private Character stkType;
    @Column(name = "SOURCE")
    private Character source;
    @Column(name = "TYPE")
    private Character type;
    @Column(name = "UOM_ID")
    private String uomId;
    @Column(name = "BRAND_ID")
    private String brandId;
    /**
     * CAT1_ID to CAT8_ID are eight separate string fields, each with its own accessor pair, and
     * none of them is required.
     */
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
    /**
     * DUE_DATE and PUR_DATE are java.util.Date objects, which are mutable. The class keeps them by
     * reference.
     */
    @Column(name = "DUE_DATE")
    private Date dueDate;
    @Column(name = "PUR_DATE")
    private Date purDate;
    /**
     * The quantities are BigDecimal and may be null. Compare them with compareTo, because equals
     * treats 1.0 and 1.00 as different.
     */
    @Column(name = "NET_QTY")
    private BigDecimal netQty;
    @Column(name = "GEN_QTY")
    private BigDecimal genQty;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Character getStkType() {
        return stkType;
    }

    public void setStkType(Character stkType) {
        this.stkType = stkType;
    }

    public Character getSource() {
        return source;
    }

    public void setSource(Character source) {
        this.source = source;
    }

    public Character getType() {
        return type;
    }

    public void setType(Character type) {
        this.type = type;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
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

    /**
     * Returns the stored Date object itself, so calling setTime on it changes this bean's due date
     * too.
     */
    public Date getDueDate() {
        return dueDate;
    }

    /**
     * Keeps the caller's Date object without copying it, so later changes the caller makes to that
     * object show here.
     */
    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Returns the same Date object that is held in the field, not a copy.
     */
    public Date getPurDate() {
        return purDate;
    }

    public void setPurDate(Date purDate) {
        this.purDate = purDate;
    }

    public BigDecimal getNetQty() {
        return netQty;
    }

    public void setNetQty(BigDecimal netQty) {
        this.netQty = netQty;
    }

    /**
     * Returns null when the generated quantity was never set.
     */
    public BigDecimal getGenQty() {
        return genQty;
    }

    public void setGenQty(BigDecimal genQty) {
        this.genQty = genQty;
    }
}
