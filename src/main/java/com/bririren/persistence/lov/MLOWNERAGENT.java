/*
 * Lists owners with OWNER_TYPE 'A' and STATUS_FLG 'A'. When a non-empty vslId is present, the list
 * is narrowed to owners linked to that vessel in MLVESSEL_MLOWNER.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class MLOWNERAGENT extends LOVDatabaseBufferingThread {
	
	public MLOWNERAGENT(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		// Only the vessel branch adds a parameter: a vslId of V1 gives one parameter, while null
		// or empty gives none.
		final String vslId = super.findValue("vslId") == null? null : super.findValue("vslId").toString();		
		if(vslId != null 
			&& !"".equals(vslId)){
			super.mandatoryClause = ("OWNER_TYPE = 'A'  AND STATUS_FLG= 'A' AND MLOWNER_ID IN (SELECT MLOWNER_ID FROM MLVESSEL_MLOWNER WHERE VSL_ID = ?) ");
			super.parameters.add(vslId);
			super.selectingFieldNames = new String[] {"mlownerId", "name"};					
		}		
		else{
			super.mandatoryClause = ("OWNER_TYPE = 'A' AND STATUS_FLG= 'A'");
			super.selectingFieldNames = new String[] {"mlownerId", "name"};
		}
	}
	
}
