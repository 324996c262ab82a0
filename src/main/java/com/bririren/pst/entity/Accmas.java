/*
 * Maps rows of ACCMAS onto a bean with one property per column. Each getter and setter stores and
 * returns the value unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "ACCMAS")
public class Accmas implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "ACC_ID")
    private String accId;
    @Column(name = "ACC_NAME")
    private String accName;
    /**
     * orgId is the property name PQMarks.EpOrg_Name reads, so that lookup can name the org of such
     * a row.
     */
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "GLACCGROUP_ID")
    private String glaccgroupId;
    /**
     * A Character holds one character and is null for a NULL column. Compare it with equals,
     * because unboxing it to char throws NullPointerException in that case.
     */
    @Column(name = "CTL_ACC_FLG")
    private Character ctlAccFlg;

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getGlaccgroupId() {
        return glaccgroupId;
    }

    public void setGlaccgroupId(String glaccgroupId) {
        this.glaccgroupId = glaccgroupId;
    }

    public Character getCtlAccFlg() {
        return ctlAccFlg;
    }

    public void setCtlAccFlg(Character ctlAccFlg) {
        this.ctlAccFlg = ctlAccFlg;
    }
}
