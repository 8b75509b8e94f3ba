/*
 * Query builder for the search history table: it takes the schema from its relation, and keywordEq
 * and orderByUpdatedAtDesc add a WHERE condition or an ORDER BY on that schema's columns,
 * returning the selector so calls chain.
 */
package li.yapp.sdk.features.ecconnect.data.db;

import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Select builder for YLEcConnectSearchHistory.
 */
public class YLEcConnectSearchHistory_Selector extends RxSelector<YLEcConnectSearchHistory, YLEcConnectSearchHistory_Selector> {

    public final YLEcConnectSearchHistory_Schema schema;

    public YLEcConnectSearchHistory_Selector(YLEcConnectSearchHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLEcConnectSearchHistory_Selector keywordEq(String value) {
        return where(schema.keyword, "=", value);
    }

    public YLEcConnectSearchHistory_Selector orderByUpdatedAtDesc() {
        // Largest updatedAt first, so the latest search leads the result.
        return orderBy(schema.updatedAt.orderInDescending());
    }

    @Override
    public YLEcConnectSearchHistory_Schema getSchema() {
        return schema;
    }
}
