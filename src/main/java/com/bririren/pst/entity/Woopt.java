/*
 * Maps a WOOPT row to a Serializable bean with a BigDecimal MAS_REC_KEY and three text columns,
 * read and written only through plain getters and setters.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "WOOPT")
public class Woopt implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Compare this key with other BigDecimal keys using compareTo, since equals also checks scale.
     */
    @Column(name = "MAS_REC_KEY")
    private BigDecimal masRecKey;
    @Column(name = "OPT_ID")
    private String optId;
    /**
     * Stored as text, so ordering by it is by character: "10" sorts before "9".
     */
    @Column(name = "OPT_NO")
    private String optNo;
    @Column(name = "DESCRIPTION")
    private String description;

    public BigDecimal getMasRecKey() {
        return masRecKey;
    }

    public void setMasRecKey(BigDecimal masRecKey) {
        this.masRecKey = masRecKey;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getOptNo() {
        return optNo;
    }

    public void setOptNo(String optNo) {
        this.optNo = optNo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
