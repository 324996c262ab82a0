/*
 * Factory methods that each build a new SimpleDatabasePostQuery. Each one pairs an id property of
 * the row with a display property and the one-column lookup that fills it. Every call returns a
 * fresh instance with an empty cache, so names stay cached only as long as the caller keeps that
 * instance. In each method the key column array and the row field array have the same length and
 * order, because SimpleDatabasePostQuery pairs them by index. The source field is always one of
 * the row fields.
 */
package com.bririren.persistence.pq;

/**
 * The names the programs show beside id fields.
 */
public class PQMarks {

    /**
     * Runs SELECT NAME FROM EP_ORG WHERE ORG_ID = ?, bound to the row's orgId. A null orgId gives
     * a null orgName without any query.
     */
    public static SimpleDatabasePostQuery EpOrg_Name() {
        return new SimpleDatabasePostQuery("orgId", "orgName", "EP_ORG", "NAME", new String[]{"ORG_ID"}, new String[]{"orgId"});
    }

    public static SimpleDatabasePostQuery Storemas_Name() {
        return new SimpleDatabasePostQuery("storeId", "storeName", "STOREMAS", "NAME", new String[]{"STORE_ID"}, new String[]{"storeId"});
    }

    /**
     * Reads the same table and column as Storemas_Name, but from toStoreId into toStoreName. A row
     * holding two stores therefore gets both names, each through its own instance and cache.
     */
    public static SimpleDatabasePostQuery Storemas_ToStoreName() {
        return new SimpleDatabasePostQuery("toStoreId", "toStoreName", "STOREMAS", "NAME", new String[]{"STORE_ID"}, new String[]{"toStoreId"});
    }

    public static SimpleDatabasePostQuery Stkmas_Name() {
        return new SimpleDatabasePostQuery("stkId", "stkName", "STKMAS", "NAME", new String[]{"STK_ID"}, new String[]{"stkId"});
    }

    /**
     * Stkuom_UomIdName and Stkuom_UomName both look up STKUOM by UOM_ID. They differ only in the
     * row property that holds the id: uomId here, uom in the next one.
     */
    public static SimpleDatabasePostQuery Stkuom_UomIdName() {
        return new SimpleDatabasePostQuery("uomId", "uomIdName", "STKUOM", "NAME", new String[]{"UOM_ID"}, new String[]{"uomId"});
    }

    public static SimpleDatabasePostQuery Stkuom_UomName() {
        return new SimpleDatabasePostQuery("uom", "uomName", "STKUOM", "NAME", new String[]{"UOM_ID"}, new String[]{"uom"});
    }

    public static SimpleDatabasePostQuery Projmas_Name() {
        return new SimpleDatabasePostQuery("projId", "projName", "PROJMAS", "NAME", new String[]{"PROJ_ID"}, new String[]{"projId"});
    }

    /**
     * Uses two keys. For suppId S1 and orgId O1 the query is SELECT NAME FROM SUPPLIER WHERE
     * SUPP_ID = ? AND ORG_ID = ?, bound to (S1, O1). The name stays null when either value is
     * null.
     */
    public static SimpleDatabasePostQuery Supplier_Name() {
        return new SimpleDatabasePostQuery("suppId", "suppName", "SUPPLIER", "NAME", new String[]{"SUPP_ID", "ORG_ID"}, new String[]{"suppId", "orgId"});
    }

    /**
     * The key is (STK_ID, STKATTR1), taken from stkId and stkattr1. The same stkattr1 under two
     * items is therefore read and cached twice.
     */
    public static SimpleDatabasePostQuery StkmasAttr1_Name() {
        return new SimpleDatabasePostQuery("stkattr1", "stkattr1Name", "STKMAS_ATTR1", "NAME", new String[]{"STK_ID", "STKATTR1"}, new String[]{"stkId", "stkattr1"});
    }

    public static SimpleDatabasePostQuery StkmasAttr2_Name() {
        return new SimpleDatabasePostQuery("stkattr2", "stkattr2Name", "STKMAS_ATTR2", "NAME", new String[]{"STK_ID", "STKATTR2"}, new String[]{"stkId", "stkattr2"});
    }

    /**
     * Unlike the first two attribute lookups, attributes 3 to 5 are keyed by their own value alone
     * and read from the _DTL tables.
     */
    public static SimpleDatabasePostQuery Stkattr3Dtl_Name() {
        return new SimpleDatabasePostQuery("stkattr3", "stkattr3Name", "STKATTR3_DTL", "NAME", new String[]{"STKATTR3"}, new String[]{"stkattr3"});
    }

