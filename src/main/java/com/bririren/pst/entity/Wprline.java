/*
 * Maps a WPRLINE row to a Serializable bean identified by REC_KEY, with a BigDecimal MAS_REC_KEY
 * and two text columns, read and set only through plain accessors.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "WPRLINE")
public class Wprline implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    /**
     * Matching this against a REC_KEY needs compareTo, because BigDecimal equals sees 6 and 6.0 as
     * different.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;
    @Column(name = "STK_ID")
    private String stkId;
    @Column(name = "NAME")
    private String name;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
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
}
