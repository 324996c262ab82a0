/*
 * Maps a SBOOKINGMAS row keyed by REC_KEY to fields for two one-character codes and a store id;
 * getters and setters only return and store them.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "SBOOKINGMAS")
public class Sbookingmas implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * REC_KEY is a BigDecimal, and BigDecimal.equals also compares scale: new
     * BigDecimal("5").equals(new BigDecimal("5.0")) is false while compareTo returns 0, so compare
     * keys with compareTo.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    /**
     * Boxed Character, so an empty column gives null, and unboxing it to char throws
     * NullPointerException.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;
    @Column(name = "BOOK_TYPE")
    private Character bookType;
    @Column(name = "STORE_ID")
    private String storeId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public Character getBookType() {
        return bookType;
    }

    public void setBookType(Character bookType) {
        this.bookType = bookType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
