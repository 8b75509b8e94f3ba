// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

/**
 * DELETE builder; with no condition it deletes every row.
 */
public abstract class Deleter<Model, D extends Deleter<Model, ?>> extends OrmaConditionBase<Model, D> {

    public Deleter(OrmaConnection conn) {
        super(conn);
    }

    public Deleter(Relation<Model, ?> relation) {
        super(relation);
    }

    public Deleter(Deleter<Model, ?> deleter) {
        super(deleter);
    }

    /**
     * Returns how many rows were deleted.
     */
    public int execute() {
        return conn.executeUpdateDelete("DELETE FROM " + getSchema().getEscapedTableName() + getWhereClause(), bindArgs.toArray());
    }
}
