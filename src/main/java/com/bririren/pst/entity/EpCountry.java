/*
 * Maps the COUNTRY_ID and NAME columns of EP_COUNTRY to a serializable JPA entity. Each getter
 * returns its field, and each setter stores its argument unchanged, null included.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "EP_COUNTRY")
public class EpCountry implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "COUNTRY_ID")
    private String countryId;
    @Column(name = "NAME")
    private String name;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
