/*
 * Registers every list of values once, at class load, in three passes whose order decides which
 * definition serves an id. The first pass registers lists that have a class named after them. The
 * second registers lists of shared branching classes, given as id/table pairs. The third registers
 * lists defined by table, fields and condition, all served by PlainLOV. A caller gets rows by
 * building a Block from its own contexts plus an LOV context, creating the list's query class on
 * that block and running it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every list of values by id, for the block forms and the Swing screens alike. An id is served by the class named
 * after it when there is one, else by the class that branches on it (OnlineLOV, OfflineDistinctLOV, CUSTOMIZE_*),
 * else by its definition alone (table, fields, condition).
 */
public class LOVRegistry {

    /**
     * Package prefix for Class.forName in own, so a list's class must sit in this package and have
     * the list id as its simple name.
     */
    private static final String PACKAGE = LOVRegistry.class.getPackage().getName();
    /**
     * Shared empty array of parameter names for lists that take none.
     */
    private static final String[] NONE = new String[0];
    /**
     * Both collections are written only from the static block through add, and are read-only after
     * that.
     */
    private static final Map<String, LOVBean> LOV_BEANS = new LinkedHashMap<String, LOVBean>();
    private static final List<LOVBean> ALL_LOV_BEANS = new ArrayList<LOVBean>();

