/*
 * Maps EP_ORG rows to a JPA entity of four string columns, each copied in and out unchanged by its
 * accessor.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "EP_ORG")
public class EpOrg implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "NAME")
    private String name;
    /**
     * MAS_ORG_ID is another organisation id kept by value. No relation is mapped, so loading an
     * EpOrg does not load that organisation.
     */
    @Column(name = "MAS_ORG_ID")
    private String masOrgId;
    @Column(name = "CURR_ID")
    private String currId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMasOrgId() {
        return masOrgId;
    }

    public void setMasOrgId(String masOrgId) {
        this.masOrgId = masOrgId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }
}
