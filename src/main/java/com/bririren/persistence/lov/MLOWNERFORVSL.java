/*
 * Lists owners with STATUS_FLG 'A', narrowed to those linked to the block's vslId in
 * MLVESSEL_MLOWNER when that value is present.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class MLOWNERFORVSL extends LOVDatabaseBufferingThread {
	
	public MLOWNERFORVSL(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		// A missing or empty vslId falls back to the status-only clause, which has no placeholder,
		// so parameters stays untouched.
		final String vslId = super.findValue("vslId") == null? null : super.findValue("vslId").toString();		
		if(vslId != null 
			&& !"".equals(vslId)){
			super.mandatoryClause = ("MLOWNER_ID IN (SELECT MLOWNER_ID FROM MLVESSEL_MLOWNER WHERE VSL_ID = ?)  AND STATUS_FLG= 'A'");
			super.parameters.add(vslId);
			super.selectingFieldNames = new String[] {"mlownerId", "name"};					
		}		
		else{
			super.mandatoryClause = (" STATUS_FLG= 'A'");
			super.selectingFieldNames = new String[] {"mlownerId", "name"};
		}
	}
	
}
