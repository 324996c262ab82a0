/*
 * Opens the MRPDTL application for the stock id of a single bean, carrying over the current
 * organisation, location, charset and user from the application home. The stock id is read
 * reflectively from the stkId property. It is passed both as the SRC_DOC_ID parameter and inside a
 * value context keyed by the ValueContext class name. A null bean, a missing application home or a
 * failure to read the property ends the call without opening anything, and only the last of these
 * is logged.
 */
package com.solrolin.app.mrpshortage;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class GotoEnquiryAction extends SingleSelectAction {

    private static final Log LOG = LogFactory.getLog(GotoEnquiryAction.class);
    private final static String PROPERTY_STK_ID = "stkId";
    private final ResourceBundle bundle = ResourceBundle.getBundle("mrpshortage", BundleControl.getAppBundleControl());

    private void postInit() {
        putValue(Action.NAME, bundle.getString("ACTION_GOTO_ENQUIRY"));
    }

    public GotoEnquiryAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        postInit();
    }

    public void act(Object bean) {
        if (bean == null) {
            return;
        }
        ApplicationHome applicationHome = super.getApplicationHome();
        if (applicationHome == null) {
            return;
        }
        String stkId = null;
        try {
            // BeanUtils.getProperty returns the value as a String; if that value is null, toString
            // throws, and the catch handles it the same way as a missing property.
            stkId = BeanUtils.getProperty(bean, PROPERTY_STK_ID).toString();
        } catch (Exception ex) {
            LOG.error("error getting properties", ex);
            return;
        }

        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
        // The home app code is set to MRPDTL, the same code passed to callEpbApplication below,
        // rather than to the calling application's own code.
        applicationHomeVariable.setHomeAppCode("MRPDTL");
        applicationHomeVariable.setHomeOrgId(applicationHome.getOrgId());
        applicationHomeVariable.setHomeLocId(applicationHome.getLocId());
        applicationHomeVariable.setHomeCharset(applicationHome.getCharset());
        applicationHomeVariable.setHomeUserId(applicationHome.getUserId());
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("SRC_DOC_ID", stkId);
        // Only the stock id is supplied to the value context; its first two constructor arguments
        // are null.
        GotoEnquiryActionValueContext gotoEnquiryActionValueContext = new GotoEnquiryActionValueContext(null, null, stkId);
        parameters.put(ValueContext.class.getName(), gotoEnquiryActionValueContext);
        EpbApplicationUtility.callEpbApplication("MRPDTL", parameters, applicationHomeVariable);

    }
}
