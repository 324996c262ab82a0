/*
 * Maps POS_SHOP_MAS rows to a JPA entity that pairs a shop id with a store id, both passed through
 * unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "POS_SHOP_MAS")
public class PosShopMas implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "SHOP_ID")
    private String shopId;
    /**
     * STORE_ID is kept as a string value; no relation to another entity is mapped.
     */
    @Column(name = "STORE_ID")
    private String storeId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
