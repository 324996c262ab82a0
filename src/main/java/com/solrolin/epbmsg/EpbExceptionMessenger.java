package com.solrolin.epbmsg;

import javax.swing.JOptionPane;

/**
 * Shows an error the program caught.
 */
public class EpbExceptionMessenger {

    public static void showExceptionMessage(Throwable throwable) {
        JOptionPane.showMessageDialog(null, String.valueOf(throwable), "Error", JOptionPane.ERROR_MESSAGE);
    }
}
