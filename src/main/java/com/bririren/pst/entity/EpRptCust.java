/*
 * Maps EP_RPT_CUST rows to a JPA entity that ties a customer id, organisation id and app code to a
 * report code. The BigDecimal REC_KEY is the key. The provider accesses the fields directly
 * because @Id is on a field.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "EP_RPT_CUST")
public class EpRptCust implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. Its equals counts scale, so keys of 7 and 7.00 are not equal, although
     * compareTo returns 0 for them.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "CUST_ID")
    private String custId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "APP_CODE")
    private String appCode;
    /**
     * RPT_CODE is stored as given; this class does not check that the code exists anywhere.
     */
    @Column(name = "RPT_CODE")
    private String rptCode;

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

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getRptCode() {
        return rptCode;
    }

    public void setRptCode(String rptCode) {
        this.rptCode = rptCode;
    }
}
