package com.solrolin.epbdtm.view;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.sc.SystemConstantTransform;

import java.util.Map;

/**
 * Shows a system-constant value of a table column by its name (EP_SYS_CONSTANT) in the charset registered as the
 * CHARSET parameter; a value without a name as it is.
 */
public class SystemConstantRenderingConvertor implements RenderingConvertor {

    private final SystemConstantTransform systemConstantTransform;

    public SystemConstantRenderingConvertor(String tableName, String colName) {
        this.systemConstantTransform = new SystemConstantTransform(null, null, tableName, colName);
    }

    @Override
    public String getConvertedValueString(String column, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMap) {
        if (value == null) {
            return "";
        }
        final String charset = parameterMap == null ? null : (String) parameterMap.get("CHARSET");
        final Object name = systemConstantTransform.transform(value, columnToValueMapping,
                new ValueContext[]{new ApplicationHome(null, charset, null, null, null)});
        return name == null ? value.toString() : name.toString();
    }
}
