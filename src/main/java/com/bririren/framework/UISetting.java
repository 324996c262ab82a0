package com.bririren.framework;

import java.awt.Color;

/**
 * How tables and final dialogs look, for the whole client.
 */
public class UISetting {

    /**
     * Data rows per exported .xls file: an Excel 97-2003 sheet holds 65536 rows, one of them the header.
     */
    public static int getExportExcelRowsLimit() {
        return 65535;
    }

    public static Color getTableGridColor() {
        return new Color(214, 217, 223);
    }

    public static boolean isTableOpaque() {
        return true;
    }

    public static int getTableRowHeightSmallValue() {
        return 20;
    }

    /**
     * Whether progress and last dialogs stay above other windows.
     */
    public static boolean boolFinalUIAlwaysOnTop() {
        return false;
    }
}
