/*
 * Maps EP_DEPT rows to a JPA entity of five string columns, and each accessor stores or returns
 * its value unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * No constructor is declared, so the provider uses the implicit public no-argument constructor to
 * build instances.
 */
@Entity
@Table(name = "EP_DEPT")
public class EpDept implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "DEPT_ID")
    private String deptId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "NAME")
    private String name;
    /**
     * EMP_ID and REF_DEPT_ID are plain string values, not mapped relations. Loading a department
     * therefore never loads the referenced employee or department.
     */
    @Column(name = "EMP_ID")
    private String empId;
    @Column(name = "REF_DEPT_ID")
    private String refDeptId;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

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

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getRefDeptId() {
        return refDeptId;
    }

    public void setRefDeptId(String refDeptId) {
        this.refDeptId = refDeptId;
    }
}
