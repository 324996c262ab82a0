/*
 * Maps a STKMAS_CUST row that pairs a STK_ID and an ORG_ID with a CUST_ID, all held as Strings and
 * passed through getters and setters unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "STKMAS_CUST")
public class StkmasCust implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "STK_ID")
    private String stkId;
    @Column(name = "ORG_ID")
    private String orgId;
    /**
     * No relationship annotation links these ids to STKMAS or to a customer entity, so loading a
     * row loads nothing else.
     */
    @Column(name = "CUST_ID")
    private String custId;

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }
}
