// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Relation;

import io.reactivex.Single;

public abstract class RxRelation<Model, R extends RxRelation<Model, ?>> extends Relation<Model, R> {

    public RxRelation(RxOrmaConnection conn) {
        super(conn);
    }

    public RxRelation(RxRelation<Model, ?> relation) {
        super(relation);
    }

    /**
     * Runs upsert when subscribed.
     */
    public Single<Model> upsertAsSingle(Model model) {
        return Single.fromCallable(() -> upsert(model));
    }
}
