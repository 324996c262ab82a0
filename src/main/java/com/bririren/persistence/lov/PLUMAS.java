package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class PLUMAS extends LOVDatabaseBufferingThread {
	
	public PLUMAS(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		// Lists PLU rows of the current organisation, with orgId from the application home context
		// filling the single ORG_ID placeholder.
		super.mandatoryClause = "ORG_ID = ?";
		final Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
		super.parameters.add(orgId);
		super.selectingFieldNames = new String[] {"pluId", "stkId", "lineType", "stkattr1", "stkattr2", "stkattr3", "stkattr4", "stkattr5"};
	}
	
}
