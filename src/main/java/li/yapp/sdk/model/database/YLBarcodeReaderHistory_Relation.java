/*
 * Starting point for queries on scanned-history rows. completionEq returns a relation narrowed to
 * that completion, and selector(), updater() and deleter() pass this relation to builders that
 * copy its schema. A condition set here carries into the builders, e.g.
 * completionEq("c").deleter() deletes only rows whose completion is c.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * Rx-backed relation for YLBarcodeReaderHistory; the selectors, updaters and deleters it makes keep its
 * conditions.
 */
public class YLBarcodeReaderHistory_Relation extends RxRelation<YLBarcodeReaderHistory, YLBarcodeReaderHistory_Relation> {

    public final YLBarcodeReaderHistory_Schema schema;

    public YLBarcodeReaderHistory_Relation(RxOrmaConnection conn, YLBarcodeReaderHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the relation type so that further conditions chain.
     */
    public YLBarcodeReaderHistory_Relation completionEq(String value) {
        return where(schema.completion, "=", value);
    }

    @Override
    public YLBarcodeReaderHistory_Schema getSchema() {
        return schema;
    }

    @Override
    public YLBarcodeReaderHistory_Deleter deleter() {
        return new YLBarcodeReaderHistory_Deleter(this);
    }

    @Override
    public YLBarcodeReaderHistory_Selector selector() {
        return new YLBarcodeReaderHistory_Selector(this);
    }

    @Override
    public YLBarcodeReaderHistory_Updater updater() {
        return new YLBarcodeReaderHistory_Updater(this);
    }
}
