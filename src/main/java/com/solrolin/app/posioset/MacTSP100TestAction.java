/*
 * Adds a test-print action that asks for a printer, a file and a command through MacTSP100CmdView,
 * writes three fixed lines to the file, and runs a shell command to print it. update drives the
 * whole path: it shows the dialog, stops on cancel, fills empty fields with defaults, writes the
 * file, then either builds an lpr command or runs the typed command unchanged. Exceptions that
 * reach update are logged there and not rethrown.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.SingleSelectUpdateAction;
import com.bririren.framework.View;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import javax.swing.AbstractAction;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MacTSP100TestAction extends SingleSelectUpdateAction {

    private static final Log LOG = LogFactory.getLog(MacTSP100TestAction.class);

    public MacTSP100TestAction(View compoundView, Block block) {
        super(compoundView, block);
        postInit();
    }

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

            // isCancelled is checked right after showDialog returns, and the field values are read
            // only when it is false.
            MacTSP100CmdView view = new MacTSP100CmdView(applicationHome, new HashMap<String, Object>());
            View.showDialog(view, (String) getValue(AbstractAction.NAME));
            if (view.isCancelled()) {
                return;
            }

            // A null or empty printer name falls back to a fixed default queue name, and an empty
            // file name to test.txt, which FileOutputStream resolves against the working
            // directory.
            String printerName = (view.getPrinterName() == null || view.getPrinterName().length() == 0) ? "STAR_TSP143" : view.getPrinterName();
            String fileName = (view.getFileName() == null || view.getFileName().length() == 0) ? "test.txt" : view.getFileName();

            writeText(fileName);
            // With no command typed, the printer and file are quoted and passed to lpr with all
            // four page margins set to zero. A typed command runs exactly as entered, so it need
            // not refer to the file just written.
            fRunAppWaitMAC((view.getCommand() == null || view.getCommand().length() == 0) ? "lpr -P " + shellQuote(printerName) + " -o page-top=0 -o page-bottom=0 -o page-left=0 -o page-right=0 " + shellQuote(fileName) : view.getCommand());
        } catch (Exception ex) {
            LOG.error("error updating", ex);
        }
    }

    private void postInit() {
        putValue(AbstractAction.NAME, "MAC TSP100 Printer");
    }

    private static String shellQuote(String s) {
        // Wraps the value in single quotes and turns each embedded quote into close-quote, escaped
        // quote, reopen; for example a'b becomes 'a'\''b', which the shell reads back as a'b.
        return "'" + s.replace("'", "'\\''") + "'";
    }

    private void writeText(String fileName) throws IOException {
        FileOutputStream ioPrint = null;
        try {
            // A failure to open is rethrown as an IOException naming the file, which update
            // catches and logs before any command runs.
            ioPrint = new FileOutputStream(fileName);
        } catch (Throwable ex) {
            throw new IOException("cannot create " + fileName, ex);
        }

        try {
            ioPrint.write("----TEST MAC PRINTER----\r\n".getBytes());
            ioPrint.write("\r\n".getBytes());
            ioPrint.write("Print OK\r\n".getBytes());
        } catch (Throwable ex) {
            LOG.error("error writing", ex);
        } finally {
            // Flush and close run even when a write failed, so the file is released before the
            // print command reads it. Lines end in CR LF and are encoded with the platform default
            // charset.
            ioPrint.flush();
            ioPrint.close();
        }
    }

    // Runs the command through the shell, echoes its output and waits for it to finish.
    private void fRunAppWaitMAC(String sCommand) {
        Process child = null;
        try {
            String[] cmd = new String[]{"/bin/sh", "-c", sCommand};
            child = Runtime.getRuntime().exec(cmd);
            InputStreamReader inputStr = new InputStreamReader(child.getInputStream());
            BufferedReader br = new BufferedReader(inputStr);
            // Standard output is read to its end before waitFor is called; standard error is not
            // read.
            for (String temp = ""; (temp = br.readLine()) != null;) {
                System.out.println(temp);
            }
            br.close();
            inputStr.close();
            try {
                child.waitFor();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // This also runs when exec failed and child is still null; the resulting exception
                // is swallowed by the empty catch.
                child.destroy();
            } catch (Exception ex) {
            }
        }
    }
}
