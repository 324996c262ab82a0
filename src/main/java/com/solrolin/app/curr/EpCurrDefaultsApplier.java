/*
 * Sets defaults on a new currency header after the superclass defaults, so these values replace
 * any the superclass gave the same fields. The organisation comes from the home, the rate and the
 * extra rate start at one, and the round point starts at 2. The applicant must be an `EpCurr`, or
 * the cast throws `ClassCastException`.
 */
package com.solrolin.app.curr;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpCurr;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.math.BigDecimal;

public class EpCurrDefaultsApplier extends DatabaseDefaultsApplier {
    
    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        final EpCurr epCurr;
        epCurr = (EpCurr)applicant;
        epCurr.setOrgId(applicationHomeVariable.getHomeOrgId());
        epCurr.setCurrRate(BigDecimal.ONE);
        epCurr.setXcurrRate(BigDecimal.ONE);
        epCurr.setRoundPoint(new Integer("2"));
    }
    
    
    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
    }
    
    @Override
    public void cleanup() {
        super.cleanup();
    }
    private final Character qChar = new Character('Q');
    private final Character aChar = new Character('A');
    private final BigDecimal eight = new BigDecimal(8);
    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * The wrapped home supplies the organisation id that each new header receives.
     */
    public EpCurrDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
