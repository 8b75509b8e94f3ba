// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * UPDATE builder; the keys of contents are escaped column names.
 */
@SuppressWarnings("unchecked")
public abstract class Updater<Model, U extends Updater<Model, ?>> extends OrmaConditionBase<Model, U> {

    protected final ContentValues contents = new ContentValues();

    public Updater(OrmaConnection conn) {
        super(conn);
    }

    public Updater(Relation<Model, ?> relation) {
        super(relation);
    }

    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    /**
     * Returns how many rows were updated.
     */
    public int execute() {
        StringBuilder sql = new StringBuilder("UPDATE ").append(getSchema().getEscapedTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (String column : contents.keySet()) {
            sql.append(args.isEmpty() ? "" : ", ").append(column).append(" = ?");
            args.add(contents.get(column));
        }
        args.addAll(bindArgs);
        return conn.executeUpdateDelete(sql.append(getWhereClause()).toString(), args.toArray());
    }
}
