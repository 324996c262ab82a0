package com.solrolin.epbett.util;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbett.bean.SellingPriceBean;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Selling prices from the selling price list (SELLING_PRICE): the list prices of an item in a currency, per
 * customer or for any customer (no CUST_ID), each with its discount (DISC_CHR, such as "10%"; none: the system
 * default) taken off. The list holds one unit price per item, whatever the quantity, date or line type.
 */
public class EpSalespbutl {

    /**
     * The customer's own prices of the item, else the prices for any customer.
     *
     * @param refLocId not used (the callers pass null)
     * @param unused not used (the callers pass null)
     */
    public static List<SellingPriceBean> getSellingPrices(String orgId, String locId, String refLocId, String custId, Date docDate,
            String unused, String currId, BigDecimal currRate, String lineType, String stkId, BigDecimal uomQty, BigDecimal uomRatio,
            BigDecimal stkQty) {
        List<SellingPriceBean> sellingPriceBeans = findSellingPrices(orgId, stkId, currId, custId);
        if (sellingPriceBeans.isEmpty()) {
            sellingPriceBeans = findSellingPrices(orgId, stkId, currId, null);
        }
        return sellingPriceBeans;
    }

    /**
     * The prices of the item for the customer (null: for any customer), with their discounts taken off.
     */
    static List<SellingPriceBean> findSellingPrices(String orgId, String stkId, String currId, String custId) {
        final List<SellingPriceBean> sellingPriceBeans = new ArrayList<SellingPriceBean>();
        try {
            for (Object row : LocalPersistence.getResultList(SellingPriceBean.class,
                    "SELECT LIST_PRICE, DISC_CHR FROM SELLING_PRICE WHERE ORG_ID = ? AND STK_ID = ? AND CURR_ID = ? AND "
                    + (custId == null ? "CUST_ID IS NULL" : "CUST_ID = ?"),
                    custId == null ? new Object[]{orgId, stkId, currId} : new Object[]{orgId, stkId, currId, custId})) {
                final SellingPriceBean sellingPriceBean = (SellingPriceBean) row;
                sellingPriceBean.setDiscChr(toDiscChr(sellingPriceBean.getDiscChr()));
                sellingPriceBean.setDiscNum(toDiscNum(sellingPriceBean.getDiscChr()));
                sellingPriceBean.setNetPrice(toNetPrice(sellingPriceBean.getListPrice(), sellingPriceBean.getDiscNum()));
                sellingPriceBeans.add(sellingPriceBean);
            }
        } catch (SQLException ex) {
            throw new IllegalStateException(stkId, ex);
        }
        return sellingPriceBeans;
    }

    /**
     * The discount text of a price, the system default when it has none.
     */
    static String toDiscChr(String discChr) {
        return discChr == null || discChr.trim().length() == 0 ? EpbCommonSysUtility.getDefDiscChr() : discChr;
    }

    /**
     * The percentage of a discount text: "10%" gives 10.
     */
    static BigDecimal toDiscNum(String discChr) {
        final String percentage = discChr.replace("%", "").trim();
        return percentage.length() == 0 ? BigDecimal.ZERO : new BigDecimal(percentage);
    }

    /**
     * What the discount leaves of the list price: 12.50 less 10% gives 11.25.
     */
    static BigDecimal toNetPrice(BigDecimal listPrice, BigDecimal discNum) {
        return listPrice == null ? null : listPrice.multiply(new BigDecimal(100).subtract(discNum)).movePointLeft(2);
    }
}
