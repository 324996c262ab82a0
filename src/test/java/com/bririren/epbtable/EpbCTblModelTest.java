/*
 * JUnit tests that start the example table program on the event dispatch thread. Before each test,
 * the stock tables are reset to two items, one with a brand and one without. The tests read the
 * text the table renders, click toolbar buttons and the column dialog, and export to an XLS
 * workbook read back with POI. user.home is redirected to a temporary directory per test and
 * restored afterwards, so saved column settings start empty and do not carry over between tests.
 * Components are found by position in the content pane or by walking the Swing tree.
 */
package com.bririren.epbtable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static testsupport.TestSession.onEdt;
import static testsupport.TestSession.sql;

import com.bririren.epbtable.utl.EpbCTblExporter;
import com.bririren.epbtable.utl.EpbCTblModel;
import com.bririren.epbtable.view.EpbCTblToolBar;

import examples.EpbTableExample;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import testsupport.TestSession;

/**
 * The table library as the example program joins it: query rows into an EpbCTblModel under its toolbar.
 */
class EpbCTblModelTest {

    @TempDir
    Path home;
    private String userHome;
    private JFrame frame;

    @BeforeEach
    void open() throws Exception {
        TestSession.open("epbtable");
        // Saved before the override so that close can put it back.
        userHome = System.getProperty("user.home");
        // the column settings are kept under the user's home
        System.setProperty("user.home", home.toString());
        sql("DELETE FROM STKMAS");
        sql("DELETE FROM STKBRAND");
        sql("INSERT INTO STKBRAND (BRAND_ID, NAME) VALUES ('B1', 'Acme Tools')");
        // S002 has no brand, so its brand column must render and export as empty text.
        sql("INSERT INTO STKMAS (STK_ID, NAME, SOURCE, BRAND_ID) VALUES ('S001', 'Hammer', 'P', 'B1'), ('S002', 'Drill', 'M', NULL)");
        startExample();
    }

    @AfterEach
    void close() throws Exception {
        onEdt(() -> frame.dispose());
        System.setProperty("user.home", userHome);
    }

