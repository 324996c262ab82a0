/*
 * Fills a new PosIoModel with fixed starting values after the inherited database defaults are
 * applied, so these values win wherever both set the same field.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.PosIoModel;

public class PosIoModelDefaultsApplier extends DatabaseDefaultsApplier {

    private final Character character1 = '1';
    private final Character characterA = 'A';
    private final String lpt1 = "LPT1";
    private final String subtotal = "SUBTOTAL";
    private final String total = "TOTAL";
    private final String pay = "PAY";
    private final String change = "CHANGE";

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);

        PosIoModel posIoModel = (PosIoModel) applicant;
        // The port, the four display titles, display type '1' and status 'A' cover every field
        // POSIOSET marks as not null except iomodelId.
        posIoModel.setPrintPort(lpt1);
        posIoModel.setCustDispType(character1);
        posIoModel.setCustDispPriceTitle(subtotal);
        posIoModel.setCustDispTotalTitle(total);
        posIoModel.setCustDispPayTitle(pay);
        posIoModel.setCustDispChangeTitle(change);
        posIoModel.setStatusFlg(characterA);
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }
}
