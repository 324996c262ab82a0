package com.solrolin.shell;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Dimension;
import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;

/**
 * Stand-in for the client shell (login, menu and desktop), which is not part of this tree: it sets the session the
 * way the launchers in the app folders do and opens one program on a desktop.
 * Usage: ShellStandIn APPCODE. The session values come from the system properties epb.site, epb.org, epb.loc,
 * epb.user and epb.charset (defaults 1, 01, 01, Admin, eng). The shell's installation holds the compiled reports in
 * <launch path>/report; the stand-in compiles the report layouts the client ships into that folder at start
 * (those missing there).
 */
public class ShellStandIn {

    public static void main(final String[] args) throws JRException, URISyntaxException {
        if (args.length != 1) {
            System.err.println("usage: ShellStandIn APPCODE");
            System.exit(2);
        }
        EpbSharedObjects.setSiteNum(System.getProperty("epb.site", "1"));
        EpbSharedObjects.setOrgId(System.getProperty("epb.org", "01"));
        EpbSharedObjects.setLocId(System.getProperty("epb.loc", "01"));
        EpbSharedObjects.setUserId(System.getProperty("epb.user", "Admin"));
        EpbSharedObjects.setCharset(System.getProperty("epb.charset", "eng"));
        EpbSharedObjects.setHomeName("EPB");
        installReports(EpbSharedObjects.getApplicationLaunchPath());
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                final JFrame frame = new JFrame("EPB - " + args[0]);
                final JDesktopPane desktop = new JDesktopPane();
                EpbSharedObjects.setApplicationDesktop(desktop);
                EpbSharedObjects.setShellFrame(frame);
                frame.getContentPane().add(desktop);
                frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
                frame.setPreferredSize(new Dimension(1200, 800));
                frame.pack();
                frame.setLocationRelativeTo(null);
                frame.setVisible(true);
                EpbApplicationUtility.callEpbApplication(args[0], new HashMap<String, Object>(), null);
            }
        });
    }

    /**
     * Compiles each report layout on the class path (/report/<code>.jrxml, in a class folder) into
     * <launch path>/report/<code>.jasper, where the programs load their reports, unless that file is there.
     */
    public static void installReports(File launchPath) throws JRException, URISyntaxException {
        final URL layouts = ShellStandIn.class.getResource("/report/");
        if (layouts == null || !"file".equals(layouts.getProtocol())) {
            return;
        }
        final File reportFolder = new File(launchPath, "report");
        reportFolder.mkdirs();
        for (File layout : new File(layouts.toURI()).listFiles((folder, name) -> name.endsWith(".jrxml"))) {
            final File report = new File(reportFolder, layout.getName().replace(".jrxml", ".jasper"));
            if (!report.exists()) {
                JasperCompileManager.compileReportToFile(layout.getPath(), report.getPath());
            }
        }
    }
}
