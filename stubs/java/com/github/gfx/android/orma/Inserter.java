// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.annotation.OnConflict;

public class Inserter<Model> {

    final OrmaConnection conn;

    final Schema<Model> schema;

    final int onConflictAlgorithm;

    public Inserter(OrmaConnection conn, Schema<Model> schema, @OnConflict int onConflictAlgorithm) {
        this.conn = conn;
        this.schema = schema;
        this.onConflictAlgorithm = onConflictAlgorithm;
    }

    /**
     * Returns the row id of the stored model.
     */
    public long execute(Model model) {
        return conn.insert(schema, schema.convertToContentValues(model), onConflictAlgorithm);
    }
}
