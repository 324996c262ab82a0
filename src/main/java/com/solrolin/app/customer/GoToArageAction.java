/*
 * Opens the ARAGEENQ application for the customer of the selected row. act reads the bean's custId
 * and copies the current application home into a new ApplicationHomeVariable. It then passes the
 * source organisation, location, app code and customer id as named parameters and also inside a
 * GotoEnquiryActionValueContext. The action label comes from the customer resource bundle and is
 * set during construction.
 */
package com.solrolin.app.customer;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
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

public class GoToArageAction extends SingleSelectAction {

    private static final Log LOG = LogFactory.getLog(GoToArageAction.class);
    /**
     * The bundle is loaded for each instance through the application bundle control, before
     * postInit reads the label from it.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("customer", BundleControl.getAppBundleControl());
    private static final String PROPERTY_CUST_ID = "custId";

    private void postInit() {
        super.putValue(Action.NAME, bundle.getString("ACTION_GO_TO_ARAGE"));
    }

    @Override
    public void act(Object bean) {
        // With no selected bean or no application home, the action does nothing.
        if (bean == null) {
            return;
        }
        final ApplicationHome applicationHome = super.getApplicationHome();
        if (applicationHome == null) {
            return;
        }
        String custId;
        try {
            // getProperty returns the value converted to a String. A failure to read it is logged
            // and ends the call before anything is opened.
            custId = BeanUtils.getProperty(bean, PROPERTY_CUST_ID);
        } catch (Exception ex) {
            LOG.error("error getting properties", ex);
            return;
        }
        final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
        applicationHomeVariable.setHomeCharset(applicationHome.getCharset());
        applicationHomeVariable.setHomeAppCode(applicationHome.getAppCode());
        applicationHomeVariable.setHomeLocId(applicationHome.getLocId());
        applicationHomeVariable.setHomeOrgId(applicationHome.getOrgId());
        applicationHomeVariable.setHomeUserId(applicationHome.getUserId());

        Map<String, Object> parameterMap = new HashMap<String, Object>();

        final String orgId = applicationHomeVariable.getHomeOrgId();
        final String locId = applicationHomeVariable.getHomeLocId();
        final String appCode = applicationHomeVariable.getHomeAppCode();
        parameterMap.put("SRC_ORG_ID", orgId);
        parameterMap.put("SRC_LOC_ID", locId);
        parameterMap.put("SRC_APP_CODE", appCode);
        // No record key or document id is passed, so the target depends on the source ids and the
        // customer id alone.
        parameterMap.put("SRC_REC_KEY", null);
        parameterMap.put("SRC_DOC_ID", null);
        parameterMap.put("SRC_CUST_ID", custId);
        // The same organisation, location and customer id are also wrapped in a value context
        // stored under the ValueContext class name as its key.
        final GotoEnquiryActionValueContext gotoEnquiryActionValueContext = new GotoEnquiryActionValueContext(orgId, locId, null, custId);
        parameterMap.put(ValueContext.class.getName(), gotoEnquiryActionValueContext);
        EpbApplicationUtility.callEpbApplication("ARAGEENQ", parameterMap, applicationHomeVariable);
    }

    public GoToArageAction(View compoundView, Block block) {
        super(compoundView, block);
        // The label is set once here, so a later bundle change does not rename an existing action.
        postInit();
    }

}
