// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Updater;

import io.reactivex.Single;

public abstract class RxUpdater<Model, U extends RxUpdater<Model, ?>> extends Updater<Model, U> {

    public RxUpdater(RxOrmaConnection conn) {
        super(conn);
    }

    public RxUpdater(RxRelation<Model, ?> relation) {
        super(relation);
    }

    /**
     * Updates when subscribed and emits the number of rows updated.
     */
    public Single<Integer> executeAsSingle() {
        return Single.fromCallable(this::execute);
    }
}
