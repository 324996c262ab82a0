/*
 * Maps a TMP_PRINT_POOL row to a Serializable bean identified by REC_KEY, with two whole-number
 * key columns and one date column.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TMP_PRINT_POOL")
public class TmpPrintPool implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * BigDecimal equals also compares scale, so 5 and 5.0 differ under equals but give 0 from
     * compareTo; compare keys with compareTo.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "PRN_KEY")
    private BigInteger prnKey;
    @Column(name = "REF_REC_KEY")
    private BigInteger refRecKey;
    @Column(name = "PRN_DATE")
    private Date prnDate;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigInteger getPrnKey() {
        return prnKey;
    }

    public void setPrnKey(BigInteger prnKey) {
        this.prnKey = prnKey;
    }

    public BigInteger getRefRecKey() {
        return refRecKey;
    }

    public void setRefRecKey(BigInteger refRecKey) {
        this.refRecKey = refRecKey;
    }

    public Date getPrnDate() {
        return prnDate;
    }

    /**
     * The Date is kept as passed and returned as is, so changing that object later also changes
     * this row's value.
     */
    public void setPrnDate(Date prnDate) {
        this.prnDate = prnDate;
    }
}
