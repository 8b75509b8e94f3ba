/*
 * Builds SELECT queries over favorites from the relation's conditions; entryIdEq adds an equality
 * test, so selector().entryIdEq("a") finds the rows kept for entry a.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxSelector;

/**
 * Select builder for YLFavorite.
 */
public class YLFavorite_Selector extends RxSelector<YLFavorite, YLFavorite_Selector> {

    public final YLFavorite_Schema schema;

    public YLFavorite_Selector(YLFavorite_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLFavorite_Selector entryIdEq(String value) {
        return where(schema.entryId, "=", value);
    }

    @Override
    public YLFavorite_Schema getSchema() {
        return schema;
    }
}