    static {
        // lists with a class of their own, named after the list
        own("FOLDERGRP", "FOLDERGRP");
        // The table need not match the id: FOLDERMASEDIT reads FOLDERMAS, and seven MLOWNER ids
        // share one table, each with its own class.
        own("FOLDERMASEDIT", "FOLDERMAS");
        own("FORMMETA", "FORMMETA");
        own("LINEMETA", "LINEMETA");
        own("LOV", "LOV");
        own("MENUCAT", "MENUCAT");
        own("MLOWNER", "MLOWNER");
        own("MLOWNER2", "MLOWNER");
        own("MLOWNERAGENT", "MLOWNER");
        own("MLOWNERALL", "MLOWNER");
        own("MLOWNERCUST", "MLOWNER");
        own("MLOWNERFORVSL", "MLOWNER");
        own("MLOWNERSUPP", "MLOWNER");
        own("NPOUTTYPE", "NPOUTTYPE");
        own("NRINTYPE", "NRINTYPE");
        own("OPERATOR", "OPERATOR");
        own("OPTCOST", "COSTMAS");
        own("PLUMAS", "PLUMAS");
        own("SECTIONMASEDIT", "SECTIONMAS");
        own("STKATTR3DTL", "STKATTR3_DTL");
        own("STKATTR4DTL", "STKATTR4_DTL");
        own("STKATTR5DTL", "STKATTR5_DTL");
        own("STKMASATTR1", "STKMAS_ATTR1");
        own("STKMASATTR2", "STKMAS_ATTR2");
        own("STKMASATTR3", "STKMAS_ATTR3");
        own("STKMASATTR4", "STKMAS_ATTR4");
        own("STKMASATTR5", "STKMAS_ATTR5");
        own("STKMASNOCHARGE", "STKMAS");
        own("SUPPLIERBANK", "SUPPLIER_BANK");
        own("TABLEMAS", "TABLEMAS");
        own("TABLEMASEDIT", "TABLEMAS");
        own("UNDOPOSTREASON", "UNDOPOSTREASON");
        // The VIPCARD*_OL and WOFGR_OL ids are listed again under OnlineLOV below. Registering
        // them here first makes these own classes serve them.
        own("VIPCARD_OL", "POS_VIP_CARD");
        own("VIPCARD2_OL", "POS_VIP_CARD");
        own("VIPCARD3_OL", "POS_VIP_CARD");
        own("VIPCARD4_OL", "POS_VIP_CARD");
        own("VIPCARD5_OL", "POS_VIP_CARD");
        own("WFCHECK", "WFCHECK");
        own("WFNODE", "WFNODE");
        own("WFTASK", "WFTASK");
        own("WHBINMASWHID1", "WHBINMAS");
        own("WHBINMASWHID2", "WHBINMAS");
        own("TAXALL", "TAXMAS");
        own("WOFGR_OL", "WOFG");
        own("REQTYPE", "REQTYPE");
        own("REQTYPEALL", "REQTYPE");

        // lists of the classes that branch on the id (id, table)
        handled(OnlineLOV.class, "CRMLEAD", "CRMLEAD", "CRMLEADCONTACT_OL", "CRMLEAD_CONTACT", "CRMOPP_OL", "CRMOPP",
                "WOMAS2_OL", "WOMAS", "WOMASFORWOCLR_OL", "WOMAS", "WORPTA_OL", "WOMAS", "WOMAS2", "WOMAS",
                "WOOPT_OL", "OPTMAS", "WOOPT2_OL", "WOOPT", "WOOPT3_OL", "WOOPT", "DISMANTLE_OL", "DISMANTLE",
                "PPNEWCARD_OL", "POS_VIP_CARD", "QUOTLINE", "QUOTLINE", "SOLINE", "SOLINE", "SOLINEGENMPS", "SOLINE",
                "VIPCARD2_OL", "POS_VIP_CARD", "VIPCARD3_OL", "POS_VIP_CARD", "VIPCARD4_OL", "POS_VIP_CARD",
                "VIPCARD5_OL", "POS_VIP_CARD", "VIPCARD_OL", "POS_VIP_CARD", "WGRMAS_OL", "WGRMAS", "WOFGR_OL", "WOFG");
        // All of OfflineDistinctLOV's ids end in CROSSORG and none is defined earlier, so it
        // serves each of them.
        handled(OfflineDistinctLOV.class, "ACCMASCONTCROSSORG", "ACCMAS", "CRMCAMPAIGNCROSSORG", "CRMCAMPAIGN",
                "CURRCROSSORG", "EP_CURR", "CUSTOMERCATCROSSORG", "CUSTOMERCAT", "CUSTOMERCROSSORG", "CUSTOMER");
        handled(CUSTOMIZE_PLUMASCROSSORG.class, "PLUMASINVCROSSORG", "PLUMASALL", "PLUMASPURSUPPCROSSORG", "PLUMASPURSUPP",
                "PLUMASSALECUSTCROSSORG", "PLUMASSALECUST");
        handled(CUSTOMIZE_POSVIPMAS.class, "POSVIPMAS", "POS_VIP_MAS", "POSVIPFROMNAME", "POS_VIP_MAS");
        handled(CUSTOMIZE_PURCAT.class, "PURCAT1", "PURCAT1", "PURCAT2", "PURCAT2", "PURCAT3", "PURCAT3");
        // These three ids are already served by CUSTOMIZE_PURCAT, so the CUSTOMIZE_PURCATCROSSORG
        // definitions appear only in getLOVBeans.
        handled(CUSTOMIZE_PURCATCROSSORG.class, "PURCAT1", "PURCAT1", "PURCAT2", "PURCAT2", "PURCAT3", "PURCAT3");
        handled(CUSTOMIZE_SALESCAT.class, "SALESCAT1", "SALESCAT1", "SALESCAT1EDIT", "SALESCAT1", "SALESCAT2", "SALESCAT2",
                "SALESCAT2EDIT", "SALESCAT2", "SALESCAT3", "SALESCAT3", "SALESCAT3EDIT", "SALESCAT3");
        handled(CUSTOMIZE_STORECAT.class, "STORECAT1", "STORECAT1", "STORECAT2", "STORECAT2", "STORECAT3", "STORECAT3");
        handled(CUSTOMIZE_SUPPLIER.class, "SUPPLIER", "SUPPLIER", "SUPPLIEREDIT", "SUPPLIER", "SUPPLIERINORG", "SUPPLIER",
                "SUPPLIERORG", "SUPPLIER");
        // The TAXALL entry here loses to its own class above; only TAXALLACTIVE is served by
        // CUSTOMIZE_TAX.
        handled(CUSTOMIZE_TAX.class, "TAXALL", "TAXMAS", "TAXALLACTIVE", "TAXMAS");

        // lists over the template classes of LOVBeanClass (no table: the class names it)
        plain("ACCMAS", null, fields("accId", "accName"), "ORG_ID = ?", "orgId");
        plain("ACCMASEDIT", null, fields("accId", "accName"), "ORG_ID = ?", "orgId");
        plain("ACCMASOPEN", null, fields("accId", "accName"), "ORG_ID = ?", "orgId");
        plain("ACCMASALL", null, fields("accId", "accName"), "ORG_ID = ?", "orgId");
        plain("DEPT", null, fields("deptId", "name"), "ORG_ID = ?", "orgId");
        // With no condition and no parameter names, every row of the table is listed, filtered
        // only by the typed text.
        plain("CITY", null, fields("cityId", "name"), null);
        plain("STATE", null, fields("stateId", "name"), null);
        plain("COUNTRY", null, fields("countryId", "name"), null);
        plain("TIMESALE", null, fields("timesaleId", "name"), null);

        // lists the programs and screens name
        plain("ORG", "EP_ORG", fields("orgId", "name"), null);
        plain("USER", "EP_USER", fields("userId", "name"), null);
        plain("ITEMMAS", "STKMAS", fields("stkId", "name", "model", "uomId"), "ORG_ID = ?", "orgId");
        plain("STKUOM", "STKUOM", fields("uomId", "name"), null);
        plain("PROJMAS", "PROJMAS", fields("projId", "name"), "ORG_ID = ?", "orgId");
        plain("STKBRAND", "STKBRAND", fields("brandId", "name"), null);
        for (int i = 1; i <= 8; i++) {
            // For i = 3 this registers STKCAT3 over table STKCAT3, showing columns CAT3_ID and
            // NAME.
            plain("STKCAT" + i, "STKCAT" + i, fields("cat" + i + "Id", "name"), null);
        }
        for (int i = 1; i <= 5; i++) {
            // For i = 2 the id is STKATTR2DTLALL, the table STKATTR2_DTL and the fields stkattr2
            // and name, shown as STKATTR2 and NAME.
            plain("STKATTR" + i + "DTLALL", "STKATTR" + i + "_DTL", fields("stkattr" + i, "name"), null);
        }
        // The literal in the condition needs no parameter, so one name fills the one placeholder.
        plain("STOREMASWIP", "STOREMAS", fields("storeId", "name"), "ORG_ID = ? AND STORE_TYPE = 'W'", "orgId");
        plain("STOREMASALL", "STOREMAS", fields("storeId", "name"), "ORG_ID = ?", "orgId");
        plain("EPAPP", "EP_APP", fields("appCode", "name"), null);
        plain("OPTMAS", "OPTMAS", fields("optId", "description"), "ORG_ID = ?", "orgId");
        plain("ASSORTMENT", "ASSORTMENT", fields("assortmentId", "name"), "ORG_ID = ?", "orgId");
        plain("USERGRPVIEW", "EP_USER_ALL", fields("userId", "name"), null);
        plain("DASHBOARDSUBJECT", "EP_DASHBOARD", fields("recKey", "userId", "dashboardType", "subject"),
                "FROM_USER_ID = ?", "userId");
        plain("LOCASSIGN", "EP_LOC", fields("locId", "name", "orgId"),
                "LOC_ID IN (SELECT EP_USER_LOC.LOC_ID FROM EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ?)", "paraId");
        // Parameter names follow the placeholders in order: ORG_ID takes orgId and LOC_ID takes
        // locId.
        plain("WOMAS", "WOMAS", fields("docId", "description", "stkId", "docDate"), "ORG_ID = ? AND LOC_ID = ?", "orgId", "locId");
        plain("WOOPT3", "WOOPT", fields("optId", "optNo", "description"),
                "MAS_REC_KEY IN (SELECT REC_KEY FROM WOMAS WHERE DOC_ID = ? AND LOC_ID = ?)", "paraId", "locId");
        plain("EMP", "EP_EMP", fields("empId", "name"), "ORG_ID = ?", "orgId");
    }

