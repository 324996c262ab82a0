/*
 * Maps the CITY_ID and NAME columns of EP_CITY to a serializable JPA entity with a getter and
 * setter for each column. The setters accept null and do no checking.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "EP_CITY")
public class EpCity implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "CITY_ID")
    private String cityId;
    @Column(name = "NAME")
    private String name;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
