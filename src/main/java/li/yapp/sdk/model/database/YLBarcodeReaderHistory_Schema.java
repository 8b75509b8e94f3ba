/*
 * Maps YLBarcodeReaderHistory objects to and from SQLite rows. The CREATE statement defines the
 * table, newModelFromCursor rebuilds a model from a row, and convertToContentValues gives the
 * values to write; the ColumnDef fields name the columns used in where clauses.
 */
package li.yapp.sdk.model.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

/**
 * Table definition of YLBarcodeReaderHistory; columns are read in the order of the CREATE TABLE statement.
 */
public class YLBarcodeReaderHistory_Schema implements Schema<YLBarcodeReaderHistory> {

    public static final YLBarcodeReaderHistory_Schema INSTANCE = new YLBarcodeReaderHistory_Schema();

    public final ColumnDef<YLBarcodeReaderHistory, String> completion = new ColumnDef<>("completion");

    public final ColumnDef<YLBarcodeReaderHistory, String> result = new ColumnDef<>("result");

    public final ColumnDef<YLBarcodeReaderHistory, java.lang.Long> id = new ColumnDef<>("id");

    @Override
    public String getEscapedTableName() {
        return "`YLBarcodeReaderHistory`";
    }

    @Override
    public String getCreateTableStatement() {
        // IF NOT EXISTS makes this a no-op on an existing table, so editing the columns here does
        // not alter it.
        return "CREATE TABLE IF NOT EXISTS `YLBarcodeReaderHistory` (`completion` TEXT NOT NULL, `result` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public YLBarcodeReaderHistory newModelFromCursor(OrmaConnection conn, Cursor cursor) {
        YLBarcodeReaderHistory model = new YLBarcodeReaderHistory();
        model.setCompletion(cursor.getString(0));
        model.setResult(cursor.getString(1));
        model.setId(cursor.getLong(2));
        return model;
    }

    @Override
    public ContentValues convertToContentValues(YLBarcodeReaderHistory model) {
        ContentValues values = new ContentValues();
        values.put("`completion`", model.getCompletion());
        values.put("`result`", model.getResult());
        // Id 0 marks an unsaved model: leaving the key out lets AUTOINCREMENT assign an id, while
        // a saved id, e.g. 7, is written as it is.
        if (model.getId() != 0) {
            values.put("`id`", model.getId());
        }
        return values;
    }
}
