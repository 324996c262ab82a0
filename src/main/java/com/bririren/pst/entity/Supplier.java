/*
 * Maps a SUPPLIER row: supplier and org ids, two name columns, a currency id, a one-character
 * status, and category and group ids. Each getter returns its field and each setter stores its
 * argument, with no checks or defaults.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "SUPPLIER")
public class Supplier implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "SUPP_ID")
    private String suppId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "NAME")
    private String name;
    @Column(name = "NAME_LANG")
    private String nameLang;
    /**
     * CURR_ID is a String, like REF_CURR_ID on SIP_MATCH_CURR and CURR_ID on SOMASLINE, so values
     * can be compared with equals directly.
     */
    @Column(name = "CURR_ID")
    private String currId;
    /**
     * Boxed Character: null when the column is empty, and == against a char literal then throws
     * NullPointerException on unboxing.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;
    /**
     * SUPPLIERCAT_ID and SUPPLIERGROUP_ID are stored as ids only; no related entity is loaded with
     * them.
     */
    @Column(name = "SUPPLIERCAT_ID")
    private String suppliercatId;
    @Column(name = "SUPPLIERGROUP_ID")
    private String suppliergroupId;

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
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

    public String getNameLang() {
        return nameLang;
    }

    public void setNameLang(String nameLang) {
        this.nameLang = nameLang;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getSuppliercatId() {
        return suppliercatId;
    }

    public void setSuppliercatId(String suppliercatId) {
        this.suppliercatId = suppliercatId;
    }

    public String getSuppliergroupId() {
        return suppliergroupId;
    }

    public void setSuppliergroupId(String suppliergroupId) {
        this.suppliergroupId = suppliergroupId;
    }
}
