/*
 * Turns raw column values from a view into display text by looking up stock attribute, supplier,
 * stock, unit, store, brand and eight category-level names in the database, and caches each answer
 * on the instance. The constructor prepares one statement per lookup on the engine's shared
 * connection and registers each in a list. getConvertedValueString chooses a statement and a cache
 * from the column name and fills the parameters from the current row's values, plus the org id
 * from the parameter map. It returns the first column of the first matching row, or the raw value
 * when no row matches. close, which finalize also calls, closes the registered statements, while
 * the caches remain usable.
 */
package com.solrolin.app.pstore.internal;

import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The statements and the fifteen caches are instance state, so a looked-up value is reused only
 * within one convertor instance and lives as long as that instance does.
 */
public class CustomRenderingConvertor implements RenderingConvertor
{
    /**
     * The two attribute statements and suppNameStatement take a second parameter: the stock id for
     * attributes and the org id for suppliers. The other statements take only the looked-up id.
     */
    private PreparedStatement stkattr1NameStatement = null;
    private PreparedStatement stkattr2NameStatement = null;
    private PreparedStatement suppNameStatement = null;
    private PreparedStatement stkNameStatement = null;
    private PreparedStatement uomIdStatement = null;
    private PreparedStatement storeNameStatement = null;
    private PreparedStatement brandNameStatement = null;
    
    /**
     * Each category statement reads one of eight tables by that level's own id column and takes
     * one parameter.
     */
    private PreparedStatement cat1NameStatement = null;
    private PreparedStatement cat2NameStatement = null;
    private PreparedStatement cat3NameStatement = null;
    private PreparedStatement cat4NameStatement = null;
    private PreparedStatement cat5NameStatement = null;
    private PreparedStatement cat6NameStatement = null;
    private PreparedStatement cat7NameStatement = null;
    private PreparedStatement cat8NameStatement = null;

    /**
     * Registers the statements so close can close them all in one loop; it is filled only at the
     * end of the constructor's try block.
     */
    private final List<PreparedStatement> preparedStatements = new ArrayList<PreparedStatement>();

