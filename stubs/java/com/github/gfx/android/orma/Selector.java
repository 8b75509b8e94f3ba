// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * SELECT builder; rows come in the given order, else in table order.
 */
@SuppressWarnings("unchecked")
public abstract class Selector<Model, S extends Selector<Model, ?>> extends OrmaConditionBase<Model, S>
        implements Iterable<Model> {

    Long limit;

    public Selector(OrmaConnection conn) {
        super(conn);
    }

    public Selector(Relation<Model, ?> relation) {
        super(relation);
    }

    public S limit(long limit) {
        this.limit = limit;
        return (S) this;
    }

    public List<Model> toList() {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(getSchema().getEscapedTableName()).append(getWhereClause());
        List<Object> args = new ArrayList<>(bindArgs);
        for (int i = 0; i < orderSpecs.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orderSpecs.get(i));
        }
        if (limit != null) {
            sql.append(" LIMIT ?");
            args.add(limit);
        }
        List<Model> models = new ArrayList<>();
        Cursor cursor = conn.rawQuery(sql.toString(), args.toArray());
        try {
            while (cursor.moveToNext()) {
                models.add(getSchema().newModelFromCursor(conn, cursor));
            }
        } finally {
            cursor.close();
        }
        return models;
    }

    /**
     * The first row; throws NoSuchElementException when nothing matches.
     */
    public Model value() {
        List<Model> models = toList();
        if (models.isEmpty()) {
            throw new NoSuchElementException("no row in " + getSchema().getEscapedTableName() + getWhereClause());
        }
        return models.get(0);
    }

    public int count() {
        return (int) conn.executeForLong("SELECT COUNT(*) FROM " + getSchema().getEscapedTableName() + getWhereClause(), bindArgs.toArray());
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    @Override
    public Iterator<Model> iterator() {
        return toList().iterator();
    }
}
