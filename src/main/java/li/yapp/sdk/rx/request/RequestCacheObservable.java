/*
 * Wraps a blocking OkHttp call in a cold Observable that either emits the Response once and
 * completes, or errors. Every subscription builds a fresh Request from the one shared builder and
 * runs it on the subscribing thread. The stale flag set through setStale is shared across
 * subscriptions and consumed by the first subscription that sees it.
 */
package li.yapp.sdk.rx.request;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Observableで処理したい内容をbuilderに注入
 */
@Deprecated
public class RequestCacheObservable {
    public OkHttpClient client;
    /** When set, the next request skips the cached copy and asks the server. */
    public boolean stale = false;
    public RequestCacheObservable(OkHttpClient client){
        this.client = client;

    }

    public void setUrl(String url){

    }

    public void setStale(boolean stale){
        this.stale = stale;
    }

    public Observable<Response> create(final Request.Builder builder){
        ObservableOnSubscribe<Response> onSubscribe = new ObservableOnSubscribe<Response>() {
            @Override
            public void subscribe(ObservableEmitter<Response> e) throws Exception {
                // A subscriber already disposed before the call starts gets nothing, and no
                // request is made.
                if(e.isDisposed()){
                    return;
                }
                // The flag is cleared here, but FORCE_NETWORK stays set on the builder, so later
                // builds from the same builder also go to the network.
                if(stale){
                    stale = false;
                    builder.cacheControl(CacheControl.FORCE_NETWORK);
                }
                Request request = builder.build();
                try{
                    Response response = client.newCall(request).execute();
                    // Only 2xx responses reach onNext; any other status becomes a generic error
                    // that doesn't carry the status code.
                    if(response.isSuccessful()){
                        e.onNext(response);
                        e.onComplete();
                    }else{
                        e.onError(new Throwable("Cant connect"));
                    }
                }catch (Exception ex){
                    e.onError(ex);
                }
            }
        };

        return Observable.create(onSubscribe);
    }

    public OkHttpClient getClient() {
        return client;
    }


}