    public CustomRenderingConvertor()
    {


        try
        {
            // Every statement is prepared on this shared connection and needs it to stay open;
            // close releases only the statements and leaves the connection alone.
            Connection con = Engine.getSharedConnection();

            stkattr1NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKMAS_ATTR1 "
                    + "WHERE STKATTR1 = ? "
                    + "AND STK_ID = ?");
            stkattr2NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKMAS_ATTR2 "
                    + "WHERE STKATTR2 = ? "
                    + "AND STK_ID = ?");
            suppNameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM SUPPLIER "
                    + "WHERE SUPP_ID = ? "
                    + "AND ORG_ID = ?");
            stkNameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKMAS "
                    + "WHERE STK_ID = ?");
            uomIdStatement = con.prepareStatement(
                    "SELECT UOM_ID "
                    + "FROM STKMAS "
                    + "WHERE STK_ID = ?");
            storeNameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STOREMAS "
                    + "WHERE STORE_ID = ?");
            brandNameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKBRAND "
                    + "WHERE BRAND_ID = ?");


            cat1NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKCAT1 "
                    + "WHERE CAT1_ID = ?");
            cat2NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKCAT2 "
                    + "WHERE CAT2_ID = ?");
            cat3NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKCAT3 "
                    + "WHERE CAT3_ID = ?");
            cat4NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKCAT4 "
                    + "WHERE CAT4_ID = ?");
            cat5NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKCAT5 "
                    + "WHERE CAT5_ID = ?");
            cat6NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKCAT6 "
                    + "WHERE CAT6_ID = ?");
            cat7NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKCAT7 "
                    + "WHERE CAT7_ID = ?");
            cat8NameStatement = con.prepareStatement(
                    "SELECT NAME "
                    + "FROM STKCAT8 "
                    + "WHERE CAT8_ID = ?");

            // The list is filled only after all fifteen prepares succeed; if one throws, the catch
            // prints it, the list stays empty and the statements not yet prepared remain null.
            preparedStatements.add(stkattr1NameStatement);
            preparedStatements.add(stkattr2NameStatement);
            preparedStatements.add(suppNameStatement);
            preparedStatements.add(stkNameStatement);
            preparedStatements.add(uomIdStatement);
            preparedStatements.add(storeNameStatement);
            preparedStatements.add(brandNameStatement);


            preparedStatements.add(cat1NameStatement);
            preparedStatements.add(cat2NameStatement);
            preparedStatements.add(cat3NameStatement);
            preparedStatements.add(cat4NameStatement);
            preparedStatements.add(cat5NameStatement);
            preparedStatements.add(cat6NameStatement);
            preparedStatements.add(cat7NameStatement);
            preparedStatements.add(cat8NameStatement);
        }
        catch (Throwable throwable)
        {
            // The constructor never throws; a preparation failure is only printed here.
            throwable.printStackTrace();
        }
    }

    @Override
    protected void finalize()
            throws Throwable
    {
        // The garbage collector decides when finalize runs, so calling close directly releases the
        // statements without waiting for it.
        super.finalize();
        close();
    }

    /**
     * Returns "" for a blank raw value and null for any column name outside the fifteen handled or
     * on any error. Otherwise it returns the looked-up text, or the raw value as text when the
     * lookup finds nothing.
     */
    @Override
    public String getConvertedValueString(String dbColumnName, Object rawValue, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap)
    {
        PreparedStatement iterateStatement;
        Map<String, String> usedValueToRenderedStringMap;
        String usedKeyValue;
        String usedExtraFilterValue;
        ResultSet rs = null;
        try
        {
            // not processing blank value
            if (rawValue == null || rawValue.toString().length() == 0)
            {
                return "";
            }

            // keeps commonly used values
            String orgId = (String) parameterMap.get("ORG_ID");
            String procureId = (String) columnToValueMapping.get("PROCURE_ID");
            String stkId = (String) columnToValueMapping.get("STK_ID");
            String stkattr1 = (String) columnToValueMapping.get("STKATTR1");
            String stkattr2 = (String) columnToValueMapping.get("STKATTR2");
            String suppId = (String) columnToValueMapping.get("SUPP_ID");
            String storeId = (String) columnToValueMapping.get("STORE_ID");
            String brandId  = (String) columnToValueMapping.get("BRAND_ID");
            
            String cat1Id  = (String) columnToValueMapping.get("CAT1_ID");
            String cat2Id  = (String) columnToValueMapping.get("CAT2_ID");
            String cat3Id  = (String) columnToValueMapping.get("CAT3_ID");
            String cat4Id  = (String) columnToValueMapping.get("CAT4_ID");
            String cat5Id  = (String) columnToValueMapping.get("CAT5_ID");
            String cat6Id  = (String) columnToValueMapping.get("CAT6_ID");
            String cat7Id  = (String) columnToValueMapping.get("CAT7_ID");
            String cat8Id  = (String) columnToValueMapping.get("CAT8_ID");
            
            // determines suitable values
            if ("STKATTR1_NAME".equals(dbColumnName))
            {
                iterateStatement = stkattr1NameStatement;
                usedValueToRenderedStringMap = stkattr1IdToStkattr1NameMapping;
                // A missing id becomes "" so it can serve in the cache key and as a setString
                // argument. All rows of one stock with no id share one cache entry.
                usedKeyValue = (stkattr1 == null) ? "" : stkattr1;
                usedExtraFilterValue = (stkId == null) ? "" : stkId;
            }
            else if ("STKATTR2_NAME".equals(dbColumnName))
            {
                // Works like STKATTR1_NAME, with the stock id as second filter, but uses its own
                // statement and cache.
                iterateStatement = stkattr2NameStatement;
                usedValueToRenderedStringMap = stkattr2IdToStkattr2NameMapping;
                usedKeyValue = (stkattr2 == null) ? "" : stkattr2;
                usedExtraFilterValue = (stkId == null) ? "" : stkId;
            }
            else if ("SUPP_NAME".equals(dbColumnName))
            {
                // Suppliers are filtered by the org id, so one supplier id under two org ids gets
                // two separate cache entries.
                iterateStatement = suppNameStatement;
                usedValueToRenderedStringMap = suppIdToNameMapping;
                usedKeyValue = (suppId == null) ? "" : suppId;
                usedExtraFilterValue = (orgId == null) ? "" : orgId;
            }
            else if ("STK_NAME".equals(dbColumnName))
            {
                iterateStatement = stkNameStatement;
                usedValueToRenderedStringMap = stkIdToNameMapping;
                usedKeyValue = (stkId == null) ? "" : stkId;
                // A null extra filter marks a one-parameter statement: no second setString is
                // issued, and the cache key ends with the text null.
                usedExtraFilterValue = null;
            }
            else if ("UOM_ID".equals(dbColumnName))
            {
                iterateStatement = uomIdStatement;
                usedValueToRenderedStringMap = stkIdToUomIdMapping;
                usedKeyValue = (stkId == null) ? "" : stkId;
                usedExtraFilterValue = null;
            }
            else if ("STORE_NAME".equals(dbColumnName))
            {
                iterateStatement = storeNameStatement;
                usedValueToRenderedStringMap = storeIdToNameMapping;
                usedKeyValue = (storeId == null) ? "" : storeId;
                usedExtraFilterValue = null;
            }
            else if ("BRAND_NAME".equals(dbColumnName))
            {
                iterateStatement = brandNameStatement;
                usedValueToRenderedStringMap = brandIdToNameMapping;
                usedKeyValue = (brandId == null) ? "" : brandId;
                usedExtraFilterValue = null;
            }
            else if ("CAT1_NAME".equals(dbColumnName))
            {
                iterateStatement = cat1NameStatement;
                usedValueToRenderedStringMap = cat1IdToNameMapping;
                usedKeyValue = (cat1Id == null) ? "" : cat1Id;
                usedExtraFilterValue = null;
            }
            else if ("CAT2_NAME".equals(dbColumnName))
            {
                iterateStatement = cat2NameStatement;
                usedValueToRenderedStringMap = cat2IdToNameMapping;
                usedKeyValue = (cat2Id == null) ? "" : cat2Id;
                usedExtraFilterValue = null;
            }
            else if ("CAT3_NAME".equals(dbColumnName))
            {
                iterateStatement = cat3NameStatement;
                usedValueToRenderedStringMap = cat3IdToNameMapping;
                usedKeyValue = (cat3Id == null) ? "" : cat3Id;
                usedExtraFilterValue = null;
            }
            else if ("CAT4_NAME".equals(dbColumnName))
            {
                iterateStatement = cat4NameStatement;
                usedValueToRenderedStringMap = cat4IdToNameMapping;
                usedKeyValue = (cat4Id == null) ? "" : cat4Id;
                usedExtraFilterValue = null;
            }
            else if ("CAT5_NAME".equals(dbColumnName))
            {
                iterateStatement = cat5NameStatement;
                usedValueToRenderedStringMap = cat5IdToNameMapping;
                usedKeyValue = (cat5Id == null) ? "" : cat5Id;
                usedExtraFilterValue = null;
            }
            else if ("CAT6_NAME".equals(dbColumnName))
            {
                iterateStatement = cat6NameStatement;
                usedValueToRenderedStringMap = cat6IdToNameMapping;
                usedKeyValue = (cat6Id == null) ? "" : cat6Id;
                usedExtraFilterValue = null;
            }
            else if ("CAT7_NAME".equals(dbColumnName))
            {
                iterateStatement = cat7NameStatement;
                usedValueToRenderedStringMap = cat7IdToNameMapping;
                usedKeyValue = (cat7Id == null) ? "" : cat7Id;
                usedExtraFilterValue = null;
            }
            else if ("CAT8_NAME".equals(dbColumnName))
            {
                iterateStatement = cat8NameStatement;
                usedValueToRenderedStringMap = cat8IdToNameMapping;
                usedKeyValue = (cat8Id == null) ? "" : cat8Id;
                usedExtraFilterValue = null;
            }
            else
            {
                // Column names not listed above return null without touching the database or any
                // cache.
                return null;
            }

            // iterate the db or use info from cache; the cache is keyed by both filter values
            String cacheKey = usedKeyValue + "\t" + usedExtraFilterValue;
            // Every stored value is non-null, so null here can only mean a miss, and a cached ""
            // is still returned as a hit. Entries are never removed.
            if (usedValueToRenderedStringMap.get(cacheKey) != null)
            {
                return usedValueToRenderedStringMap.get(cacheKey);
            }
            else
            {
                // Parameters on the shared statement are overwritten on each call. Two-parameter
                // statements always receive a non-null second value, because a missing stock or
                // org id was turned into "" above.
                iterateStatement.setString(1, usedKeyValue);
                if (usedExtraFilterValue != null)
                {
                    iterateStatement.setString(2, usedExtraFilterValue);
                }

                // execute returns false when the statement yields an update count instead of a
                // result set; the raw value is then cached and returned as text.
                if (!iterateStatement.execute())
                {
                    String renderedString = (rawValue == null) ? "" : rawValue.toString();
                    usedValueToRenderedStringMap.put(cacheKey, renderedString);
                    return renderedString;
                }

                rs = iterateStatement.getResultSet();
                // Only the first row is read, so when several rows match, whichever the database
                // returns first wins. A miss caches the raw value, so the same key is not queried
                // again.
                if (rs != null && rs.next())
                {
                    String renderedString = rs.getString(1);
                    // A null column value becomes "" so it can be cached and later read back as a
                    // hit rather than a miss.
                    renderedString = (renderedString == null) ? "" : renderedString;
                    usedValueToRenderedStringMap.put(cacheKey, renderedString);
                    return renderedString;
                }
                else
                {
                    String renderedString = (rawValue == null) ? "" : rawValue.toString();
                    usedValueToRenderedStringMap.put(cacheKey, renderedString);
                    return renderedString;
                }
            }
        }
        catch (Throwable t)
        {
            // Errors are logged at the global logging level and shown to the user, and the call
            // returns null, unlike blank input, which returns "".
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            return null;
        }
        finally
        {
            try
            {
                // On a cache hit or an early return rs is still null, so nothing is closed. The
                // statement itself stays open for reuse.
                if (rs != null)
                {
                    rs.close();
                    rs = null;
                }
            }
            catch (Throwable e)
            {
                e.printStackTrace();
            }

        }
    }
    /**
     * Cache for STKATTR1_NAME, keyed "attribute\tstockId". It is declared between the methods, but
     * field initializers run before the constructor body, so it exists before any lookup.
     */
    private final Map<String, String> stkattr1IdToStkattr1NameMapping = new HashMap<String, String>();

    /**
     * Closes the statements in registration order and leaves the caches untouched. After this,
     * cached keys are still served, while a miss makes the closed statement throw, which the
     * lookup's catch turns into null.
     */
    public void close()
    {
        try
        {
            Iterator it = preparedStatements.iterator();
            while (it.hasNext())
            {
                PreparedStatement previousStatement = (PreparedStatement) it.next();
                previousStatement.close();
            }
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }
    /**
     * One cache for each of the remaining non-category lookups, all keyed "id\tfilter". The UOM
     * cache holds unit ids rather than names; none of these caches is ever cleared.
     */
    private final Map<String, String> stkattr2IdToStkattr2NameMapping = new HashMap<String, String>();
    private final Map<String, String> suppIdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> stkIdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> stkIdToUomIdMapping = new HashMap<String, String>();
    private final Map<String, String> storeIdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> brandIdToNameMapping = new HashMap<String, String>();
    
    /**
     * The category caches hold one entry per id, keyed "catId\tnull" because their lookups have no
     * second filter.
     */
    private final Map<String, String> cat1IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat2IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat3IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat4IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat5IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat6IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat7IdToNameMapping = new HashMap<String, String>();
    private final Map<String, String> cat8IdToNameMapping = new HashMap<String, String>();
}
