/*
 * Turns the ID values of a report row into display names for five columns (crew, operation, shift,
 * resource and unit of measure) by querying lookup tables through statements prepared once on the
 * engine's shared connection. The constructor prepares each statement and records it in a list
 * that close walks. The column-aware getConvertedValueString picks the statement and a per-column
 * cache, binds the row's ID, and stores each answer so a repeated ID needs no query. Cached
 * results, fallbacks included, last for the life of the instance, and close, also run from
 * finalize, releases the statements.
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

public class WorptlineRenderingConvertor implements RenderingConvertor {

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Releases the prepared statements when the instance is collected without an explicit
        // close.
        this.close();
    }

    @Override
    public String getConvertedValueString(Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        // Only the column-aware overload is implemented; calling this one always throws.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String getConvertedValueString(String column, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {

        ResultSet resultSet = null;

        try {

            // A null or empty cell skips the lookup and renders blank; otherwise the value is used
            // only as fallback text when no row is found.
            if (value == null || value.toString().length() == 0) {
                return "";
            }

            // The organisation comes from the report parameters, while every ID comes from the
            // row's own column values.
            String orgId = (String) parameterMap.get("ORG_ID");
            final String crewId = (String) columnToValueMapping.get("CREW_ID");
            final String optId = (String) columnToValueMapping.get("OPT_ID");
            final String shiftId = (String) columnToValueMapping.get("SHIFT_ID");
            final String resourceId = (String) columnToValueMapping.get("RESOURCE_ID");
            final String rptUomId = (String) columnToValueMapping.get("RPT_UOM_ID");
            Map<String, String> targetMapping;
            PreparedStatement targetStatement;
            String rowId;
            String defaultAssociatedId;
            // Each branch picks the cache, statement, ID and second bind value for one display
            // column; a null ID becomes the empty string so it can still key the cache and be
            // bound.
            if ("CREW_NAME".equals(column)) {
                targetMapping = crewIdToCrewNameMapping;
                targetStatement = crewNameStatement;
                if (crewId == null) {
                    rowId = "";
                } else {
                    rowId = crewId;
                }
                defaultAssociatedId = orgId;
            } else if ("OPT_NAME".equals(column)) {
                targetMapping = optIdToOptNameMapping;
                targetStatement = optNameStatement;
                if (optId == null) {
                    rowId = "";
                } else {
                    rowId = optId;
                }
                defaultAssociatedId = orgId;
            } else if ("SHIFT_NAME".equals(column)) {
                targetMapping = shiftIdToShiftNameMapping;
                targetStatement = shiftNameStatement;
                if (shiftId == null) {
                    rowId = "";
                } else {
                    rowId = shiftId;
                }
                defaultAssociatedId = orgId;
            } else if ("RESOURCE_NAME".equals(column)) {
                targetMapping = resourceIdToResourceNameMapping;
                targetStatement = resourceNameStatement;
                if (resourceId == null) {
                    rowId = "";
                } else {
                    rowId = resourceId;
                }
                defaultAssociatedId = orgId;
            } else if ("RPT_UOM_NAME".equals(column)) {
                targetMapping = uomIdToUomNameMapping;
                targetStatement = uomNameStatement;
                if (rptUomId == null) {
                    rowId = "";
                } else {
                    rowId = rptUomId;
                }
                // The unit query has a single placeholder, so no organisation is bound for it.
                defaultAssociatedId = null;
            } else {
                // Any other column is not converted here and yields null.
                return null;
            }

            //Check to see whether the same entry exists or not
            if (targetMapping.get(rowId) != null) {
                // Caches are keyed by the ID alone, and every stored value is non-null, so a hit
                // returns at once; a second row with CREW_ID C01 reuses the first row's
                // description.
                return targetMapping.get(rowId);
            }

            //Set record id
            targetStatement.setString(1, rowId);

            //Set default associated id
            if (defaultAssociatedId != null) {
                // Parameter 2 is set only for the four queries that filter by ORG_ID; for
                // CREW_NAME with CREW_ID C01 and ORG_ID 01 this binds C01, then 01.
                targetStatement.setString(2, defaultAssociatedId);
            }

            //Execute the statement
            if (targetStatement.execute() != true) {
                // A false result from execute means no result set was produced, so the cell's own
                // text is cached and shown instead.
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

                // Only the first column of the first row is read; a null description is stored as
                // empty so the cache check still treats it as a hit next time.
                String desc = resultSet.getString(1);
                if (desc == null) {
                    desc = "";
                }
                targetMapping.put(rowId, desc);
                return desc;
            }

        } catch (Throwable ex) {
            // Any failure, SQL errors included, is logged at the global level and shown to the
            // user, then the method falls through to return null.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        } finally {
            try {
                // Closing the result set here frees it on every path out of the try, while the
                // statement itself stays open for later lookups.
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
        // Each statement is closed on its own so one failure does not stop the rest from closing.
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
    private PreparedStatement crewNameStatement = null;
    private PreparedStatement optNameStatement = null;
    private PreparedStatement shiftNameStatement = null;
    private PreparedStatement resourceNameStatement = null;
    private PreparedStatement uomNameStatement = null;
    /**
     * Every successfully prepared statement, in preparation order, so close can release them
     * without naming each field.
     */
    private final List<PreparedStatement> preparedStatements = new ArrayList<PreparedStatement>();
    /**
     * Per-column caches from ID to rendered text; nothing in this class removes entries from them.
     */
    private final Map<String, String> crewIdToCrewNameMapping = new HashMap<String, String>();
    private final Map<String, String> optIdToOptNameMapping = new HashMap<String, String>();
    private final Map<String, String> shiftIdToShiftNameMapping = new HashMap<String, String>();
    private final Map<String, String> resourceIdToResourceNameMapping = new HashMap<String, String>();
    private final Map<String, String> uomIdToUomNameMapping = new HashMap<String, String>();

    //==========================================================================
    //Constructor
    //==========================================================================
    public WorptlineRenderingConvertor() {
        // A failure here is only printed; statements prepared before it stay in the list and
        // usable, and later statement fields remain null.
        try {

            //Obtain the connection object
            Connection connection = Engine.getSharedConnection();

            //Prepare the required statements
            crewNameStatement = connection.prepareStatement("SELECT DESCRIPTION FROM CREWMAS WHERE CREW_ID = ? AND ORG_ID = ?");
            this.preparedStatements.add(this.crewNameStatement);

            optNameStatement = connection.prepareStatement("SELECT DESCRIPTION FROM OPTMAS WHERE OPT_ID = ? AND ORG_ID = ?");
            this.preparedStatements.add(this.optNameStatement);

            shiftNameStatement = connection.prepareStatement("SELECT DESCRIPTION FROM SHIFTMAS WHERE SHIFT_ID = ? AND ORG_ID = ?");
            this.preparedStatements.add(this.shiftNameStatement);

            resourceNameStatement = connection.prepareStatement("SELECT DESCRIPTION FROM RESOURCEMAS WHERE RESOURCE_ID = ? AND ORG_ID = ?");
            this.preparedStatements.add(this.resourceNameStatement);

            // Unlike the other four lookups, the unit lookup reads NAME and filters only by
            // UOM_ID.
            uomNameStatement = connection.prepareStatement("SELECT NAME FROM STKUOM WHERE UOM_ID = ?");
            this.preparedStatements.add(this.uomNameStatement);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
