/*
 * Builds the filter for supplier lookup lists, picking one of four variants by the epbLovId value
 * in the block's value contexts. Each variant starts from an ORG_ID match. It then appends the
 * supplier category access clause from UserAccessControl, together with the bind values that
 * clause reports, and selects suppId, name and nameLang. The edit variant also limits STATUS_FLG
 * to the statuses enabled in app settings. Bind values are added to parameters in the same order
 * as the ? marks appear in mandatoryClause.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.utl.UserAccessControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CUSTOMIZE_SUPPLIER extends LOVDatabaseBufferingThread {

	
	public CUSTOMIZE_SUPPLIER(Block block) {
		super(block);
	}

	@Override
	void initialize() {		
		ApplicationHome applicationHome = super.findApplicationHome();
		String lovId;
		{
			String[] reversedValueContextNames = super.getReversedValueContextNames();
			lovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false); 
			Arrays.fill(reversedValueContextNames, null);
		}
		
		if("SUPPLIER".equals(lovId)){
			// The org comes from the application home, not from the block.
			String orgId = applicationHome.getOrgId();
						
			super.mandatoryClause = "ORG_ID = ? ";
			super.parameters.add(orgId);
			
			// getSupplierCatClause fills this list with the values its clause binds. The values
			// are added only when a clause comes back, so a null or empty clause adds neither
			// marks nor values.
			List<Object> feedBackParameters = new ArrayList<Object>();
			String uac = UserAccessControl.getSupplierCatClause(applicationHome, "SUPPLIER", feedBackParameters);
			if (uac != null && !uac.isEmpty()){
				super.mandatoryClause += " AND " + uac;
				super.parameters.addAll(feedBackParameters);				
			}
			feedBackParameters.clear();
			super.selectingFieldNames = new String[] {"suppId", "name", "nameLang"};
			
		}else if("SUPPLIEREDIT".equals(lovId)) {			
			
			String orgId = applicationHome.getOrgId();
			
			super.mandatoryClause = "ORG_ID = ?";
			super.parameters.add(orgId);
			
			// Each of three app settings under SUPPLIER enables one status letter for the edit
			// list.
			String statusASetting = BusinessUtility.getAppSetting("SUPPLIER", applicationHome.getLocId(),  																   
			   					applicationHome.getOrgId(), "STATUSA");
			String statusBSetting = BusinessUtility.getAppSetting("SUPPLIER", applicationHome.getLocId(),  																   
			 					applicationHome.getOrgId(), "STATUSB");
			String statusCSetting = BusinessUtility.getAppSetting("SUPPLIER", applicationHome.getLocId(),  																   
			 					applicationHome.getOrgId(), "STATUSC");
			
			// When no setting is "Y", no status filter is added and suppliers of every status are
			// listed.
			if("Y".equals(statusASetting) || "Y".equals(statusBSetting) || "Y".equals(statusCSetting)) {

				super.mandatoryClause += " AND STATUS_FLG IN (";
				
				// The letters are joined with commas, and the first one gets none. For example, A
				// and C on with B off gives " AND STATUS_FLG IN ('A','C')". The letters are
				// literals, so no parameters are added and the ? order stays aligned with the
				// access clause that follows.
				String saleItemStatusString = "";				
				
				if("Y".equals(statusASetting)) {
					saleItemStatusString = "'A'";
				}
				
				if("Y".equals(statusBSetting)) {
					saleItemStatusString = saleItemStatusString.equals("") ? "'B'" : saleItemStatusString + ",'B'";
				}				
				
				if("Y".equals(statusCSetting)) {
					saleItemStatusString = saleItemStatusString.equals("") ? "'C'" : saleItemStatusString + ",'C'";
				}
				
				super.mandatoryClause += saleItemStatusString + ")";
			}		

			List<Object> feedBackParameters = new ArrayList<Object>();
			String uac = UserAccessControl.getSupplierCatClause(applicationHome, "SUPPLIER", feedBackParameters);
			if (uac != null && !uac.isEmpty()){
				super.mandatoryClause += " AND " + uac;
				super.parameters.addAll(feedBackParameters);				
			}
			feedBackParameters.clear();
			
			super.selectingFieldNames = new String[] {"suppId", "name", "nameLang"};
		}else if("SUPPLIERINORG".equals(lovId)){
			super.mandatoryClause = "ORG_ID = ?";
			// The org is taken from the block's inOrgId value rather than from the current org.
			super.parameters.add(super.findValue("inOrgId"));
			
			List<Object> feedBackParameters = new ArrayList<Object>();
			String uac = UserAccessControl.getSupplierCatClause(applicationHome, "SUPPLIER", feedBackParameters);
			if (uac != null && !uac.isEmpty()){
				super.mandatoryClause += " AND " + uac;
				super.parameters.addAll(feedBackParameters);				
			}
			feedBackParameters.clear();
						
			super.selectingFieldNames = new String[] {"suppId", "name", "nameLang"};
		}else if("SUPPLIERORG".equals(lovId)) {
			super.mandatoryClause = "ORG_ID = ?";
			// The org is the orgId found in the block's reversed contexts, which may differ from
			// the application home's org.
			String subOrgId = (String) super.findValueIn("orgId", super.getReversedValueContextNames(), false);			
			super.parameters.add(subOrgId);
			
			List<Object> feedBackParameters = new ArrayList<Object>();
			String uac = UserAccessControl.getSupplierCatClause(applicationHome, "SUPPLIER", feedBackParameters);
			if (uac != null && !uac.isEmpty()){
				super.mandatoryClause += " AND " + uac;
				super.parameters.addAll(feedBackParameters);				
			}
			feedBackParameters.clear();
					
			super.selectingFieldNames = new String[] {"suppId", "name", "nameLang"};
		}
	}
}
