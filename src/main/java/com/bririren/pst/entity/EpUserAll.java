/*
 * Maps EP_USER_ALL rows to a JPA entity that pairs a user id with a name, both copied unchanged by
 * the accessors.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "EP_USER_ALL")
public class EpUserAll implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * USER_ID is a String, so ids that differ only in case are distinct values here.
     */
    @Column(name = "USER_ID")
    private String userId;
    @Column(name = "NAME")
    private String name;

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
}
