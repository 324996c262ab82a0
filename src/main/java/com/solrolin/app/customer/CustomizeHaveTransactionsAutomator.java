/*
 * Refreshes a bean's haveTransactions flag from the database. action reads the bean's custId and
 * selects that customer in the current organisation on the shared connection. It then copies the
 * first character of HAVE_TRANSACTIONS into the bean, or sets 'N' when no row matches. initialize
 * must run first to capture the application home.
 */
package com.solrolin.app.customer;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.LocalPersistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class CustomizeHaveTransactionsAutomator implements Automator {

    private static final Log LOG = LogFactory.getLog(CustomizeHaveTransactionsAutomator.class);
    protected final String haveTransactionsFieldName = "haveTransactions";
    /**
     * Names the custId property that is used as the lookup key.
     */
    protected final String accIdFieldName = "custId";
    private ApplicationHome applicationHome;

    public String getSourceFieldName() {
        return this.haveTransactionsFieldName;
    }

    public String[] getTargetFieldNames() {
        return new String[]{this.haveTransactionsFieldName};
    }

    public void initialize(ValueContext[] parentCtxs) {
        applicationHome = ValueContextUtility.findApplicationHome(parentCtxs);
    }

    public void action(Object valueObject, ValueContext[] parentCtxs) {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            // If initialize found no application home, this throws and the error is only logged.
            final String orgId = applicationHome.getOrgId();
            String custId = (String) PropertyUtils.getProperty(valueObject, accIdFieldName);
            if (custId == null || custId.length() == 0) {
                return;
            }
            conn = LocalPersistence.getSharedConnection();
            statement = conn.prepareStatement("SELECT * FROM CUSTOMER WHERE CUST_ID = ? "
                    + " AND ORG_ID = ?", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            statement.setObject(1, custId);
            statement.setObject(2, orgId);
            rs = statement.executeQuery();
            // The property map is used only to check that the bean has a haveTransactions property
            // before writing to it.
            final Map map = PropertyUtils.describe(valueObject);
            if (rs.next()) {
                // A null or empty HAVE_TRANSACTIONS column throws here, so the bean keeps its
                // previous flag and the error is logged.
                final Character haveTransactions = rs.getString("HAVE_TRANSACTIONS").charAt(0);
                if (map.containsKey(this.haveTransactionsFieldName)) {
                    PropertyUtils.setProperty(valueObject, this.haveTransactionsFieldName, haveTransactions);
                }
            } else {
                if (map.containsKey(this.haveTransactionsFieldName)) {
                    PropertyUtils.setProperty(valueObject, this.haveTransactionsFieldName, new Character('N'));
                }
            }
        } catch (Throwable ex) {
            LOG.error("error in action", ex);
        } finally {
            // This runs even after the early return for a blank custId, when all three are still
            // null.
            LocalPersistence.closeResultSet(rs);
            LocalPersistence.closeStatement(statement);
            LocalPersistence.closeConnection(conn);
        }
    }

    public void cleanup() {
    }

}
