/*
 * Builds the list of selling prices for the stock item picked in one of two tables, querying on a
 * background thread and publishing into a shared list. retrievePrice cancels any earlier thread
 * and clears the list, then collects the inputs: home org and location, the stock id of the
 * selected row, and the customer, currency and quantities of componentBindingSourceSbookingPool,
 * with today's exchange rate. A PriceRetrieverThread then fetches prices either for that one
 * customer or, when no customer is set, for every customer linked to the stock item in
 * STKMAS_CUST. Each price becomes an ExtendedSellingPriceBean carrying customer id and name, and
 * the whole batch is appended under the list's lock unless the request was cancelled meanwhile.
 */
package com.solrolin.app.pbooking.internal;

import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.SbookingPool;
import com.bririren.pst.entity.SbookingPoolView;
import com.bririren.pst.entity.StkmasCust;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.bean.SellingPriceBean;
import com.solrolin.epbett.util.EpSalespbutl;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JTable;

public class PriceRetrieverModule {

    private final List<SbookingPoolView> sbookingPoolViewList;
    private final JTable sbookingPoolViewTable;
    private final List<SbookingPool> sbookingPoolList;
    private final JTable sbookingPoolTable;
    private final List<ExtendedSellingPriceBean> extendedSellingPriceBeanList;
    private final JTable extendedSellingPriceBeanTable;
    private final ApplicationHomeVariable applicationHomeVariable;
    private final SbookingPool componentBindingSourceSbookingPool;
    /**
     * Most recently started worker; only this one is cancelled on the next call, and it is
     * replaced by each new request.
     */
    private PriceRetrieverThread priceRetrieverThread;

