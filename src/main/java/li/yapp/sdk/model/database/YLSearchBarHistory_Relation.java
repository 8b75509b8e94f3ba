/*
 * Starting point for search-history queries. urlEq returns a relation narrowed to one page url,
 * and selector(), updater() and deleter() hand this relation to builders that copy its schema. A
 * condition set here carries into them, so urlEq(u).deleter() clears only that page's keywords.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

/**
 * Rx-backed relation for YLSearchBarHistory; the selectors, updaters and deleters it makes keep its
 * conditions.
 */
public class YLSearchBarHistory_Relation extends RxRelation<YLSearchBarHistory, YLSearchBarHistory_Relation> {

    public final YLSearchBarHistory_Schema schema;

    public YLSearchBarHistory_Relation(RxOrmaConnection conn, YLSearchBarHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Returns the relation type so that further conditions chain.
     */
    public YLSearchBarHistory_Relation urlEq(String value) {
        return where(schema.url, "=", value);
    }

    @Override
    public YLSearchBarHistory_Schema getSchema() {
        return schema;
    }

    @Override
    public YLSearchBarHistory_Deleter deleter() {
        return new YLSearchBarHistory_Deleter(this);
    }

    @Override
    public YLSearchBarHistory_Selector selector() {
        return new YLSearchBarHistory_Selector(this);
    }

    @Override
    public YLSearchBarHistory_Updater updater() {
        return new YLSearchBarHistory_Updater(this);
    }
}
