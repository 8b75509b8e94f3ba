package li.yapp.sdk.rx.request;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Observableで処理したい内容をbuilderに注入
 */
@Deprecated
public class RequestCacheObservable {
    public OkHttpClient client;
    public RequestCacheObservable(OkHttpClient client){
        this.client = client;

    }

    public void setUrl(String url){

    }

    /**
     * Nothing runs until subscription; the builder is built then, so later changes to it still
     * apply.
     */
    public Observable<Response> create(final Request.Builder builder){
        ObservableOnSubscribe<Response> onSubscribe = new ObservableOnSubscribe<Response>() {
            @Override
            public void subscribe(ObservableEmitter<Response> e) throws Exception {
                // Skip the network call entirely if the subscriber has already gone away.
                if(e.isDisposed()){
                    return;
                }
                Request request = builder.build();
                try{
                    Response response = client.newCall(request).execute();
                    // Only 2xx responses are emitted; any other status becomes an error and the
                    // response is not passed on.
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
