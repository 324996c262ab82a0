/*
 * Starts a standalone Swing shell for launching the PBOOKING application by hand. It first sets
 * the web service endpoints and the session values (site, organisation, location, user, charset,
 * home) in EpbSharedObjects. It then builds a 1024x768 frame around a JDesktopPane and registers
 * both as the shell. The application is launched only after all of this, and the frame is shown
 * last.
 */
package com.solrolin.app.pbooking.test;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Dimension;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.UIManager;

class PBOOKINGTest {

    public static void main(String args[]) {

        // If the system look and feel cannot be set, the stack trace is printed and startup
        // carries on with the current look and feel.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Throwable t) {
            t.printStackTrace();
        }
        
        EpbWebServiceConsumer.redirect("http://203.0.113.10:8080/EPB_AP_EPB/EPB_AP?wsdl");
          EpbSharedObjects.setSiteNum("99");
          EpbSharedObjects.setOrgId("01");
          EpbSharedObjects.setLocId("01");
          EpbSharedObjects.setUserId("Admin");
          EpbSharedObjects.setCharset("eng");
          EpbSharedObjects.setHomeName("EPB");
        EpbSharedObjects.setTransferWsdl("http://203.0.113.10:8080/EPB_TRANS_EPB/EPB_TRANS?wsdl");
        final JFrame frame = new JFrame();
        JDesktopPane desktopPane = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktopPane);
        EpbSharedObjects.setShellFrame(frame);
        frame.getContentPane().add(desktopPane);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setPreferredSize(new Dimension(1024, 768));
        frame.pack();
        frame.setLocationRelativeTo(null);
        EpbSharedObjects.setApplicationLaunchPath(new File("C:\\\\EPBrowser\\\\EPB\\\\Shell"));
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The application is launched with an empty parameter map; the frame is made visible only
        // after this call returns.
        EpbApplicationUtility.callEpbApplication("PBOOKING", parameters, null);
        frame.setVisible(true);
    }
}
