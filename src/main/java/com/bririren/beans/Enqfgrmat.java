/*
 * Holds one record's worth of values as a mutable, serializable bean. Each private field carries a
 * @Column annotation naming the column it corresponds to, and a public getter and setter pair
 * reads or replaces it. No method computes, validates or converts anything, so quantities, unit
 * ratios and the many cost figures never influence one another inside the class, and whatever code
 * fills the bean must keep them consistent. Every field is a reference type and starts as null,
 * and no call order is required.
 */
package com.bririren.beans;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Only Serializable is implemented, with the implicit no-argument constructor and no equals,
 * hashCode or toString of its own. Two instances holding identical values are therefore unequal
 * under equals and are treated as distinct keys in hash-based collections.
 */
public class Enqfgrmat implements Serializable {

    /**
     * Keeping this fixed at 1 lets standard Java serialization read streams written before fields
     * were added or removed. Fields missing from the stream come back null, and stream fields the
     * class no longer declares are dropped. Changing the number makes previously written streams
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    //-------------------------- Header -------------------------//    
    @Column(name = "REC_KEY")
    private BigInteger recKey;
    /**
     * Integer rather than int, so an unset or NULL site number stays null. Unboxing it, for
     * example in arithmetic or a comparison against an int literal, throws NullPointerException.
     */
    @Column(name = "SITE_NUM")
    private Integer siteNum;
    /**
     * Keys here, like recKey and woRecKey, are BigInteger, which has no upper bound, so values
     * beyond Long.MAX_VALUE (9223372036854775807) still fit. Compare them with equals, not ==,
     * since two BigInteger objects with the same value are usually different objects.
     */
    @Column(name = "FGR_REC_KEY")
    private BigInteger fgrRecKey;
    @Column(name = "ORG_ID")
    private String orgId;
    @Column(name = "LOC_ID")
    private String locId;
    /**
     * Short holds only -32768 to 32767. A value narrowed from an int with a (short) cast wraps
     * silently; for example 40000 becomes 40000 - 65536 = -25536.
     */
    @Column(name = "FYEAR")
    private Short fyear;
    @Column(name = "FPERIOD")
    private Short fperiod;
    @Column(name = "DOC_ID")
    private String docId;
    /**
     * TemporalType.TIMESTAMP marks the value as carrying both the date and the time-of-day part
     * rather than the date alone.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DOC_DATE")
    private Date docDate;
    @Column(name = "STATUS_FLG")
    private Character statusFlg;
    @Column(name = "USER_ID")
    private String userId;
    @Column(name = "EMP_ID")
    private String empId;
    @Column(name = "DEPT_ID")
    private String deptId;
    @Column(name = "STORE_ID")
    private String storeId;
    @Column(name = "PROJ_ID")
    private String projId;
    @Column(name = "WO_REC_KEY")
    private BigInteger woRecKey;
    @Column(name = "WO_DOC_ID")
    private String woDocId;
    @Column(name = "MPS_STK_ID")
    private String mpsStkId;
    @Column(name = "MPS_STK_NAME")
    private String mpsStkName;
    /**
     * BigDecimal equals is scale-sensitive: new BigDecimal("5.0").equals(new BigDecimal("5.00"))
     * is false while compareTo returns 0. Compare these quantities, and every cost below, with
     * compareTo. planQty, finishQty and badQty are set independently; no arithmetic links them
     * here.
     */
    @Column(name = "PLAN_QTY")
    private BigDecimal planQty;
    @Column(name = "FINISH_QTY")
    private BigDecimal finishQty;
    @Column(name = "BAD_QTY")
    private BigDecimal badQty;
    @Column(name = "OPT_ID")
    private String optId;
    /**
     * lineNo is a BigDecimal, not an integer type, so it can carry a fractional value and its
     * scale. Sorting by compareTo places 1.5 between 1 and 2.
     */
    @Column(name = "LINE_NO")
    private BigDecimal lineNo;
    @Column(name = "LINE_REF")
    private String lineRef;
    @Column(name = "LINE_TYPE")
    private Character lineType;
    @Column(name = "WO_TYPE")
    private Character woType;
    @Column(name = "FG_STORE_ID")
    private String fgStoreId;
    @Column(name = "STK_ID")
    private String stkId;
    @Column(name = "STK_NAME")
    private String stkName;
    @Column(name = "STK_TYPE")
    private Character stkType;
    @Column(name = "MODEL")
    private String model;
    @Column(name = "FGR_TYPE")
    private Character fgrType;
    /**
     * fgUomQty, fgUomRatio, fgStkQty and fgStkCost sit side by side, but no setter recomputes
     * another. Changing fgUomQty alone leaves fgStkQty and fgStkCost at their previous values.
     */
    @Column(name = "FG_UOM_QTY")
    private BigDecimal fgUomQty;
    @Column(name = "FG_UOM")
    private String fgUom;
    @Column(name = "FG_UOM_RATIO")
    private BigDecimal fgUomRatio;
    @Column(name = "FG_STK_QTY")
    private BigDecimal fgStkQty;
    @Column(name = "FG_UOM_ID")
    private String fgUomId;
    @Column(name = "FG_STK_COST")
    private BigDecimal fgStkCost;
    //=============STD BOM===========
    @Column(name = "MAT_STK_ID")
    private String matStkId;
    @Column(name = "MAT_STK_NAME")
    private String matStkName;
    @Column(name = "MAT_MODEL")
    private String matModel;
    /**
     * stdMatQty, stdShrinkQty, actMatQty and actMatCost are plain holders. Nothing here adds the
     * standard and shrink quantities or compares standard against actual.
     */
    @Column(name = "STD_MAT_QTY")
    private BigDecimal stdMatQty;
    @Column(name = "STD_SHRINK_QTY")
    private BigDecimal stdShrinkQty;
    @Column(name = "ACT_MAT_QTY")
    private BigDecimal actMatQty;
    @Column(name = "ACT_MAT_COST")
    private BigDecimal actMatCost;
    //=============PRD COST===========    
    @Column(name = "MAT_STD_COST")
    private BigDecimal matStdCost;
    /**
     * The class never sums these cost fields into a total; any total is computed by the caller.
     * BigDecimal.add throws NullPointerException on a null argument, so an unset cost must be
     * treated as zero or skipped before adding.
     */
    @Column(name = "MAT_COST")
    private BigDecimal matCost;
    @Column(name = "LB_COST")
    private BigDecimal lbCost;
    @Column(name = "FOH_COST")
    private BigDecimal fohCost;
    @Column(name = "VOH_COST")
    private BigDecimal vohCost;
    @Column(name = "OPT_COST")
    private BigDecimal optCost;
    @Column(name = "OS_COST")
    private BigDecimal osCost;    
    @Column(name = "STD_MAT_COST")
    private BigDecimal stdMatCost;
    @Column(name = "STD_LB_COST")
    private BigDecimal stdLbCost;
    @Column(name = "STD_FOH_COST")
    private BigDecimal stdFohCost;
    @Column(name = "STD_VOH_COST")
    private BigDecimal stdVohCost;
    @Column(name = "STD_OPT_COST")
    private BigDecimal stdOptCost;
    @Column(name = "STD_OS_COST")
    private BigDecimal stdOsCost;
    /**
     * The TOTAL_STD columns have no code link to the STD ones above, so setting stdMatCost does
     * not change totalStdMatCost or any other total.
     */
    @Column(name = "TOTAL_STD_MAT_COST")
    private BigDecimal totalStdMatCost;
    @Column(name = "TOTAL_STD_LB_COST")
    private BigDecimal totalStdLbCost;
    @Column(name = "TOTAL_STD_FOH_COST")
    private BigDecimal totalStdFohCost;
    @Column(name = "TOTAL_STD_VOH_COST")
    private BigDecimal totalStdVohCost;
    @Column(name = "TOTAL_STD_OPT_COST")
    private BigDecimal totalStdOptCost;
    @Column(name = "TOTAL_STD_OS_COST")
    private BigDecimal totalStdOsCost;
    //--------------------Categories---------------------------//
    @Column(name = "CAT1_ID")
    private String cat1Id;
    /**
     * The category ids and brandId are plain Strings. No setter trims or normalizes them, so an
     * empty string and null stay distinct values.
     */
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
    @Column(name = "BRAND_ID")
    private String brandId;
    
