/*
 * Clears iomodelId on a duplicated PosIoModel, so the copy does not carry the original's key,
 * which the block both requires and checks for uniqueness.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.PosIoModel;

public class PosIoModelDuplicateResetter implements DuplicateResetter {

    public void initialize(ValueContext[] valueContexts) {
    }

    public void resetDuplicate(Object applicant, ValueContext[] valueContexts) {
        PosIoModel posIoModel = (PosIoModel) applicant;
        posIoModel.setIomodelId(null);
    }

    public void cleanup() {
    }
}
