/*
 * Copies the stored settings of a parent customer onto a customer bean whose parentCustId is set.
 * The Automator methods report parentCustId as the property it reads and a long list of customer
 * properties as the ones it may write; action does the work. action reads orgId and parentCustId
 * from the bean by reflection, looks up the CUSTOMER row with that CUST_ID and ORG_ID over the
 * shared persistence connection, and writes each column onto the matching bean property, but only
 * for properties the bean exposes. The copy runs only when the instance was built with
 * autoGenerateCustId true, and any failure is logged rather than thrown.
 */
package com.solrolin.app.customer;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Automator;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.LocalPersistence;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no per-call state: the connection, statement and result set live only inside action, so
 * one instance can serve repeated calls, and its only per-instance switch is the constructor flag.
 */
class CustomizeParentCustIdAutomator implements Automator {

    /**
     * Receives every exception or error raised while action looks up and copies the parent row,
     * since action itself never rethrows.
     */
    private static final Log LOG = LogFactory.getLog(CustomizeParentCustIdAutomator.class);
    final ResourceBundle bundle = ResourceBundle.getBundle("customer", BundleControl.getLibBundleControl());

    /**
     * Bean property holding the organisation key; it is part of the lookup key but is never
     * written, so it is absent from getTargetFieldNames.
     */
    private final String orgIdFieldName = "orgId";
    /**
     * Bean property naming the parent customer; it is both the source field reported by
     * getSourceFieldName and the CUST_ID bound into the query.
     */
    private final String parentCustIdFieldName = "parentCustId";
    /**
     * From here on each constant is a bean property name that action writes from one CUSTOMER
     * column, for example nameFieldName from NAME and epbIdFieldName from EPB_ID; action and
     * getTargetFieldNames both refer to these constants, so renaming a property means changing its
     * constant and the column read in action.
     */
    private final String nameFieldName = "name";
    private final String nameLangFieldName = "nameLang";
    private final String attnToFieldName = "attnTo";
    private final String currIdFieldName = "currId";
    private final String coRegNoFieldName = "coRegNo";
    private final String taxRefFieldName = "taxRef";
    private final String taxIdFieldName = "taxId";
    /**
     * taxFlg, like statusFlg, partialDlyFlg, contStatment, contGenInv, consignmentFlg and rptType,
     * is written as a single Character, not a String, with a default when the column is null.
     */
    private final String taxFlgFieldName = "taxFlg";
    private final String suppIdFieldName = "suppId";
    private final String customergroupIdFieldName = "customergroupId";
    private final String customercatIdFieldName = "customercatId";
    private final String payIdFieldName = "payId";
    private final String termIdFieldName = "termId";
    /**
     * creditLimit, revenue, defDiscNum, dlyRatio, distRate and creditLimitCont are written as
     * BigDecimal values, so the matching bean setters must accept that type.
     */
    private final String creditLimitFieldName = "creditLimit";
    private final String contAccFieldName = "contAcc";
    private final String revenueFieldName = "revenue";
    /**
     * totalemployee is written as an Integer and accCloseDay and termGracePeriod as Short values;
     * a null column arrives as zero, not null.
     */
    private final String totalemployeeFieldName = "totalemployee";
    private final String industryIdFieldName = "industryId";
    private final String statusFlgFieldName = "statusFlg";
    private final String accCloseDayFieldName = "accCloseDay";
    private final String partialDlyFlgFieldName = "partialDlyFlg";
    private final String leadIdFieldName = "leadId";
    private final String address1FieldName = "address1";
    private final String address2FieldName = "address2";
    private final String address3FieldName = "address3";
    private final String address4FieldName = "address4";
    private final String cityIdFieldName = "cityId";
    private final String stateIdFieldName = "stateId";
    private final String countryIdFieldName = "countryId";
    private final String postalcodeFieldName = "postalcode";
    private final String zoneIdFieldName = "zoneId";
    private final String phoneFieldName = "phone";
    private final String faxFieldName = "fax";
    private final String emailAddrFieldName = "emailAddr";
    private final String urlAddrFieldName = "urlAddr";
    private final String epbIdFieldName = "epbId";
    private final String ref1FieldName = "ref1";
    private final String ref2FieldName = "ref2";
    private final String ref3FieldName = "ref3";
    private final String ref4FieldName = "ref4";
    private final String ref5FieldName = "ref5";
    private final String ref6FieldName = "ref6";
    private final String ref7FieldName = "ref7";
    private final String ref8FieldName = "ref8";
    private final String ref9FieldName = "ref9";
    private final String ref10FieldName = "ref10";
    private final String ref11FieldName = "ref11";
    private final String ref12FieldName = "ref12";
    private final String ref13FieldName = "ref13";
    private final String ref14FieldName = "ref14";
    private final String ref15FieldName = "ref15";
    private final String ref16FieldName = "ref16";
    private final String remarkFieldName = "remark";
    private final String defPbFieldName = "defPb";
    private final String defDiscChrFieldName = "defDiscChr";
    private final String defDiscNumFieldName = "defDiscNum";
    private final String accId1FieldName = "accId1";
    private final String accId2FieldName = "accId2";
    private final String accId3FieldName = "accId3";
    private final String accId4FieldName = "accId4";
    private final String accId5FieldName = "accId5";
    private final String accId6FieldName = "accId6";
    private final String accId7FieldName = "accId7";
    private final String accId8FieldName = "accId8";
    private final String dlyRatioFieldName = "dlyRatio";
    private final String vipIdFieldName = "vipId";
    private final String smsPhoneFieldName = "smsPhone";
    private final String campaignIdFieldName = "campaignId";
    private final String tradeIdFieldName = "tradeId";
    private final String transportIdFieldName = "transportId";
    private final String saletypeIdFieldName = "saletypeId";
    private final String salescat1IdFieldName = "salescat1Id";
    private final String salescat2IdFieldName = "salescat2Id";
    private final String salescat3IdFieldName = "salescat3Id";
    private final String contStatmentFieldName = "contStatment";
    private final String contGenInvFieldName = "contGenInv";
    private final String consignmentFlgFieldName = "consignmentFlg";
    private final String distRateFieldName = "distRate";
    private final String bankIdFieldName = "bankId";
    private final String bankAccFieldName = "bankAcc";
    private final String bankAccNameFieldName = "bankAccName";
    private final String rptTypeFieldName = "rptType";
    private final String storeIdFieldName = "storeId";
    private final String creditLimitContFieldName = "creditLimitCont";
    private final String termGracePeriodFieldName = "termGracePeriod";
    private final String cat1IdFieldName = "cat1Id";
    private final String cat2IdFieldName = "cat2Id";
    private final String cat3IdFieldName = "cat3Id";
    private final String cat4IdFieldName = "cat4Id";
    private final String cat5IdFieldName = "cat5Id";
    private final String cat6IdFieldName = "cat6Id";
    private final String cat7IdFieldName = "cat7Id";
    private final String cat8IdFieldName = "cat8Id";
    private final String emailAddrAccFieldName = "emailAddrAcc";
    private final String typeFieldName = "type";
    private final String subBankIdFieldName = "subBankId";
    private final String ecuserIdFieldName = "ecuserId";
    private final String ecuserPwdFieldName = "ecuserPwd";
    private final String classIdFieldName = "classId";
    private final String facebookIdFieldName = "facebookId";
    /**
     * haveTransactions, like defPb, is written as the first character of the column or as null,
     * with no default.
     */
    private final String haveTransactionsFieldName = "haveTransactions";
    private final static String YES = "Y";
    private final static String EMPTY = "";
    private ApplicationHome applicationHome;
    /**
     * Fixed at construction; when false, action returns after checking the key properties and
     * never touches the database or the bean.
     */
    private final boolean autoGenerateCustId;

