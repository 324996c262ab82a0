package com.solrolin.epblovext.ui;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Formatting;
import com.bririren.framework.LOVDialog;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.lov.LOVBean;
import com.bririren.persistence.lov.LOVRegistry;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * The button beside a text field of a Swing screen that opens a list of values (by id, see LOVRegistry) for the org,
 * location and charset it is given and the session's user; a pick writes column 1 (and column 4) of the row into the
 * text fields registered for them. specifiedParaId, the value some lists take from the screen, is a bound property.
 */
public class GeneralLovButton extends JButton {

    private static final Logger LOG = Logger.getLogger(GeneralLovButton.class.getName());

    private String specifiedLovId;
    private String charset;
    private String specifiedOrgId;
    private String specifiedLocId;
    private String specifiedParaId;
    private boolean online;
    private JTextField textFieldForValueAtPosition1;
    private JTextField textFieldForValueAtPosition4;
    private final Lov lov = new Lov();

    public GeneralLovButton() {
        addActionListener(e -> pick());
    }

    public void setSpecifiedLovId(String specifiedLovId) {
        this.specifiedLovId = specifiedLovId;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setSpecifiedOrgId(String specifiedOrgId) {
        this.specifiedOrgId = specifiedOrgId;
    }

    public void setSpecifiedLocId(String specifiedLocId) {
        this.specifiedLocId = specifiedLocId;
    }

    public String getSpecifiedParaId() {
        return specifiedParaId;
    }

    public void setSpecifiedParaId(String specifiedParaId) {
        final String old = this.specifiedParaId;
        this.specifiedParaId = specifiedParaId;
        firePropertyChange("specifiedParaId", old, specifiedParaId);
    }

    /**
     * Online and local lists read the same database here.
     */
    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setTextFieldForValueAtPosition1(JTextField textField) {
        this.textFieldForValueAtPosition1 = textField;
    }

    public void setTextFieldForValueAtPosition4(JTextField textField) {
        this.textFieldForValueAtPosition4 = textField;
    }

    public Lov getLov() {
        return lov;
    }

    private void pick() {
        final LOVBean lovBean = LOVRegistry.getLOVBean(specifiedLovId);
        if (lovBean == null) {
            EpbSimpleMessenger.showSimpleMessage("There is no list of values " + specifiedLovId + ".");
            return;
        }
        final Map<String, Object> row = LOVDialog.pick(this, lovBean, lov.getValueContexts(), specifiedParaId);
        if (row == null) {
            return;
        }
        final List<Object> values = new ArrayList<Object>(row.values());
        setText(textFieldForValueAtPosition1, values, 1);
        setText(textFieldForValueAtPosition4, values, 4);
    }

    private static void setText(JTextField textField, List<Object> values, int position) {
        if (textField != null && values.size() >= position) {
            textField.setText(Formatting.format(values.get(position - 1)));
        }
    }

    /**
     * The list behind the button.
     */
    public class Lov {

        private ValueContext[] getValueContexts() {
            return new ValueContext[]{new ApplicationHome(null, charset, specifiedLocId, specifiedOrgId, EpbSharedObjects.getUserId())};
        }

        /**
         * True when the value is in column 1 of the list's rows (whether the button is enabled or not).
         */
        public boolean validateFromResultList(String value) {
            final LOVBean lovBean = LOVRegistry.getLOVBean(specifiedLovId);
            if (value == null || lovBean == null) {
                return false;
            }
            try {
                for (Map<String, Object> row : LOVRegistry.getResultList(lovBean, getValueContexts(), null, specifiedParaId)) {
                    final Object first = row.isEmpty() ? null : row.values().iterator().next();
                    if (first != null && value.equals(Formatting.format(first))) {
                        return true;
                    }
                }
            } catch (Exception ex) {
                LOG.log(Level.WARNING, specifiedLovId, ex);
            }
            return false;
        }
    }
}
