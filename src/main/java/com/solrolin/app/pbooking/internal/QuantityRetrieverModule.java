/*
 * Looks up stock quantities for the booking pool row the user has selected and fills a shared list
 * with the temporary quantity records that come back. retrieveQuantity cancels any earlier lookup
 * and empties the list. It then reads the selection, trying the view table first and the pool
 * table second, and starts a background thread carrying the home settings and stock keys. That
 * thread waits a second, asks a web service to prepare quantity rows under a task key, and runs
 * transfer channel 3 for that key. It then reads the rows back in key order and appends them to
 * the list unless it has been cancelled. Once a task key exists, the thread always deletes that
 * key's temporary rows before it ends.
 */
package com.solrolin.app.pbooking.internal;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.SbookingPool;
import com.bririren.pst.entity.SbookingPoolView;
import com.bririren.pst.entity.TmpStkqty;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JTable;

public class QuantityRetrieverModule {
    
    /**
     * Each table's selected row index is converted to a model index before the matching list is
     * read, so sorting or filtering the table still picks the right element.
     */
    private final List<SbookingPoolView> sbookingPoolViewList;
    private final JTable sbookingPoolViewTable;
    private final List<SbookingPool> sbookingPoolList;
    private final JTable sbookingPoolTable;
    /**
     * Shared result list; its own monitor is the lock that orders the clear in retrieveQuantity
     * against the worker's final append.
     */
    private final List<TmpStkqty> tmpStkqtyList;
    private final JTable tmpStkqtyTable;
    private final ApplicationHomeVariable applicationHomeVariable;
    private final SbookingPool componentBindingSourceSbookingPool;
    /**
     * Holds only the most recently started worker; an older one is flagged and interrupted but
     * never joined, so it may still be finishing its remote calls.
     */
    private QuantityRetrieverThread quantityRetrieverThread;
    
