// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.List;

/**
 * One SQLite file holding the given tables, created on first open. Values always go in as bound
 * parameters.
 */
public class OrmaConnection {

    final SQLiteOpenHelper helper;

    public OrmaConnection(OrmaDatabaseBuilderBase builder, final List<Schema<?>> schemas) {
        // The version is fixed at 1 and onUpgrade does nothing, so tables of an existing file are
        // never changed to match a changed schema in this stub, unlike Orma, which migrates the
        // tables to the current schemas by default.
        helper = new SQLiteOpenHelper(builder.context, builder.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Schema<?> schema : schemas) {
                    db.execSQL(schema.getCreateTableStatement());
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /**
     * Returns the new row id; with OnConflict.NONE a conflict throws.
     */
    public long insert(Schema<?> schema, ContentValues values, @OnConflict int onConflictAlgorithm) {
        return getWritableDatabase().insertWithOnConflict(schema.getEscapedTableName(), null, values, onConflictAlgorithm);
    }

    /**
     * Null when no row has that id.
     */
    public <Model> Model findByRowId(Schema<Model> schema, long rowId) {
        Cursor cursor = rawQuery("SELECT * FROM " + schema.getEscapedTableName() + " WHERE _rowid_ = ?", rowId);
        try {
            return cursor.moveToFirst() ? schema.newModelFromCursor(this, cursor) : null;
        } finally {
            cursor.close();
        }
    }

    public Cursor rawQuery(String sql, final Object... bindArgs) {
        return getWritableDatabase().rawQueryWithFactory((db, driver, editTable, query) -> {
            bind(query, bindArgs);
            return new SQLiteCursor(driver, editTable, query);
        }, sql, null, null);
    }

    /**
     * Runs an UPDATE or DELETE and returns how many rows it changed.
     */
    public int executeUpdateDelete(String sql, Object... bindArgs) {
        SQLiteStatement statement = getWritableDatabase().compileStatement(sql);
        try {
            bind(statement, bindArgs);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public long executeForLong(String sql, Object... bindArgs) {
        SQLiteStatement statement = getWritableDatabase().compileStatement(sql);
        try {
            bind(statement, bindArgs);
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }

    /**
     * Commits only when the task returns normally.
     */
    public void transactionSync(Runnable task) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Boolean) {
                program.bindLong(i + 1, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(i + 1, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(i + 1, ((Number) arg).longValue());
            } else if (arg instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) arg);
            } else {
                program.bindString(i + 1, arg.toString());
            }
        }
    }
}
