/*
 * Maps EP_STATE rows to a JPA entity that pairs a state id with a name, both strings passed
 * through unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "EP_STATE")
public class EpState implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id is compared as text, so case and spacing differences make distinct ids.
     */
    @Column(name = "STATE_ID")
    private String stateId;
    @Column(name = "NAME")
    private String name;

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
