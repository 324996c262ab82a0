/*
 * Maps rows of the TIMESALE table to a Serializable bean whose two String fields, TIMESALE_ID and
 * NAME, are read and set only through the plain getters and setters below.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "TIMESALE")
public class Timesale implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "TIMESALE_ID")
    private String timesaleId;
    @Column(name = "NAME")
    private String name;

    public String getTimesaleId() {
        return timesaleId;
    }

    public void setTimesaleId(String timesaleId) {
        this.timesaleId = timesaleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