    public void retrievePrice() {
        try
        {
            // Same lock the worker holds around its final addAll, so once this block ends an old
            // worker can no longer publish.
            synchronized (extendedSellingPriceBeanList) {
                if (priceRetrieverThread != null) {
                    // The flag stops a worker already past its sleep; the interrupt ends a
                    // sleeping worker with InterruptedException.
                    priceRetrieverThread.cancelled = true;
                    priceRetrieverThread.interrupt();
                }
                // Cleared even when nothing is selected below, so the price table empties when the
                // selection goes away.
                extendedSellingPriceBeanList.clear();
            }
            SbookingPoolView sbookingPoolView = null;
            SbookingPool sbookingPool = null;
            // The view table takes precedence; the pool table is only read when the view table has
            // no selection, and with neither selected the method returns after clearing.
            int rowIndex = this.sbookingPoolViewTable.getSelectedRow();
            if (rowIndex != -1) {
                // convertRowIndexToModel maps the visible row to the list index when the table is
                // sorted or filtered.
                sbookingPoolView = this.sbookingPoolViewList.get(this.sbookingPoolViewTable.convertRowIndexToModel(rowIndex));
            } else {
                rowIndex = this.sbookingPoolTable.getSelectedRow();
                if (rowIndex == -1) {
                    return;
                }
                sbookingPool = this.sbookingPoolList.get(this.sbookingPoolTable.convertRowIndexToModel(rowIndex));
            }
            if (sbookingPoolView == null && sbookingPool == null) {
                return;
            }
            final String orgId = applicationHomeVariable.getHomeOrgId();
            final String locId = applicationHomeVariable.getHomeLocId();
            final String stkId = sbookingPoolView == null ? sbookingPool.getStkId() : sbookingPoolView.getStkId();
            // The customer comes from the binding source, not from the selected row; whether it is
            // empty decides which branch the worker takes.
            final String custId = componentBindingSourceSbookingPool.getCustId();
            // A null or empty currency falls back to the home currency of the org.
            final String currId = componentBindingSourceSbookingPool.getCurrId() == null || "".equals(componentBindingSourceSbookingPool.getCurrId()) ? EpbCommonQueryUtility.getHomeCurrId(orgId) : componentBindingSourceSbookingPool.getCurrId();
            // Today's date is both the pricing date and the date for the exchange rate below.
            final Date docDate = new Date(System.currentTimeMillis());
            final BigDecimal currRate = EpbCommonQueryUtility.getCurrRate(orgId, currId, docDate);
            BigDecimal uomQty = componentBindingSourceSbookingPool.getUomQty();
            // Null quantities default to 1; e.g. uomQty null, uomRatio 12, stkQty null gives 1, 12
            // and 1 to the worker.
            uomQty = uomQty == null ? new BigDecimal("1") : uomQty;
            BigDecimal uomRatio = componentBindingSourceSbookingPool.getUomRatio();
            uomRatio = uomRatio == null ? new BigDecimal("1") : uomRatio;
            BigDecimal stkQty = componentBindingSourceSbookingPool.getStkQty();
            stkQty = stkQty == null ? new BigDecimal("1") : stkQty;
            // All inputs are read now on the caller's thread, so later edits to the binding source
            // do not change a request already running.
            priceRetrieverThread = new PriceRetrieverThread(orgId, locId, stkId, custId, currId, currRate, docDate, uomQty, uomRatio, stkQty);
            priceRetrieverThread.start();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    public PriceRetrieverModule(
            List<SbookingPoolView> sbookingPoolViewList,
            JTable sbookingPoolViewTable,
            List<SbookingPool> sbookingPoolList,
            JTable sbookingPoolTable,
            List<ExtendedSellingPriceBean> extendedSellingPriceBeanList,
            JTable extendedSellingPriceBeanTable,
            ApplicationHomeVariable applicationHomeVariable,
            SbookingPool componentBindingSourceSbookingPool) {
        this.sbookingPoolViewList = sbookingPoolViewList;
        this.sbookingPoolViewTable = sbookingPoolViewTable;
        this.sbookingPoolList = sbookingPoolList;
        this.sbookingPoolTable = sbookingPoolTable;
        this.extendedSellingPriceBeanList = extendedSellingPriceBeanList;
        this.extendedSellingPriceBeanTable = extendedSellingPriceBeanTable;
        this.applicationHomeVariable = applicationHomeVariable;
        this.componentBindingSourceSbookingPool = componentBindingSourceSbookingPool;
    }

    private final class PriceRetrieverThread
            extends Thread {

        /**
         * Volatile because it is written by the caller of retrievePrice and read by this worker
         * thread.
         */
        private volatile boolean cancelled = false;
        private final String orgId;
        private final String locId;
        private final String stkId;
        private final String custId;
        private final String currId;
        private final BigDecimal currRate;
        private final Date docDate;
        private final BigDecimal uomQty;
        private final BigDecimal uomRatio;
        private final BigDecimal stkQty;

        public PriceRetrieverThread(String orgId, String locId, String stkId, String custId, String currId, BigDecimal currRate, Date docDate, BigDecimal uomQty, BigDecimal uomRatio, BigDecimal stkQty) {
            this.orgId = orgId;
            this.locId = locId;
            this.stkId = stkId;
            this.custId = custId;
            this.currId = currId;
            this.currRate = currRate;
            this.docDate = docDate;
            this.uomQty = uomQty;
            this.uomRatio = uomRatio;
            this.stkQty = stkQty;
        }

        @Override
        public void run() {
            try
            {
                // brief wait so that a newer selection can cancel this request first
                Thread.sleep(200L);
                // First cancellation check, for a newer request that arrived during the sleep
                // without the interrupt ending it.
                if (cancelled) {
                    return;
                }
                // Results are gathered in a local list and published in one addAll, so the shared
                // list never holds a partial batch.
                final List<ExtendedSellingPriceBean> extendedSellingPriceBeans = new ArrayList<ExtendedSellingPriceBean>();
                // A customer id on the booking limits pricing to that customer; otherwise every
                // customer linked to the stock item is priced.
                if (custId != null && !"".equals(custId)) {
                    final List<SellingPriceBean> sellingPriceBeans = EpSalespbutl.getSellingPrices(orgId, locId, null, custId, docDate, null, currId, currRate, "S", stkId, uomQty, uomRatio, stkQty);
                    // No prices leaves the shared list as cleared by retrievePrice.
                    if (sellingPriceBeans == null || sellingPriceBeans.size() == 0) {
                        return;
                    }
                    for (SellingPriceBean sellingPriceBean : sellingPriceBeans) {
                        // A new bean starts with zero prices and "0%" discount before
                        // tryToCopyContent receives it with the price bean.
                        final ExtendedSellingPriceBean extendedSellingPriceBean = new ExtendedSellingPriceBean();
                        EpbBeansUtility.tryToCopyContent(sellingPriceBean, extendedSellingPriceBean);
                        extendedSellingPriceBean.setCustId(custId);
                        // The customer is looked up once per price row, with the home org read
                        // again from applicationHomeVariable rather than the captured orgId; a
                        // missing row gives an empty name.
                        final Customer customer = (Customer)EpbApplicationUtility.getSingleEntityBeanResult(Customer.class, "SELECT * FROM CUSTOMER WHERE CUST_ID = ? AND ORG_ID = ? ", Arrays.asList((Object)custId, (Object)PriceRetrieverModule.this.applicationHomeVariable.getHomeOrgId()));
                        extendedSellingPriceBean.setCustName(customer == null ? "" : customer.getName());
                        extendedSellingPriceBeans.add(extendedSellingPriceBean);
                    }
                } else {
                    // STKMAS_CUST rows for this stock id and home org supply the customers to
                    // price.
                    final List<StkmasCust> stkmasCusts = EpbApplicationUtility.getEntityBeanResultList(StkmasCust.class, "SELECT * FROM STKMAS_CUST WHERE STK_ID = ? AND ORG_ID = ? ", Arrays.asList((Object)stkId, (Object)PriceRetrieverModule.this.applicationHomeVariable.getHomeOrgId()));
                    // No linked customers leaves the shared list as cleared.
                    if (stkmasCusts == null || stkmasCusts.size() == 0) {
                        return;
                    }
                    for (StkmasCust stkmasCust : stkmasCusts) {
                        final List<SellingPriceBean> sellingPriceBeans = EpSalespbutl.getSellingPrices(orgId, locId, null, stkmasCust.getCustId(), docDate, null, currId, currRate, "S", stkId, uomQty, uomRatio, stkQty);
                        // A customer with no prices is skipped and the loop goes on to the next
                        // customer, unlike the single-customer branch, which returns.
                        if (sellingPriceBeans != null && !sellingPriceBeans.isEmpty()) {
                            for (SellingPriceBean sellingPriceBean : sellingPriceBeans) {
                                final ExtendedSellingPriceBean extendedSellingPriceBean = new ExtendedSellingPriceBean();
                                EpbBeansUtility.tryToCopyContent(sellingPriceBean, extendedSellingPriceBean);
                                extendedSellingPriceBean.setCustId(stkmasCust.getCustId());
                                final Customer customer = (Customer)EpbApplicationUtility.getSingleEntityBeanResult(Customer.class, "SELECT * FROM CUSTOMER WHERE CUST_ID = ? AND ORG_ID = ? ", Arrays.asList((Object)stkmasCust.getCustId(), (Object)PriceRetrieverModule.this.applicationHomeVariable.getHomeOrgId()));
                                extendedSellingPriceBean.setCustName(customer == null ? "" : customer.getName());
                                extendedSellingPriceBeans.add(extendedSellingPriceBean);
                            }
                        }
                    }
                }
                // There is no cancellation check inside the loops, so a request cancelled during
                // them still finishes its queries and is discarded here under the lock.
                synchronized (PriceRetrieverModule.this.extendedSellingPriceBeanList) {
                    if (cancelled) {
                        return;
                    }
                    PriceRetrieverModule.this.extendedSellingPriceBeanList.addAll(extendedSellingPriceBeans);
                }
            } catch (Throwable t) {
                // InterruptedException means retrievePrice interrupted the sleep for a newer
                // request, so it is reported only on stderr and not shown as an error.
                if (t instanceof InterruptedException) {
                    System.err.println("cancelled by InterruptedException -- PriceRetrieverThread");
                    return;
                }
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
    }
}
