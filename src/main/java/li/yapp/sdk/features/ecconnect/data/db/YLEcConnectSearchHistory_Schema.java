/*
 * Maps search history rows to and from SQLite through Orma's Schema contract. The shared INSTANCE
 * supplies the CREATE TABLE statement and the column definitions that the selector filters and
 * orders by. newModelFromCursor reads a row by column position, and convertToContentValues builds
 * the values to write.
 */
package li.yapp.sdk.features.ecconnect.data.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

/**
 * Table definition of YLEcConnectSearchHistory; columns are read in the order of the CREATE TABLE statement.
 */
public class YLEcConnectSearchHistory_Schema implements Schema<YLEcConnectSearchHistory> {

    public static final YLEcConnectSearchHistory_Schema INSTANCE = new YLEcConnectSearchHistory_Schema();

    public final ColumnDef<YLEcConnectSearchHistory, String> keyword = new ColumnDef<>("keyword");

    public final ColumnDef<YLEcConnectSearchHistory, java.lang.Long> updatedAt = new ColumnDef<>("updatedAt");

    public final ColumnDef<YLEcConnectSearchHistory, java.lang.Long> id = new ColumnDef<>("id");

    @Override
    public String getEscapedTableName() {
        return "`YLEcConnectSearchHistory`";
    }

    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE IF NOT EXISTS `YLEcConnectSearchHistory` (`keyword` TEXT, `updatedAt` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public YLEcConnectSearchHistory newModelFromCursor(OrmaConnection conn, Cursor cursor) {
        YLEcConnectSearchHistory model = new YLEcConnectSearchHistory();
        // Indexes 0, 1 and 2 follow keyword, updatedAt and id in the CREATE TABLE statement, so a
        // change to either one must be matched in the other.
        model.setKeyword(cursor.getString(0));
        model.setUpdatedAt(cursor.getLong(1));
        model.setId(cursor.getLong(2));
        return model;
    }

    @Override
    public ContentValues convertToContentValues(YLEcConnectSearchHistory model) {
        ContentValues values = new ContentValues();
        values.put("`keyword`", model.getKeyword());
        values.put("`updatedAt`", model.getUpdatedAt());
        // An id of 0 is left out so that SQLite assigns the next AUTOINCREMENT key; any other id
        // is written as given.
        if (model.getId() != 0) {
            values.put("`id`", model.getId());
        }
        return values;
    }
}