    /**
     * The caller decides once per instance whether parent settings are copied; there is no setter
     * to change it later.
     */
    public CustomizeParentCustIdAutomator(boolean autoGenerateCustId) {
        this.autoGenerateCustId = autoGenerateCustId;
    }

    /**
     * Names the bean property that action keys its lookup on; orgId is also read but is not
     * reported here.
     */
    @Override
    public String getSourceFieldName() {
        return parentCustIdFieldName;
    }

    @Override
    public String[] getTargetFieldNames() {
        // Lists every property action may write; it describes only what may change, since action
        // still skips any name the bean does not expose and writes nothing when the parent row is
        // missing. The order here does not drive the order of writes, which follows action.
        return new String[]{
                    nameFieldName,
                    nameLangFieldName,
                    attnToFieldName,
                    currIdFieldName,
                    coRegNoFieldName,
                    taxIdFieldName,
                    taxRefFieldName,
                    taxFlgFieldName,
                    suppIdFieldName,
                    customergroupIdFieldName,
                    customercatIdFieldName,
                    payIdFieldName,
                    termIdFieldName,
                    creditLimitFieldName,
                    contAccFieldName,
                    revenueFieldName,
                    totalemployeeFieldName,
                    industryIdFieldName,
                    statusFlgFieldName,
                    accCloseDayFieldName,
                    partialDlyFlgFieldName,
                    leadIdFieldName,
                    address1FieldName,
                    address2FieldName,
                    address3FieldName,
                    address4FieldName,
                    cityIdFieldName,
                    stateIdFieldName,
                    countryIdFieldName,
                    postalcodeFieldName,
                    zoneIdFieldName,
                    phoneFieldName,
                    faxFieldName,
                    emailAddrFieldName,
                    urlAddrFieldName,
                    epbIdFieldName,
                    ref1FieldName,
                    ref2FieldName,
                    ref3FieldName,
                    ref4FieldName,
                    ref5FieldName,
                    ref6FieldName,
                    ref7FieldName,
                    ref8FieldName,
                    ref9FieldName,
                    ref10FieldName,
                    ref11FieldName,
                    ref12FieldName,
                    ref13FieldName,
                    ref14FieldName,
                    ref15FieldName,
                    ref16FieldName,
                    remarkFieldName,
                    defPbFieldName,
                    defDiscChrFieldName,
                    defDiscNumFieldName,
                    accId1FieldName,
                    accId2FieldName,
                    accId3FieldName,
                    accId4FieldName,
                    accId5FieldName,
                    accId6FieldName,
                    accId7FieldName,
                    accId8FieldName,
                    dlyRatioFieldName,
                    vipIdFieldName,
                    smsPhoneFieldName,
                    campaignIdFieldName,
                    tradeIdFieldName,
                    transportIdFieldName,
                    saletypeIdFieldName,
                    salescat1IdFieldName,
                    salescat2IdFieldName,
                    salescat3IdFieldName,
                    contStatmentFieldName,
                    contGenInvFieldName,
                    consignmentFlgFieldName,
                    distRateFieldName,
                    bankIdFieldName,
                    bankAccFieldName,
                    bankAccNameFieldName,
                    rptTypeFieldName,
                    storeIdFieldName,
                    creditLimitContFieldName,
                    termGracePeriodFieldName,
                    cat1IdFieldName,
                    cat2IdFieldName,
                    cat3IdFieldName,
                    cat4IdFieldName,
                    cat5IdFieldName,
                    cat6IdFieldName,
                    cat7IdFieldName,
                    cat8IdFieldName,
                    emailAddrAccFieldName,
                    typeFieldName,
                    subBankIdFieldName,
                    ecuserIdFieldName,
                    ecuserPwdFieldName,
                    classIdFieldName,
                    facebookIdFieldName,
                    haveTransactionsFieldName,};
    }

