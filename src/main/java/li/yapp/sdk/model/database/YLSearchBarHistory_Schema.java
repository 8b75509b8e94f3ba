/*
 * Maps YLSearchBarHistory objects to and from SQLite rows. The CREATE statement defines the table,
 * newModelFromCursor fills a model from a row's url, keyword and id, convertToContentValues gives
 * the values to write, and the ColumnDef fields name the columns used in where clauses.
 */
package li.yapp.sdk.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

/**
 * Table definition of YLSearchBarHistory; columns are read in the order of the CREATE TABLE statement.
 */
public class YLSearchBarHistory_Schema implements Schema<YLSearchBarHistory> {

    public static final YLSearchBarHistory_Schema INSTANCE = new YLSearchBarHistory_Schema();

    public final ColumnDef<YLSearchBarHistory, String> url = new ColumnDef<>("url");

    public final ColumnDef<YLSearchBarHistory, String> keyword = new ColumnDef<>("keyword");

    public final ColumnDef<YLSearchBarHistory, java.lang.Long> id = new ColumnDef<>("id");

    @Override
    public String getEscapedTableName() {
        return "`YLSearchBarHistory`";
    }

    @Override
    public String getCreateTableStatement() {
        // IF NOT EXISTS makes this a no-op on a device that already has the table, so a column
        // changed here will not reach that table.
        return "CREATE TABLE IF NOT EXISTS `YLSearchBarHistory` (`url` TEXT NOT NULL, `keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public YLSearchBarHistory newModelFromCursor(OrmaConnection conn, Cursor cursor) {
        YLSearchBarHistory model = new YLSearchBarHistory();
        model.setUrl(cursor.getString(0));
        model.setKeyword(cursor.getString(1));
        model.setId(cursor.getLong(2));
        return model;
    }

    @Override
    public ContentValues convertToContentValues(YLSearchBarHistory model) {
        ContentValues values = new ContentValues();
        values.put("`url`", model.getUrl());
        values.put("`keyword`", model.getKeyword());
        // Id 0 means unsaved: leaving the key out lets AUTOINCREMENT assign an id, while a saved
        // id, e.g. 4, is kept.
        if (model.getId() != 0) {
            values.put("`id`", model.getId());
        }
        return values;
    }
}
