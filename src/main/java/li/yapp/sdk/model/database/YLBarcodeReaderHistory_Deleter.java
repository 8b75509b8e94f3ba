/*
 * Builds DELETE statements for scanned-history rows, starting from the conditions of the relation
 * that made it; idEq tests the primary key, so deleter().idEq(5) removes at most the row with id
 * 5.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * Delete builder for YLBarcodeReaderHistory; with no conditions added, a delete applies to every row.
 */
public class YLBarcodeReaderHistory_Deleter extends RxDeleter<YLBarcodeReaderHistory, YLBarcodeReaderHistory_Deleter> {

    public final YLBarcodeReaderHistory_Schema schema;

    public YLBarcodeReaderHistory_Deleter(YLBarcodeReaderHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLBarcodeReaderHistory_Deleter idEq(long value) {
        return where(schema.id, "=", java.lang.Long.valueOf(value));
    }

    @Override
    public YLBarcodeReaderHistory_Schema getSchema() {
        return schema;
    }
}
