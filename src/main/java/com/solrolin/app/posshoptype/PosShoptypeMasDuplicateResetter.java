/*
 * Prepares a copied PosShoptypeMas record by clearing its shoptypeId, the key that POSSHOPTYPE
 * checks for null and for database uniqueness; initialize and cleanup hold no state.
 */
package com.solrolin.app.posshoptype;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.pst.entity.PosShoptypeMas;

/**
 * DuplicateResetter class for POSSHOPTYPE.
 */
public class PosShoptypeMasDuplicateResetter implements DuplicateResetter{

    public void initialize(ValueContext[] valueContexts) {
    }

    public void resetDuplicate(Object applicant, ValueContext[] valueContexts) {
        final ApplicationHome applicationHome = ValueContextUtility.findApplicationHome(valueContexts);
        // Without an ApplicationHome in the contexts the applicant is left unchanged, as is any
        // object that is not a PosShoptypeMas.
        if (applicationHome == null) {
            return;
        }
        if (applicant instanceof PosShoptypeMas) {
            final PosShoptypeMas posShoptypeMas = (PosShoptypeMas) applicant;
            posShoptypeMas.setShoptypeId(null);
        }
    }

    public void cleanup() {
    }
}
