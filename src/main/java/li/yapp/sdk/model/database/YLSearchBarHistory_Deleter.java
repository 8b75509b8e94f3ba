/*
 * Builds DELETE statements over search history from the relation's conditions; idEq narrows the
 * delete to one primary key, so a single keyword row can be removed while the other rows for the
 * same url stay.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * Delete builder for YLSearchBarHistory; with no conditions added, a delete applies to every row.
 */
public class YLSearchBarHistory_Deleter extends RxDeleter<YLSearchBarHistory, YLSearchBarHistory_Deleter> {

    public final YLSearchBarHistory_Schema schema;

    public YLSearchBarHistory_Deleter(YLSearchBarHistory_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLSearchBarHistory_Deleter idEq(long value) {
        return where(schema.id, "=", java.lang.Long.valueOf(value));
    }

    @Override
    public YLSearchBarHistory_Schema getSchema() {
        return schema;
    }
}
