/*
 * Builds DELETE statements over favorites from the relation's conditions; entryIdEq narrows the
 * delete by entry id, so deleter().entryIdEq("a") removes every row for entry a and no other.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxDeleter;

/**
 * Delete builder for YLFavorite; with no conditions added, a delete applies to every row.
 */
public class YLFavorite_Deleter extends RxDeleter<YLFavorite, YLFavorite_Deleter> {

    public final YLFavorite_Schema schema;

    public YLFavorite_Deleter(YLFavorite_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLFavorite_Deleter entryIdEq(String value) {
        return where(schema.entryId, "=", value);
    }

    @Override
    public YLFavorite_Schema getSchema() {
        return schema;
    }
}
