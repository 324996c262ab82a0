/*
 * Launches the WORPT application by hand: it sets the system look and feel, points the web-service
 * consumer at a server, fills the shared session values, then opens the application over a desktop
 * pane in a frame and prints its outputs.
 */
package com.solrolin.app.worpt.test;

import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.UIManager;

class WORPTTest {

    public static void main(String args[]) {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            // A look-and-feel failure is logged and shown, but the launch continues.
            Logger.getLogger(WORPTTest.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }

        EpbWebServiceConsumer.redirect("http://203.0.113.10:8080/EPB_AP_EPBROWSER/EPB_AP?wsdl");
        // Session values are set before the frame is built and the application is called.
        EpbSharedObjects.setSiteNum("1");
        EpbSharedObjects.setOrgId("01");
        EpbSharedObjects.setLocId("01");
        EpbSharedObjects.setUserId("Admin");
        EpbSharedObjects.setCharset("eng");
        EpbSharedObjects.setHomeName("EPBROWSER");

        JFrame frame = new JFrame();

        JDesktopPane desktop = new JDesktopPane();
        // The desktop is registered as the application desktop before callEpbApplication runs.
        EpbSharedObjects.setApplicationDesktop(desktop);

        frame.getContentPane().add(desktop);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setPreferredSize(new Dimension(1024, 768));
        frame.pack();
        frame.setLocationRelativeTo(null);
        Map<String, Object> parameters = new HashMap<String, Object>();
        // The application is called with an empty parameter map and no third argument; its outputs
        // are printed after the frame is shown.
        EpbApplication epbApplication = EpbApplicationUtility.callEpbApplication("WORPT", parameters, null);
        frame.setVisible(true);

        System.out.println(epbApplication.getOutputs());
    }
}
