package com.bririren.epbtable.utl;

import java.util.EventObject;

/**
 * An event of a table model; the source is the model.
 */
public class EpbCTblModelEvent extends EventObject {

    public EpbCTblModelEvent(EpbCTblModel source) {
        super(source);
    }
}
