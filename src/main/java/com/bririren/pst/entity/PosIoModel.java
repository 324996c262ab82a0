/*
 * Maps POS_IO_MODEL rows to a JPA entity that groups an id, organisation and name with a print
 * port, a customer display type, four customer display title strings and a status flag. The
 * provider fills the fields directly, because @Id is on a field. The getters and setters only copy
 * values, so any rule on how these settings are used lives outside this class.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "POS_IO_MODEL")
public class PosIoModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Primary key. BigDecimal equals treats 3 and 3.0 as different, so use compareTo when matching
     * keys.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    @Column(name = "IOMODEL_ID")
    private String iomodelId;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "NAME")
    private String name;
    /**
     * PRINT_PORT is stored as free text; this class does not check its format.
     */
    @Column(name = "PRINT_PORT")
    private String printPort;
    /**
     * Boxed Character, so the column may be NULL. Unboxing it to char without a check throws
     * NullPointerException.
     */
    @Column(name = "CUST_DISP_TYPE")
    private Character custDispType;
    /**
     * The four title columns are independent strings. Setting one never fills or clears the
     * others.
     */
    @Column(name = "CUST_DISP_PRICE_TITLE")
    private String custDispPriceTitle;
    @Column(name = "CUST_DISP_TOTAL_TITLE")
    private String custDispTotalTitle;
    @Column(name = "CUST_DISP_PAY_TITLE")
    private String custDispPayTitle;
    @Column(name = "CUST_DISP_CHANGE_TITLE")
    private String custDispChangeTitle;
    /**
     * STATUS_FLG is also a nullable Character. Compare it with equals, or check it for null before
     * unboxing.
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getIomodelId() {
        return iomodelId;
    }

    public void setIomodelId(String iomodelId) {
        this.iomodelId = iomodelId;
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

    public String getPrintPort() {
        return printPort;
    }

    public void setPrintPort(String printPort) {
        this.printPort = printPort;
    }

    public Character getCustDispType() {
        return custDispType;
    }

    public void setCustDispType(Character custDispType) {
        this.custDispType = custDispType;
    }

    public String getCustDispPriceTitle() {
        return custDispPriceTitle;
    }

    public void setCustDispPriceTitle(String custDispPriceTitle) {
        this.custDispPriceTitle = custDispPriceTitle;
    }

    public String getCustDispTotalTitle() {
        return custDispTotalTitle;
    }

    public void setCustDispTotalTitle(String custDispTotalTitle) {
        this.custDispTotalTitle = custDispTotalTitle;
    }

    public String getCustDispPayTitle() {
        return custDispPayTitle;
    }

    public void setCustDispPayTitle(String custDispPayTitle) {
        this.custDispPayTitle = custDispPayTitle;
    }

    public String getCustDispChangeTitle() {
        return custDispChangeTitle;
    }

    public void setCustDispChangeTitle(String custDispChangeTitle) {
        this.custDispChangeTitle = custDispChangeTitle;
    }

    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }
}
