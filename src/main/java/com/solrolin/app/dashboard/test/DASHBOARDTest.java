/*
 * Builds a standalone Swing frame for starting the DASHBOARD application by hand. It sets the look
 * and feel, fills the shared session values and web service endpoints, registers a desktop pane,
 * then calls the application with a map of source record values before showing the frame.
 */
package com.solrolin.app.dashboard.test;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Dimension;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

class DASHBOARDTest {
  public static void main(String[] args) {
    try {
      // A failure here only prints the stack trace, and startup continues with the default look
      // and feel.
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // All shared session values are set here, before the application call below.
    EpbWebServiceConsumer.redirect("http://203.0.113.10:4474/EPB_AP_WS/EPB_APService?wsdl"); //NOI18N
    EpbSharedObjects.setSiteNum("1");//NOI18N
    EpbSharedObjects.setOrgId("01"); //NOI18N
    EpbSharedObjects.setLocId("01");//NOI18N
    EpbSharedObjects.setUserId("Admin");//NOI18n
    EpbSharedObjects.setCharset("eng");//NOI18N
    EpbSharedObjects.setHomeName("EPB");
    EpbSharedObjects.setTransferWsdl("http://203.0.113.10:4474/EPB_TRANS_EPB/EPB_TRANSService?wsdl");//NOI18N


    JFrame jf = new JFrame();
    JDesktopPane area = new JDesktopPane();
    // The pane is registered as the shared desktop before callEpbApplication, whose third argument
    // is null.
    EpbSharedObjects.setApplicationDesktop(area);
    jf.getContentPane().add(area);
    jf.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    jf.setPreferredSize(new Dimension(800, 600));
    // pack() sizes the frame from the 800 by 600 preferred size, and setLocationRelativeTo(null)
    // then centres it on screen.
    jf.pack();
    jf.setLocationRelativeTo(null);

    Map<String, Object> passedMap = new HashMap<>();
    passedMap.put("SRC_ORG_ID", "01");
    passedMap.put("SRC_LOC_ID", "01");
    passedMap.put("SRC_APP_CODE", "CRMLEADN");
    // The record key is a BigInteger, while every other value in the map is a String.
    passedMap.put("SRC_REC_KEY", new BigInteger("1"));
    passedMap.put("SRC_DOC_ID", "1");


    EpbApplicationUtility.callEpbApplication("DASHBOARD", passedMap, null);

    // The frame is shown only after the application call returns.
    jf.setVisible(true);

  }
}