    @Override
    public void initialize(ValueContext[] vc) {
        applicationHome = ValueContextUtility.findApplicationHome(vc);
    }

    /**
     * Nothing to release here, because action closes its own result set, statement and connection
     * in its finally block on every call.
     */
    @Override
    public void cleanup() {
    }

    /**
     * Works in four steps: reads the key properties, returns early when they are incomplete or
     * copying is switched off, queries the parent row, then writes each column onto the bean
     * property that exists. It never throws: any failure is logged, and properties written before
     * the failure keep their new values, so the bean can end up partly copied.
     */
    @Override
    public void action(Object object, ValueContext[] vc) {
        // Declared before the try and set to null so the finally block can see them, including on
        // the early returns where nothing was opened.
        Connection connection = null;
        PreparedStatement purchaseOrderProjectStatement = null;
        ResultSet parentCustIdResultSet = null;
        // Everything from reading properties to the last setProperty sits in one try, so the
        // finally block runs even when action returns early.
        try {

            // describe lists the bean's readable property names once; the containsKey checks below
            // use it so that a bean lacking some customer property skips that property instead of
            // failing on setProperty. A property that can be read but not written still passes the
            // check, and its setProperty failure ends the copy through the catch.
            Map objectMeta = PropertyUtils.describe(object);
            // Both keys are cast to String; a bean whose property holds another type raises
            // ClassCastException, which the catch logs.
            String orgId = (String) PropertyUtils.getProperty(object, orgIdFieldName);
            // parentCustId comes from the property named by getSourceFieldName, so the lookup keys
            // on the same property the automator reports.
            String parentCustId = (String) PropertyUtils.getProperty(object, parentCustIdFieldName);
            // Both keys must be present and non-empty: for example orgId set but parentCustId
            // empty means there is no parent to look up, so the bean is left as it is.
            if (orgId == null || orgId.length() == 0 || parentCustId == null || parentCustId.length() == 0) {
                return;
            }
            // parent settings are only copied when customer ids are auto generated
            if (!autoGenerateCustId)
                return;

            // The connection comes from the shared persistence helper and is handed back through
            // closeConnection in the finally block.
            connection = LocalPersistence.getSharedConnection();
            // Looks up the parent by its own customer id within the same organisation, so a parent
            // id that exists only under another ORG_ID finds no row. Only the first row returned
            // is read.
            purchaseOrderProjectStatement = connection.prepareStatement("SELECT * FROM CUSTOMER WHERE CUST_ID = ? AND ORG_ID = ?", ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // Placeholder order follows the SQL text: the first, CUST_ID, takes the parent id and
            // the second, ORG_ID, takes the organisation; swapping them would search for the wrong
            // customer.
            purchaseOrderProjectStatement.setObject(1, parentCustId);
            purchaseOrderProjectStatement.setObject(2, orgId);
            // Each action call runs its own query; nothing is cached between calls.
            parentCustIdResultSet = purchaseOrderProjectStatement.executeQuery();
            // With no matching row the bean is left unchanged and no error is logged; otherwise
            // every column below is read from this one row.
            if (parentCustIdResultSet.next()) {
                // Each block reads one column and writes it only if the bean has the matching
                // property; the column is read even when the property is absent. A null column is
                // written as null for String and BigDecimal properties, so the bean's own value is
                // replaced, not kept.
                String name = parentCustIdResultSet.getString("NAME");
                if (objectMeta.containsKey(nameFieldName)) {
                    PropertyUtils.setProperty(object, nameFieldName, name);
                }
                String nameLang = parentCustIdResultSet.getString("NAME_LANG");
                if (objectMeta.containsKey(nameLangFieldName)) {
                    PropertyUtils.setProperty(object, nameLangFieldName, nameLang);
                }
                String attnTo = parentCustIdResultSet.getString("ATTN_TO");
                if (objectMeta.containsKey(attnToFieldName)) {
                    PropertyUtils.setProperty(object, attnToFieldName, attnTo);
                }
                // CURR_ID and the other id columns are copied as Strings; the bean property must
                // accept a String, since PropertyUtils passes the value to the setter without type
                // conversion.
                String currId = parentCustIdResultSet.getString("CURR_ID");
                if (objectMeta.containsKey(currIdFieldName)) {
                    PropertyUtils.setProperty(object, currIdFieldName, currId);
                }
                String coRegNo = parentCustIdResultSet.getString("CO_REG_NO");
                if (objectMeta.containsKey(coRegNoFieldName)) {
                    PropertyUtils.setProperty(object, coRegNoFieldName, coRegNo);
                }
                // TAX_REF is written to taxRef before TAX_ID to taxId, the reverse of their order
                // in getTargetFieldNames; the order of writes matters only if a setter fails part
                // way.
                String taxRef = parentCustIdResultSet.getString("TAX_REF");
                if (objectMeta.containsKey(taxRefFieldName)) {
                    PropertyUtils.setProperty(object, taxRefFieldName, taxRef);
                }
                String taxId = parentCustIdResultSet.getString("TAX_ID");
                if (objectMeta.containsKey(taxIdFieldName)) {
                    PropertyUtils.setProperty(object, taxIdFieldName, taxId);
                }
                // Flag columns arrive as strings but are written as one Character: the first
                // character of the value, or a default when the column is null. Here a parent
                // TAX_FLG of "Y" gives 'Y' and a null gives 'N'. The setter receives the Character
                // unconverted, so the property must accept it. An empty string makes charAt(0)
                // throw, which the catch logs, and no later property is copied.
                String taxFlg = parentCustIdResultSet.getString("TAX_FLG");
                if (objectMeta.containsKey(taxFlgFieldName)) {
                    PropertyUtils.setProperty(object, taxFlgFieldName, taxFlg == null ? new Character('N') : taxFlg.charAt(0));
                }
                String suppId = parentCustIdResultSet.getString("SUPP_ID");
                if (objectMeta.containsKey(suppIdFieldName)) {
                    PropertyUtils.setProperty(object, suppIdFieldName, suppId);
                }
                String customergroupId = parentCustIdResultSet.getString("CUSTOMERGROUP_ID");
                if (objectMeta.containsKey(customergroupIdFieldName)) {
                    PropertyUtils.setProperty(object, customergroupIdFieldName, customergroupId);
                }
                String customercatId = parentCustIdResultSet.getString("CUSTOMERCAT_ID");
                if (objectMeta.containsKey(customercatIdFieldName)) {
                    PropertyUtils.setProperty(object, customercatIdFieldName, customercatId);
                }
                // PAY_ID and TERM_ID are copied as Strings with no lookup of their own; a null
                // parent value clears the bean's value.
                String payId = parentCustIdResultSet.getString("PAY_ID");
                if (objectMeta.containsKey(payIdFieldName)) {
                    PropertyUtils.setProperty(object, payIdFieldName, payId);
                }
                String termId = parentCustIdResultSet.getString("TERM_ID");
                if (objectMeta.containsKey(termIdFieldName)) {
                    PropertyUtils.setProperty(object, termIdFieldName, termId);
                }
                // getBigDecimal returns null for an SQL NULL, so a parent without a credit limit
                // sets creditLimit to null.
                BigDecimal creditLimit = parentCustIdResultSet.getBigDecimal("CREDIT_LIMIT");
                if (objectMeta.containsKey(creditLimitFieldName)) {
                    PropertyUtils.setProperty(object, creditLimitFieldName, creditLimit);
                }
                String contAcc = parentCustIdResultSet.getString("CONT_ACC");
                if (objectMeta.containsKey(contAccFieldName)) {
                    PropertyUtils.setProperty(object, contAccFieldName, contAcc);
                }
                // REVENUE, a BigDecimal like CREDIT_LIMIT, is written as null when the column is
                // null.
                BigDecimal revenue = parentCustIdResultSet.getBigDecimal("REVENUE");
                if (objectMeta.containsKey(revenueFieldName)) {
                    PropertyUtils.setProperty(object, revenueFieldName, revenue);
                }
                // getInt returns 0 for an SQL NULL, so a parent without a TOTALEMPLOYEE value
                // gives the bean 0, not null; the boxed Integer is never null here.
                Integer totalemployee = parentCustIdResultSet.getInt("TOTALEMPLOYEE");
                if (objectMeta.containsKey(totalemployeeFieldName)) {
                    PropertyUtils.setProperty(object, totalemployeeFieldName, totalemployee);
                }
                String industryId = parentCustIdResultSet.getString("INDUSTRY_ID");
                if (objectMeta.containsKey(industryIdFieldName)) {
                    PropertyUtils.setProperty(object, industryIdFieldName, industryId);
                }
                String statusFlg = parentCustIdResultSet.getString("STATUS_FLG");
                if (objectMeta.containsKey(statusFlgFieldName)) {
                    // STATUS_FLG defaults to 'A', unlike the 'N' of TAX_FLG: a null status gives
                    // 'A', and a value "B" gives 'B'.
                    PropertyUtils.setProperty(object, statusFlgFieldName, statusFlg == null ? new Character('A') : statusFlg.charAt(0));
                }
                // getShort behaves like getInt: an SQL NULL in ACC_CLOSE_DAY becomes 0, so the
                // bean cannot tell a missing value from zero.
                Short accCloseDay = parentCustIdResultSet.getShort("ACC_CLOSE_DAY");
                if (objectMeta.containsKey(accCloseDayFieldName)) {
                    PropertyUtils.setProperty(object, accCloseDayFieldName, accCloseDay);
                }
                String partialDlyFlg = parentCustIdResultSet.getString("PARTIAL_DLY_FLG");
                if (objectMeta.containsKey(partialDlyFlgFieldName)) {
                    // PARTIAL_DLY_FLG defaults to 'Y' when null, so a parent without the flag
                    // passes 'Y' to the bean.
                    PropertyUtils.setProperty(object, partialDlyFlgFieldName, partialDlyFlg == null ? new Character('Y') : partialDlyFlg.charAt(0));
                }
                String leadId = parentCustIdResultSet.getString("LEAD_ID");
                if (objectMeta.containsKey(leadIdFieldName)) {
                    PropertyUtils.setProperty(object, leadIdFieldName, leadId);
                }
                // The four address lines, city, state, country, postal code and zone are copied
                // unchanged, so after the copy the bean holds the parent's address, nulls
                // included.
                String address1 = parentCustIdResultSet.getString("ADDRESS1");
                if (objectMeta.containsKey(address1FieldName)) {
                    PropertyUtils.setProperty(object, address1FieldName, address1);
                }
                String address2 = parentCustIdResultSet.getString("ADDRESS2");
                if (objectMeta.containsKey(address2FieldName)) {
                    PropertyUtils.setProperty(object, address2FieldName, address2);
                }
                String address3 = parentCustIdResultSet.getString("ADDRESS3");
                if (objectMeta.containsKey(address3FieldName)) {
                    PropertyUtils.setProperty(object, address3FieldName, address3);
                }
                String address4 = parentCustIdResultSet.getString("ADDRESS4");
                if (objectMeta.containsKey(address4FieldName)) {
                    PropertyUtils.setProperty(object, address4FieldName, address4);
                }
                String cityId = parentCustIdResultSet.getString("CITY_ID");
                if (objectMeta.containsKey(cityIdFieldName)) {
                    PropertyUtils.setProperty(object, cityIdFieldName, cityId);
                }
                String stateId = parentCustIdResultSet.getString("STATE_ID");
                if (objectMeta.containsKey(stateIdFieldName)) {
                    PropertyUtils.setProperty(object, stateIdFieldName, stateId);
                }
                String countryId = parentCustIdResultSet.getString("COUNTRY_ID");
                if (objectMeta.containsKey(countryIdFieldName)) {
                    PropertyUtils.setProperty(object, countryIdFieldName, countryId);
                }
                String postalcode = parentCustIdResultSet.getString("POSTALCODE");
                if (objectMeta.containsKey(postalcodeFieldName)) {
                    PropertyUtils.setProperty(object, postalcodeFieldName, postalcode);
                }
                String zoneId = parentCustIdResultSet.getString("ZONE_ID");
                if (objectMeta.containsKey(zoneIdFieldName)) {
                    PropertyUtils.setProperty(object, zoneIdFieldName, zoneId);
                }
                String phone = parentCustIdResultSet.getString("PHONE");
                if (objectMeta.containsKey(phoneFieldName)) {
                    PropertyUtils.setProperty(object, phoneFieldName, phone);
                }
                String fax = parentCustIdResultSet.getString("FAX");
                if (objectMeta.containsKey(faxFieldName)) {
                    PropertyUtils.setProperty(object, faxFieldName, fax);
                }
                // EMAIL_ADDR feeds emailAddr, while EMAIL_ADDR_ACC further down feeds the separate
                // emailAddrAcc.
                String emailAddr = parentCustIdResultSet.getString("EMAIL_ADDR");
                if (objectMeta.containsKey(emailAddrFieldName)) {
                    PropertyUtils.setProperty(object, emailAddrFieldName, emailAddr);
                }
                String urlAddr = parentCustIdResultSet.getString("URL_ADDR");
                if (objectMeta.containsKey(urlAddrFieldName)) {
                    PropertyUtils.setProperty(object, urlAddrFieldName, urlAddr);
                }
                String empId = parentCustIdResultSet.getString("EPB_ID");
                if (objectMeta.containsKey(epbIdFieldName)) {
                    PropertyUtils.setProperty(object, epbIdFieldName, empId);
                }
                // REF1 to REF16 are copied one to one by number; adding a REF column needs a new
                // constant, a target list entry and a block here.
                String ref1 = parentCustIdResultSet.getString("REF1");
                if (objectMeta.containsKey(ref1FieldName)) {
                    PropertyUtils.setProperty(object, ref1FieldName, ref1);
                }
                String ref2 = parentCustIdResultSet.getString("REF2");
                if (objectMeta.containsKey(ref2FieldName)) {
                    PropertyUtils.setProperty(object, ref2FieldName, ref2);
                }
                String ref3 = parentCustIdResultSet.getString("REF3");
                if (objectMeta.containsKey(ref3FieldName)) {
                    PropertyUtils.setProperty(object, ref3FieldName, ref3);
                }
                String ref4 = parentCustIdResultSet.getString("REF4");
                if (objectMeta.containsKey(ref4FieldName)) {
                    PropertyUtils.setProperty(object, ref4FieldName, ref4);
                }
                String ref5 = parentCustIdResultSet.getString("REF5");
                if (objectMeta.containsKey(ref5FieldName)) {
                    PropertyUtils.setProperty(object, ref5FieldName, ref5);
                }
                String ref6 = parentCustIdResultSet.getString("REF6");
                if (objectMeta.containsKey(ref6FieldName)) {
                    PropertyUtils.setProperty(object, ref6FieldName, ref6);
                }
                String ref7 = parentCustIdResultSet.getString("REF7");
                if (objectMeta.containsKey(ref7FieldName)) {
                    PropertyUtils.setProperty(object, ref7FieldName, ref7);
                }
                String ref8 = parentCustIdResultSet.getString("REF8");
                if (objectMeta.containsKey(ref8FieldName)) {
                    PropertyUtils.setProperty(object, ref8FieldName, ref8);
                }
                String ref9 = parentCustIdResultSet.getString("REF9");
                if (objectMeta.containsKey(ref9FieldName)) {
                    PropertyUtils.setProperty(object, ref9FieldName, ref9);
                }
                String ref10 = parentCustIdResultSet.getString("REF10");
                if (objectMeta.containsKey(ref10FieldName)) {
                    PropertyUtils.setProperty(object, ref10FieldName, ref10);
                }
                String ref11 = parentCustIdResultSet.getString("REF11");
                if (objectMeta.containsKey(ref11FieldName)) {
                    PropertyUtils.setProperty(object, ref11FieldName, ref11);
                }
                String ref12 = parentCustIdResultSet.getString("REF12");
                if (objectMeta.containsKey(ref12FieldName)) {
                    PropertyUtils.setProperty(object, ref12FieldName, ref12);
                }
                String ref13 = parentCustIdResultSet.getString("REF13");
                if (objectMeta.containsKey(ref13FieldName)) {
                    PropertyUtils.setProperty(object, ref13FieldName, ref13);
                }
                String ref14 = parentCustIdResultSet.getString("REF14");
                if (objectMeta.containsKey(ref14FieldName)) {
                    PropertyUtils.setProperty(object, ref14FieldName, ref14);
                }
                String ref15 = parentCustIdResultSet.getString("REF15");
                if (objectMeta.containsKey(ref15FieldName)) {
                    PropertyUtils.setProperty(object, ref15FieldName, ref15);
                }
                String ref16 = parentCustIdResultSet.getString("REF16");
                if (objectMeta.containsKey(ref16FieldName)) {
                    PropertyUtils.setProperty(object, ref16FieldName, ref16);
                }
                // REMARK is copied like the other text columns; a null remark clears the bean's
                // remark.
                String remark = parentCustIdResultSet.getString("REMARK");
                if (objectMeta.containsKey(remarkFieldName)) {
                    PropertyUtils.setProperty(object, remarkFieldName, remark);
                }
                // DEF_PB takes the first character with no default: a null column writes null, so
                // the bean property must accept a Character or null.
                String defPb = parentCustIdResultSet.getString("DEF_PB");
                if (objectMeta.containsKey(defPbFieldName)) {
                    PropertyUtils.setProperty(object, defPbFieldName, defPb == null ? null : defPb.charAt(0));
                }
                // Unlike DEF_PB, DEF_DISC_CHR is written as the full String.
                String defDiscChr = parentCustIdResultSet.getString("DEF_DISC_CHR");
                if (objectMeta.containsKey(defDiscChrFieldName)) {
                    PropertyUtils.setProperty(object, defDiscChrFieldName, defDiscChr);
                }
                // DEF_DISC_NUM, like the other decimal columns, is written as the BigDecimal the
                // driver returns; a null column writes null.
                BigDecimal defDiscNum = parentCustIdResultSet.getBigDecimal("DEF_DISC_NUM");
                if (objectMeta.containsKey(defDiscNumFieldName)) {
                    PropertyUtils.setProperty(object, defDiscNumFieldName, defDiscNum);
                }
                // ACC_ID1 to ACC_ID8 are copied one to one by number, each into the accId property
                // with the same digit.
                String accId1 = parentCustIdResultSet.getString("ACC_ID1");
                if (objectMeta.containsKey(accId1FieldName)) {
                    PropertyUtils.setProperty(object, accId1FieldName, accId1);
                }
                String accId2 = parentCustIdResultSet.getString("ACC_ID2");
                if (objectMeta.containsKey(accId2FieldName)) {
                    PropertyUtils.setProperty(object, accId2FieldName, accId2);
                }
                String accId3 = parentCustIdResultSet.getString("ACC_ID3");
                if (objectMeta.containsKey(accId3FieldName)) {
                    PropertyUtils.setProperty(object, accId3FieldName, accId3);
                }
                String accId4 = parentCustIdResultSet.getString("ACC_ID4");
                if (objectMeta.containsKey(accId4FieldName)) {
                    PropertyUtils.setProperty(object, accId4FieldName, accId4);
                }
                String accId5 = parentCustIdResultSet.getString("ACC_ID5");
                if (objectMeta.containsKey(accId5FieldName)) {
                    PropertyUtils.setProperty(object, accId5FieldName, accId5);
                }
                String accId6 = parentCustIdResultSet.getString("ACC_ID6");
                if (objectMeta.containsKey(accId6FieldName)) {
                    PropertyUtils.setProperty(object, accId6FieldName, accId6);
                }
                String accId7 = parentCustIdResultSet.getString("ACC_ID7");
                if (objectMeta.containsKey(accId7FieldName)) {
                    PropertyUtils.setProperty(object, accId7FieldName, accId7);
                }
                String accId8 = parentCustIdResultSet.getString("ACC_ID8");
                if (objectMeta.containsKey(accId8FieldName)) {
                    PropertyUtils.setProperty(object, accId8FieldName, accId8);
                }
                // DLY_RATIO is read with getBigDecimal, so a null column writes null rather than
                // zero, unlike the getInt and getShort columns.
                BigDecimal dlyRatio = parentCustIdResultSet.getBigDecimal("DLY_RATIO");
                if (objectMeta.containsKey(dlyRatioFieldName)) {
                    PropertyUtils.setProperty(object, dlyRatioFieldName, dlyRatio);
                }
                String vipId = parentCustIdResultSet.getString("VIP_ID");
                if (objectMeta.containsKey(vipIdFieldName)) {
                    PropertyUtils.setProperty(object, vipIdFieldName, vipId);
                }
                String smsPhone = parentCustIdResultSet.getString("SMS_PHONE");
                if (objectMeta.containsKey(smsPhoneFieldName)) {
                    PropertyUtils.setProperty(object, smsPhoneFieldName, smsPhone);
                }
                String campaignId = parentCustIdResultSet.getString("CAMPAIGN_ID");
                if (objectMeta.containsKey(campaignIdFieldName)) {
                    PropertyUtils.setProperty(object, campaignIdFieldName, campaignId);
                }
                // These id columns, from CAMPAIGN_ID to SALETYPE_ID, are plain String copies; none
                // has a default.
                String tradeId = parentCustIdResultSet.getString("TRADE_ID");
                if (objectMeta.containsKey(tradeIdFieldName)) {
                    PropertyUtils.setProperty(object, tradeIdFieldName, tradeId);
                }
                String transportId = parentCustIdResultSet.getString("TRANSPORT_ID");
                if (objectMeta.containsKey(transportIdFieldName)) {
                    PropertyUtils.setProperty(object, transportIdFieldName, transportId);
                }
                String saletypeId = parentCustIdResultSet.getString("SALETYPE_ID");
                if (objectMeta.containsKey(saletypeIdFieldName)) {
                    PropertyUtils.setProperty(object, saletypeIdFieldName, saletypeId);
                }
                // SALESCAT1_ID to SALESCAT3_ID map to salescat1Id to salescat3Id, separate from
                // the CAT1_ID to CAT8_ID columns further down.
                String salescat1Id = parentCustIdResultSet.getString("SALESCAT1_ID");
                if (objectMeta.containsKey(salescat1IdFieldName)) {
                    PropertyUtils.setProperty(object, salescat1IdFieldName, salescat1Id);
                }
                String salescat2Id = parentCustIdResultSet.getString("SALESCAT2_ID");
                if (objectMeta.containsKey(salescat2IdFieldName)) {
                    PropertyUtils.setProperty(object, salescat2IdFieldName, salescat2Id);
                }
                String salescat3Id = parentCustIdResultSet.getString("SALESCAT3_ID");
                if (objectMeta.containsKey(salescat3IdFieldName)) {
                    PropertyUtils.setProperty(object, salescat3IdFieldName, salescat3Id);
                }
                String contStatment = parentCustIdResultSet.getString("CONT_STATMENT");
                if (objectMeta.containsKey(contStatmentFieldName)) {
                    // CONT_STATMENT defaults to 'Y' when null, while CONT_GEN_INV and
                    // CONSIGNMENT_FLG below default to 'N'.
                    PropertyUtils.setProperty(object, contStatmentFieldName, contStatment == null ? new Character('Y') : contStatment.charAt(0));
                }
                String contGenInv = parentCustIdResultSet.getString("CONT_GEN_INV");
                if (objectMeta.containsKey(contGenInvFieldName)) {
                    PropertyUtils.setProperty(object, contGenInvFieldName, contGenInv == null ? new Character('N') : contGenInv.charAt(0));
                }
                String consignmentFlg = parentCustIdResultSet.getString("CONSIGNMENT_FLG");
                if (objectMeta.containsKey(consignmentFlgFieldName)) {
                    // For example a null CONSIGNMENT_FLG writes 'N', and "Y" writes 'Y'.
                    PropertyUtils.setProperty(object, consignmentFlgFieldName, consignmentFlg == null ? new Character('N') : consignmentFlg.charAt(0));
                }
                BigDecimal distRate = parentCustIdResultSet.getBigDecimal("DIST_RATE");
                if (objectMeta.containsKey(distRateFieldName)) {
                    PropertyUtils.setProperty(object, distRateFieldName, distRate);
                }
                // The bank columns BANK_ID, BANK_ACC and BANK_ACC_NAME, and SUB_BANK_ID further
                // down, are copied as Strings.
                String bankId = parentCustIdResultSet.getString("BANK_ID");
                if (objectMeta.containsKey(bankIdFieldName)) {
                    PropertyUtils.setProperty(object, bankIdFieldName, bankId);
                }
                String bankAcc = parentCustIdResultSet.getString("BANK_ACC");
                if (objectMeta.containsKey(bankAccFieldName)) {
                    PropertyUtils.setProperty(object, bankAccFieldName, bankAcc);
                }
                String bankAccName = parentCustIdResultSet.getString("BANK_ACC_NAME");
                if (objectMeta.containsKey(bankAccNameFieldName)) {
                    PropertyUtils.setProperty(object, bankAccNameFieldName, bankAccName);
                }
                String rptType = parentCustIdResultSet.getString("RPT_TYPE");
                if (objectMeta.containsKey(rptTypeFieldName)) {
                    // RPT_TYPE, like STATUS_FLG, defaults to 'A' when null; only its first
                    // character is kept, so a value "AB" becomes 'A'.
                    PropertyUtils.setProperty(object, rptTypeFieldName, rptType == null ? new Character('A') : rptType.charAt(0));
                }
                String storeId = parentCustIdResultSet.getString("STORE_ID");
                if (objectMeta.containsKey(storeIdFieldName)) {
                    PropertyUtils.setProperty(object, storeIdFieldName, storeId);
                }
                // CREDIT_LIMIT_CONT is a separate column from CREDIT_LIMIT and is copied to its
                // own property.
                BigDecimal creditLimitCont = parentCustIdResultSet.getBigDecimal("CREDIT_LIMIT_CONT");
                if (objectMeta.containsKey(creditLimitContFieldName)) {
                    PropertyUtils.setProperty(object, creditLimitContFieldName, creditLimitCont);
                }
                // TERM_GRACE_PERIOD is read with getShort, so a null column becomes 0 on the bean.
                Short termGracePeriod = parentCustIdResultSet.getShort("TERM_GRACE_PERIOD");
                if (objectMeta.containsKey(termGracePeriodFieldName)) {
                    PropertyUtils.setProperty(object, termGracePeriodFieldName, termGracePeriod);
                }
                // CAT1_ID to CAT8_ID map to cat1Id to cat8Id by number.
                String cat1Id = parentCustIdResultSet.getString("CAT1_ID");
                if (objectMeta.containsKey(cat1IdFieldName)) {
                    PropertyUtils.setProperty(object, cat1IdFieldName, cat1Id);
                }
                String cat2Id = parentCustIdResultSet.getString("CAT2_ID");
                if (objectMeta.containsKey(cat2IdFieldName)) {
                    PropertyUtils.setProperty(object, cat2IdFieldName, cat2Id);
                }
                String cat3Id = parentCustIdResultSet.getString("CAT3_ID");
                if (objectMeta.containsKey(cat3IdFieldName)) {
                    PropertyUtils.setProperty(object, cat3IdFieldName, cat3Id);
                }
                String cat4Id = parentCustIdResultSet.getString("CAT4_ID");
                if (objectMeta.containsKey(cat4IdFieldName)) {
                    PropertyUtils.setProperty(object, cat4IdFieldName, cat4Id);
                }
                String cat5Id = parentCustIdResultSet.getString("CAT5_ID");
                if (objectMeta.containsKey(cat5IdFieldName)) {
                    PropertyUtils.setProperty(object, cat5IdFieldName, cat5Id);
                }
                String cat6Id = parentCustIdResultSet.getString("CAT6_ID");
                if (objectMeta.containsKey(cat6IdFieldName)) {
                    PropertyUtils.setProperty(object, cat6IdFieldName, cat6Id);
                }
                String cat7Id = parentCustIdResultSet.getString("CAT7_ID");
                if (objectMeta.containsKey(cat7IdFieldName)) {
                    PropertyUtils.setProperty(object, cat7IdFieldName, cat7Id);
                }
                String cat8Id = parentCustIdResultSet.getString("CAT8_ID");
                if (objectMeta.containsKey(cat8IdFieldName)) {
                    PropertyUtils.setProperty(object, cat8IdFieldName, cat8Id);
                }
                String emailAddrAcc = parentCustIdResultSet.getString("EMAIL_ADDR_ACC");
                if (objectMeta.containsKey(emailAddrAccFieldName)) {
                    PropertyUtils.setProperty(object, emailAddrAccFieldName, emailAddrAcc);
                }
                // TYPE is written as a String, not cut to a Character like the flag columns.
                String type = parentCustIdResultSet.getString("TYPE");
                if (objectMeta.containsKey(typeFieldName)) {
                    PropertyUtils.setProperty(object, typeFieldName, type);
                }
                String subBankId = parentCustIdResultSet.getString("SUB_BANK_ID");
                if (objectMeta.containsKey(subBankIdFieldName)) {
                    PropertyUtils.setProperty(object, subBankIdFieldName, subBankId);
                }
                String ecuserId = parentCustIdResultSet.getString("ECUSER_ID");
                if (objectMeta.containsKey(ecuserIdFieldName)) {
                    PropertyUtils.setProperty(object, ecuserIdFieldName, ecuserId);
                }
                String ecuserPwd = parentCustIdResultSet.getString("ECUSER_PWD");
                if (objectMeta.containsKey(ecuserPwdFieldName)) {
                    PropertyUtils.setProperty(object, ecuserPwdFieldName, ecuserPwd);
                }
                // CLASS_ID, FACEBOOK_ID and the ECUSER columns are plain String copies like the
                // rest.
                String classId = parentCustIdResultSet.getString("CLASS_ID");
                if (objectMeta.containsKey(classIdFieldName)) {
                    PropertyUtils.setProperty(object, classIdFieldName, classId);
                }
                String facebookId = parentCustIdResultSet.getString("FACEBOOK_ID");
                if (objectMeta.containsKey(facebookIdFieldName)) {
                    PropertyUtils.setProperty(object, facebookIdFieldName, facebookId);
                }
                // HAVE_TRANSACTIONS is the last column copied; like DEF_PB it has no default, so a
                // null writes null and otherwise its first character is kept.
                String haveTransactions = parentCustIdResultSet.getString("HAVE_TRANSACTIONS");
                if (objectMeta.containsKey(haveTransactionsFieldName)) {
                    PropertyUtils.setProperty(object, haveTransactionsFieldName, haveTransactions==null?null:haveTransactions.charAt(0));
                }
            }
        } catch (Throwable throwable) {
            // Catching Throwable keeps every failure inside action: SQL errors, reflection errors
            // from PropertyUtils, ClassCastException from the key casts and
            // StringIndexOutOfBoundsException from an empty flag are all logged here, and the
            // caller receives no signal that the copy failed or stopped part way.
            LOG.error("error in action", throwable);
        } finally {
            // Closes in reverse order of opening, result set, then statement, then connection;
            // runs on every exit path, so on the early returns these variables are still null when
            // passed.
            LocalPersistence.closeResultSet(parentCustIdResultSet);
            LocalPersistence.closeStatement(purchaseOrderProjectStatement);
            // The connection is handed back last, after the statement and result set that depend
            // on it.
            LocalPersistence.closeConnection(connection);
        }

    }
}
