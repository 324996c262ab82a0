/*
 * Maps a TMP_STKQTY row to a Serializable bean identified by REC_KEY. It holds a BIG_TASK_KEY, two
 * String ids, five attribute texts and a decimal quantity, each exposed through a plain getter and
 * setter.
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
@Table(name = "TMP_STKQTY")
public class TmpStkqty implements Serializable {
    /**
     * Fixed at 1, so a stream written by one build can be read by another while the fields stay
     * compatible; changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identifier of the row; compare two keys with compareTo, because equals sees 7 and 7.00 as
     * different.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    /**
     * Whole number, so it carries no scale. Where a String is expected, as runChannel3's
     * bigTaskKey is, toString gives its decimal digits, so 42 becomes "42".
     */
    @Column(name = "BIG_TASK_KEY")
    private BigInteger bigTaskKey;
    @Column(name = "STK_ID")
    private String stkId;
    @Column(name = "STORE_ID")
    private String storeId;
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
    /**
     * BigDecimal keeps quantities exact: 0.1 plus 0.2 gives exactly 0.3, where double gives
     * 0.30000000000000004.
     */
    @Column(name = "STK_QTY")
    private BigDecimal stkQty;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigInteger getBigTaskKey() {
        return bigTaskKey;
    }

    public void setBigTaskKey(BigInteger bigTaskKey) {
        this.bigTaskKey = bigTaskKey;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public BigDecimal getStkQty() {
        return stkQty;
    }

    public void setStkQty(BigDecimal stkQty) {
        this.stkQty = stkQty;
    }
}
