/*
 * Lists owners with STATUS_FLG 'A', narrowed to those linked to the block's vslId in
 * MLVESSEL_MLOWNER when that value is non-null and non-empty.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class MLOWNERCUST extends LOVDatabaseBufferingThread {
	
	public MLOWNERCUST(Block block) {
		super(block);		
	}
	
	@Override
	void initialize() {
		// toString is applied to whatever findValue returns, so a non-string vslId is bound in its
		// string form.
		final String vslId = super.findValue("vslId") == null? null : super.findValue("vslId").toString();		
		if(vslId != null 
			&& !"".equals(vslId)){
			super.mandatoryClause = ("STATUS_FLG= 'A' AND MLOWNER_ID IN (SELECT MLOWNER_ID FROM MLVESSEL_MLOWNER WHERE VSL_ID = ?)");
			super.parameters.add(vslId);
			super.selectingFieldNames = new String[] {"mlownerId", "name"};					
		}		
		else{
			super.mandatoryClause = ("STATUS_FLG= 'A'");
			super.selectingFieldNames = new String[] {"mlownerId", "name"};
		}
	}
	
}
