/*
 * Sets up the member lookup for the POSVIPFROMNAME and POSVIPMAS list ids. It scopes rows by
 * organisation, and optionally by location and name, then picks the returned columns from POSVIP
 * application settings. Six settings are read for the current location and organisation: LOCCONT
 * decides whether a location condition is added, and the phone and date-of-birth settings decide
 * which extra columns follow the five basic ones. Bind values go into the inherited parameters
 * list in placeholder order, and any other list id leaves the inherited fields unchanged.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

import java.util.Arrays;

public class CUSTOMIZE_POSVIPMAS extends LOVDatabaseBufferingThread {

    private static final String EMPTY = "";

    @Override
    public boolean isDistinctQuery() {
        return true;
    }

    @Override
    void initialize() {

        ApplicationHome applicationHome = super.findApplicationHome();
        String[] reversedValueContextNames = super.getReversedValueContextNames();
        String epbLovId = (String) super.findValueIn("epbLovId", reversedValueContextNames, false);
        // The name is read for both list ids but bound only for POSVIPFROMNAME; this lookup must
        // come before the array is blanked on the next line.
        String name = (String) super.findValueIn("name", reversedValueContextNames, false);
        Arrays.fill(reversedValueContextNames, null);
        if ("POSVIPFROMNAME".equals(epbLovId)
                || "POSVIPMAS".equals(epbLovId)) {
            String vipPhone1Setting = BusinessUtility.getAppSetting("POSVIP", applicationHome.getLocId(), applicationHome.getOrgId(), "VIP_PHONE1");
            String vipPhone2Setting = BusinessUtility.getAppSetting("POSVIP", applicationHome.getLocId(), applicationHome.getOrgId(), "VIP_PHONE2");
            String dobYearSetting = BusinessUtility.getAppSetting("POSVIP", applicationHome.getLocId(), applicationHome.getOrgId(), "DOB_YEAR");
            String dobMonthSetting = BusinessUtility.getAppSetting("POSVIP", applicationHome.getLocId(), applicationHome.getOrgId(), "DOB_MONTH");
            String dobDaySetting = BusinessUtility.getAppSetting("POSVIP", applicationHome.getLocId(), applicationHome.getOrgId(), "DOB_DAY");
            String loccontSetting = BusinessUtility.getAppSetting("POSVIP", applicationHome.getLocId(), applicationHome.getOrgId(), "LOCCONT");

            String orgId = applicationHome.getOrgId();
            // A LOCCONT of "Y" drops the location condition; any other value, including null, also
            // restricts LOC_ID to empty or the current location.
            if ("Y".equals(loccontSetting)) {
                super.mandatoryClause = "(ORG_ID = ? OR ORG_ID IS NULL OR ORG_ID = ''  OR REF_ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) "
                        + (("POSVIPFROMNAME".equals(epbLovId)) ? " AND NAME LIKE ?" : "");
                // The organisation id fills three placeholders: the direct ORG_ID match,
                // REF_ORG_ID and the master-organisation subquery.
                super.parameters.add(orgId);
                super.parameters.add(orgId);
                super.parameters.add(orgId);
                if ("POSVIPFROMNAME".equals(epbLovId)) {
                    // Example: a name of abc binds %abc%, so the LIKE matches it anywhere in NAME.
                    super.parameters.add('%' + name + '%');
                }
            } else {
                super.mandatoryClause = "(ORG_ID = ? OR ORG_ID IS NULL OR ORG_ID = ''  OR REF_ORG_ID = ? OR ORG_ID IN (SELECT MAS_ORG_ID FROM EP_ORG WHERE ORG_ID = ?)) "
                        + "AND (LOC_ID IS NULL OR LOC_ID = '' OR LOC_ID = ? )"
                        + (("POSVIPFROMNAME".equals(epbLovId)) ? " AND NAME LIKE ?" : "");
                super.parameters.add(orgId);
                super.parameters.add(orgId);
                super.parameters.add(orgId);
                super.parameters.add(applicationHome.getLocId());
                if ("POSVIPFROMNAME".equals(epbLovId)) {
                    super.parameters.add('%' + name + '%');
                }
                
            }

            String[] basic = new String[]{"vipId", "name", "cardNo", "refVipId", "christianName"};
            // Extension is attempted when any of the five settings is non-null and not "N"; a
            // value other than "Y" passes this test but adds no column, so the result can equal
            // the basic five.
            if ((vipPhone1Setting != null && !"N".equals(vipPhone1Setting))
                    || (vipPhone2Setting != null && !"N".equals(vipPhone2Setting))
                    || (dobYearSetting != null && !"N".equals(dobYearSetting))
                    || (dobMonthSetting != null && !"N".equals(dobMonthSetting))
                    || (dobDaySetting != null && !"N".equals(dobDaySetting))) {
                // Each "Y" grows the array by one in a fixed order; with vipPhone1 and dobDay set
                // to "Y", the result has seven columns ending in vipPhone1, dobDay.
                String[] extended = Arrays.copyOf(basic, basic.length);
                if (vipPhone1Setting != null && "Y".equals(vipPhone1Setting)) {
                    extended = Arrays.copyOf(extended, extended.length + 1);
                    extended[extended.length - 1] = "vipPhone1";
                }
                if (vipPhone2Setting != null && "Y".equals(vipPhone2Setting)) {
                    extended = Arrays.copyOf(extended, extended.length + 1);
                    extended[extended.length - 1] = "vipPhone2";
                }
                if (dobYearSetting != null && "Y".equals(dobYearSetting)) {
                    extended = Arrays.copyOf(extended, extended.length + 1);
                    extended[extended.length - 1] = "dobYear";
                }
                if (dobMonthSetting != null && "Y".equals(dobMonthSetting)) {
                    extended = Arrays.copyOf(extended, extended.length + 1);
                    extended[extended.length - 1] = "dobMonth";
                }
                if (dobDaySetting != null && "Y".equals(dobDaySetting)) {
                    extended = Arrays.copyOf(extended, extended.length + 1);
                    extended[extended.length - 1] = "dobDay";
                }
                super.selectingFieldNames = extended;
            } else {
                super.selectingFieldNames = basic;
            }
        }
    }

    public CUSTOMIZE_POSVIPMAS(Block block) {
        super(block);
    }
}
