/*
 * Checks how SQLUtility builds SQL. Criteria items become parenthesised WHERE parts joined by AND,
 * and their values go into the parameter list in placeholder order. Blank parts are skipped when
 * clauses are joined, an empty item array gives an empty string, and ORDER BY columns get
 * upper-case, underscore-separated names.
 */
package com.bririren.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bririren.framework.CriteriaItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SQLUtilityTest {

    @Test
    void clausesKeepParametersInPlaceholderOrderAndParenthesiseEachPart() {
        final CriteriaItem raw = new CriteriaItem("ORG_ID = ? OR MAS_ORG_ID = ?");
        raw.addValue("01");
        raw.addValue("02");
        final CriteriaItem rate = new CriteriaItem("xcurrRate", BigDecimal.class);
        rate.setKeyWord(">=");
        rate.setValue(BigDecimal.ONE);
        rate.setIncludingNull(true);
        // A typed item whose value is null becomes IS NULL and adds no parameter, which is why the
        // list ends with BigDecimal.ONE and holds no null.
        final CriteriaItem empty = new CriteriaItem("cat1Id", String.class);
        empty.setValue(null);
        final List<Object> parameters = new ArrayList<Object>();
        final String ands = SQLUtility.toClauseWithAnds(new CriteriaItem[]{raw, rate, empty}, parameters);
        assertEquals("(ORG_ID = ? OR MAS_ORG_ID = ?) AND (XCURR_RATE >= ? OR XCURR_RATE IS NULL) AND CAT1_ID IS NULL", ands);
        assertEquals(Arrays.asList("01", "02", BigDecimal.ONE), parameters);
        assertEquals("(A OR B) AND (C = ?)", SQLUtility.connectClausesWithAnds(new String[]{"", "A OR B", null, "C = ?"}));
        assertEquals("", SQLUtility.toClauseWithOrs(new CriteriaItem[0], parameters));
        // Each flag pairs with the field at the same index: true leaves the column plain, false
        // appends DESC.
        assertEquals(" ORDER BY ACC_ID1, STKATTR3_ID DESC", SQLUtility.toOrderBy(new String[]{"accId1", "stkattr3Id"}, new boolean[]{true, false}));
    }
}
