package examples;

import com.bririren.epbtable.pq.CTblPQMarks;
import com.bririren.epbtable.utl.EpbCTblModel;
import com.bririren.epbtable.view.EpbCTblToolBar;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The table library in a frame: the stock items of STKMAS (database at epb.db.url) with row numbers, a
 * check-box column, the source by its system-constant name and the brand name by a post-query, under the library's
 * toolbar (Columns, Export, Check All, Uncheck All). Column settings are saved for app code EPBTABLE and the user
 * (system property epb.user, default Admin).
 */
public class EpbTableExample {

    public static final String APP_CODE = "EPBTABLE";

    public static void main(String[] args) {
        EpbSharedObjects.setUserId(System.getProperty("epb.user", "Admin"));
        EpbSharedObjects.setCharset(System.getProperty("epb.charset", "eng"));
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                try {
                    open().setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.exit(1);
                }
            }
        });
    }

    /**
     * Shows the frame with the rows of the query.
     */
    public static JFrame open() throws Exception {
        final JTable table = new JTable();
        final JScrollPane scrollPane = new JScrollPane(table);
        final Properties titles = new Properties();
        titles.setProperty("StockRow.stkId.title", "Stock ID");
        titles.setProperty("StockRow.name.title", "Name");
        titles.setProperty("StockRow.source.title", "Source");
        titles.setProperty("StockRow.brandId.title", "Brand");
        titles.setProperty("StockRow.brandName.title", "Brand Name");
        final EpbCTblModel model = new EpbCTblModel(APP_CODE, table, StockRow.class, titles, true, true);
        model.registeredConstant("source", "STKMAS", "SOURCE");
        model.registeredPQ("brandName", CTblPQMarks.Stkbrand_BrandName());
        final EpbCTblToolBar toolBar = new EpbCTblToolBar();
        toolBar.registerEpbCTblModel(model);
        model.query("SELECT STK_ID, NAME, SOURCE, BRAND_ID FROM STKMAS ORDER BY STK_ID");

        final JFrame frame = new JFrame("EPBTABLE example");
        frame.getContentPane().add(toolBar, BorderLayout.NORTH);
        frame.getContentPane().add(scrollPane, BorderLayout.CENTER);
        frame.setSize(640, 360);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        return frame;
    }

    /**
     * A row of the table; brandName is filled by the post-query, not by the query.
     */
    public static class StockRow {

        private String stkId;
        private String name;
        private Character source;
        private String brandId;
        private String brandName;

        public String getStkId() {
            return stkId;
        }

        public void setStkId(String stkId) {
            this.stkId = stkId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Character getSource() {
            return source;
        }

        public void setSource(Character source) {
            this.source = source;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
