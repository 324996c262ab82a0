/*
 * Lists owners with STATUS_FLG 'A' and OWNER_TYPE 'S' or 'A', narrowed to those linked to the
 * block's vslId in MLVESSEL_MLOWNER when that value is non-empty.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class MLOWNERSUPP extends LOVDatabaseBufferingThread {
	
	public MLOWNERSUPP(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		// The vslId parameter is added only in the vessel branch, matching the single placeholder
		// in that clause.
		final String vslId = super.findValue("vslId") == null? null : super.findValue("vslId").toString();		
		if(vslId != null 
			&& !"".equals(vslId)){
			super.mandatoryClause = ("OWNER_TYPE IN ('S', 'A') AND STATUS_FLG= 'A' AND MLOWNER_ID IN (SELECT MLOWNER_ID FROM MLVESSEL_MLOWNER WHERE VSL_ID = ?)");		
			super.parameters.add(vslId);
			super.selectingFieldNames = new String[] {"mlownerId", "name"};					
		}		
		else{
			super.mandatoryClause = ("OWNER_TYPE IN ('S', 'A')  AND STATUS_FLG= 'A'");
			super.selectingFieldNames = new String[] {"mlownerId", "name"};
		}
	}
	
}
