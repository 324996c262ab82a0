/*
 * Holds one row of a work-order quantity query as a serializable bean: string ids for
 * organisation, store, item, units, project, supplier, target store, department and assortment,
 * five item attributes, the work order's key and document id, an open quantity, and three
 * one-character flags. Each field names the column it receives through a javax.persistence @Column
 * annotation. The getters and setters store and return values exactly as given, with no checks or
 * conversion.
 */
package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.persistence.Column;

public class Enqwip implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable across builds as long as the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "STORE_ID")
    private String storeId;
    @Column(name = "STK_ID")
    private String stkId;
    /**
     * UOM and UOM_ID are separate columns with separate fields, and nothing here keeps them in
     * step.
     */
    @Column(name = "UOM")
    private String uom;
    @Column(name = "UOM_ID")
    private String uomId;
    @Column(name = "PROJ_ID")
    private String projId;
    @Column(name = "SUPP_ID")
    private String suppId;
    @Column(name = "TO_STORE_ID")
    private String toStoreId;
    /**
     * STKATTR1 to STKATTR5 each map to their own string field and accessor pair. They are not held
     * in a list or array.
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
    @Column(name = "SRC_CODE")
    private String srcCode;
    @Column(name = "OPT_ID")
    private String optId;
    @Column(name = "DEPT_ID")
    private String deptId;
    @Column(name = "ASSORTMENT_ID")
    private String assortmentId;
    /**
     * This key is a BigInteger, an integral number of any size, whereas MrpAlt and MrpmasShortage
     * hold REC_KEY as BigDecimal.
     */
    @Column(name = "WO_REC_KEY")
    private BigInteger woRecKey;
    @Column(name = "WO_DOC_ID")
    private String woDocId;
    @Column(name = "SRC_LOC_ID")
    private String srcLocId;
    /**
     * Holding the quantity as BigDecimal keeps it as an exact decimal. Compare quantities with
     * compareTo, because equals also compares scale: 2.0 is not equal to 2.00.
     */
    @Column(name = "OPEN_QTY")
    private BigDecimal openQty;
    // Status of the work order (system constant WOMAS.STATUS_FLG).
    @Column(name = "STATUS_FLG")
    private Character statusFlg;
    // Status of the warehouse quantity (system constant WHQTY.STATUS_FLG).
    @Column(name = "WH_STATUS_FLG")
    private Character whStatusFlg;
    // System constant ENQWIP.QTYCOMPARE.
    @Column(name = "QTYCOMPARE")
    private Character qtycompare;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public String getUomId() {
        return uomId;
    }

    public void setUomId(String uomId) {
        this.uomId = uomId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getToStoreId() {
        return toStoreId;
    }

    public void setToStoreId(String toStoreId) {
        this.toStoreId = toStoreId;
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

    public String getSrcCode() {
        return srcCode;
    }

    public void setSrcCode(String srcCode) {
        this.srcCode = srcCode;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getAssortmentId() {
        return assortmentId;
    }

    public void setAssortmentId(String assortmentId) {
        this.assortmentId = assortmentId;
    }

    /**
     * Returns the stored reference, which is null when the column was null.
     */
    public BigInteger getWoRecKey() {
        return woRecKey;
    }

    public void setWoRecKey(BigInteger woRecKey) {
        this.woRecKey = woRecKey;
    }

    public String getWoDocId() {
        return woDocId;
    }

    public void setWoDocId(String woDocId) {
        this.woDocId = woDocId;
    }

    public String getSrcLocId() {
        return srcLocId;
    }

    public void setSrcLocId(String srcLocId) {
        this.srcLocId = srcLocId;
    }

    /**
     * Returns null when no quantity was set, so callers must check before doing arithmetic.
     */
    public BigDecimal getOpenQty() {
        return openQty;
    }

    public void setOpenQty(BigDecimal openQty) {
        this.openQty = openQty;
    }

    /**
     * Returns a boxed Character. Unboxing it to char throws NullPointerException when the column
     * was null.
     */
    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    /**
     * Like the other flags, this is a boxed Character that may be null.
     */
    public Character getWhStatusFlg() {
        return whStatusFlg;
    }

    public void setWhStatusFlg(Character whStatusFlg) {
        this.whStatusFlg = whStatusFlg;
    }

    /**
     * Returns null when the column is null. The flag is not converted to any other type.
     */
    public Character getQtycompare() {
        return qtycompare;
    }

    public void setQtycompare(Character qtycompare) {
        this.qtycompare = qtycompare;
    }
}
