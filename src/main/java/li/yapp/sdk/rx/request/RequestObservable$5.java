package li.yapp.sdk.rx.request;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Wraps each parsed value in a one-item Observable so the chain can flat-map it.
 */
public class RequestObservable$5 implements Function {

    public RequestObservable$5(RequestObservable requestObservable) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        // 受け取った値をそのまま流すObservableを返す
        return Observable.create(new RequestObservable$5$1(this, o));
    }
}
