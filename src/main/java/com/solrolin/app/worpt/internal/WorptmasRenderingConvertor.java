/*
 * Resolves user, employee, project and department IDs on a report row into names by querying
 * lookup tables through statements prepared once on the engine's shared connection. The
 * column-aware conversion picks a statement and a cache for the requested column, binds the row's
 * ID and, for the employee and department queries, the row's organisation, then caches the
 * returned name by ID. The constructor fills a statement list that close walks, and finalize calls
 * close when the instance is collected.
 */
package com.solrolin.app.worpt.internal;

import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class WorptmasRenderingConvertor implements RenderingConvertor {

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Releases the prepared statements when no caller closed this converter explicitly.
        this.close();
    }

    @Override
    public String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        // Only the column-aware overload is implemented; this one always throws.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getConvertedValueString(String column, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {

        ResultSet resultSet = null;

        try {

            // Null or empty cells render blank without a query; the value is otherwise kept only
            // as fallback text.
            if (value == null || value.toString().length() == 0) {
                return "";
            }

            // Here the organisation is read from the row itself, like the IDs, not from the report
            // parameters.
            final String orgId = (String) columnToValueMapping.get("ORG_ID");
            final String userId = (String) columnToValueMapping.get("USER_ID");
            final String empId = (String) columnToValueMapping.get("EMP_ID");
            final String projId = (String) columnToValueMapping.get("PROJ_ID");
            final String deptId = (String) columnToValueMapping.get("DEPT_ID");
            Map<String, String> targetMapping;
            PreparedStatement targetStatement;
            String rowId;
            String defaultAssociatedId;
            // Each branch selects cache, statement, ID and optional organisation for one column; a
            // null ID is turned into the empty string so it can key the cache and be bound.
            if ("USER_NAME".equals(column)) {
                targetMapping = userIdToUserNameMapping;
                targetStatement = userNameStatement;
                if (userId == null) {
                    rowId = "";
                } else {
                    rowId = userId;
                }
                // The user and project queries take one placeholder, so no organisation is bound
                // for them.
                defaultAssociatedId = null;
            } else if ("EMP_NAME".equals(column)) {
                targetMapping = empIdToEmpNameMapping;
                targetStatement = empNameStatement;
                if (empId == null) {
                    rowId = "";
                } else {
                    rowId = empId;
                }
                defaultAssociatedId = orgId;
            } else if ("PROJ_NAME".equals(column)) {
                targetMapping = projIdToProjNameMapping;
                targetStatement = projNameStatement;
                if (projId == null) {
                    rowId = "";
                } else {
                    rowId = projId;
                }
                defaultAssociatedId = null;
            } else if ("DEPT_NAME".equals(column)) {
                targetMapping = deptIdToDeptNameMapping;
                targetStatement = deptNameStatement;
                if (deptId == null) {
                    rowId = "";
                } else {
                    rowId = deptId;
                }
                defaultAssociatedId = orgId;
            } else {
                // Columns not listed above are left unconverted and yield null.
                return null;
            }

            //Check to see whether the same entry exists or not
            if (targetMapping.get(rowId) != null) {
                // Stored values are never null, so any entry found is a hit; the key is the ID
                // alone.
                return targetMapping.get(rowId);
            }

            //Set record id
            targetStatement.setString(1, rowId);

            //Set default associated id
            if (defaultAssociatedId != null) {
                // For EMP_NAME with EMP_ID E7 and ORG_ID 01 this binds E7 to parameter 1 and 01 to
                // parameter 2.
                targetStatement.setString(2, defaultAssociatedId);
            }

            //Execute the statement
            if (targetStatement.execute() != true) {
                // When execute reports no result set, the cell's own text is cached and shown in
                // place of a name.
                String valueString = value == null ? "" : value.toString();
                targetMapping.put(rowId, valueString);
                return valueString;
            } else {

                //Retrieve the result set
                resultSet = targetStatement.getResultSet();

                //Validate the result set
                if (resultSet == null || resultSet.next() != true) {
                    //Safe guard, should not be triggered normally
                    String valueString = value == null ? "" : value.toString();
                    targetMapping.put(rowId, valueString);
                    return valueString;
                }

                // Only the first column of the first row is used; a null name is cached as empty
                // so later calls still hit the cache.
                String desc = resultSet.getString(1);
                if (desc == null) {
                    desc = "";
                }
                targetMapping.put(rowId, desc);
                return desc;
            }

        } catch (Throwable ex) {
            // Errors are logged at the global level and shown to the user, after which the method
            // returns null.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        } finally {
            try {
                // The result set is closed on every exit from the try; the statement stays open
                // for reuse.
                if (resultSet != null) {
                    resultSet.close();
                    resultSet = null;
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }


        return null;
    }

    public void close() {
        // Statements are closed one by one so a failure on one still lets the others close.
        for (PreparedStatement eachStatement : preparedStatements) {
            try {
                eachStatement.close();
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }
    //==========================================================================
    //Private fields
    //==========================================================================
    private PreparedStatement userNameStatement = null;
    private PreparedStatement empNameStatement = null;
    private PreparedStatement projNameStatement = null;
    private PreparedStatement deptNameStatement = null;
    private final List<PreparedStatement> preparedStatements = new ArrayList<PreparedStatement>();
    /**
     * Per-column caches from ID to name, filled on each lookup and kept for the instance's
     * lifetime.
     */
    private final Map<String, String> userIdToUserNameMapping = new HashMap<String, String>();
    private final Map<String, String> empIdToEmpNameMapping = new HashMap<String, String>();
    private final Map<String, String> projIdToProjNameMapping = new HashMap<String, String>();
    private final Map<String, String> deptIdToDeptNameMapping = new HashMap<String, String>();

    //==========================================================================
    //Constructor
    //==========================================================================
    public WorptmasRenderingConvertor() {
        // A failure is only printed; statements prepared before it remain listed and usable, later
        // fields stay null.
        try {

            //Obtain the connection object
            Connection connection = Engine.getSharedConnection();

            //Prepare the required statements
            userNameStatement = connection.prepareStatement("SELECT NAME FROM EP_USER WHERE USER_ID = ?");
            this.preparedStatements.add(this.userNameStatement);

            empNameStatement = connection.prepareStatement("SELECT NAME FROM EP_EMP WHERE EMP_ID = ? AND ORG_ID = ?");
            this.preparedStatements.add(this.empNameStatement);

            projNameStatement = connection.prepareStatement("SELECT NAME FROM PROJMAS WHERE PROJ_ID = ?");
            this.preparedStatements.add(this.projNameStatement);

            deptNameStatement = connection.prepareStatement("SELECT NAME FROM EP_DEPT WHERE DEPT_ID = ? AND ORG_ID = ?");
            this.preparedStatements.add(this.deptNameStatement);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
