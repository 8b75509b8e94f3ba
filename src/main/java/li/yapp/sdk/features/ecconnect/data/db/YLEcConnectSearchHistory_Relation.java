/*
 * Entry point to the YLEcConnectSearchHistory table. It adds keyword conditions and newest-first
 * ordering, and hands out selector, updater and deleter builders tied to itself, all sharing its
 * schema.
 */
package li.yapp.sdk.features.ecconnect.data.db;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * Rx-backed relation for YLEcConnectSearchHistory; the selectors, updaters and deleters it makes keep its
 * conditions.
 */
public class YLEcConnectSearchHistory_Relation extends RxRelation<YLEcConnectSearchHistory, YLEcConnectSearchHistory_Relation> {

    public final YLEcConnectSearchHistory_Schema schema;

    public YLEcConnectSearchHistory_Relation(RxOrmaConnection conn, YLEcConnectSearchHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public YLEcConnectSearchHistory_Relation keywordEq(String value) {
        // Returns the relation with keyword = value added; the repository filters on the deleter
        // instead.
        return where(schema.keyword, "=", value);
    }

    public YLEcConnectSearchHistory_Relation orderByUpdatedAtDesc() {
        // Sorts by updatedAt descending, so the repository's history list and its trimming step
        // see the newest row first.
        return orderBy(schema.updatedAt.orderInDescending());
    }

    @Override
    public YLEcConnectSearchHistory_Schema getSchema() {
        return schema;
    }

    @Override
    public YLEcConnectSearchHistory_Deleter deleter() {
        return new YLEcConnectSearchHistory_Deleter(this);
    }

    @Override
    public YLEcConnectSearchHistory_Selector selector() {
        return new YLEcConnectSearchHistory_Selector(this);
    }

    @Override
    public YLEcConnectSearchHistory_Updater updater() {
        return new YLEcConnectSearchHistory_Updater(this);
    }
}
