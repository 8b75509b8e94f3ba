/*
 * Update builder for the search history table; it takes the schema from the relation, so its
 * conditions name the same columns as the selector.
 */
package li.yapp.sdk.features.ecconnect.data.db;

import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * Update builder for YLEcConnectSearchHistory.
 */
public class YLEcConnectSearchHistory_Updater extends RxUpdater<YLEcConnectSearchHistory, YLEcConnectSearchHistory_Updater> {

    public final YLEcConnectSearchHistory_Schema schema;

    public YLEcConnectSearchHistory_Updater(YLEcConnectSearchHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public YLEcConnectSearchHistory_Schema getSchema() {
        return schema;
    }
}
