package com.solrolin.shell;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Stand-in for the client shell (login, menu and desktop), which is not part of this tree: it sets the session the
 * way the launchers in the app folders do and opens one program on a desktop.
 * Usage: ShellStandIn APPCODE. The session values come from the system properties epb.site, epb.org, epb.loc,
 * epb.user and epb.charset (defaults 1, 01, 01, Admin, eng).
 */
public class ShellStandIn {

    public static void main(final String[] args) {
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
}
