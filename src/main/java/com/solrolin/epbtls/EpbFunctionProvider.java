package com.solrolin.epbtls;

import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbtls.internal.AllInOneInputVerifierWrapper;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.beansbinding.BindingGroup;

/**
 * Functions installed on screens.
 */
public class EpbFunctionProvider {

    /**
     * A developer's tool (writing out a screen's bindings); not part of the running client, so nothing is installed.
     */
    public static void provideScriptGenerationFunctionFor(Container container, BindingGroup bindingGroup) {
    }

    /**
     * F5, pressed anywhere in the component, runs the query; the query button tells of the key in its tool tip.
     */
    public static void provideQueryHotKey(Container container, JComponent component, JButton queryButton, final QueryHotKeyExecutor queryHotKeyExecutor) {
        component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "query");
        component.getActionMap().put("query", new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                queryHotKeyExecutor.executeQuery();
            }
        });
        queryButton.setToolTipText(queryButton.getToolTipText() == null ? "F5" : queryButton.getToolTipText() + " (F5)");
    }

    /**
     * The text typed into the field must be empty or a value of column 1 of the button's list; otherwise the focus
     * stays in the field. A verifier the field had already is kept (and asked first).
     */
    public static void provideValidateFromListFunctionFor(JTextField textField, final GeneralLovButton lovButton) {
        final InputVerifier inputVerifier = textField.getInputVerifier();
        textField.setInputVerifier(new AllInOneInputVerifierWrapper(inputVerifier instanceof AllInOneInputVerifierWrapper
                ? (AllInOneInputVerifierWrapper) inputVerifier : null) {

            @Override
            public boolean selfishVerify(JComponent input) {
                final String text = ((JTextField) input).getText();
                return text == null || text.length() == 0 || lovButton.getLov().validateFromResultList(text);
            }
        });
    }
}
