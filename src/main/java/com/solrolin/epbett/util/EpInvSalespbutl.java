package com.solrolin.epbett.util;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.bean.SellingPriceBean;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * The selling price of an item for a stock document: its price for any customer in the home org's currency, from the
 * selling price list (see EpSalespbutl).
 */
public class EpInvSalespbutl {

    /**
     * @return the first price for any customer, or an empty bean when the item has none
     */
    public static SellingPriceBean getSellingPrice(ApplicationHomeVariable applicationHomeVariable, Date docDate, String refLocId,
            String lineType, String stkId, BigDecimal uomQty, BigDecimal uomRatio, BigDecimal stkQty, String storeId1, String storeId2) {
        final String orgId = applicationHomeVariable.getHomeOrgId();
        final List<SellingPriceBean> sellingPriceBeans = EpSalespbutl.findSellingPrices(orgId, stkId,
                EpbCommonQueryUtility.getHomeCurrId(orgId), null);
        return sellingPriceBeans.isEmpty() ? new SellingPriceBean() : sellingPriceBeans.get(0);
    }
}
