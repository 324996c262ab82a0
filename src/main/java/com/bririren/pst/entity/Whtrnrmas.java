/*
 * Maps a WHTRNRMAS row to a Serializable bean identified by REC_KEY, with document id, org id, a
 * one-character status and two person ids. Being Serializable lets instances go into the list that
 * is written out with ObjectOutputStream.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "WHTRNRMAS")
public class Whtrnrmas implements Serializable {
    /**
     * Fixed at 1 so that a serialized instance from one build still reads in another; changing it
     * breaks that with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Compare keys by compareTo, because BigDecimal equals treats 8 and 8.00 as unequal.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "DOC_ID")
    private String docId;
    @Column(name = "ORG_ID")
    private String orgId;
    /**
     * The wrapper type holds a null column as null; unboxing it into a char would throw
     * NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;
    @Column(name = "USER_ID")
    private String userId;
    @Column(name = "EMP_ID")
    private String empId;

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

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }
}