    public void retrieveQuantity() {
        try {
            // Stop any lookup still running so that only the latest selection can add rows. The
            // old thread checks cancelled between stages, and the interrupt cuts its initial sleep
            // short. The list's lock keeps the cancel and the clear from falling between the old
            // thread's last check and its add.
            synchronized (tmpStkqtyList) {
                if (quantityRetrieverThread != null) {
                    quantityRetrieverThread.cancelled = true;
                    quantityRetrieverThread.interrupt();
                }
                tmpStkqtyList.clear();
            }
            SbookingPoolView sbookingPoolView = null;
            SbookingPool sbookingPool = null;
            int rowIndex = sbookingPoolViewTable.getSelectedRow();
            // The view table's selection wins; the pool table is read only when nothing is
            // selected in the view table. With neither selected, the method returns after the list
            // has already been emptied.
            if (rowIndex != -1) {
                sbookingPoolView = sbookingPoolViewList.get(sbookingPoolViewTable.convertRowIndexToModel(rowIndex));
            } else {
                rowIndex = sbookingPoolTable.getSelectedRow();
                if (rowIndex == -1) {
                    return;
                }
                sbookingPool = sbookingPoolList.get(sbookingPoolTable.convertRowIndexToModel(rowIndex));
            }
            // Both can be null here only if the list element at the chosen index is itself null;
            // the lookup is then skipped.
            if (sbookingPoolView == null && sbookingPool == null) {
                return;
            }
            String charset = applicationHomeVariable.getHomeCharset();
            String siteNum = EpbSharedObjects.getSiteNum();
            String orgId = applicationHomeVariable.getHomeOrgId();
            String locId = applicationHomeVariable.getHomeLocId();
            String userId = applicationHomeVariable.getHomeUserId();
            // A view row supplies only its stock id, and the five attributes go out as empty
            // strings; a pool row supplies its own attribute values.
            String stkId = sbookingPoolView == null ? sbookingPool.getStkId() : sbookingPoolView.getStkId();
            String stkattr1 = sbookingPoolView == null ? sbookingPool.getStkattr1() : "";
            String stkattr2 = sbookingPoolView == null ? sbookingPool.getStkattr2() : "";
            String stkattr3 = sbookingPoolView == null ? sbookingPool.getStkattr3() : "";
            String stkattr4 = sbookingPoolView == null ? sbookingPool.getStkattr4() : "";
            String stkattr5 = sbookingPoolView == null ? sbookingPool.getStkattr5() : "";
            // The field is assigned before start, so the next call to retrieveQuantity can cancel
            // this worker.
            quantityRetrieverThread = new QuantityRetrieverThread(
                charset
                , siteNum
                , orgId
                , locId
                , userId
                , stkId
                , stkattr1
                , stkattr2
                , stkattr3
                , stkattr4
                , stkattr5
            );
            quantityRetrieverThread.start();
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    public QuantityRetrieverModule(
        List<SbookingPoolView> sbookingPoolViewList
        , JTable sbookingPoolViewTable
        , List<SbookingPool> sbookingPoolList
        , JTable sbookingPoolTable
        , List<TmpStkqty> tmpStkqtyList
        , JTable tmpStkqtyTable
        , ApplicationHomeVariable applicationHomeVariable
        , SbookingPool componentBindingSourceSbookingPool
    ) {
        this.sbookingPoolViewList = sbookingPoolViewList;
        this.sbookingPoolViewTable = sbookingPoolViewTable;
        this.sbookingPoolList = sbookingPoolList;
        this.sbookingPoolTable = sbookingPoolTable;
        this.tmpStkqtyList = tmpStkqtyList;
        this.tmpStkqtyTable = tmpStkqtyTable;
        this.applicationHomeVariable = applicationHomeVariable;
        this.componentBindingSourceSbookingPool = componentBindingSourceSbookingPool;
    }
    
    private final class QuantityRetrieverThread extends Thread {
        
        /**
         * Marked volatile so that the flag, set on the calling thread, is seen by the worker
         * without locking.
         */
        private volatile boolean cancelled = false;
        /**
         * Stays null until the prepare call succeeds; a non-null value tells the finally block
         * that this task's rows must be deleted.
         */
        private BigInteger bigTaskKeyForTmpStkqty = null;
        private List<TmpStkqty> tmpStkqtys = null;
        
        private final String charset;
        private final String siteNum;
        private final String orgId;
        private final String locId;
        private final String userId;
        private final String stkId;
        private final String stkattr1;
        private final String stkattr2;
        private final String stkattr3;
        private final String stkattr4;
        private final String stkattr5;
        
        private QuantityRetrieverThread(
            String charset
            , String siteNum
            , String orgId
            , String locId
            , String userId
            , String stkId
            , String stkattr1
            , String stkattr2
            , String stkattr3
            , String stkattr4
            , String stkattr5
        ) {
            this.charset = charset;
            this.siteNum = siteNum;
            this.orgId = orgId;
            this.locId = locId;
            this.userId = userId;
            this.stkId = stkId;
            this.stkattr1 = stkattr1;
            this.stkattr2 = stkattr2;
            this.stkattr3 = stkattr3;
            this.stkattr4 = stkattr4;
            this.stkattr5 = stkattr5;
        }
        
        @Override
        public void run() {
            try {
                // Waiting before any remote call means a selection replaced within a second is
                // interrupted here and never reaches the service.
                Thread.sleep(1000L);
                if (cancelled) {return;}
                EpbWebServiceConsumer epbWebServiceConsumer = new EpbWebServiceConsumer();
                // Asks the service to create the temporary quantity rows for this stock and
                // attribute set if none exist yet.
                boolean autoCreateTmpStkqtyIfNotExist = true;
                ReturnValueManager returnValueManager = epbWebServiceConsumer.consumeStkqtyPrepare(
                    charset
                    , siteNum
                    , orgId
                    , locId
                    , userId
                    , stkId
                    , stkattr1
                    , stkattr2
                    , stkattr3
                    , stkattr4
                    , stkattr5
                    , autoCreateTmpStkqtyIfNotExist
                );
                // A null result, or any message id other than "OK", ends the thread with a note on
                // standard error. No task key has been recorded yet, so nothing is cleaned up.
                if (returnValueManager == null) {
                    System.err.println("Error talking to web service");
                    return;
                } else if (!returnValueManager.getMsgID().equals("OK")) {
                    System.err.println(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                    return;
                }
                if (cancelled) {return;}
                // The record key becomes the task key used for the query and the delete. The
                // master number is parsed as the estimated task count for the channel. If that
                // parse fails after the key is set, the generic handler reports it and cleanup
                // still runs.
                bigTaskKeyForTmpStkqty = new BigInteger(returnValueManager.getRecKey());
                int estimatedNumberOfTasks = Integer.parseInt(returnValueManager.getMasNo());
                if (!EpbApplicationUtility.runTransferServiceChannel3(userId, bigTaskKeyForTmpStkqty.toString(), estimatedNumberOfTasks, true)) {
                    System.err.println("Error talking to web service in channel-3");
                    return;
                }
                if (cancelled) {return;}
                // Rows come back ordered by record key. A null or empty result ends the run with
                // nothing added, and the finally block still deletes the task's rows.
                tmpStkqtys = EpbApplicationUtility.<TmpStkqty>getEntityBeanResultList(TmpStkqty.class, 
                    "SELECT * FROM TMP_STKQTY WHERE BIG_TASK_KEY = ? ORDER BY REC_KEY ASC",
                    Arrays.asList((Object)(bigTaskKeyForTmpStkqty))
                );
                if (tmpStkqtys == null || tmpStkqtys.size() == 0) {
                    return;
                }
                synchronized (tmpStkqtyList) {
                    // Checking the flag under the lock means a cancel either lands before this
                    // point, so nothing is added, or after the add, in which case
                    // retrieveQuantity's clear removes the rows.
                    if (cancelled) {return;}
                    tmpStkqtyList.addAll(tmpStkqtys);
                }
            } catch (Throwable throwable) {
                // An interrupt during the sleep or a blocking call ends the run quietly, and any
                // rows this thread already loaded are taken back out of the shared list.
                if (throwable instanceof InterruptedException) {
                    System.err.println("cancelled by InterruptedException -- QuantityRetrieverThread");
                    if (tmpStkqtys != null && tmpStkqtys.size() != 0) {
                        tmpStkqtyList.removeAll(tmpStkqtys);
                    }
                } else {
                    Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                    EpbExceptionMessenger.showExceptionMessage(throwable);
                }
            } finally {
                // Runs on success, cancellation and error alike whenever a task key was obtained.
                if (bigTaskKeyForTmpStkqty != null) {
                    cleanup();
                }
            }
        }
        
        /**
         * Deletes the temporary rows for this task key. Its own failure is logged and shown but
         * not rethrown, so it cannot replace the outcome of run.
         */
        private void cleanup() {
            try {
                if (bigTaskKeyForTmpStkqty != null) {
                    EpbApplicationUtility.execute(
                        "DELETE FROM TMP_STKQTY WHERE BIG_TASK_KEY = ? ", 
                        Arrays.asList((Object)(bigTaskKeyForTmpStkqty))
                    );
                }
            } catch (Throwable throwable) {
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
        
    }
    
}
