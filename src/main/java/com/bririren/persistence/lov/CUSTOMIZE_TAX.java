/*
 * Builds the filter for tax code lookup lists for the org found in the block's value contexts. The
 * tax type comes from accType or csFlg: "S" selects TAX_TYPE 'I', and any other value, including
 * none, selects 'O'. The active variant also requires STATUS_FLG 'A'. Both variants select taxId
 * and name, and an unmatched lovId sets nothing.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

import java.util.Arrays;

public class CUSTOMIZE_TAX extends LOVDatabaseBufferingThread {

	public CUSTOMIZE_TAX(Block block) {
		super(block);
	}

	@Override
	void initialize() {
		String lovId;
		{
			String[] reversedValueContextNames = super.getReversedValueContextNames();
			lovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false); 
			Arrays.fill(reversedValueContextNames, null);
		}
		
		if("TAXALL".equals(lovId)) {
			String csFlg;
			String orgId;
			{
				String[] reversedValueContextNames = super.getReversedValueContextNames();
				Object accTypeCandidate = super.findValueIn("accType", reversedValueContextNames, false);
				Object csFlgCandidate = super.findValueIn("csFlg", reversedValueContextNames, false);
				orgId = (String) super.findValueIn("orgId", reversedValueContextNames, false);
				Arrays.fill(reversedValueContextNames, null);
				// accType wins over csFlg whenever it is non-null. For example, accType "C" with
				// csFlg "S" gives "C" and so type 'O'. A null accType with csFlg "S" gives type
				// 'I'.
				csFlg = accTypeCandidate != null ? 
						accTypeCandidate.toString() : (csFlgCandidate != null ? csFlgCandidate.toString() : null);
			}
						
			String clause = "ORG_ID = ? ";
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(clause);
			// orgId is the only bind value, matching the single ? in the clause; the tax type is a
			// literal.
			super.parameters.add(orgId);
			if("S".equals(csFlg)) {
				stringBuilder.append(" AND TAX_TYPE = 'I'");
			}else {
				stringBuilder.append(" AND TAX_TYPE = 'O'");
			}

			super.mandatoryClause =  stringBuilder.toString();
			super.selectingFieldNames = new String[] {"taxId", "name"};
		}else if("TAXALLACTIVE".equals(lovId)) {
			String csFlg;
			String orgId;
			{
				String[] reversedValueContextNames = super.getReversedValueContextNames();
				Object accTypeCandidate = super.findValueIn("accType", reversedValueContextNames, false);
				Object csFlgCandidate = super.findValueIn("csFlg", reversedValueContextNames, false);
				orgId = (String) super.findValueIn("orgId", reversedValueContextNames, false);
				Arrays.fill(reversedValueContextNames, null);
				csFlg = accTypeCandidate != null ? 
						accTypeCandidate.toString() : (csFlgCandidate != null ? csFlgCandidate.toString() : null);
			}
						
			String clause = "ORG_ID = ? ";
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(clause);
			super.parameters.add(orgId);
			if("S".equals(csFlg)) {
				// This matches TAXALL, with an added active-status test on both sides.
				stringBuilder.append(" AND TAX_TYPE = 'I' AND STATUS_FLG = 'A' ");
			}else {
				stringBuilder.append(" AND TAX_TYPE = 'O' AND STATUS_FLG = 'A' ");
			}

			super.mandatoryClause =  stringBuilder.toString();
			super.selectingFieldNames = new String[] {"taxId", "name"};
		}
				
	}
}
