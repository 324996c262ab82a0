/*
 * Builds a lookup of task id, name and funcId for rows that have no organisation, belong to the
 * current organisation from the application-home context, or belong to its master organisation in
 * EP_ORG.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class WFTASK extends LOVDatabaseBufferingThread {
	
	public WFTASK(Block block) {
		super(block);
	}
	
	@Override
	void initialize() {
		super.mandatoryClause =	"ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)";
		Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);
		// orgId is added twice, once for each placeholder in the clause.
		super.parameters.add(orgId);
		super.parameters.add(orgId);
		super.selectingFieldNames = new String[]{"taskId", "name", "funcId"}; 
	}
	
}
