// Stand-in for the Orma runtime (com.github.gfx.android.orma), not the real library.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.Selector;

import io.reactivex.Observable;

public abstract class RxSelector<Model, S extends RxSelector<Model, ?>> extends Selector<Model, S> {

    public RxSelector(RxOrmaConnection conn) {
        super(conn);
    }

    public RxSelector(RxRelation<Model, ?> relation) {
        super(relation);
    }

    /**
     * Queries when subscribed and emits each row.
     */
    public Observable<Model> executeAsObservable() {
        return Observable.defer(() -> Observable.fromIterable(toList()));
    }
}
