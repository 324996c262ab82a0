/*
 * Maps one row of CUSTOMER_TERM, a CUST_ID and ORG_ID with an EFT_DATE, to a JPA entity identified
 * by REC_KEY. Each field has a getter and setter that pass the value through unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CUSTOMER_TERM")
public class CustomerTerm implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * REC_KEY is a BigDecimal, so new BigDecimal("7") and new BigDecimal("7.00") are not equal
     * under equals, though compareTo returns 0 for them.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "CUST_ID")
    private String custId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "EFT_DATE")
    private Date eftDate;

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

    public Date getEftDate() {
        return eftDate;
    }

    public void setEftDate(Date eftDate) {
        this.eftDate = eftDate;
    }
}
