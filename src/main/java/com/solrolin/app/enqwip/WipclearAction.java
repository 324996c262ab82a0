/*
 * Adds a Swing action that clears the work-in-progress of the work order behind the selected row.
 * Before the web service call it gates in order on privilege, on reading the row's woRecKey, and
 * on a yes/no confirmation. A dialog is shown only when the privilege is missing and when the call
 * succeeds; every other early exit is silent.
 */
package com.solrolin.app.enqwip;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.math.BigDecimal;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WipclearAction extends SingleSelectAction {
    private void postInit() {
        putValue(Action.NAME, bundle.getString("ACTION_WIP_CLEAR"));
    }

    /**
     * Exits run in order: a null bean or home returns quietly, and a missing WIPCLR privilege
     * shows a message. An unreadable key is logged, and any answer other than YES stops. A call
     * that is unresponsive or not positive returns with no dialog; only success reaches the final
     * message.
     */
    public void act(Object bean) {
        if (bean == null) {
            return;
        }
        ApplicationHome applicationHome = super.getApplicationHome();
        if (applicationHome == null) {
            return;
        }
        if(!BusinessUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), applicationHome.getAppCode(), "WIPCLR")) {
            JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_NO_PRIVILEGE_CLEAR"), (String) getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        BigDecimal woRecKey;

        try {
            // BeanUtils returns the property as text. Both a missing property and text that is not
            // numeric throw inside the try and are caught below, so they end the action after
            // logging.
            woRecKey = new BigDecimal(BeanUtils.getProperty(bean, PROPERTY_WO_REC_KEY));
        } catch (Exception ex) {
            LOG.error("error getting properties", ex);
            return;
        }
        int decision = JOptionPane.showConfirmDialog(null, bundle.getString("MESSAGE_WIP_CLEAR"), (String) getValue(Action.NAME), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (JOptionPane.YES_OPTION != decision) {
            return;
        }
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeWoWipClr(applicationHome.getCharset(), EpbSharedObjects.getSiteNum(), woRecKey.toString(), applicationHome.getUserId(), "NULL");
        if(!EpbWebServiceConsumer.isResponsive(returnValueManager)||!EpbWebServiceConsumer.isPositiveResponse(returnValueManager)) {
            return;
        }
        JOptionPane.showMessageDialog(null, bundle.getString("MESSAGE_WIP_CLEAR_SUCCEEDED"), (String) getValue(Action.NAME), JOptionPane.INFORMATION_MESSAGE);
    }
    private static final Log LOG = LogFactory.getLog(WipclearAction.class);
    private static final String PROPERTY_WO_REC_KEY = "woRecKey";
    /**
     * Field initializers run after super() and before the constructor body, so bundle is set by
     * the time postInit reads it.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("enqwip", BundleControl.getAppBundleControl());

    public WipclearAction(View compoundView, int blockViewIndex) {
        super(compoundView, blockViewIndex);
        postInit();
    }
}
