/*
 * Maps EP_SYS_CONSTANT_LANG rows to a JPA entity with the same table name, column name, value and
 * value-name columns as EpSysConstant, plus a CHARSET column. Each accessor stores or returns its
 * string unchanged.
 */
package com.bririren.pst.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "EP_SYS_CONSTANT_LANG")
public class EpSysConstantLang implements Serializable {
    private static final long serialVersionUID = 1L;
    @Column(name = "TABLE_NAME")
    private String tableName;
    @Column(name = "COL_NAME")
    private String colName;
    @Column(name = "VALUE")
    private String value;
    /**
     * CHARSET is just another stored string. This class neither selects rows by it nor uses it to
     * encode VALUE_NAME.
     */
    @Column(name = "CHARSET")
    private String charset;
    @Column(name = "VALUE_NAME")
    private String valueName;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