    private static String[] fields(String... fieldNames) {
        return fieldNames;
    }

    private static void own(String lovId, String tableName) {
        try {
            // A missing class fails the static block, so the first use of LOVRegistry throws
            // ExceptionInInitializerError caused by this IllegalStateException.
            add(new LOVBean(lovId, tableName, Class.forName(PACKAGE + "." + lovId), null, null, NONE));
        } catch (ClassNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static void handled(Class dbtClass, String... lovIdsAndTableNames) {
        // Arguments are read as id/table pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last id.
        for (int i = 0; i < lovIdsAndTableNames.length; i += 2) {
            add(new LOVBean(lovIdsAndTableNames[i], lovIdsAndTableNames[i + 1], dbtClass, null, null, NONE));
        }
    }

    private static void plain(String lovId, String tableName, String[] selectingFieldNames, String mandatoryClause,
            String... parameterNames) {
        // Every plain list uses PlainLOV as its query class.
        add(new LOVBean(lovId, tableName != null ? tableName : SQLUtility.toTableName(LOVBeanClass.getLovBeanTemplateClass(lovId)),
                PlainLOV.class, selectingFieldNames, mandatoryClause, parameterNames));
    }

    /**
     * The first definition of an id serves it.
     */
    private static void add(LOVBean lovBean) {
        ALL_LOV_BEANS.add(lovBean);
        if (!LOV_BEANS.containsKey(lovBean.getLovId())) {
            LOV_BEANS.put(lovBean.getLovId(), lovBean);
        }
    }

    /**
     * @return the list of the id, or null when there is none
     */
    public static LOVBean getLOVBean(String lovId) {
        return LOV_BEANS.get(lovId);
    }

    /**
     * Every definition, also those of a class that branches on an id another class serves.
     */
    public static List<LOVBean> getLOVBeans() {
        return Collections.unmodifiableList(ALL_LOV_BEANS);
    }

    static String getTableName(String lovId) {
        // Used by LOVDatabaseBufferingThread.setup. An unknown id gives null, and that query is
        // left without SQL.
        final LOVBean lovBean = LOV_BEANS.get(lovId);
        return lovBean == null ? null : lovBean.getTableName();
    }

    /**
     * The query of a list for a caller: the caller's contexts, then the list's own context.
     *
     * @param name  the text the user typed, or null
     * @param paraId the value the caller hands over, or null
     */
    public static LOVDatabaseBufferingThread newDatabaseBufferingThread(LOVBean lovBean, ValueContext[] valueContexts,
            String name, Object paraId) throws ReflectiveOperationException {
        // Map is the block's template class, in line with list rows being maps of column label to
        // value.
        final Block block = new Block(Map.class, lovBean.getDbtClass());
        for (ValueContext valueContext : valueContexts) {
            block.addValueContext(valueContext);
        }
        block.addValueContext(new LOVContext(lovBean.getLovId(), name, paraId));
        // The query class needs a public constructor taking a Block, or NoSuchMethodException is
        // thrown. A class outside LOVDatabaseBufferingThread fails the cast.
        return (LOVDatabaseBufferingThread) lovBean.getDbtClass().getConstructor(Block.class).newInstance(block);
    }

    /**
     * The rows of a list, each a map of column label to value in the order of the fields shown.
     */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> getResultList(LOVBean lovBean, ValueContext[] valueContexts, String name,
            Object paraId) throws Exception {
        final LOVDatabaseBufferingThread dbt = newDatabaseBufferingThread(lovBean, valueContexts, name, paraId);
        // run is called on this thread, so the rows and the error are ready when it returns.
        dbt.run();
        if (dbt.getError() != null) {
            // A failure inside the query is reported through getError and rethrown here with its
            // message and cause.
            throw new Exception(dbt.getError().getMessage(), dbt.getError());
        }
        // The raw cast relies on each row being a map, which follows from
        // getEffectiveTemplateClass returning null for list queries.
        return (List) dbt.getRows();
    }

    private static class LOVContext implements ValueContext {

        private final String lovId;
        private final String name;
        private final Object paraId;

        LOVContext(String lovId, String name, Object paraId) {
            this.lovId = lovId;
            this.name = name;
            this.paraId = paraId;
        }

        /**
         * Returns the name that LOVDatabaseBufferingThread uses to look this context up.
         */
        public String getConextName() {
            return LOVDatabaseBufferingThread.CONTEXT_NAME_LOV;
        }

        public Object getContextValue(String key) {
            switch (key) {
                case "epbLovId":
                    return lovId;
                case "name":
                    // No typed text becomes an empty string, which the typed-text filter treats as
                    // no filter.
                    return name == null ? "" : name;
                case "paraId":
                    return paraId;
                default:
                    return null;
            }
        }

        public ValueContext action(ValueContext valueContext) {
            return null;
        }
    }
}
