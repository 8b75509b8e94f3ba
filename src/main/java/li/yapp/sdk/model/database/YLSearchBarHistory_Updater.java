/*
 * Builds UPDATE statements over search history from the relation's conditions, declaring no
 * setters or conditions of its own beyond the schema that the base class needs.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * Update builder for YLSearchBarHistory.
 */
public class YLSearchBarHistory_Updater extends RxUpdater<YLSearchBarHistory, YLSearchBarHistory_Updater> {

    public final YLSearchBarHistory_Schema schema;

    public YLSearchBarHistory_Updater(YLSearchBarHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public YLSearchBarHistory_Schema getSchema() {
        return schema;
    }
}
