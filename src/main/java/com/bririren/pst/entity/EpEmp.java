/*
 * Maps EP_EMP rows to a JPA entity of five string columns, each copied in and out unchanged by its
 * accessor.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * equals and hashCode are not overridden, so two instances built for the same employee are equal
 * only when they are the same object.
 */
@Entity
@Table(name = "EP_EMP")
public class EpEmp implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "EMP_ID")
    private String empId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "USER_ID")
    private String userId;
    @Column(name = "NAME")
    private String name;
    /**
     * DEPT_ID is kept as a string rather than as a relation to EpDept. Reading an employee
     * therefore never loads its department.
     */
    @Column(name = "DEPT_ID")
    private String deptId;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }
}
