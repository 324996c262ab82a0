/*
 * Lists the current organisation's folder groups with STATUS_FLG 'A', binding orgId from the
 * application home context to the clause's only placeholder and showing foldergrpId and name.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class FOLDERGRP extends LOVDatabaseBufferingThread {
	
	public FOLDERGRP(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {				
		super.mandatoryClause = "ORG_ID = ? AND STATUS_FLG= 'A'";
		super.parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
		super.selectingFieldNames = new String[] {"foldergrpId", "name"};		
	}
	
}
