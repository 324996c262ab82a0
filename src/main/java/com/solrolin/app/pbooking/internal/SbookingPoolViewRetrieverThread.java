/*
 * Searches the booking pool view for rows of the home organisation that match a filter text, and
 * replaces the contents of a shared list with the result. The thread sleeps briefly first, so a
 * caller that interrupts it on each new keystroke ends up querying only for the latest text. An
 * empty or null filter simply clears the list. The pattern is matched case-insensitively against
 * the identifiers, name, model, the five attributes and the units.
 */
package com.solrolin.app.pbooking.internal;

import com.bririren.pst.entity.SbookingPoolView;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.jdesktop.swingx.JXTable;

public class SbookingPoolViewRetrieverThread extends Thread {
    
    private final List<SbookingPoolView> sbookingPoolViewList;
    private final JXTable sbookingPoolViewTable;
    private final String filterString;
    private final boolean wrapWildcard;
    private final ApplicationHomeVariable applicationHomeVariable;
    
    @Override
    public void run() {
        try {
            // An interrupt during this short delay ends the thread through the
            // InterruptedException branch, leaving the list untouched.
            Thread.sleep(200L);
            if (filterString == null || filterString.length() == 0) {
                sbookingPoolViewList.clear();
                return;
            }
            // With wrapping, "red shirt" becomes "%RED%SHIRT%", which matches both words in that
            // order with anything around or between them. Without wrapping, the uppercased text is
            // used as is and matches exactly, unless it contains % or _.
            String wildcardNamePattern = wrapWildcard 
                ? ("%" + filterString.toUpperCase().replaceAll(" ", "%") + "%")
                : filterString.toUpperCase();
            // The organisation id fills the first placeholder and the same pattern fills all
            // eleven LIKE placeholders; results are sorted by PLU_ID.
            List<SbookingPoolView> currentList = EpbApplicationUtility.<SbookingPoolView>getEntityBeanResultList(SbookingPoolView.class, 
                "SELECT * FROM SBOOKING_POOL_VIEW WHERE (ORG_ID = ? ) AND (UPPER(PLU_ID) LIKE ? OR UPPER(STK_ID) LIKE ? OR UPPER(NAME) LIKE ? OR UPPER(MODEL) LIKE ? OR UPPER(STKATTR1) LIKE ? OR UPPER(STKATTR2) LIKE ? OR UPPER(STKATTR3) LIKE ? OR UPPER(STKATTR4) LIKE ? OR UPPER(STKATTR5) LIKE ? OR UPPER(UOM) LIKE ? OR UPPER(UOM_ID) LIKE ? ) ORDER BY PLU_ID ASC",
                Arrays.asList(new Object[]{
                    applicationHomeVariable.getHomeOrgId()
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                    , wildcardNamePattern
                })
            );
            // The list is cleared only after the query returns, so a failed query leaves the
            // previous results in place.
            sbookingPoolViewList.clear();
            sbookingPoolViewList.addAll(currentList);
        } catch (Throwable throwable) {
            if (throwable instanceof InterruptedException) {
                System.err.println("cancelled by InterruptedException -- SbookingPoolViewRetrieverThread");
            } else {
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    }
    
    public SbookingPoolViewRetrieverThread(
        List<SbookingPoolView> sbookingPoolViewList
        , JXTable sbookingPoolViewTable
        , String filterString
        , boolean wrapWildcard
        , ApplicationHomeVariable applicationHomeVariable
    ) {
        // Naming the thread makes it identifiable in thread dumps and logs.
        super("SbookingPoolViewRetrieverThread");
        this.sbookingPoolViewList = sbookingPoolViewList;
        this.sbookingPoolViewTable = sbookingPoolViewTable;
        this.filterString = filterString;
        this.wrapWildcard = wrapWildcard;
        this.applicationHomeVariable = applicationHomeVariable;
    }
    
}
