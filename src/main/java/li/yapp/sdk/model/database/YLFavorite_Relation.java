/*
 * Starting point for favorite queries. entryIdEq returns a relation narrowed to one entry id, and
 * selector(), updater() and deleter() hand this relation to builders that copy its schema, so
 * entryIdEq("a").deleter() deletes only the rows for entry a.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * Rx-backed relation for YLFavorite; the selectors, updaters and deleters it makes keep its
 * conditions.
 */
public class YLFavorite_Relation extends RxRelation<YLFavorite, YLFavorite_Relation> {

    public final YLFavorite_Schema schema;

    public YLFavorite_Relation(RxOrmaConnection conn, YLFavorite_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the relation type so that further conditions chain.
     */
    public YLFavorite_Relation entryIdEq(String value) {
        return where(schema.entryId, "=", value);
    }

    @Override
    public YLFavorite_Schema getSchema() {
        return schema;
    }

    @Override
    public YLFavorite_Deleter deleter() {
        return new YLFavorite_Deleter(this);
    }

    @Override
    public YLFavorite_Selector selector() {
        return new YLFavorite_Selector(this);
    }

    @Override
    public YLFavorite_Updater updater() {
        return new YLFavorite_Updater(this);
    }
}
