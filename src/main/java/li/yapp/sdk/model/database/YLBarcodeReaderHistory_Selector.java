/*
 * Builds SELECT queries over scanned-history rows, starting from the relation's conditions;
 * completionEq and resultEq each add an equality test, so chaining both matches rows with that
 * completion and that exact result text.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Select builder for YLBarcodeReaderHistory.
 */
public class YLBarcodeReaderHistory_Selector extends RxSelector<YLBarcodeReaderHistory, YLBarcodeReaderHistory_Selector> {

    public final YLBarcodeReaderHistory_Schema schema;

    public YLBarcodeReaderHistory_Selector(YLBarcodeReaderHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLBarcodeReaderHistory_Selector completionEq(String value) {
        return where(schema.completion, "=", value);
    }

    public YLBarcodeReaderHistory_Selector resultEq(String value) {
        return where(schema.result, "=", value);
    }

    @Override
    public YLBarcodeReaderHistory_Schema getSchema() {
        return schema;
    }
}
