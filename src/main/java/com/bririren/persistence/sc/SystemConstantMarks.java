package com.bririren.persistence.sc;

/**
 * The fields whose values are system constants, shown with their names.
 */
public class SystemConstantMarks {

    public static SystemConstantTransform EpCurrDtl_CurrType() {
        return new SystemConstantTransform("currType", "currTypeName", "EP_CURR_DTL", "CURR_TYPE");
    }
}
