/*
 * Maps YLFavorite objects to and from SQLite rows. The CREATE statement defines the table,
 * newModelFromCursor rebuilds a model from a row, convertToContentValues gives the values to
 * write, and the ColumnDef fields name the columns used in where clauses.
 */
package li.yapp.sdk.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

/**
 * Table definition of YLFavorite; columns are read in the order of the CREATE TABLE statement.
 */
public class YLFavorite_Schema implements Schema<YLFavorite> {

    public static final YLFavorite_Schema INSTANCE = new YLFavorite_Schema();

    public final ColumnDef<YLFavorite, String> entryId = new ColumnDef<>("entryId");

    public final ColumnDef<YLFavorite, String> updatedAt = new ColumnDef<>("updatedAt");

    public final ColumnDef<YLFavorite, java.lang.Long> id = new ColumnDef<>("id");

    @Override
    public String getEscapedTableName() {
        return "`YLFavorite`";
    }

    @Override
    public String getCreateTableStatement() {
        // NOT NULL holds because the model's strings default to empty; IF NOT EXISTS leaves an
        // existing table unchanged.
        return "CREATE TABLE IF NOT EXISTS `YLFavorite` (`entryId` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public YLFavorite newModelFromCursor(OrmaConnection conn, Cursor cursor) {
        YLFavorite model = new YLFavorite();
        model.setEntryId(cursor.getString(0));
        model.setUpdatedAt(cursor.getString(1));
        model.setId(cursor.getLong(2));
        return model;
    }

    @Override
    public ContentValues convertToContentValues(YLFavorite model) {
        ContentValues values = new ContentValues();
        values.put("`entryId`", model.getEntryId());
        values.put("`updatedAt`", model.getUpdatedAt());
        // An unsaved model has id 0, so the id is left out and AUTOINCREMENT picks one; a stored
        // id, e.g. 12, is written back.
        if (model.getId() != 0) {
            values.put("`id`", model.getId());
        }
        return values;
    }
}
