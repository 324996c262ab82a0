/*
 * Maps a SYS_TRANS_QUEUE_DATA row that belongs to one SYS_TRANS_QUEUE_MAS row through a @ManyToOne
 * link. The row also carries a creation time, a main flag, old and new record keys and a table
 * name. The master holds these rows in a collection mapped by the masRecKey field here, so this
 * side owns the join column.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "SYS_TRANS_QUEUE_DATA")
public class SysTransQueueData implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    // The master row; MAS_REC_KEY holds its REC_KEY.
    @JoinColumn(name = "MAS_REC_KEY", referencedColumnName = "REC_KEY")
    @ManyToOne
    private SysTransQueueMas masRecKey;
    @Column(name = "CREATE_TIME")
    private Date createTime;
    @Column(name = "MAIN_FLG")
    private Character mainFlg;
    /**
     * REC_KEY_OLD and REC_KEY_NEW are BigInteger while REC_KEY is BigDecimal. Converting a key
     * with BigDecimal.toBigIntegerExact turns 12 into 12 but throws ArithmeticException for 12.5.
     */
    @Column(name = "REC_KEY_OLD")
    private BigInteger recKeyOld;
    @Column(name = "REC_KEY_NEW")
    private BigInteger recKeyNew;
    @Column(name = "REC_TABLE")
    private String recTable;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public SysTransQueueMas getMasRecKey() {
        return masRecKey;
    }

    /**
     * Calling this is what fills MAS_REC_KEY, because this side owns the join column; adding the
     * object to the master's collection without it does not write the link.
     */
    public void setMasRecKey(SysTransQueueMas masRecKey) {
        this.masRecKey = masRecKey;
    }

    /**
     * Returns the stored Date object itself, so changing it through setTime changes this entity.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Character getMainFlg() {
        return mainFlg;
    }

    public void setMainFlg(Character mainFlg) {
        this.mainFlg = mainFlg;
    }

    public BigInteger getRecKeyOld() {
        return recKeyOld;
    }

    public void setRecKeyOld(BigInteger recKeyOld) {
        this.recKeyOld = recKeyOld;
    }

    public BigInteger getRecKeyNew() {
        return recKeyNew;
    }

    public void setRecKeyNew(BigInteger recKeyNew) {
        this.recKeyNew = recKeyNew;
    }

    public String getRecTable() {
        return recTable;
    }

    public void setRecTable(String recTable) {
        this.recTable = recTable;
    }
}
