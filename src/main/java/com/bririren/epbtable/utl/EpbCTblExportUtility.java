/*
 * Exports an EpbCTblModel to a file while a modal, uncloseable progress dialog is shown. The
 * dialog's windowOpened event starts a worker thread that runs EpbCTblExporter with the shared
 * progress bar. When the worker finishes, the EDT fills the bar, disposes the dialog and, on
 * success, asks whether to open the file. The dialog is owned by the view's nearest JDialog
 * ancestor, or has no owner if there is none.
 */
package com.bririren.epbtable.utl;

import com.bririren.framework.BundleControl;
import com.bririren.framework.UISetting;
import com.bririren.framework.View;

import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An {@code EpbCTblExportUtility}.
 *
 */
public class EpbCTblExportUtility {

    //**** constants *****************************************
    private static final Log LOG = LogFactory.getLog(EpbCTblExportUtility.class);

    /**
     * Loaded at class initialization; the message strings below are read from it once.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("epbtable", BundleControl.getLibBundleControl());

    private static final int WIDTH = 200;
    private static final int HEIGHT = 25;
    private static final int MIN = 0;
    private static final int MAX = 100;

    /**
     * Read once at class load; used here only to choose the wording of the open prompt.
     */
    private static final int ROWS_LIMIT = UISetting.getExportExcelRowsLimit();
    private static final int MAX_ROWS_XLS2003 = 65536;

    private static final String messageOpenExportedFile
            = bundle.getString("MESSAGE_OPEN_EXPORTED_FILE");

    private static final String messageExportedMoreThanOneFiles
            = bundle.getString("MESSAGE_EXPORTED_MORE_THAN_ONE_FILES");
    private static final String stringExport
            = bundle.getString("STRING_EXPORT");

    private static final String LEFT_P = " (";
    private static final String RIGHT_P = ")";

    public static void export(final View parentView, final EpbCTblModel epbCTblModel, final File exportFile) {

        // Local bundle with the same name and control as the static one, used for the dialog
        // title.
        final ResourceBundle bundle = ResourceBundle.getBundle("epbtable", BundleControl.getLibBundleControl());
        final JProgressBar progressBar = createProgressBar();
        final JDialog progressDialog = createProgressDialog(parentView, progressBar, bundle.getString("STRING_EXPORTING"));
        // The listener must be registered before the dialog is shown. setVisible on a modal dialog
        // blocks until dispose, and work starting from windowOpened guarantees the dialog exists
        // when the worker later disposes it.
        progressDialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent we) {
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        boolean succeeded = false;
                        // The finally block schedules the dispose even if the exporter throws.
                        // Without it, the modal dialog, which ignores close requests, would stay
                        // open. The exception still ends the worker thread afterwards.
                        try {
                            succeeded = new EpbCTblExporter(epbCTblModel, exportFile, progressBar).export();
                        } finally {
                            // Copied into a final local so the anonymous Runnable can capture it.
                            final boolean exported = succeeded;
                            // Swing components are touched only on the event dispatch thread.
                            SwingUtilities.invokeLater(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setValue(progressBar.getMaximum());
                                    progressDialog.dispose();
                                    if (exported) {
                                        promptOpening(parentView, epbCTblModel, exportFile);
                                    }
                                }
                            });
                        }
                    }
                };
                thread.start();
            }
        });
        // Shown through invokeLater, so export returns at once instead of blocking inside
        // setVisible.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                progressDialog.setAlwaysOnTop(UISetting.boolFinalUIAlwaysOnTop());
                progressDialog.setVisible(true);
            }
        });
    }

    private static JProgressBar createProgressBar() {
        final JProgressBar progressBar = new JProgressBar();
        progressBar.setPreferredSize(new Dimension(WIDTH, HEIGHT));
        // Determinate range 0 to 100; the bar is handed to the exporter and is set to its maximum
        // once the export ends.
        progressBar.setIndeterminate(false);
        progressBar.setStringPainted(false);
        progressBar.setMinimum(MIN);
        progressBar.setMaximum(MAX);
        return progressBar;
    }

    private static JDialog createProgressDialog(View view, JProgressBar progressBar, String title) {
        JDialog parentDialog = null;
        Container container = view;
        // The search starts at the view's parent, not the view itself, and ends at the first
        // JDialog or at the top. A null view ends it at once.
        while (true) {
            container = container == null ? null : container.getParent();
            if (container == null) {
                break;
            }
            if (container instanceof JDialog) {
                parentDialog = (JDialog) container;
                break;
            }
        }
        final JDialog progressDialog;
        if (parentDialog == null) {
            // With no dialog ancestor, the modal dialog has no owner.
            progressDialog = new JDialog((Frame) null, title, true);
        } else {
            progressDialog = new JDialog(parentDialog, title, true);
        }
        progressDialog.getContentPane().add(progressBar);
        progressDialog.pack();
        // A null reference centers the dialog on the screen rather than on the view.
        progressDialog.setLocationRelativeTo(null);
        // The user cannot close it; only the dispose after the export removes it.
        progressDialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        return progressDialog;
    }

    private static void promptOpening(View view, final EpbCTblModel epbCTblModel, final File exportFile) {
        // If the platform cannot open files, it returns without asking.
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
            return;
        }
        final int blockSize = epbCTblModel.getRowCount();
        // Example: with a limit of 1000 and 1500 rows, the question gets " (" plus the
        // more-than-one-files message plus ")" appended.
        final int decision = JOptionPane.showConfirmDialog(view, blockSize > ROWS_LIMIT ? messageOpenExportedFile + LEFT_P + messageExportedMoreThanOneFiles + RIGHT_P : messageOpenExportedFile, stringExport, JOptionPane.YES_NO_OPTION);
        if (JOptionPane.YES_OPTION != decision) {
            return;
        }
        try {
            // Opens the file with the system's default application; an IOException is only logged
            // and the user is not told.
            Desktop.getDesktop().open(exportFile);
        } catch (IOException ex) {
            LOG.error("error opening file", ex);
        }
    }

}