    /**
     * Getters return the field reference unchanged, so a column that was never set comes back as
     * null rather than a default, and callers that format or sum the value must check for that.
     */
    public BigInteger getRecKey() {
        return recKey;
    }

    /**
     * Setters accept any value, including null, and perform no copying or validation. The last
     * call wins.
     */
    public void setRecKey(BigInteger recKey) {
        this.recKey = recKey;
    }

    public Integer getSiteNum() {
        return siteNum;
    }

    public void setSiteNum(Integer siteNum) {
        this.siteNum = siteNum;
    }

    public BigInteger getFgrRecKey() {
        return fgrRecKey;
    }

    public void setFgrRecKey(BigInteger fgrRecKey) {
        this.fgrRecKey = fgrRecKey;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    /**
     * Arithmetic such as getFyear() + 1 unboxes and promotes to int, so storing the result back
     * through setFyear needs a cast, and unboxing a null fyear throws NullPointerException.
     */
    public Short getFyear() {
        return fyear;
    }

    public void setFyear(Short fyear) {
        this.fyear = fyear;
    }

    public Short getFperiod() {
        return fperiod;
    }

    public void setFperiod(Short fperiod) {
        this.fperiod = fperiod;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * The stored Date object itself is returned, not a copy. Calling setTime on the result changes
     * this bean's docDate as well.
     */
    public Date getDocDate() {
        return docDate;
    }

    /**
     * The caller's Date is kept by reference. Later changes the caller makes to that same object
     * show through getDocDate.
     */
    public void setDocDate(Date docDate) {
        this.docDate = docDate;
    }

    /**
     * Assigning the result to a char unboxes it and throws NullPointerException when statusFlg is
     * null.
     */
    public Character getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(Character statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getProjId() {
        return projId;
    }

    public void setProjId(String projId) {
        this.projId = projId;
    }

    public BigInteger getWoRecKey() {
        return woRecKey;
    }

    public void setWoRecKey(BigInteger woRecKey) {
        this.woRecKey = woRecKey;
    }

    public String getWoDocId() {
        return woDocId;
    }

    public void setWoDocId(String woDocId) {
        this.woDocId = woDocId;
    }

    public String getMpsStkId() {
        return mpsStkId;
    }

    public void setMpsStkId(String mpsStkId) {
        this.mpsStkId = mpsStkId;
    }

    public String getMpsStkName() {
        return mpsStkName;
    }

    public void setMpsStkName(String mpsStkName) {
        this.mpsStkName = mpsStkName;
    }

    /**
     * BigDecimal is immutable, so no caller can alter the stored quantity through the returned
     * reference. Only setPlanQty replaces it.
     */
    public BigDecimal getPlanQty() {
        return planQty;
    }

    public void setPlanQty(BigDecimal planQty) {
        this.planQty = planQty;
    }

    public BigDecimal getFinishQty() {
        return finishQty;
    }

    public void setFinishQty(BigDecimal finishQty) {
        this.finishQty = finishQty;
    }

    public BigDecimal getBadQty() {
        return badQty;
    }

    public void setBadQty(BigDecimal badQty) {
        this.badQty = badQty;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public BigDecimal getLineNo() {
        return lineNo;
    }

    public void setLineNo(BigDecimal lineNo) {
        this.lineNo = lineNo;
    }

    public String getLineRef() {
        return lineRef;
    }

    public void setLineRef(String lineRef) {
        this.lineRef = lineRef;
    }

    public Character getLineType() {
        return lineType;
    }

    public void setLineType(Character lineType) {
        this.lineType = lineType;
    }

    public Character getWoType() {
        return woType;
    }

    public void setWoType(Character woType) {
        this.woType = woType;
    }

    public String getFgStoreId() {
        return fgStoreId;
    }

    public void setFgStoreId(String fgStoreId) {
        this.fgStoreId = fgStoreId;
    }

    public String getStkId() {
        return stkId;
    }

    public void setStkId(String stkId) {
        this.stkId = stkId;
    }

    public String getStkName() {
        return stkName;
    }

    public void setStkName(String stkName) {
        this.stkName = stkName;
    }

    public Character getStkType() {
        return stkType;
    }

    public void setStkType(Character stkType) {
        this.stkType = stkType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Character getFgrType() {
        return fgrType;
    }

    public void setFgrType(Character fgrType) {
        this.fgrType = fgrType;
    }

    public BigDecimal getFgUomQty() {
        return fgUomQty;
    }

    public void setFgUomQty(BigDecimal fgUomQty) {
        this.fgUomQty = fgUomQty;
    }

    public String getFgUom() {
        return fgUom;
    }

    public void setFgUom(String fgUom) {
        this.fgUom = fgUom;
    }

    /**
     * The ratio is returned exactly as stored. No rounding or scale is applied here, so any
     * division by it, and the MathContext for non-terminating results, is decided by the caller.
     */
    public BigDecimal getFgUomRatio() {
        return fgUomRatio;
    }

    public void setFgUomRatio(BigDecimal fgUomRatio) {
        this.fgUomRatio = fgUomRatio;
    }

    public BigDecimal getFgStkQty() {
        return fgStkQty;
    }

    public void setFgStkQty(BigDecimal fgStkQty) {
        this.fgStkQty = fgStkQty;
    }

    public String getFgUomId() {
        return fgUomId;
    }

    public void setFgUomId(String fgUomId) {
        this.fgUomId = fgUomId;
    }

    public BigDecimal getFgStkCost() {
        return fgStkCost;
    }

    public void setFgStkCost(BigDecimal fgStkCost) {
        this.fgStkCost = fgStkCost;
    }

    public String getMatStkId() {
        return matStkId;
    }

    public void setMatStkId(String matStkId) {
        this.matStkId = matStkId;
    }

    public String getMatStkName() {
        return matStkName;
    }

    public void setMatStkName(String matStkName) {
        this.matStkName = matStkName;
    }

    public String getMatModel() {
        return matModel;
    }

    public void setMatModel(String matModel) {
        this.matModel = matModel;
    }

    public BigDecimal getStdMatQty() {
        return stdMatQty;
    }

    public void setStdMatQty(BigDecimal stdMatQty) {
        this.stdMatQty = stdMatQty;
    }

    public BigDecimal getStdShrinkQty() {
        return stdShrinkQty;
    }

    public void setStdShrinkQty(BigDecimal stdShrinkQty) {
        this.stdShrinkQty = stdShrinkQty;
    }

    public BigDecimal getActMatQty() {
        return actMatQty;
    }

    public void setActMatQty(BigDecimal actMatQty) {
        this.actMatQty = actMatQty;
    }

    public BigDecimal getActMatCost() {
        return actMatCost;
    }

    public void setActMatCost(BigDecimal actMatCost) {
        this.actMatCost = actMatCost;
    }

    /**
     * Accessor order does not follow field order. matCost is here, while the accessors for
     * matStdCost, which is declared in the cost group, come last in the class.
     */
    public BigDecimal getMatCost() {
        return matCost;
    }

    public void setMatCost(BigDecimal matCost) {
        this.matCost = matCost;
    }

    public BigDecimal getLbCost() {
        return lbCost;
    }

    public void setLbCost(BigDecimal lbCost) {
        this.lbCost = lbCost;
    }

    public BigDecimal getFohCost() {
        return fohCost;
    }

    public void setFohCost(BigDecimal fohCost) {
        this.fohCost = fohCost;
    }

    public BigDecimal getVohCost() {
        return vohCost;
    }

    public void setVohCost(BigDecimal vohCost) {
        this.vohCost = vohCost;
    }

    public BigDecimal getOptCost() {
        return optCost;
    }

    public void setOptCost(BigDecimal optCost) {
        this.optCost = optCost;
    }

    public BigDecimal getOsCost() {
        return osCost;
    }

    public void setOsCost(BigDecimal osCost) {
        this.osCost = osCost;
    }

    public BigDecimal getStdMatCost() {
        return stdMatCost;
    }

    public void setStdMatCost(BigDecimal stdMatCost) {
        this.stdMatCost = stdMatCost;
    }

    public BigDecimal getStdLbCost() {
        return stdLbCost;
    }

    public void setStdLbCost(BigDecimal stdLbCost) {
        this.stdLbCost = stdLbCost;
    }

    public BigDecimal getStdFohCost() {
        return stdFohCost;
    }

    public void setStdFohCost(BigDecimal stdFohCost) {
        this.stdFohCost = stdFohCost;
    }

    public BigDecimal getStdVohCost() {
        return stdVohCost;
    }

    public void setStdVohCost(BigDecimal stdVohCost) {
        this.stdVohCost = stdVohCost;
    }

    public BigDecimal getStdOptCost() {
        return stdOptCost;
    }

    public void setStdOptCost(BigDecimal stdOptCost) {
        this.stdOptCost = stdOptCost;
    }

    public BigDecimal getStdOsCost() {
        return stdOsCost;
    }

    public void setStdOsCost(BigDecimal stdOsCost) {
        this.stdOsCost = stdOsCost;
    }

    public BigDecimal getTotalStdMatCost() {
        return totalStdMatCost;
    }

    public void setTotalStdMatCost(BigDecimal totalStdMatCost) {
        this.totalStdMatCost = totalStdMatCost;
    }

    public BigDecimal getTotalStdLbCost() {
        return totalStdLbCost;
    }

    public void setTotalStdLbCost(BigDecimal totalStdLbCost) {
        this.totalStdLbCost = totalStdLbCost;
    }

    public BigDecimal getTotalStdFohCost() {
        return totalStdFohCost;
    }

    public void setTotalStdFohCost(BigDecimal totalStdFohCost) {
        this.totalStdFohCost = totalStdFohCost;
    }

    public BigDecimal getTotalStdVohCost() {
        return totalStdVohCost;
    }

    public void setTotalStdVohCost(BigDecimal totalStdVohCost) {
        this.totalStdVohCost = totalStdVohCost;
    }

    public BigDecimal getTotalStdOptCost() {
        return totalStdOptCost;
    }

    public void setTotalStdOptCost(BigDecimal totalStdOptCost) {
        this.totalStdOptCost = totalStdOptCost;
    }

    public BigDecimal getTotalStdOsCost() {
        return totalStdOsCost;
    }

    public void setTotalStdOsCost(BigDecimal totalStdOsCost) {
        this.totalStdOsCost = totalStdOsCost;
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

    public void setCat8Id(String cat8Id) {
        this.cat8Id = cat8Id;
    }

    /**
     * brandId is returned as stored, with the same null and empty-string behaviour as the category
     * ids.
     */
    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * matStdCost is a separate field from stdMatCost and totalStdMatCost. Setting any one of the
     * three leaves the other two unchanged.
     */
    public BigDecimal getMatStdCost() {
        return matStdCost;
    }

    public void setMatStdCost(BigDecimal matStdCost) {
        this.matStdCost = matStdCost;
    }


}
