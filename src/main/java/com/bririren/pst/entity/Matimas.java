/*
 * Maps MATIMAS rows to a JPA entity with the same five columns as Fgrmas: a BigDecimal REC_KEY as
 * key, a document id, a BigInteger WO_REC_KEY, an organisation id and a location id. The provider
 * accesses the fields directly because @Id sits on a field.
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
@Table(name = "MATIMAS")
public class Matimas implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "DOC_ID")
    private String docId;
    /**
     * Because this field is a BigInteger and recKey is a BigDecimal, comparing the two needs a
     * conversion first. For example, new BigDecimal(woRecKey).compareTo(recKey) == 0 tests that
     * they hold the same number.
     */
    @Column(name = "WO_REC_KEY")
    private BigInteger woRecKey;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "LOC_ID")
    private String locId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public BigInteger getWoRecKey() {
        return woRecKey;
    }

    public void setWoRecKey(BigInteger woRecKey) {
        this.woRecKey = woRecKey;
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
}
