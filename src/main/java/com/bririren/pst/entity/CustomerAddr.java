/*
 * Maps one row of the CUSTOMER_ADDR table to a JPA entity, with one field per column and a plain
 * getter and setter for each. The @Id sits on a field, so the persistence provider reads and
 * writes the fields directly rather than going through the accessors. CUST_ID and ORG_ID are held
 * as plain strings, not entity relationships, so linking an address to other records is left to
 * queries.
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
@Table(name = "CUSTOMER_ADDR")
public class CustomerAddr implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * REC_KEY is the identity. Because it is a BigDecimal, equals treats 5 and 5.0 as different,
     * so compare keys with compareTo when their scale may vary.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "CUST_ID")
    private String custId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "ADDR_KEY")
    private BigInteger addrKey;
    @Column(name = "ADDR_ID")
    private String addrId;
    @Column(name = "NAME")
    private String name;
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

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

    public BigInteger getAddrKey() {
        return addrKey;
    }

    public void setAddrKey(BigInteger addrKey) {
        this.addrKey = addrKey;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }
}
