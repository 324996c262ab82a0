/*
 * Holds one selling price result for a stock item together with the customer it applies to, as
 * rows for the price table built by PriceRetrieverModule. The constructor gives the discount and
 * the three price fields zero values, so a new bean shows "0%" and 0 rather than null. All other
 * fields stay null until set. PriceRetrieverModule passes each new bean to
 * EpbBeansUtility.tryToCopyContent with a SellingPriceBean, then sets the customer id and name
 * itself.
 */
package com.solrolin.app.pbooking.internal;

import java.math.BigDecimal;
import java.util.Date;

public class ExtendedSellingPriceBean {

    /**
     * Text form of the discount, "0%" by default, kept alongside the numeric discNum.
     */
    private String discChr;
    /**
     * Numeric discount, 0 by default; nothing here keeps it in step with discChr.
     */
    private BigDecimal discNum;
    private BigDecimal listPrice;
    private BigDecimal netPrice;
    private BigDecimal minPrice;
    private String priceBookDocId;
    private String priceBookAppCode;
    /**
     * Price book keys and validity dates have no default and stay null unless something sets them.
     */
    private BigDecimal priceBookRecKey;
    private Date priceBookStartDate;
    private Date priceBookEndDate;
    private BigDecimal qty1;
    private BigDecimal qty2;
    /**
     * Customer id and name are not part of the copied price data; PriceRetrieverModule sets them
     * after the copy, with the name left as an empty string when no CUSTOMER row matches.
     */
    private String custId;
    private String custName;

    /**
     * Each setter below assigns its argument as is, with no null or range check, so these defaults
     * can later be replaced by null.
     */
    public ExtendedSellingPriceBean() {
        setDiscChr("0%");
        setDiscNum(new BigDecimal("0"));
        setListPrice(new BigDecimal("0"));
        setNetPrice(new BigDecimal("0"));
        setMinPrice(new BigDecimal("0"));
    }

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getDiscChr() {
        return discChr;
    }

    public void setDiscChr(String discChr) {
        this.discChr = discChr;
    }

    public BigDecimal getDiscNum() {
        return discNum;
    }

    public void setDiscNum(BigDecimal discNum) {
        this.discNum = discNum;
    }

    public BigDecimal getListPrice() {
        return listPrice;
    }

    public void setListPrice(BigDecimal listPrice) {
        this.listPrice = listPrice;
    }

    public BigDecimal getNetPrice() {
        return netPrice;
    }

    public void setNetPrice(BigDecimal netPrice) {
        this.netPrice = netPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public String getPriceBookAppCode() {
        return priceBookAppCode;
    }

    public void setPriceBookAppCode(String priceBookAppCode) {
        this.priceBookAppCode = priceBookAppCode;
    }

    public String getPriceBookDocId() {
        return priceBookDocId;
    }

    public void setPriceBookDocId(String priceBookDocId) {
        this.priceBookDocId = priceBookDocId;
    }

    public BigDecimal getPriceBookRecKey() {
        return priceBookRecKey;
    }

    public void setPriceBookRecKey(BigDecimal priceBookRecKey) {
        this.priceBookRecKey = priceBookRecKey;
    }

    public Date getPriceBookEndDate() {
        return priceBookEndDate;
    }

    public void setPriceBookEndDate(Date priceBookEndDate) {
        this.priceBookEndDate = priceBookEndDate;
    }

    public Date getPriceBookStartDate() {
        return priceBookStartDate;
    }

    public void setPriceBookStartDate(Date priceBookStartDate) {
        this.priceBookStartDate = priceBookStartDate;
    }

    public BigDecimal getQty1() {
        return qty1;
    }

    public void setQty1(BigDecimal qty1) {
        this.qty1 = qty1;
    }

    public BigDecimal getQty2() {
        return qty2;
    }

    public void setQty2(BigDecimal qty2) {
        this.qty2 = qty2;
    }
}
