/*
 * Lists owners with STATUS_FLG 'A'. When the block has a vslId, the list is narrowed to owners
 * linked to that vessel through MLVESSEL.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class MLOWNER extends LOVDatabaseBufferingThread {
	
	public MLOWNER(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		// vslId is stringified from findValue. A null or empty result takes the status-only
		// branch, whose clause has no placeholder, so no parameter is added.
		final String vslId = super.findValue("vslId") == null? null : super.findValue("vslId").toString();		
		if(vslId != null 
			&& !"".equals(vslId)){
			super.mandatoryClause = ("MLOWNER_ID IN (SELECT MLOWNER_ID FROM MLVESSEL WHERE VSL_ID = ?) AND STATUS_FLG= 'A'");		
			super.parameters.add(vslId);
			super.selectingFieldNames = new String[] {"mlownerId", "name"};
		}		
		else{
			super.mandatoryClause = (" STATUS_FLG= 'A'");
			super.selectingFieldNames = new String[] {"mlownerId", "name"};
		}
	}
	
}
