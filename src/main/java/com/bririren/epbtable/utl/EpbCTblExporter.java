/*
 * Exports a model's rows in one or more parts, each part its own workbook with a header row
 * followed by up to the row limit of data rows. Column choice comes from the table's column model,
 * and cell values come from getExportValue, which resolves constants and post-query columns
 * through the model. Progress is reported on the given bar by model row across all parts. Any
 * IOException ends the export, and the method returns false.
 */
package com.bririren.epbtable.utl;

import com.bririren.framework.Formatting;
import com.bririren.framework.UISetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JProgressBar;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Writes the rows of a table model to an Excel 97-2003 (.xls) file: the shown columns in their shown order under
 * their titles, constants and post-query columns by their names, numbers as numbers. Above
 * {@link UISetting#getExportExcelRowsLimit()} rows, the rest go to further files named {@code <name>-2.xls},
 * {@code <name>-3.xls} and so on.
 */
public class EpbCTblExporter {

    private static final Log LOG = LogFactory.getLog(EpbCTblExporter.class);
    private static final String EXTENSION = ".xls";
    private static final String EMPTY = "";
    private final EpbCTblModel epbCTblModel;
    private final File exportFile;
    private final JProgressBar progressBar;

    public EpbCTblExporter(EpbCTblModel epbCTblModel, File exportFile, JProgressBar progressBar) {
        this.epbCTblModel = epbCTblModel;
        this.exportFile = exportFile;
        this.progressBar = progressBar;
    }

    /**
     * @return false when a file cannot be written
     */
    public boolean export() {
        // the row number column and the check-box column are not data
        final int firstDataColumn = epbCTblModel.getAllowMultiSelection() ? 2 : 1;
        // Iterating the column model follows the order the user sees. Columns that are not in the
        // column model are not exported.
        final List<TableColumn> columns = new ArrayList<TableColumn>();
        final TableColumnModel columnModel = epbCTblModel.getTable().getColumnModel();
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            if (columnModel.getColumn(i).getModelIndex() >= firstDataColumn) {
                columns.add(columnModel.getColumn(i));
            }
        }
        // rowCount and rowsLimit are read once. Changing the model during the export does not
        // change how many rows are written.
        final int rowCount = epbCTblModel.getRowCount();
        final int rowsLimit = UISetting.getExportExcelRowsLimit();
        try {
            // The condition first == 0 forces one pass even when rowCount is 0, which writes a
            // file with only the header. For example, 2500 rows with a limit of 1000 give part 1
            // (rows 0 to 999), part 2 (1000 to 1999) and part 3 (2000 to 2499); the loop stops
            // when first reaches 3000.
            for (int first = 0, part = 1; first == 0 || first < rowCount; first += rowsLimit, part++) {
                // A new workbook is created for each part and closed by try-with-resources once
                // that part is written.
                try (HSSFWorkbook workbook = new HSSFWorkbook()) {
                    // Each sheet is named after the simple name of the model's table class.
                    final Sheet sheet = workbook.createSheet(epbCTblModel.getTableClass().getSimpleName());
                    // Row 0 holds the titles, so data starts at sheet row 1.
                    final Row header = sheet.createRow(0);
                    for (int j = 0; j < columns.size(); j++) {
                        header.createCell(j).setCellValue(String.valueOf(columns.get(j).getHeaderValue()));
                    }
                    for (int row = first; row < Math.min(rowCount, first + rowsLimit); row++) {
                        // Subtracting first restarts the numbering in every part. For example,
                        // model row 1000 in part 2 (first = 1000) goes to sheet row 1.
                        final Row sheetRow = sheet.createRow(row - first + 1);
                        for (int j = 0; j < columns.size(); j++) {
                            final Object value = getExportValue(row, columns.get(j).getModelIndex());
                            // Numbers are written as doubles, so a BigDecimal or BigInteger is
                            // converted with doubleValue. Every other value becomes text.
                            if (value instanceof Number) {
                                sheetRow.createCell(j).setCellValue(((Number) value).doubleValue());
                            } else {
                                sheetRow.createCell(j).setCellValue(Formatting.format(value));
                            }
                        }
                        // Progress counts model rows across all parts. For example, with a maximum
                        // of 100 and 250 rows, row 124 gives 100*125/250 = 50. Multiplying before
                        // dividing keeps the integer result from collapsing to 0, and rowCount is
                        // above 0 whenever this line runs.
                        progressBar.setValue(progressBar.getMaximum() * (row + 1) / rowCount);
                    }
                    // Part 1 is written to exportFile itself, and later parts go to the names
                    // built by getPartFile. An existing file with the same name is overwritten.
                    try (OutputStream output = new FileOutputStream(getPartFile(part))) {
                        workbook.write(output);
                    }
                }
            }
            // Reached only after every part has been written.
            return true;
        } catch (IOException ex) {
            LOG.error("error exporting to " + exportFile, ex);
            return false;
        }
    }

    /**
     * The value as the table shows it: a constant's name, a post-query's text, else the field's value.
     */
    private Object getExportValue(int row, int column) {
        // The model's column name is the field name, which serves as the key for both the constant
        // lookup and the post-query lookup.
        final String fieldName = epbCTblModel.getColumnName(column);
        // Constant columns are checked first. Their raw value is turned into its name, and a null
        // value or an unknown code becomes an empty string.
        if (epbCTblModel.getRegisteredConstant(fieldName) != null) {
            final Object value = epbCTblModel.getValueAt(row, column);
            final String valueName = value == null ? null : epbCTblModel.getConstantValue(fieldName, value.toString());
            return valueName == null ? EMPTY : valueName;
        }
        // For post-query columns, the PQ receives whatever getValueAt returns for column -1,
        // passed as the row. The cell's own value is not used.
        if (epbCTblModel.getRegisteredPQs().containsKey(fieldName)) {
            return epbCTblModel.getRegisteredPQs().get(fieldName).transform(epbCTblModel.getValueAt(row, -1));
        }
        // Plain columns export the model's value unchanged. getExportValue then decides whether it
        // is a number or text.
        return epbCTblModel.getValueAt(row, column);
    }

    /**
     * The match on the extension ignores case, but the suffix is always written in lower case. For
     * example, part 2 of stock.XLS becomes stock-2.xls, and part 3 of report becomes report-3.xls.
     * If exportFile has no parent, the part file is relative.
     */
    private File getPartFile(int part) {
        if (part == 1) {
            return exportFile;
        }
        final String name = exportFile.getName();
        final String baseName = name.toLowerCase().endsWith(EXTENSION) ? name.substring(0, name.length() - EXTENSION.length()) : name;
        return new File(exportFile.getParentFile(), baseName + "-" + part + EXTENSION);
    }
}
