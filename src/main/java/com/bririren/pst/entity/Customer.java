/*
 * Maps rows of the CUSTOMER table onto a bean with one field per column. Each getter and setter
 * stores and returns the value unchanged, with no checks. REC_KEY is the only @Id, so JPA
 * identifies rows by recKey, not by custId. Every field has a reference type, so a NULL column
 * comes back as null.
 */
package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CUSTOMER")
public class Customer implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after changes that leave the
     * fields compatible. Without it, Java derives one from the class shape, and most changes would
     * break reading.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The JPA identity of the row. JPA does not allow changing it on an entity it already manages.
     */
    @Id
    @Column(name = "REC_KEY")
    private BigDecimal recKey;
    /**
     * Not a key in this mapping, and nothing in this class keeps it unique within an org.
     */
    @Column(name = "CUST_ID")
    private String custId;
    /**
     * orgId is the property name PQMarks reads for EpOrg_Name, and as the second key in
     * Supplier_Name, Optmas_Description and EpDept_Name.
     */
    @Column(name = "ORG_ID")
    private String orgId;
    /**
     * A plain String with no JPA relationship, so the parent customer is not loaded along with
     * this one.
     */
    @Column(name = "PARENT_CUST_ID")
    private String parentCustId;
    /**
     * A Character flag that is null for a NULL column. Comparing it to a char literal with ==
     * unboxes it and throws NullPointerException in that case, while equals does not.
     */
    @Column(name = "HAVE_TRANSACTIONS")
    private Character haveTransactions;
    @Column(name = "NAME")
    private String name;
    @Column(name = "NAME_LANG")
    private String nameLang;
    @Column(name = "ATTN_TO")
    private String attnTo;
    @Column(name = "CURR_ID")
    private String currId;
    @Column(name = "CO_REG_NO")
    private String coRegNo;
    @Column(name = "TAX_REF")
    private String taxRef;
    @Column(name = "TAX_ID")
    private String taxId;
    @Column(name = "TAX_FLG")
    private Character taxFlg;
    /**
     * Together with orgId, this is the pair PQMarks.Supplier_Name reads. A null in either leaves
     * suppName null without a query.
     */
    @Column(name = "SUPP_ID")
    private String suppId;
    @Column(name = "CUSTOMERGROUP_ID")
    private String customergroupId;
    @Column(name = "CUSTOMERCAT_ID")
    private String customercatId;
    @Column(name = "PAY_ID")
    private String payId;
    @Column(name = "TERM_ID")
    private String termId;
    /**
     * BigDecimal keeps the exact decimal, and equals also compares scale: 1000.0 and 1000.00
     * differ under equals but are equal under compareTo. Compare amounts with compareTo.
     */
    @Column(name = "CREDIT_LIMIT")
    private BigDecimal creditLimit;
    @Column(name = "CONT_ACC")
    private String contAcc;
    @Column(name = "REVENUE")
    private BigDecimal revenue;
    /**
     * An Integer, so null for a NULL column. Unboxing it into an int then throws
     * NullPointerException.
     */
    @Column(name = "TOTALEMPLOYEE")
    private Integer totalemployee;
    @Column(name = "INDUSTRY_ID")
    private String industryId;
    /**
     * statusFlg is also the row property SystemConstantMarks reads for POS_IO_MODEL and WOMAS.
     * Such a transform would look a Character 'A' up as the text "A".
     */
    @Column(name = "STATUS_FLG")
    private Character statusFlg;
    /**
     * A Short holds -32768 to 32767. A wider number must be cast before it reaches the setter, and
     * the cast wraps: (short) 40000 becomes -25536.
     */
    @Column(name = "ACC_CLOSE_DAY")
    private Short accCloseDay;
    @Column(name = "PARTIAL_DLY_FLG")
    private Character partialDlyFlg;
    @Column(name = "LEAD_ID")
    private String leadId;
    /**
     * address1 to address4 are four separate columns with no combined getter, and each may be null
     * on its own.
     */
    @Column(name = "ADDRESS1")
    private String address1;
    @Column(name = "ADDRESS2")
    private String address2;
    @Column(name = "ADDRESS3")
    private String address3;
    @Column(name = "ADDRESS4")
    private String address4;
    /**
     * cityId, stateId, countryId and zoneId are plain String ids with no relationship mapping, so
     * no related rows load with the customer.
     */
    @Column(name = "CITY_ID")
    private String cityId;
    @Column(name = "STATE_ID")
    private String stateId;
    @Column(name = "COUNTRY_ID")
    private String countryId;
    @Column(name = "POSTALCODE")
    private String postalcode;
    @Column(name = "ZONE_ID")
    private String zoneId;
    @Column(name = "PHONE")
    private String phone;
    @Column(name = "FAX")
    private String fax;
    @Column(name = "EMAIL_ADDR")
    private String emailAddr;
    @Column(name = "URL_ADDR")
    private String urlAddr;
    @Column(name = "EPB_ID")
    private String epbId;
    /**
     * ref1 to ref16 are sixteen independent String columns, each with its own getter and setter.
     * Adding another takes a field, an annotation and both accessors.
     */
    @Column(name = "REF1")
    private String ref1;
    @Column(name = "REF2")
    private String ref2;
    @Column(name = "REF3")
    private String ref3;
    @Column(name = "REF4")
    private String ref4;
    @Column(name = "REF5")
    private String ref5;
    @Column(name = "REF6")
    private String ref6;
    @Column(name = "REF7")
    private String ref7;
    @Column(name = "REF8")
    private String ref8;
    @Column(name = "REF9")
    private String ref9;
    @Column(name = "REF10")
    private String ref10;
    @Column(name = "REF11")
    private String ref11;
    @Column(name = "REF12")
    private String ref12;
    @Column(name = "REF13")
    private String ref13;
    @Column(name = "REF14")
    private String ref14;
    @Column(name = "REF15")
    private String ref15;
    @Column(name = "REF16")
    private String ref16;
    @Column(name = "REMARK")
    private String remark;
    @Column(name = "DEF_PB")
    private Character defPb;
    @Column(name = "DEF_DISC_CHR")
    private String defDiscChr;
    @Column(name = "DEF_DISC_NUM")
    private BigDecimal defDiscNum;
    /**
     * accId1 to accId8 are eight plain String columns. None is mapped as a relationship to Accmas,
     * so those accounts are not loaded with the customer.
     */
    @Column(name = "ACC_ID1")
    private String accId1;
    @Column(name = "ACC_ID2")
    private String accId2;
    @Column(name = "ACC_ID3")
    private String accId3;
    @Column(name = "ACC_ID4")
    private String accId4;
    @Column(name = "ACC_ID5")
    private String accId5;
    @Column(name = "ACC_ID6")
    private String accId6;
    @Column(name = "ACC_ID7")
    private String accId7;
    @Column(name = "ACC_ID8")
    private String accId8;
    /**
     * Decimal columns such as DLY_RATIO and DIST_RATE are read into BigDecimal as stored, and
     * nothing in this class rounds them.
     */
    @Column(name = "DLY_RATIO")
    private BigDecimal dlyRatio;
    @Column(name = "VIP_ID")
    private String vipId;
    @Column(name = "SMS_PHONE")
    private String smsPhone;
    @Column(name = "CAMPAIGN_ID")
    private String campaignId;
    @Column(name = "TRADE_ID")
    private String tradeId;
    @Column(name = "TRANSPORT_ID")
    private String transportId;
    @Column(name = "SALETYPE_ID")
    private String saletypeId;
    @Column(name = "SALESCAT1_ID")
    private String salescat1Id;
    @Column(name = "SALESCAT2_ID")
    private String salescat2Id;
    @Column(name = "SALESCAT3_ID")
    private String salescat3Id;
    @Column(name = "CONT_STATMENT")
    private Character contStatment;
    @Column(name = "CONT_GEN_INV")
    private Character contGenInv;
    @Column(name = "CONSIGNMENT_FLG")
    private Character consignmentFlg;
    @Column(name = "DIST_RATE")
    private BigDecimal distRate;
    @Column(name = "BANK_ID")
    private String bankId;
    @Column(name = "BANK_ACC")
    private String bankAcc;
    @Column(name = "BANK_ACC_NAME")
    private String bankAccName;
    @Column(name = "RPT_TYPE")
    private Character rptType;
    /**
     * storeId is the property name PQMarks.Storemas_Name reads, so that lookup names the store
     * from STOREMAS.
     */
    @Column(name = "STORE_ID")
    private String storeId;
    /**
     * A separate column from creditLimit; setting one does not change the other.
     */
    @Column(name = "CREDIT_LIMIT_CONT")
    private BigDecimal creditLimitCont;
    /**
     * A Short like accCloseDay, with the same range and the same null rule.
     */
    @Column(name = "TERM_GRACE_PERIOD")
    private Short termGracePeriod;
    /**
     * cat1Id to cat8Id carry the property names that PQMarks.Stkcat1_Name to Stkcat8_Name read.
     * Those lookups would name them from STKCAT1 to STKCAT8.
     */
    @Column(name = "CAT1_ID")
    private String cat1Id;
    @Column(name = "CAT2_ID")
    private String cat2Id;
    @Column(name = "CAT3_ID")
    private String cat3Id;
    @Column(name = "CAT4_ID")
    private String cat4Id;
    @Column(name = "CAT5_ID")
    private String cat5Id;
    @Column(name = "CAT6_ID")
    private String cat6Id;
    @Column(name = "CAT7_ID")
    private String cat7Id;
    @Column(name = "CAT8_ID")
    private String cat8Id;
    @Column(name = "EMAIL_ADDR_ACC")
    private String emailAddrAcc;
    /**
     * type is also the property name SystemConstantMarks.Mrpmas_Type reads, and that transform
     * takes the constants of MRPMAS, not CUSTOMER.
     */
    @Column(name = "TYPE")
    private String type;
    @Column(name = "SUB_BANK_ID")
    private String subBankId;
    @Column(name = "ECUSER_ID")
    private String ecuserId;
    @Column(name = "ECUSER_PWD")
    private String ecuserPwd;
    @Column(name = "CLASS_ID")
    private String classId;
    @Column(name = "FACEBOOK_ID")
    private String facebookId;
    /**
     * java.util.Date is mutable, and the accessors pass the same object in and out. Changing a
     * Date after setting or getting it therefore changes this entity too.
     */
    @Column(name = "CREATE_DATE")
    private Date createDate;
    @Column(name = "CREATE_USER_ID")
    private String createUserId;
    @Column(name = "LASTUPDATE")
    private Date lastupdate;
    @Column(name = "LASTUPDATE_USER_ID")
    private String lastupdateUserId;

    /**
     * Returns the key object itself. BigDecimal is immutable, so callers cannot change the key
     * through this reference.
     */
    public BigDecimal getRecKey() {
        return recKey;
    }

    /**
     * Set the key only on new instances, because JPA does not allow a managed entity's identity to
     * change.
     */
    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getCustId() {
        return custId;
    }

    /**
     * Stores the id exactly as given, with no trimming or case change, so queries on CUST_ID see
     * this exact text.
     */
    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getOrgId() {
        return orgId;
    }

    /**
     * Changing orgId also changes which row Supplier_Name or EpDept_Name would find for the same
     * suppId or deptId.
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getParentCustId() {
        return parentCustId;
    }

    public void setParentCustId(String parentCustId) {
        this.parentCustId = parentCustId;
    }

    /**
     * May return null as well as a flag character.
     */
    public Character getHaveTransactions() {
        return haveTransactions;
    }

    public void setHaveTransactions(Character haveTransactions) {
        this.haveTransactions = haveTransactions;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameLang() {
        return nameLang;
    }

    public void setNameLang(String nameLang) {
        this.nameLang = nameLang;
    }

    public String getAttnTo() {
        return attnTo;
    }

    public void setAttnTo(String attnTo) {
        this.attnTo = attnTo;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getCoRegNo() {
        return coRegNo;
    }

    public void setCoRegNo(String coRegNo) {
        this.coRegNo = coRegNo;
    }

    public String getTaxRef() {
        return taxRef;
    }

    public void setTaxRef(String taxRef) {
        this.taxRef = taxRef;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public Character getTaxFlg() {
        return taxFlg;
    }

    public void setTaxFlg(Character taxFlg) {
        this.taxFlg = taxFlg;
    }

    public String getSuppId() {
        return suppId;
    }

    public void setSuppId(String suppId) {
        this.suppId = suppId;
    }

    public String getCustomergroupId() {
        return customergroupId;
    }

    public void setCustomergroupId(String customergroupId) {
        this.customergroupId = customergroupId;
    }

    public String getCustomercatId() {
        return customercatId;
    }

    public void setCustomercatId(String customercatId) {
        this.customercatId = customercatId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    /**
     * Returns the stored BigDecimal; a null means the column is NULL, not zero.
     */
    public BigDecimal getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(BigDecimal creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getContAcc() {
        return contAcc;
    }

    public void setContAcc(String contAcc) {
        this.contAcc = contAcc;
    }

    public BigDecimal getRevenue() {
        return revenue;
    }

    public void setRevenue(BigDecimal revenue) {
        this.revenue = revenue;
    }

    public Integer getTotalemployee() {
        return totalemployee;
    }

    public void setTotalemployee(Integer totalemployee) {
        this.totalemployee = totalemployee;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    /**
     * May return null. Any code stored in the column comes back unchecked.
     */
    public Character getStatusFlg() {
        return statusFlg;
    }

    /**
     * Accepts any Character, including null; no list of allowed codes is checked here.
     */
    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    /**
     * May return null, and unboxing it into a short then throws NullPointerException.
     */
    public Short getAccCloseDay() {
        return accCloseDay;
    }

    /**
     * Takes a Short, so callers passing an int literal must cast, with the wrapping shown on the
     * field.
     */
    public void setAccCloseDay(Short accCloseDay) {
        this.accCloseDay = accCloseDay;
    }

    public Character getPartialDlyFlg() {
        return partialDlyFlg;
    }

    public void setPartialDlyFlg(Character partialDlyFlg) {
        this.partialDlyFlg = partialDlyFlg;
    }

    public String getLeadId() {
        return leadId;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getAddress4() {
        return address4;
    }

    public void setAddress4(String address4) {
        this.address4 = address4;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public String getUrlAddr() {
        return urlAddr;
    }

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }

    public String getEpbId() {
        return epbId;
    }

    public void setEpbId(String epbId) {
        this.epbId = epbId;
    }

    public String getRef1() {
        return ref1;
    }

    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    public String getRef2() {
        return ref2;
    }

    public void setRef2(String ref2) {
        this.ref2 = ref2;
    }

    public String getRef3() {
        return ref3;
    }

    public void setRef3(String ref3) {
        this.ref3 = ref3;
    }

    public String getRef4() {
        return ref4;
    }

    public void setRef4(String ref4) {
        this.ref4 = ref4;
    }

    public String getRef5() {
        return ref5;
    }

    public void setRef5(String ref5) {
        this.ref5 = ref5;
    }

    public String getRef6() {
        return ref6;
    }

    public void setRef6(String ref6) {
        this.ref6 = ref6;
    }

    public String getRef7() {
        return ref7;
    }

    public void setRef7(String ref7) {
        this.ref7 = ref7;
    }

    public String getRef8() {
        return ref8;
    }

    public void setRef8(String ref8) {
        this.ref8 = ref8;
    }

    public String getRef9() {
        return ref9;
    }

    public void setRef9(String ref9) {
        this.ref9 = ref9;
    }

    public String getRef10() {
        return ref10;
    }

    public void setRef10(String ref10) {
        this.ref10 = ref10;
    }

    public String getRef11() {
        return ref11;
    }

    public void setRef11(String ref11) {
        this.ref11 = ref11;
    }

    public String getRef12() {
        return ref12;
    }

    public void setRef12(String ref12) {
        this.ref12 = ref12;
    }

    public String getRef13() {
        return ref13;
    }

    public void setRef13(String ref13) {
        this.ref13 = ref13;
    }

    public String getRef14() {
        return ref14;
    }

    public void setRef14(String ref14) {
        this.ref14 = ref14;
    }

    public String getRef15() {
        return ref15;
    }

    public void setRef15(String ref15) {
        this.ref15 = ref15;
    }

    /**
     * The last of the sixteen ref columns.
     */
    public String getRef16() {
        return ref16;
    }

    public void setRef16(String ref16) {
        this.ref16 = ref16;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Character getDefPb() {
        return defPb;
    }

    public void setDefPb(Character defPb) {
        this.defPb = defPb;
    }

    public String getDefDiscChr() {
        return defDiscChr;
    }

    public void setDefDiscChr(String defDiscChr) {
        this.defDiscChr = defDiscChr;
    }

    public BigDecimal getDefDiscNum() {
        return defDiscNum;
    }

    public void setDefDiscNum(BigDecimal defDiscNum) {
        this.defDiscNum = defDiscNum;
    }

    public String getAccId1() {
        return accId1;
    }

    public void setAccId1(String accId1) {
        this.accId1 = accId1;
    }

    public String getAccId2() {
        return accId2;
    }

    public void setAccId2(String accId2) {
        this.accId2 = accId2;
    }

    public String getAccId3() {
        return accId3;
    }

    public void setAccId3(String accId3) {
        this.accId3 = accId3;
    }

    public String getAccId4() {
        return accId4;
    }

    public void setAccId4(String accId4) {
        this.accId4 = accId4;
    }

    public String getAccId5() {
        return accId5;
    }

    public void setAccId5(String accId5) {
        this.accId5 = accId5;
    }

    public String getAccId6() {
        return accId6;
    }

    public void setAccId6(String accId6) {
        this.accId6 = accId6;
    }

    public String getAccId7() {
        return accId7;
    }

    public void setAccId7(String accId7) {
        this.accId7 = accId7;
    }

    /**
     * The last of the eight account columns.
     */
    public String getAccId8() {
        return accId8;
    }

    public void setAccId8(String accId8) {
        this.accId8 = accId8;
    }

    public BigDecimal getDlyRatio() {
        return dlyRatio;
    }

    public void setDlyRatio(BigDecimal dlyRatio) {
        this.dlyRatio = dlyRatio;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getSmsPhone() {
        return smsPhone;
    }

    public void setSmsPhone(String smsPhone) {
        this.smsPhone = smsPhone;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getTransportId() {
        return transportId;
    }

    public void setTransportId(String transportId) {
        this.transportId = transportId;
    }

    public String getSaletypeId() {
        return saletypeId;
    }

    public void setSaletypeId(String saletypeId) {
        this.saletypeId = saletypeId;
    }

    public String getSalescat1Id() {
        return salescat1Id;
    }

    public void setSalescat1Id(String salescat1Id) {
        this.salescat1Id = salescat1Id;
    }

    public String getSalescat2Id() {
        return salescat2Id;
    }

    public void setSalescat2Id(String salescat2Id) {
        this.salescat2Id = salescat2Id;
    }

    public String getSalescat3Id() {
        return salescat3Id;
    }

    public void setSalescat3Id(String salescat3Id) {
        this.salescat3Id = salescat3Id;
    }

    public Character getContStatment() {
        return contStatment;
    }

    public void setContStatment(Character contStatment) {
        this.contStatment = contStatment;
    }

    public Character getContGenInv() {
        return contGenInv;
    }

    public void setContGenInv(Character contGenInv) {
        this.contGenInv = contGenInv;
    }

    public Character getConsignmentFlg() {
        return consignmentFlg;
    }

    public void setConsignmentFlg(Character consignmentFlg) {
        this.consignmentFlg = consignmentFlg;
    }

    public BigDecimal getDistRate() {
        return distRate;
    }

    public void setDistRate(BigDecimal distRate) {
        this.distRate = distRate;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankAcc() {
        return bankAcc;
    }

    public void setBankAcc(String bankAcc) {
        this.bankAcc = bankAcc;
    }

    public String getBankAccName() {
        return bankAccName;
    }

    public void setBankAccName(String bankAccName) {
        this.bankAccName = bankAccName;
    }

    public Character getRptType() {
        return rptType;
    }

    public void setRptType(Character rptType) {
        this.rptType = rptType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public BigDecimal getCreditLimitCont() {
        return creditLimitCont;
    }

    public void setCreditLimitCont(BigDecimal creditLimitCont) {
        this.creditLimitCont = creditLimitCont;
    }

    public Short getTermGracePeriod() {
        return termGracePeriod;
    }

    public void setTermGracePeriod(Short termGracePeriod) {
        this.termGracePeriod = termGracePeriod;
    }

    public String getCat1Id() {
        return cat1Id;
    }

    public void setCat1Id(String cat1Id) {
        this.cat1Id = cat1Id;
    }

    public String getCat2Id() {
        return cat2Id;
    }

    public void setCat2Id(String cat2Id) {
        this.cat2Id = cat2Id;
    }

    public String getCat3Id() {
        return cat3Id;
    }

    public void setCat3Id(String cat3Id) {
        this.cat3Id = cat3Id;
    }

    public String getCat4Id() {
        return cat4Id;
    }

    public void setCat4Id(String cat4Id) {
        this.cat4Id = cat4Id;
    }

    public String getCat5Id() {
        return cat5Id;
    }

    public void setCat5Id(String cat5Id) {
        this.cat5Id = cat5Id;
    }

    public String getCat6Id() {
        return cat6Id;
    }

    public void setCat6Id(String cat6Id) {
        this.cat6Id = cat6Id;
    }

    public String getCat7Id() {
        return cat7Id;
    }

    public void setCat7Id(String cat7Id) {
        this.cat7Id = cat7Id;
    }

    public String getCat8Id() {
        return cat8Id;
    }

    /**
     * The last of the eight category columns, matching Stkcat8_Name.
     */
    public void setCat8Id(String cat8Id) {
        this.cat8Id = cat8Id;
    }

    public String getEmailAddrAcc() {
        return emailAddrAcc;
    }

    public void setEmailAddrAcc(String emailAddrAcc) {
        this.emailAddrAcc = emailAddrAcc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubBankId() {
        return subBankId;
    }

    public void setSubBankId(String subBankId) {
        this.subBankId = subBankId;
    }

    public String getEcuserId() {
        return ecuserId;
    }

    public void setEcuserId(String ecuserId) {
        this.ecuserId = ecuserId;
    }

    public String getEcuserPwd() {
        return ecuserPwd;
    }

    public void setEcuserPwd(String ecuserPwd) {
        this.ecuserPwd = ecuserPwd;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    /**
     * Returns the stored Date object, so callers that need to change it should copy it first.
     */
    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Nothing in this class fills the creation date or user, so a new row keeps null unless the
     * caller sets them.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * Like getCreateDate, returns the shared Date object itself.
     */
    public Date getLastupdate() {
        return lastupdate;
    }

    /**
     * Nothing in this class updates LASTUPDATE or LASTUPDATE_USER_ID on save; they hold whatever
     * the caller last set.
     */
    public void setLastupdate(Date lastupdate) {
        this.lastupdate = lastupdate;
    }

    public String getLastupdateUserId() {
        return lastupdateUserId;
    }

    /**
     * Stores the user id as given, with no check against EP_USER.
     */
    public void setLastupdateUserId(String lastupdateUserId) {
        this.lastupdateUserId = lastupdateUserId;
    }
}
