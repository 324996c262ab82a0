package com.bririren.epbtable.utl;

/**
 * A switch registered for a whole table. The model only keeps it (registeredCommonIndicationSwitch); nothing in the
 * library reads one.
 */
public class EpbCTblIndicationSwitch {
}
