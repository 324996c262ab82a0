/*
 * Static factory methods, each returning a new CtblSimpleDatabasePostQuery typed as EpbCTblPQ.
 * Every query is built only from string literals, two single-element String arrays and two empty
 * arrays. Methods differ only in those literals, so adding a lookup means copying one line and
 * changing its strings.
 */
package com.bririren.epbtable.pq;

import com.bririren.epbtable.utl.EpbCTblPQ;

/**
 * Holds no state; every member is a static factory and no instance is needed.
 */
public class CTblPQMarks {
 
    //*** insert your customized PQ(postquery)/measure in below ***
    public static synchronized EpbCTblPQ Stkmas_UomId() {
        // Each call allocates a fresh query and fresh arrays, so callers never share an instance.
        // The class-level lock makes concurrent calls to any factory here run one at a time,
        // though none touches shared state. Here the first two strings are equal, unlike the name
        // lookups below.
        return new CtblSimpleDatabasePostQuery("uomId", "uomId", "STKMAS", "uomId", new String[]{"stkId"}, new String[]{"stkId"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkmas_StkName() {
        // The first two strings differ here: the second is the name placed on the query, and the
        // fourth is "name".
        return new CtblSimpleDatabasePostQuery("stkId", "stkName", "STKMAS", "name", new String[]{"stkId"}, new String[]{"stkId"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Skumas_SkuName() {
        return new CtblSimpleDatabasePostQuery("skuId", "skuName", "SKUMAS", "name", new String[]{"skuId"}, new String[]{"skuId"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Storemas_StoreName() {
        return new CtblSimpleDatabasePostQuery("storeId", "storeName", "STOREMAS", "name", new String[]{"storeId"}, new String[]{"storeId"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Storemas_StoreName1() {
        // Same as Storemas_StoreName except the first two strings and the second array use the
        // suffixed "storeId1". The first array keeps "storeId", so the two arrays no longer match.
        return new CtblSimpleDatabasePostQuery("storeId1", "storeName1", "STOREMAS", "name", new String[]{"storeId"}, new String[]{"storeId1"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Storemas_StoreName2() {
        // Same pattern as Storemas_StoreName1 with suffix 2.
        return new CtblSimpleDatabasePostQuery("storeId2", "storeName2", "STOREMAS", "name", new String[]{"storeId"}, new String[]{"storeId2"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Ecshop_EcshopName() {
        // The only factory here whose fourth string is not "uomId" or "name".
        return new CtblSimpleDatabasePostQuery("ecshopId", "ecshopName", "ECSHOP", "ecshopName", new String[]{"ecshopId"}, new String[]{"ecshopId"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkbrand_BrandName() {
        return new CtblSimpleDatabasePostQuery("brandId", "brandName", "STKBRAND", "name", new String[]{"brandId"}, new String[]{"brandId"}, new String[0], new Object[0]);
    }
 
    /**
     * Stkcat1 through Stkcat8 repeat one pattern with N from 1 to 8, for example "cat3Id",
     * "cat3Name" and "STKCAT3".
     */
    public static synchronized EpbCTblPQ Stkcat1_Cat1Name() {
        return new CtblSimpleDatabasePostQuery("cat1Id", "cat1Name", "STKCAT1", "name", new String[]{"cat1Id"}, new String[]{"cat1Id"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkcat2_Cat2Name() {
        return new CtblSimpleDatabasePostQuery("cat2Id", "cat2Name", "STKCAT2", "name", new String[]{"cat2Id"}, new String[]{"cat2Id"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkcat3_Cat3Name() {
        return new CtblSimpleDatabasePostQuery("cat3Id", "cat3Name", "STKCAT3", "name", new String[]{"cat3Id"}, new String[]{"cat3Id"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkcat4_Cat4Name() {
        return new CtblSimpleDatabasePostQuery("cat4Id", "cat4Name", "STKCAT4", "name", new String[]{"cat4Id"}, new String[]{"cat4Id"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkcat5_Cat5Name() {
        return new CtblSimpleDatabasePostQuery("cat5Id", "cat5Name", "STKCAT5", "name", new String[]{"cat5Id"}, new String[]{"cat5Id"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkcat6_Cat6Name() {
        return new CtblSimpleDatabasePostQuery("cat6Id", "cat6Name", "STKCAT6", "name", new String[]{"cat6Id"}, new String[]{"cat6Id"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkcat7_Cat7Name() {
        return new CtblSimpleDatabasePostQuery("cat7Id", "cat7Name", "STKCAT7", "name", new String[]{"cat7Id"}, new String[]{"cat7Id"}, new String[0], new Object[0]);
    }
 
    public static synchronized EpbCTblPQ Stkcat8_Cat8Name() {
        return new CtblSimpleDatabasePostQuery("cat8Id", "cat8Name", "STKCAT8", "name", new String[]{"cat8Id"}, new String[]{"cat8Id"}, new String[0], new Object[0]);
    }
}
