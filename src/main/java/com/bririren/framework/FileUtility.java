package com.bririren.framework;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * File choices of the user.
 */
public class FileUtility {

    /**
     * Asks where to create a file, offering the suggested name with the extension.
     *
     * @param extension the extension with its dot, e.g. ".xls"; added when the chosen name lacks it
     * @return the file, or null when the user cancels
     */
    public static File chooseFileForCreation(Component parent, String suggestedName, String extension) {
        final JFileChooser fileChooser = new JFileChooser();
        fileChooser.setSelectedFile(new File(fileChooser.getCurrentDirectory(), suggestedName + extension));
        if (fileChooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        final File file = fileChooser.getSelectedFile();
        return file.getName().toLowerCase().endsWith(extension.toLowerCase()) ? file : new File(file.getParentFile(), file.getName() + extension);
    }
}