    public static SimpleDatabasePostQuery Stkattr4Dtl_Name() {
        return new SimpleDatabasePostQuery("stkattr4", "stkattr4Name", "STKATTR4_DTL", "NAME", new String[]{"STKATTR4"}, new String[]{"stkattr4"});
    }

    public static SimpleDatabasePostQuery Stkattr5Dtl_Name() {
        return new SimpleDatabasePostQuery("stkattr5", "stkattr5Name", "STKATTR5_DTL", "NAME", new String[]{"STKATTR5"}, new String[]{"stkattr5"});
    }

    /**
     * The row property srcCode is matched against the column APP_CODE, so the field name and the
     * column name differ here.
     */
    public static SimpleDatabasePostQuery EpApp_SrcCodeName() {
        return new SimpleDatabasePostQuery("srcCode", "srcCodeName", "EP_APP", "NAME", new String[]{"APP_CODE"}, new String[]{"srcCode"});
    }

    /**
     * Reads DESCRIPTION rather than NAME, keyed by option and org together.
     */
    public static SimpleDatabasePostQuery Optmas_Description() {
        return new SimpleDatabasePostQuery("optId", "optDescription", "OPTMAS", "DESCRIPTION", new String[]{"OPT_ID", "ORG_ID"}, new String[]{"optId", "orgId"});
    }

    /**
     * Keyed by department and org together, as in Supplier_Name, so both values must be set before
     * a name appears.
     */
    public static SimpleDatabasePostQuery EpDept_Name() {
        return new SimpleDatabasePostQuery("deptId", "deptName", "EP_DEPT", "NAME", new String[]{"DEPT_ID", "ORG_ID"}, new String[]{"deptId", "orgId"});
    }

    public static SimpleDatabasePostQuery Assortment_Name() {
        return new SimpleDatabasePostQuery("assortmentId", "assortmentName", "ASSORTMENT", "NAME", new String[]{"ASSORTMENT_ID"}, new String[]{"assortmentId"});
    }

    public static SimpleDatabasePostQuery Stkbrand_Name() {
        return new SimpleDatabasePostQuery("brandId", "brandName", "STKBRAND", "NAME", new String[]{"BRAND_ID"}, new String[]{"brandId"});
    }

    /**
     * Stkcat1_Name to Stkcat8_Name share one pattern: catNId is looked up by CATN_ID in STKCATN
     * and the result goes into catNName.
     */
    public static SimpleDatabasePostQuery Stkcat1_Name() {
        return new SimpleDatabasePostQuery("cat1Id", "cat1Name", "STKCAT1", "NAME", new String[]{"CAT1_ID"}, new String[]{"cat1Id"});
    }

    public static SimpleDatabasePostQuery Stkcat2_Name() {
        return new SimpleDatabasePostQuery("cat2Id", "cat2Name", "STKCAT2", "NAME", new String[]{"CAT2_ID"}, new String[]{"cat2Id"});
    }

    public static SimpleDatabasePostQuery Stkcat3_Name() {
        return new SimpleDatabasePostQuery("cat3Id", "cat3Name", "STKCAT3", "NAME", new String[]{"CAT3_ID"}, new String[]{"cat3Id"});
    }

    public static SimpleDatabasePostQuery Stkcat4_Name() {
        return new SimpleDatabasePostQuery("cat4Id", "cat4Name", "STKCAT4", "NAME", new String[]{"CAT4_ID"}, new String[]{"cat4Id"});
    }

    public static SimpleDatabasePostQuery Stkcat5_Name() {
        return new SimpleDatabasePostQuery("cat5Id", "cat5Name", "STKCAT5", "NAME", new String[]{"CAT5_ID"}, new String[]{"cat5Id"});
    }

    public static SimpleDatabasePostQuery Stkcat6_Name() {
        return new SimpleDatabasePostQuery("cat6Id", "cat6Name", "STKCAT6", "NAME", new String[]{"CAT6_ID"}, new String[]{"cat6Id"});
    }

    public static SimpleDatabasePostQuery Stkcat7_Name() {
        return new SimpleDatabasePostQuery("cat7Id", "cat7Name", "STKCAT7", "NAME", new String[]{"CAT7_ID"}, new String[]{"cat7Id"});
    }

    /**
     * The last category level; each level has its own method and its own cache.
     */
    public static SimpleDatabasePostQuery Stkcat8_Name() {
        return new SimpleDatabasePostQuery("cat8Id", "cat8Name", "STKCAT8", "NAME", new String[]{"CAT8_ID"}, new String[]{"cat8Id"});
    }
}
