/*
 * Builds UPDATE statements over favorites. entryIdEq adds a condition, while entryId and updatedAt
 * put new column values into contents, e.g. entryIdEq("a").updatedAt("t") sets updatedAt to t on
 * the rows whose entryId is a.
 */
package li.yapp.sdk.model.database;

import com.github.gfx.android.orma.rx.RxUpdater;

/**
 * Update builder for YLFavorite.
 */
public class YLFavorite_Updater extends RxUpdater<YLFavorite, YLFavorite_Updater> {

    public final YLFavorite_Schema schema;

    public YLFavorite_Updater(YLFavorite_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public YLFavorite_Updater entryIdEq(String value) {
        return where(schema.entryId, "=", value);
    }

    public YLFavorite_Updater entryId(String entryId) {
        // The keys are escaped column names, as in convertToContentValues.
        contents.put("`entryId`", entryId);
        return this;
    }

    public YLFavorite_Updater updatedAt(String updatedAt) {
        contents.put("`updatedAt`", updatedAt);
        return this;
    }

    @Override
    public YLFavorite_Schema getSchema() {
        return schema;
    }
}
