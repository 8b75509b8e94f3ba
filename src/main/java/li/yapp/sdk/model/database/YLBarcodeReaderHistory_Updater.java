/*
 * Builds UPDATE statements over scanned-history rows from the relation's conditions; it declares
 * no setters or conditions of its own, only the schema that the base class asks for.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * Update builder for YLBarcodeReaderHistory.
 */
public class YLBarcodeReaderHistory_Updater extends RxUpdater<YLBarcodeReaderHistory, YLBarcodeReaderHistory_Updater> {

    public final YLBarcodeReaderHistory_Schema schema;

    public YLBarcodeReaderHistory_Updater(YLBarcodeReaderHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public YLBarcodeReaderHistory_Schema getSchema() {
        return schema;
    }
}
