/*
 * Checks how getAssembledSqlForOracle builds an Oracle select from parallel arrays of columns,
 * operators and values. An empty or null value drops its condition. Text is quoted with inner
 * quotes doubled, numbers go in as they are, and dates go through TO_DATE. A column that starts
 * with a backspace character is kept as a raw condition. Order columns take ASC or DESC from the
 * boolean array.
 */
package com.solrolin.epbtls;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class AssembledSqlForOracleTest {

    @Test
    void skipsEmptyValuesQuotesTextKeepsRawConditionsAndOrders() {
        assertEquals("SELECT A, B FROM T WHERE C = 'O''Brien' AND N >= 5 AND D <= TO_DATE('2024-02-03 00:00:00', 'YYYY-MM-DD HH24:MI:SS')"
                + " AND S LIKE 'E' AND LOC_ID IN ('01') ORDER BY A ASC, B DESC",
                EpbApplicationUtility.getAssembledSqlForOracle("T", new String[]{"A", "B"},
                        new String[]{"C", "E", "F", "N", "D", "S", "\bLOC_ID IN ('01')"},
                        new String[]{"=", "=", ">=", ">=", "<=", "LIKE", null},
                        new Object[]{"O'Brien", "", null, new BigDecimal("5"), new GregorianCalendar(2024, 1, 3).getTime(), 'E', null},
                        null, null, new String[]{"A", "B"}, new boolean[]{true, false}));
        // When the only value is empty, no WHERE clause is written, and empty order arrays give no
        // ORDER BY.
        assertEquals("SELECT A FROM T", EpbApplicationUtility.getAssembledSqlForOracle("T", new String[]{"A"},
                new String[]{"C"}, new String[]{"="}, new Object[]{""}, null, null, new String[]{}, new boolean[]{}));
    }
}
