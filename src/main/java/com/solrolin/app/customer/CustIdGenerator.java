package com.solrolin.app.customer;

import com.bririren.persistence.LocalPersistence;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Gives new customer ids of an org: the next number above the org's numeric CUST_IDs and above the last id it
 * gave (rows not saved yet), zero-padded to eight digits. For example, 00000041 after 00000040.
 */
class CustIdGenerator {

    private static final Log LOG = LogFactory.getLog(CustIdGenerator.class);
    private final String orgId;
    private long lastNumber;

    public String generateCustId() {
        long number = lastNumber;
        try {
            final List<Object> rows = LocalPersistence.getResultList(null, "SELECT CUST_ID FROM CUSTOMER WHERE ORG_ID = ?", new Object[]{orgId});
            for (Object row : rows) {
                final Object custId = ((Map) row).values().iterator().next();
                if (custId != null && custId.toString().matches("[0-9]{1,18}")) {
                    number = Math.max(number, Long.parseLong(custId.toString()));
                }
            }
        } catch (SQLException ex) {
            LOG.error("error reading customer ids", ex);
        }
        lastNumber = number + 1;
        return String.format("%08d", lastNumber);
    }

    public CustIdGenerator(String orgId) {
        this.orgId = orgId;
    }
}
