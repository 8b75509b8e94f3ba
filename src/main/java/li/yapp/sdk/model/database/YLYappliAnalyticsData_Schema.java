/*
 * Maps queued analytics records to and from SQLite rows. The CREATE statement defines the table,
 * newModelFromCursor rebuilds a record from a row, convertToContentValues gives the values to
 * insert, and the ColumnDef fields name the columns for the selector and deleter.
 */
package li.yapp.sdk.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

/**
 * Table definition of YLYappliAnalyticsData; columns are read in the order of the CREATE TABLE statement.
 */
public class YLYappliAnalyticsData_Schema implements Schema<YLYappliAnalyticsData> {

    public static final YLYappliAnalyticsData_Schema INSTANCE = new YLYappliAnalyticsData_Schema();

    public final ColumnDef<YLYappliAnalyticsData, String> dataJson = new ColumnDef<>("dataJson");

    public final ColumnDef<YLYappliAnalyticsData, String> timestamp = new ColumnDef<>("timestamp");

    public final ColumnDef<YLYappliAnalyticsData, java.lang.Long> id = new ColumnDef<>("id");

    @Override
    public String getEscapedTableName() {
        return "`YLYappliAnalyticsData`";
    }

    @Override
    public String getCreateTableStatement() {
        // The column order here is dataJson, timestamp, id, although the model declares id first;
        // the cursor indexes below follow this statement.
        return "CREATE TABLE IF NOT EXISTS `YLYappliAnalyticsData` (`dataJson` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public YLYappliAnalyticsData newModelFromCursor(OrmaConnection conn, Cursor cursor) {
        YLYappliAnalyticsData model = new YLYappliAnalyticsData();
        model.setDataJson(cursor.getString(0));
        model.setTimestamp(cursor.getString(1));
        model.setId(cursor.getLong(2));
        return model;
    }

    @Override
    public ContentValues convertToContentValues(YLYappliAnalyticsData model) {
        ContentValues values = new ContentValues();
        values.put("`dataJson`", model.getDataJson());
        values.put("`timestamp`", model.getTimestamp());
        // A new record has id 0, so the key is left out and AUTOINCREMENT gives the row the next,
        // larger id.
        if (model.getId() != 0) {
            values.put("`id`", model.getId());
        }
        return values;
    }
}
