/*
 * Adds a "Test Printer" action that, for a single selected record, opens a modal test dialog
 * suited to the record's print port. update casts the selected bean to PosIoModel, reads its print
 * port, and uses isNetPort to choose the network panel for a dotted four-number value or the
 * local-port panel for anything else. Both branches build the dialog the same way, block until it
 * is closed, then detach the cleanup listener and clear the dialog.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.SingleSelectUpdateAction;
import com.bririren.framework.View;
import com.bririren.pst.entity.PosIoModel;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Action;
import javax.swing.JDialog;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PosioTestprintAction extends SingleSelectUpdateAction {

    private static final Log LOG = LogFactory.getLog(PosioTestprintAction.class);

    /**
     * Returns without showing anything when the bean, the application home or the print port is
     * null or empty. Any exception, such as a ClassCastException for a bean that is not a
     * PosIoModel, is logged and not rethrown.
     */
    @Override
    public void update(Object beanCopyToUpdate) {
        try {
            if (beanCopyToUpdate == null) {
                return;
            }
            ApplicationHome applicationHome = super.getApplicationHome();
            if (applicationHome == null) {
                return;
            }

            final PosIoModel posIoModel = (PosIoModel) beanCopyToUpdate;
            
            if (posIoModel.getPrintPort()==null || posIoModel.getPrintPort().length()==0) {
                return;
            }
            
            // For a dotted four-number port value, that value becomes the network panel's default
            // IP; otherwise it becomes the default local port name.
            if (isNetPort(posIoModel.getPrintPort())) {
                final PosioNetprintView view = new PosioNetprintView(posIoModel.getPrintPort());
                WindowListener windowListener = new WindowAdapter() {
                    @Override
                    public void windowClosed(WindowEvent e) {
                        view.cleanup();
                    }
                };
                // Modal with no owner frame. DO_NOTHING_ON_CLOSE lets the closing handler send the
                // close button through the panel's cancel action instead of hiding the window
                // directly.
                JDialog dialog = new JDialog((Frame) null, null, true);
                dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        view.getCancelAction().actionPerformed(null);
                    }
                });
                // Calls the panel's cleanup once the dialog reports windowClosed.
                dialog.addWindowListener(windowListener);
                dialog.getContentPane().add(view);
                dialog.pack();
                dialog.setLocationRelativeTo(null);
                // Blocks here while the modal dialog is showing, so the removal steps below run
                // only after the user has left it.
                dialog.setVisible(true);
                dialog.removeWindowListener(windowListener);
                dialog.removeAll();
            } else {
                final PosioComprintView view = new PosioComprintView(posIoModel.getPrintPort());
                WindowListener windowListener = new WindowAdapter() {
                    @Override
                    public void windowClosed(WindowEvent e) {
                        view.cleanup();
                    }
                };
                JDialog dialog = new JDialog((Frame) null, null, true);
                dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
                dialog.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        view.getCancelAction().actionPerformed(null);
                    }
                });
                dialog.addWindowListener(windowListener);
                dialog.getContentPane().add(view);
                dialog.pack();
                dialog.setLocationRelativeTo(null);
                dialog.setVisible(true);
                dialog.removeWindowListener(windowListener);
                dialog.removeAll();
            }
        } catch (Exception ex) {
            LOG.error("error updating", ex);
        }
    }
    
    /**
     * True only for four groups of one to three digits separated by dots. The numbers are not
     * range-checked, so a group of 999 still passes. matches() must cover the whole string, so
     * surrounding spaces or a trailing colon and port number fail. Null or empty input returns
     * false before any pattern is compiled.
     */
    public static boolean isNetPort(String ip){
        try {
            if(ip == null || "".equals(ip)){
                return false;
            }
            Pattern patt = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
            Matcher mat = patt.matcher(ip);
            return mat.matches();
        } catch (Throwable ex) {
            return false;
        }
    }

    private void postInit() {
        putValue(Action.NAME, "Test Printer");
    }

    /**
     * postInit runs after the superclass constructor and sets the action's display name to "Test
     * Printer".
     */
    public PosioTestprintAction(View compoundView, Block block) {
        super(compoundView, block);
        postInit();
    }
}
