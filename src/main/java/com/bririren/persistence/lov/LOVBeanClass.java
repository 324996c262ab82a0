/*
 * Maps lookup list ids to the entity class used as their row template, and main runs a small check
 * of one id.
 */
package com.bririren.persistence.lov;

import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.EpCity;
import com.bririren.pst.entity.EpCountry;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpState;
import com.bririren.pst.entity.Timesale;

public class LOVBeanClass {

	/**
	 * The four account ids all map to Accmas, and every other listed id maps to one entity each.
	 * Any other id, including null, gives null, because equals is called on the literal.
	 */
	public static Class getLovBeanTemplateClass(final String lovId) {
		return "ACCMAS".equals(lovId) ? Accmas.class : 
				"ACCMASEDIT".equals(lovId) ? Accmas.class : 
				"ACCMASOPEN".equals(lovId) ? Accmas.class : 
				"ACCMASALL".equals(lovId) ? Accmas.class : 
				"DEPT".equals(lovId) ? EpDept.class : 
				"CITY".equals(lovId) ? EpCity.class : 
				"STATE".equals(lovId) ? EpState.class : 
				"COUNTRY".equals(lovId) ? EpCountry.class : 
				"TIMESALE".equals(lovId) ? Timesale.class : null;
	}
	
	/**
	 * Prints the class name for ACCMAS; an id with no mapping would make getName throw
	 * NullPointerException.
	 */
	public static void main(String[] args) throws Throwable {
		final Class templateClass = getLovBeanTemplateClass("ACCMAS");
		
		System.out.println("templateClass:" + templateClass.getName());		
	}
}
