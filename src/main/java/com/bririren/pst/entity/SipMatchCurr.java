/*
 * Maps a SIP_MATCH_CURR row keyed by REC_KEY that pairs a CUST_ID and an ORG_ID with a REF_CURR_ID
 * string; the class only stores and returns these four values.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "SIP_MATCH_CURR")
public class SipMatchCurr implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "CUST_ID")
    private String custId;
    @Column(name = "ORG_ID")
    private String orgId;
    /**
     * setRefCurrId accepts any String, null included, with no lookup or validation.
     */
    @Column(name = "REF_CURR_ID")
    private String refCurrId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getRefCurrId() {
        return refCurrId;
    }

    public void setRefCurrId(String refCurrId) {
        this.refCurrId = refCurrId;
    }
}
