package com.bririren.persistence.sc;

/**
 * The fields whose values are system constants, shown with their names.
 */
public class SystemConstantMarks {

    public static SystemConstantTransform EpCurrDtl_CurrType() {
        return new SystemConstantTransform("currType", "currTypeName", "EP_CURR_DTL", "CURR_TYPE");
    }

    public static SystemConstantTransform PosIoModel_CustDispType() {
        return new SystemConstantTransform("custDispType", "custDispTypeName", "POS_IO_MODEL", "CUST_DISP_TYPE");
    }

    public static SystemConstantTransform PosIoModel_StatusFlg() {
        return new SystemConstantTransform("statusFlg", "statusFlgName", "POS_IO_MODEL", "STATUS_FLG");
    }
}