    /**
     * The config test calls this a second time to start the program afresh. Checked exceptions are
     * wrapped because the EDT lambda cannot throw them.
     */
    private void startExample() throws Exception {
        onEdt(() -> {
            try {
                frame = EpbTableExample.open();
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        });
    }

    /**
     * Relies on the example's content pane layout: the toolbar is child 0, and the scroll pane
     * holding the table is child 1.
     */
    private JTable table() {
        return (JTable) ((JScrollPane) frame.getContentPane().getComponent(1)).getViewport().getView();
    }

    /**
     * Runs the cell's renderer and reads the label text, so assertions check the formatted display
     * rather than the model value.
     */
    private String shown(int row, int column) throws Exception {
        final String[] text = new String[1];
        onEdt(() -> text[0] = ((JLabel) table().prepareRenderer(table().getCellRenderer(row, column), row, column)).getText());
        return text[0];
    }

    /**
     * Matches either by button text or by an icon whose description ends with "/" plus iconName,
     * searching children depth first. Callers pass "-" for the criterion they do not use.
     */
    private static AbstractButton button(Container container, String text, String iconName) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && (text.equals(((AbstractButton) component).getText())
                    || ((AbstractButton) component).getIcon() instanceof ImageIcon
                    && ((ImageIcon) ((AbstractButton) component).getIcon()).getDescription().endsWith("/" + iconName))) {
                return (AbstractButton) component;
            }
            if (component instanceof Container && button((Container) component, text, iconName) != null) {
                return button((Container) component, text, iconName);
            }
        }
        return null;
    }

    /**
     * Collects tables in depth-first component order; the config test depends on this order when
     * it uses tables 0 and 1 of the dialog.
     */
    private static void tables(Container container, List<JTable> tables) {
        for (Component component : container.getComponents()) {
            if (component instanceof JTable) {
                tables.add((JTable) component);
            } else if (component instanceof Container) {
                tables((Container) component, tables);
            }
        }
    }

    @Test
    void showsRowNumbersConstantAndPostQueryNamesAndChecksAll() throws Exception {
        // Column 0 numbers rows from one, so row index 1 shows "2". Column 4 shows source 'P' as
        // "Purchased", and column 6 shows the name looked up for brand B1.
        assertEquals(2, table().getRowCount());
        assertEquals("2", shown(1, 0));
        assertEquals("Purchased", shown(0, 4));
        assertEquals("Acme Tools", shown(0, 6));
        assertEquals("", shown(1, 6));

        final EpbCTblToolBar toolBar = (EpbCTblToolBar) frame.getContentPane().getComponent(0);
        final EpbCTblModel model = (EpbCTblModel) table().getModel();
        onEdt(() -> button(toolBar, "Check All", "-").doClick());
        assertEquals(2, model.getSelectedList().size());
        // a removed row leaves the other row checked, at its new position
        onEdt(() -> model.removeSelectedList(0));
        assertEquals(model.getDataList(), model.getSelectedList());
        onEdt(() -> button(toolBar, "Uncheck All", "-").doClick());
        assertEquals(0, model.getSelectedList().size());
    }

    @Test
    void exportsTheShownColumnsWithTheirNames() throws Exception {
        final EpbCTblModel model = (EpbCTblModel) table().getModel();
        // Sets the exported columns and their order by property name. The workbook gets a header
        // row of captions, then one row per item in model order.
        onEdt(() -> model.registerColumnSequence(new String[]{"name", "source", "brandName", "stkId"}));
        final File file = home.resolve("stock.xls").toFile();
        assertEquals(true, new EpbCTblExporter(model, file, new JProgressBar()).export());

        try (HSSFWorkbook workbook = new HSSFWorkbook(new FileInputStream(file))) {
            final List<String> cells = new ArrayList<String>();
            // Every cell is read with getStringCellValue, so the export must write all of them,
            // the empty brand included, as text cells.
            for (Row row : workbook.getSheetAt(0)) {
                row.forEach(cell -> cells.add(cell.getStringCellValue()));
            }
            assertEquals(List.of("Name", "Source", "Brand Name", "Stock ID", "Hammer", "Purchased", "Acme Tools", "S001",
                    "Drill", "Made", "", "S002"), cells);
        }
    }

    @Test
    void columnConfigIsSavedAndRestoredOnTheNextStart() throws Exception {
        final EpbCTblToolBar toolBar = (EpbCTblToolBar) frame.getContentPane().getComponent(0);
        onEdt(() -> button(toolBar, "Columns", "-").doClick());
        JDialog dialog = null;
        // Polls up to 100 times at 50 ms intervals, about five seconds in all, for a showing
        // dialog titled StockRow.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && "StockRow".equals(((JDialog) window).getTitle())) {
                    dialog = (JDialog) window;
                }
            }
        }
        final List<JTable> tables = new ArrayList<JTable>();
        tables(dialog, tables);
        final JDialog configDialog = dialog;
        // hide brandId; take stkId out and back, which puts it last
        onEdt(() -> {
            // The deselect button moves the selected row of table 1 to table 0, and the select
            // button moves one back. After the two moves, row 1 of table 0 is stkId, which returns
            // at the end of table 1.
            tables.get(1).setRowSelectionInterval(3, 3);
            button(configDialog, "-", "deselect16.png").doClick();
            tables.get(1).setRowSelectionInterval(0, 0);
            button(configDialog, "-", "deselect16.png").doClick();
            tables.get(0).setRowSelectionInterval(1, 1);
            button(configDialog, "-", "select16.png").doClick();
            button(configDialog, "OK", "-").doClick();
        });
        onEdt(() -> frame.dispose());

        // The new start reads the settings saved under the temporary home. The row-number and
        // check columns stay first, brandId is gone and stkId comes last.
        startExample();
        final List<Object> headers = new ArrayList<Object>();
        for (int i = 0; i < table().getColumnCount(); i++) {
            headers.add(table().getColumnModel().getColumn(i).getHeaderValue());
        }
        assertEquals(List.of("#", "", "Name", "Source", "Brand Name", "Stock ID"), headers);
    }
}
