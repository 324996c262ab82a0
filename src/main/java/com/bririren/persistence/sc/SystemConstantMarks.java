/*
 * Factory methods that each build a new SystemConstantTransform. Each transform maps a row
 * property to a name property, for the table and column whose constants EP_SYS_CONSTANT lists.
 * Every call gets its own per-charset cache.
 */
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

    /**
     * The row property whStatusFlg holds the STATUS_FLG of WHQTY, and its name goes to
     * whStatusFlgName.
     */
    public static SystemConstantTransform Whqty_StatusFlg() {
        return new SystemConstantTransform("whStatusFlg", "whStatusFlgName", "WHQTY", "STATUS_FLG");
    }

    /**
     * Uses the same row properties as PosIoModel_StatusFlg but the constants of WOMAS. The caller
     * must pick the method that matches the row's table.
     */
    public static SystemConstantTransform Womas_StatusFlg() {
        return new SystemConstantTransform("statusFlg", "statusFlgName", "WOMAS", "STATUS_FLG");
    }

    public static SystemConstantTransform Enqwip_Qtycompare() {
        return new SystemConstantTransform("qtycompare", "qtycompareName", "ENQWIP", "QTYCOMPARE");
    }

    public static SystemConstantTransform Mrpmas_StkType() {
        return new SystemConstantTransform("stkType", "stkTypeName", "MRPMAS", "STK_TYPE");
    }

    public static SystemConstantTransform Mrpmas_Type() {
        return new SystemConstantTransform("type", "typeName", "MRPMAS", "TYPE");
    }

    public static SystemConstantTransform Stkmas_Source() {
        return new SystemConstantTransform("source", "sourceName", "STKMAS", "SOURCE");
    }
}
