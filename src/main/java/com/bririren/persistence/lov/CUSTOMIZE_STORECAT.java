/*
 * Builds the filter for store-category lookup lists at three levels. The level is chosen by the
 * epbLovId value found in the block's value contexts. initialize sets the inherited
 * mandatoryClause, adds its bind values to parameters in the same order as the ? marks, and names
 * the fields to select. Each level keeps rows whose ORG_ID is blank, equals the current org, or is
 * that org's master org in EP_ORG. Levels two and three may also be narrowed to the chosen parent
 * category. Any other lovId leaves all three inherited fields unchanged.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

import java.util.Arrays;

public class CUSTOMIZE_STORECAT extends LOVDatabaseBufferingThread {

	private static final String EMPTY = "";
	
	public CUSTOMIZE_STORECAT(Block block) {
		super(block);
	}

	@Override
	void initialize() {
		ApplicationHome applicationHome = super.findApplicationHome();
		String lovId;
		{
			String[] reversedValueContextNames = super.getReversedValueContextNames();
			// The epbLovId value, searched across the reversed context names, picks the branch
			// below.
			lovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false); 
			Arrays.fill(reversedValueContextNames, null);
		}
		
		if("STORECAT1".equals(lovId)) {
			Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);	
			
			// The clause has two ? marks, so orgId is added twice: once for the direct match and
			// once for the EP_ORG subquery.
			super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR " +
									"ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)";
			super.parameters.add(orgId);
			super.parameters.add(orgId);
			super.selectingFieldNames = new String[] {"storecat1Id", "name"};
		} else if ("STORECAT2".equals(lovId)){
			// The CAT2 attribute of the STORECAT1 setting, read for the current location and org,
			// switches on parent filtering for level two.
			String storeCat1ActAtt = BusinessUtility.getAppSetting("STORECAT1", applicationHome.getLocId(),  																   
																				applicationHome.getOrgId(), "CAT2");
			String storeCat1Id= super.findValue("storecat1Id") == null ? null : super.findValue("storecat1Id").toString();
			Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);	
						
			// Parent filtering needs both a non-empty storecat1Id and the setting equal to "Y".
			// For example, storecat1Id "A01" with setting "Y" gives parameters [orgId, orgId,
			// "A01"]. Setting "N" or a blank storecat1Id falls back to the org-only clause.
			if(storeCat1Id != null && !EMPTY.equals(storeCat1Id) && 
					storeCat1ActAtt != null && "Y".equals(storeCat1ActAtt)) {
				
				// The parentheses keep the OR group together, so the STORECAT1_ID test applies to
				// every org case rather than only the last one.
				super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR " +
										"ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) " +
										"AND STORECAT1_ID = ?";
				super.parameters.add(orgId);
				super.parameters.add(orgId);
				super.parameters.add(storeCat1Id);
				super.selectingFieldNames = new String[] {"storecat2Id", "name"};
			
			} else {		
	
				super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR " +
										"ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)";
				super.parameters.add(orgId);
				super.parameters.add(orgId);
				super.selectingFieldNames = new String[] {"storecat2Id", "name"};
			}
		} else if("STORECAT3".equals(lovId)) {
			// This follows the same pattern as level two, using the CAT3 attribute and the chosen
			// storecat2Id.
			String storeCat1ActAtt = BusinessUtility.getAppSetting("STORECAT1", applicationHome.getLocId(),  																   
															 					applicationHome.getOrgId(), "CAT3");
			String storeCat2Id= super.findValue("storecat2Id") == null ? null : super.findValue("storecat2Id").toString();
			Object orgId = super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false);	
			
			if(storeCat2Id != null && !EMPTY.equals(storeCat2Id) && 
					storeCat1ActAtt != null && "Y".equals(storeCat1ActAtt)) {
				
				super.mandatoryClause = "(ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR " +
										"ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) " +
										"AND STORECAT2_ID = ?";
				super.parameters.add(orgId);
				super.parameters.add(orgId);
				super.parameters.add(storeCat2Id);
				super.selectingFieldNames = new String[] {"storecat3Id", "name"};
			
			} else {		
	
				super.mandatoryClause = "ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? OR " +
										"ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)";
				super.parameters.add(orgId);
				super.parameters.add(orgId);
				super.selectingFieldNames = new String[] {"storecat3Id", "name"};
			}
		}
	}
}
