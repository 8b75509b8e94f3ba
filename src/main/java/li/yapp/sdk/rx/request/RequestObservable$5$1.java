package li.yapp.sdk.rx.request;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits the value once, then completes, unless the subscriber has already been disposed.
 */
public class RequestObservable$5$1 implements ObservableOnSubscribe {
    public final Object value;

    public RequestObservable$5$1(RequestObservable$5 requestObservable$5, Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(ObservableEmitter e) throws Exception {
        if(!e.isDisposed()) {
            e.onNext(value);
            e.onComplete();
        }
    }
}
