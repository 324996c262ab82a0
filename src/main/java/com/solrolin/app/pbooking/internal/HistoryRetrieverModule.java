/*
 * Loads the sales order line history (SOMASLINE rows) for the stock item picked in one of two
 * tables into a shared list, doing the query on a background thread. retrieveHistory cancels any
 * earlier thread, clears the list, finds the selected row's stock id and starts a new
 * HistoryRetrieverThread. The thread waits briefly, queries the rows newest document date first
 * and appends them to the list. The list itself is the lock shared by both sides. Cancelling under
 * that lock and re-checking the flag under it before appending means a superseded thread cannot
 * add rows after the list was cleared.
 */
package com.solrolin.app.pbooking.internal;

import com.bririren.pst.entity.SbookingPool;
import com.bririren.pst.entity.SbookingPoolView;
import com.bririren.pst.entity.Somasline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JTable;

public class HistoryRetrieverModule {

    private final List<SbookingPoolView> sbookingPoolViewList;
    private final JTable sbookingPoolViewTable;
    private final List<SbookingPool> sbookingPoolList;
    private final JTable sbookingPoolTable;
    private final List<Somasline> somaslineList;
    private final JTable soMasLineTable;
    private final ApplicationHomeVariable applicationHomeVariable;
    private final SbookingPool componentBindingSourceSbookingPool;
    /**
     * Most recently started worker; only this one is cancelled on the next call, and it is
     * replaced each time a request is started.
     */
    private HistoryRetrieverThread historyRetrieverThread;

    public void retrieveHistory() {
        try
        {
            // Same lock the worker holds around addAll, so once this block ends an old worker can
            // no longer append.
            synchronized (somaslineList) {
                if (historyRetrieverThread != null) {
                    // The flag is set before the interrupt: the interrupt ends the worker's sleep
                    // with InterruptedException, while the flag stops a worker that is already
                    // past the sleep, such as one in the query.
                    historyRetrieverThread.cancelled = true;
                    historyRetrieverThread.interrupt();
                }
                // Cleared even when nothing is selected below, so the history list empties when
                // the selection goes away.
                somaslineList.clear();
            }
            SbookingPoolView sbookingPoolView = null;
            SbookingPool sbookingPool = null;
            // The view table takes precedence; the pool table is only read when the view table has
            // no selection, and with neither selected the method returns after clearing.
            int rowIndex = this.sbookingPoolViewTable.getSelectedRow();
            if (rowIndex != -1) {
                // convertRowIndexToModel maps the visible row to the list index when the table is
                // sorted or filtered, e.g. visible row 0 may be list element 4.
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
            final String stkId = sbookingPoolView == null ? sbookingPool.getStkId() : sbookingPoolView.getStkId();
            // The thread is not joined; retrieveHistory returns at once and results arrive later
            // in the shared list.
            historyRetrieverThread = new HistoryRetrieverThread(stkId);
            historyRetrieverThread.start();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    public HistoryRetrieverModule(
            List<SbookingPoolView> sbookingPoolViewList,
            JTable sbookingPoolViewTable,
            List<SbookingPool> sbookingPoolList,
            JTable sbookingPoolTable,
            List<Somasline> solineList,
            JTable solineTable,
            ApplicationHomeVariable applicationHomeVariable,
            SbookingPool componentBindingSourceSbookingPool) {
        this.sbookingPoolViewList = sbookingPoolViewList;
        this.sbookingPoolViewTable = sbookingPoolViewTable;
        this.sbookingPoolList = sbookingPoolList;
        this.sbookingPoolTable = sbookingPoolTable;
        this.somaslineList = solineList;
        this.soMasLineTable = solineTable;
        this.applicationHomeVariable = applicationHomeVariable;
        this.componentBindingSourceSbookingPool = componentBindingSourceSbookingPool;
    }

    private final class HistoryRetrieverThread
            extends Thread {

        /**
         * Volatile because it is written by the caller of retrieveHistory and read by this worker
         * thread.
         */
        private volatile boolean cancelled = false;
        private final String stkId;

        public HistoryRetrieverThread(String stkId) {
            this.stkId = stkId;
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
                final String queryString = "SELECT * FROM SOMASLINE WHERE STK_ID = ? ORDER BY DOC_DATE DESC";
                final List<Object> parameters = Arrays.asList((Object)stkId);
                System.out.println(queryString);
                System.out.println(parameters);
                final List<Somasline> solines = EpbApplicationUtility.getEntityBeanResultList(Somasline.class, queryString, parameters);
                // An empty or null result leaves the list as cleared by retrieveHistory.
                if (solines == null || solines.size() == 0) {
                    return;
                }
                if (cancelled) {
                    return;
                }
                synchronized (HistoryRetrieverModule.this.somaslineList) {
                    // Checked again under the lock, because cancellation may have happened during
                    // the query after the check above.
                    if (cancelled) {
                        return;
                    }
                    HistoryRetrieverModule.this.somaslineList.addAll(solines);
                }
            } catch (Throwable t) {
                // InterruptedException means retrieveHistory interrupted the sleep for a newer
                // request, so it is reported only on stderr and not shown as an error.
                if (t instanceof InterruptedException) {
                    System.err.println("cancelled by InterruptedException -- HistoryRetrieverThread");
                    return;
                }
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
    }
}
