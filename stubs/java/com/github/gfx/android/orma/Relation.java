// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.annotation.OnConflict;

import java.util.Iterator;

/**
 * A table narrowed by conditions and orders; the selectors, updaters and deleters it makes keep
 * them.
 */
public abstract class Relation<Model, R extends Relation<Model, ?>> extends OrmaConditionBase<Model, R>
        implements Iterable<Model> {

    public Relation(OrmaConnection conn) {
        super(conn);
    }

    public Relation(Relation<Model, ?> relation) {
        super(relation);
    }

    public abstract Selector<Model, ?> selector();

    public abstract Updater<Model, ?> updater();

    public abstract Deleter<Model, ?> deleter();

    public Inserter<Model> inserter() {
        return inserter(OnConflict.NONE);
    }

    public Inserter<Model> inserter(@OnConflict int onConflictAlgorithm) {
        return new Inserter<>(conn, getSchema(), onConflictAlgorithm);
    }

    public int count() {
        return selector().count();
    }

    @Override
    public Iterator<Model> iterator() {
        return selector().iterator();
    }

    /**
     * Saves the model in one transaction and returns the stored row.
     */
    @SuppressWarnings("unchecked")
    public Model upsert(Model model) {
        Object[] stored = new Object[1];
        conn.transactionSync(() -> stored[0] = upsertWithoutTransaction(model));
        return (Model) stored[0];
    }

    /**
     * A model with an id replaces that row (or is stored under that id); one without gets a new
     * row. Generated relations may override this.
     */
    public Model upsertWithoutTransaction(Model model) {
        Schema<Model> schema = getSchema();
        return conn.findByRowId(schema, conn.insert(schema, schema.convertToContentValues(model), OnConflict.REPLACE));
    }
}
