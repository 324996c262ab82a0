/*
 * Clears key fields on a copied record so the copy does not repeat its source's unique key. A
 * header copy loses `currId`, and a rate copy loses its effective date and currency type. Nothing
 * is changed when no application home is found in the contexts, or for any other record type.
 */
package com.solrolin.app.curr;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpCurrDtl;

public class CurrDuplicateResetter implements DuplicateResetter {

    public void initialize(ValueContext[] valueContexts) {
    }

    public void resetDuplicate(Object applicant, ValueContext[] valueContexts) {
        final ApplicationHome applicationHome = ValueContextUtility.findApplicationHome(valueContexts);
        if (applicationHome == null) {
            return;
        }

        if (applicant instanceof EpCurr) {
            EpCurr cpCurr = (EpCurr) applicant;
            cpCurr.setCurrId(null);
        } else if (applicant instanceof EpCurrDtl) {
            EpCurrDtl epCurrDtl = (EpCurrDtl) applicant;
            // `currId` and `orgId` are kept, so the copied rate stays under the same header.
            epCurrDtl.setEftDate(null);
            epCurrDtl.setCurrType(null);
        }
    }

    public void cleanup() {
    }
}
