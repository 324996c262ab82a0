package com.solrolin.epbett.util;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbett.bean.PurchasePriceBean;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Purchase prices from the purchase price list (PURCHASE_PRICE): the list price of an item from a supplier in a
 * currency, with its discount (DISC_CHR; none: the system default) taken off. The list holds one unit price per
 * item and supplier, whatever the quantity, date, line type or attributes.
 */
public class EpPurpbutl {

    /**
     * @return the price, or null when the supplier has none for the item
     */
    public static PurchasePriceBean getPurchasePrice(String orgId, String locId, String suppId, Date docDate, String currId,
            String lineType, String stkId, BigDecimal uomQty, BigDecimal uomRatio, BigDecimal stkQty) {
        try {
            final List<Object> rows = LocalPersistence.getResultList(PurchasePriceBean.class,
                    "SELECT LIST_PRICE, DISC_CHR FROM PURCHASE_PRICE WHERE ORG_ID = ? AND SUPP_ID = ? AND STK_ID = ? AND CURR_ID = ?",
                    new Object[]{orgId, suppId, stkId, currId});
            if (rows.isEmpty()) {
                return null;
            }
            final PurchasePriceBean purchasePriceBean = (PurchasePriceBean) rows.get(0);
            purchasePriceBean.setDiscChr(EpSalespbutl.toDiscChr(purchasePriceBean.getDiscChr()));
            purchasePriceBean.setDiscNum(EpSalespbutl.toDiscNum(purchasePriceBean.getDiscChr()));
            purchasePriceBean.setNetPrice(EpSalespbutl.toNetPrice(purchasePriceBean.getListPrice(), purchasePriceBean.getDiscNum()));
            return purchasePriceBean;
        } catch (SQLException ex) {
            throw new IllegalStateException(stkId, ex);
        }
    }

    /**
     * The price of the item (see the other getPurchasePrice); the list has no prices per attribute.
     *
     * @param unused not used (the caller passes false)
     */
    public static PurchasePriceBean getPurchasePrice(String orgId, String locId, String suppId, Date docDate, String currId,
            String lineType, String stkId, String stkattr1, String stkattr2, String stkattr3, String stkattr4, String stkattr5,
            BigDecimal uomQty, BigDecimal uomRatio, BigDecimal stkQty, boolean unused) {
        return getPurchasePrice(orgId, locId, suppId, docDate, currId, lineType, stkId, uomQty, uomRatio, stkQty);
    }
}
