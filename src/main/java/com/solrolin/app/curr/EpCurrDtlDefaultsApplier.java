/*
 * Sets defaults on a new currency rate row. The currency type is always set to '%'. When
 * `initialize` found a value context named after `EpCurr`, `currId` and `orgId` are also copied
 * from it, so the new row belongs to the current header. `initialize` must run before
 * `applyDefaults` for that copy to happen, and after `cleanup` only the type is set.
 */
package com.solrolin.app.curr;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpCurrDtl;

public class EpCurrDtlDefaultsApplier extends DatabaseDefaultsApplier {
    private static final String PROPERTY_CURR_ID = "currId";
    private static final String PROPERTY_ORG_ID = "orgId";
    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        EpCurrDtl epCurrDtl = (EpCurrDtl)applicant;
        epCurrDtl.setCurrType(defaultCurrType);
        // Without a header context, `currId` and `orgId` keep whatever the superclass defaults
        // left in them.
        if (currValueContext != null) {
            epCurrDtl.setCurrId((String)currValueContext.getContextValue(PROPERTY_CURR_ID));
            epCurrDtl.setOrgId((String)currValueContext.getContextValue(PROPERTY_ORG_ID));
        }
    }
    
    
    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
        // The context is looked up by the fully qualified class name of `EpCurr`, and the result
        // is null when no context has that name.
        currValueContext = ValueContextUtility.findValueContext(valueContexts, EpCurr.class.getName());
    }
    
    @Override
    public void cleanup() {
        super.cleanup();
        currValueContext = null;
    }
    private final Character defaultCurrType = new Character('%');
    private ValueContext currValueContext;
}
