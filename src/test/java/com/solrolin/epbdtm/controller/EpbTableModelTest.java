/*
 * Checks that a query run through EpbTableModel reports each of its steps to the data model's
 * listeners, in order. A successful query fills the table. A failed query throws, reports a cancel
 * and keeps the rows that were already loaded. The listener records every event in steps. The done
 * event reads the row count at the moment it fires, which shows the rows are in place before done.
 */
package com.solrolin.epbdtm.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.solrolin.epbdtm.model.DataModelEvent;
import com.solrolin.epbdtm.model.DataModelListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import testsupport.TestSession;

class EpbTableModelTest {

    @Test
    void tellsTheStepsOfAQueryWithTheRowsInPlaceWhenDoneAndCancelsAFailedOne() throws Exception {
        TestSession.open("epbdtm");
        final JTable table = new JTable();
        // Replaces the table's model with an EpbTableModel, which the cast on the next line relies
        // on.
        EpbTableModel.intrudeTableWithOnlineDataModel(table);
        final EpbTableModel model = (EpbTableModel) table.getModel();
        final List<String> steps = new ArrayList<String>();
        model.getDataModel().addDataModelListener(new DataModelListener() {

            @Override
            public void dataModelContentChanged(DataModelEvent dataModelEvent) {
                steps.add("content");
            }

            @Override
            public void dataModelStructureChanged(DataModelEvent dataModelEvent) {
                steps.add("structure");
            }

            @Override
            public void dataModelWorkStarted(DataModelEvent dataModelEvent) {
                steps.add("started");
            }

            @Override
            public void dataModelWorkCancelled(DataModelEvent dataModelEvent) {
                steps.add("cancelled");
            }

            @Override
            public void dataModelWorkDone(DataModelEvent dataModelEvent) {
                steps.add("done with " + model.getRowCount() + " rows");
            }
        });
        // Three STATUS_FLG rows come back, ordered by VALUE; the assertions below read the column
        // name from the table and the third row's name from the model.
        model.query("SELECT VALUE, VALUE_NAME FROM EP_SYS_CONSTANT WHERE TABLE_NAME = 'WORPTMAS' AND COL_NAME = 'STATUS_FLG' ORDER BY VALUE");
        assertEquals(List.of("started", "structure", "content", "done with 3 rows"), steps);
        // Column names follow the select list, so column 1 is VALUE_NAME.
        assertEquals("VALUE_NAME", table.getColumnName(1));
        assertEquals("Effective", model.getColumnToValueMapping(2).get("VALUE_NAME"));

        steps.clear();
        // The unknown column makes the query fail after it has started, and the SQLException
        // reaches the caller.
        assertThrows(SQLException.class, () -> model.query("SELECT NO_SUCH_COLUMN FROM DUAL"));
        assertEquals(List.of("started", "cancelled"), steps);
        // The failed query leaves the three rows of the earlier query in place.
        assertEquals(3, model.getRowCount());
    }
}
