package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

/**
 * A list given by its definition alone (fields, condition and the names of its parameters in the registry).
 */
class PlainLOV extends LOVDatabaseBufferingThread {

    public PlainLOV(Block block) {
        super(block);
    }

    @Override
    void initialize() {
        final LOVBean lovBean = LOVRegistry.getLOVBean((String) findValueIn("epbLovId", CONTEXT_NAME_LOV, false));
        if (lovBean == null) {
            return;
        }
        mandatoryClause = lovBean.getMandatoryClause();
        for (String parameterName : lovBean.getParameterNames()) {
            parameters.add(findValueIn(parameterName, new String[]{CONTEXT_NAME_LOV, ApplicationHome.CONTEXT_NAME_APPLICATION_HOME}, false));
        }
        selectingFieldNames = lovBean.getSelectingFieldNames();
    }
}
