/*
 * Thin wrappers over JOptionPane that block until the user closes the box; the one-argument form
 * titles its box "Information", and the message boxes are shown with no parent component.
 */
package com.solrolin.epbmsg;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Information boxes and confirmations.
 */
public class EpbSimpleMessenger {

    public static void showSimpleMessage(String message) {
        showSimpleMessage(message, "Information");
    }

    public static void showSimpleMessage(String message, String title) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * @return the option chosen, as JOptionPane returns it
     */
    public static int showSimpleConfirmation(Component parent, String message, String title, int optionType) {
        // Closing the box without choosing returns JOptionPane.CLOSED_OPTION.
        return JOptionPane.showConfirmDialog(parent, message, title, optionType);
    }
}
