package li.yapp.sdk.rx.request;

import io.reactivex.functions.Function;

import li.yapp.sdk.rx.Gsonizer;

import okhttp3.Response;

/**
 * Parses each network response into the requested type; the type is read from the owner when apply
 * runs.
 */
public class RequestObservable$2 implements Function {
    public final RequestObservable requestObservable;

    public RequestObservable$2(RequestObservable requestObservable) {
        this.requestObservable = requestObservable;
    }

    @Override
    public Object apply(Object o) throws Exception {
        final Response response = (Response) o;
        // jsonに変換
        return new Gsonizer(requestObservable.type).apply(response);
    }
}
