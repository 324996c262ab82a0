/*
 * Clears identifying fields on a copied customer-related row so the duplicate can be saved as a
 * new record. resetDuplicate picks the entity type with a chain of instanceof checks and nulls
 * that type's key or effective-date fields. Customers, contacts and addresses are also set back to
 * active status. Objects of any other type pass through unchanged, and initialize and cleanup do
 * nothing.
 */
package com.solrolin.app.customer;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.CustomerAddr;
import com.bririren.pst.entity.CustomerContact;
import com.bririren.pst.entity.CustomerDept;
import com.bririren.pst.entity.CustomerEmpStk;
import com.bririren.pst.entity.CustomerMgr;
import com.bririren.pst.entity.CustomerTerm;
import com.bririren.pst.entity.EpRptCust;
import com.bririren.pst.entity.SipMatchCurr;
import com.bririren.pst.entity.SipMatchUom;

public class CustomerDuplicateResetter implements DuplicateResetter {
    
    public void initialize(ValueContext[] parentCtxs) {
    }
    
    public void resetDuplicate(Object applicant, ValueContext[] parentCtxs) {
        final ApplicationHome applicationHome = ValueContextUtility.findApplicationHome(parentCtxs);
        // Without an application home among the contexts, the copy is left untouched, keys
        // included.
        if (applicationHome == null) {
            return;
        }
        if (applicant instanceof Customer) {
            Customer customer = (Customer) applicant;
            // Clearing the parent customer id as well means a copied customer starts with no
            // parent link.
            customer.setCustId(null);
            customer.setParentCustId(null);
            customer.setStatusFlg(new Character('A'));
        } else if (applicant instanceof CustomerContact) {
            CustomerContact contact = (CustomerContact) applicant;
            contact.setContactKey(null);
            contact.setStatusFlg(new Character('A'));
        } else if (applicant instanceof CustomerMgr) {
            CustomerMgr mgr = (CustomerMgr) applicant;
            // Manager rows lose both the employee id and the effective date, so both must be
            // filled again before saving.
            mgr.setEmpId(null);
            mgr.setEftDate(null);
        } else if (applicant instanceof CustomerTerm) {
            CustomerTerm term = (CustomerTerm) applicant;
            term.setEftDate(null);
        } else if (applicant instanceof EpRptCust) {
            EpRptCust ep = (EpRptCust) applicant;
            ep.setAppCode(null);
            ep.setRptCode(null);
        } else if (applicant instanceof CustomerEmpStk) {
            // The effective date, brand and all eight category ids are cleared; the other stock
            // fields are copied as they were.
            CustomerEmpStk emp = (CustomerEmpStk) applicant;
            emp.setEftDate(null);
            emp.setBrandId(null);
            emp.setCat1Id(null);
            emp.setCat2Id(null);
            emp.setCat3Id(null);
            emp.setCat4Id(null);
            emp.setCat5Id(null);
            emp.setCat6Id(null);
            emp.setCat7Id(null);
            emp.setCat8Id(null);
        } else if (applicant instanceof CustomerDept) {
            CustomerDept dept = (CustomerDept) applicant;
            dept.setDeptId(null);
        } else if (applicant instanceof SipMatchCurr) {
            SipMatchCurr matchCurr = (SipMatchCurr)applicant;
            matchCurr.setRefCurrId(null);
        } else if (applicant instanceof SipMatchUom) {
            SipMatchUom matchUom = (SipMatchUom)applicant;
            matchUom.setRefUomId(null);
        } else if (applicant instanceof CustomerAddr) {
            CustomerAddr addr = (CustomerAddr)applicant;
            // The address id, name and key are all cleared, and the key is left null here rather
            // than regenerated.
            addr.setAddrId(null);
            addr.setName(null);
            addr.setAddrKey(null);
            addr.setStatusFlg(new Character('A'));
        }
    }
    
    public void cleanup() {
    }
    
}
