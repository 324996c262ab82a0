/*
 * Gives named access to registered lists of values. Each method looks its id up in LOVRegistry at
 * call time and returns the first definition registered for it, or null if there is none. The
 * first call loads LOVRegistry, whose static block registers every list.
 */
package com.bririren.persistence.lov;

/**
 * The lists of values the programs register on their fields (see {@link LOVRegistry}).
 */
public class LOVBeanMarks {

    public static LOVBean ORG() {
        return LOVRegistry.getLOVBean("ORG");
    }

    public static LOVBean USER() {
        return LOVRegistry.getLOVBean("USER");
    }

    public static LOVBean ITEMMAS() {
        return LOVRegistry.getLOVBean("ITEMMAS");
    }

    public static LOVBean STKUOM() {
        return LOVRegistry.getLOVBean("STKUOM");
    }

    /**
     * SUPPLIER is served by CUSTOMIZE_SUPPLIER, which branches on the id; there is no plain
     * definition for it.
     */
    public static LOVBean SUPPLIER() {
        return LOVRegistry.getLOVBean("SUPPLIER");
    }

    /**
     * DEPT is registered with no table, so its table is named after the template class that
     * LOVBeanClass gives.
     */
    public static LOVBean DEPT() {
        return LOVRegistry.getLOVBean("DEPT");
    }

    public static LOVBean STKBRAND() {
        return LOVRegistry.getLOVBean("STKBRAND");
    }

    /**
     * STKCAT1 to STKCAT8 come from one loop in the registry; STKCAT4, for example, lists table
     * STKCAT4 with fields cat4Id and name.
     */
    public static LOVBean STKCAT1() {
        return LOVRegistry.getLOVBean("STKCAT1");
    }

    public static LOVBean STKCAT2() {
        return LOVRegistry.getLOVBean("STKCAT2");
    }

    public static LOVBean STKCAT3() {
        return LOVRegistry.getLOVBean("STKCAT3");
    }

    public static LOVBean STKCAT4() {
        return LOVRegistry.getLOVBean("STKCAT4");
    }

    public static LOVBean STKCAT5() {
        return LOVRegistry.getLOVBean("STKCAT5");
    }

    public static LOVBean STKCAT6() {
        return LOVRegistry.getLOVBean("STKCAT6");
    }

    public static LOVBean STKCAT7() {
        return LOVRegistry.getLOVBean("STKCAT7");
    }

    public static LOVBean STKCAT8() {
        return LOVRegistry.getLOVBean("STKCAT8");
    }

    public static LOVBean STKATTR1DTLALL() {
        return LOVRegistry.getLOVBean("STKATTR1DTLALL");
    }

    public static LOVBean STKATTR2DTLALL() {
        return LOVRegistry.getLOVBean("STKATTR2DTLALL");
    }

    public static LOVBean STKATTR3DTLALL() {
        return LOVRegistry.getLOVBean("STKATTR3DTLALL");
    }

    public static LOVBean STKATTR4DTLALL() {
        return LOVRegistry.getLOVBean("STKATTR4DTLALL");
    }

    public static LOVBean STKATTR5DTLALL() {
        return LOVRegistry.getLOVBean("STKATTR5DTLALL");
    }

    public static LOVBean STOREMASWIP() {
        return LOVRegistry.getLOVBean("STOREMASWIP");
    }

    public static LOVBean STOREMASALL() {
        return LOVRegistry.getLOVBean("STOREMASALL");
    }

    public static LOVBean PROJMAS() {
        return LOVRegistry.getLOVBean("PROJMAS");
    }

    public static LOVBean EPAPP() {
        return LOVRegistry.getLOVBean("EPAPP");
    }

    public static LOVBean OPTMAS() {
        return LOVRegistry.getLOVBean("OPTMAS");
    }

    public static LOVBean ASSORTMENT() {
        return LOVRegistry.getLOVBean("ASSORTMENT");
    }

    /**
     * These three cross-organisation lists are served by OfflineDistinctLOV.
     */
    public static LOVBean CUSTOMERCROSSORG() {
        return LOVRegistry.getLOVBean("CUSTOMERCROSSORG");
    }

    public static LOVBean CURRCROSSORG() {
        return LOVRegistry.getLOVBean("CURRCROSSORG");
    }

    public static LOVBean CUSTOMERCATCROSSORG() {
        return LOVRegistry.getLOVBean("CUSTOMERCATCROSSORG");
    }

    /**
     * TAXALL is registered twice. The class named TAXALL comes first and serves it, so the
     * CUSTOMIZE_TAX definition is never returned here.
     */
    public static LOVBean TAXALL() {
        return LOVRegistry.getLOVBean("TAXALL");
    }
}
