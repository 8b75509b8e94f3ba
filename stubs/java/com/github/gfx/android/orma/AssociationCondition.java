// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma;

/**
 * Conditions on a table reached through an association.
 */
public abstract class AssociationCondition<Model, C extends AssociationCondition<Model, ?>> extends OrmaConditionBase<Model, C> {

    public AssociationCondition(OrmaConnection conn) {
        super(conn);
    }

    public AssociationCondition(Relation<Model, ?> relation) {
        super(relation);
    }

    public AssociationCondition(AssociationCondition<Model, ?> condition) {
        super(condition);
    }
}
