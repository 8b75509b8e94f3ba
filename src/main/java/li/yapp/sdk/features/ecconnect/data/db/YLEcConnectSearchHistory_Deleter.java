/*
 * Builds delete statements on the YLEcConnectSearchHistory table for Orma's Rx deleter, with a
 * condition helper for the keyword column.
 */
package li.yapp.sdk.features.ecconnect.data.db;

import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * Delete builder for YLEcConnectSearchHistory; with no conditions added, a delete applies to every row.
 */
public class YLEcConnectSearchHistory_Deleter extends RxDeleter<YLEcConnectSearchHistory, YLEcConnectSearchHistory_Deleter> {

    public final YLEcConnectSearchHistory_Schema schema;

    public YLEcConnectSearchHistory_Deleter(YLEcConnectSearchHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLEcConnectSearchHistory_Deleter keywordEq(String value) {
        // Adds the condition keyword = value; the repository uses it to delete every row with one
        // keyword.
        return where(schema.keyword, "=", value);
    }

    @Override
    public YLEcConnectSearchHistory_Schema getSchema() {
        return schema;
    }
}
