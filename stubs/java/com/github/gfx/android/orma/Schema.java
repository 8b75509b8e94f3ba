// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A table: its DDL and the mapping between a model and a row. Rows are read from "SELECT *", so
 * columns come in the order of the CREATE TABLE statement.
 */
public interface Schema<Model> {

    String getEscapedTableName();

    String getCreateTableStatement();

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor);

    /**
     * Leaves the id out when it is 0, so the database assigns one.
     */
    ContentValues convertToContentValues(Model model);
}
