package com.solrolin.epbtls.framework.action;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Opens the source document of the selected row in its program: the record key and location are read from the
 * named properties of the row.
 */
public class ViewSourceAction extends SingleSelectAction {

    private final String appCode;
    private final String recKeyFieldName;
    private final String locIdFieldName;

    /**
     * @param mode how the source is opened; 0 is for viewing, the only mode the programs use
     */
    public ViewSourceAction(View view, int blockIndex, int mode, String appCode, String recKeyFieldName, String locIdFieldName, String label) {
        super(view, blockIndex);
        this.appCode = appCode;
        this.recKeyFieldName = recKeyFieldName;
        this.locIdFieldName = locIdFieldName;
        putValue(NAME, label);
    }

    public void act(Object bean) {
        final ApplicationHome applicationHome = getApplicationHome();
        if (bean == null || applicationHome == null) {
            return;
        }
        try {
            final Map<String, Object> parameters = new HashMap<String, Object>();
            parameters.put("REC_KEY", PropertyUtils.getProperty(bean, recKeyFieldName));
            parameters.put("SRC_LOC_ID", PropertyUtils.getProperty(bean, locIdFieldName));
            parameters.put("EDITABLE", false);
            EpbApplicationUtility.callEpbApplication(appCode, parameters, new ApplicationHomeVariable(applicationHome));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
