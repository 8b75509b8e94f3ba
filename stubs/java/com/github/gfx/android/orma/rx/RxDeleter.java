// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Deleter;

import io.reactivex.Single;

public abstract class RxDeleter<Model, D extends RxDeleter<Model, ?>> extends Deleter<Model, D> {

    public RxDeleter(RxOrmaConnection conn) {
        super(conn);
    }

    public RxDeleter(RxRelation<Model, ?> relation) {
        super(relation);
    }

    public RxDeleter(RxDeleter<Model, ?> deleter) {
        super(deleter);
    }

    /**
     * Deletes when subscribed and emits the number of rows deleted.
     */
    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
