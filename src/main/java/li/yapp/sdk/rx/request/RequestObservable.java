/*
 * Runs one request, by default a GET, and delivers its JSON body as a T to the given success or
 * error consumer. The chain shows the progress dialog on the main thread, then runs the request on
 * the io scheduler through the dialog's callRequestCache and parses the response with Gsonizer. It
 * hides the dialog when the stream ends and returns to the main thread before the value reaches
 * onSuccess. An optional lifecycle provider ends the stream at the matching lifecycle event. The
 * nested classes are the individual steps of this chain.
 */
package li.yapp.sdk.rx.request;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import li.yapp.sdk.interfaces.YLProgressDialogInterface;
import li.yapp.sdk.interfaces.YLSimpleProgressDialogInterface;
import li.yapp.sdk.rx.Gsonizer;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Jsonとして取得したい場合はこちらを使う。
 */
@Deprecated
public class RequestObservable<T> {
    public Request.Builder requestBuilder;
    public Class<T>        type;
    public Consumer<? super T>  onSuccess;
    public Consumer<Throwable>  onError;

    public RequestObservable(String url, Class<T> type, Consumer<? super T> onSuccess, Consumer<Throwable> onError){
        this(newBuilder(url),type,onSuccess,onError);
    }

    public RequestObservable(Request.Builder builder, Class<T> type, Consumer<? super T> onSuccess, Consumer<Throwable> onError){
        this.requestBuilder = builder;
        this.type           = type;
        this.onSuccess      = onSuccess;
        this.onError        = onError;
    }

    /**
     * Builder.url throws IllegalArgumentException for a string that isn't a valid http or https
     * URL, so a bad URL fails here, before any subscription.
     */
    private static Request.Builder newBuilder(String url){
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        return builder;
    }

    public Disposable request(final YLProgressDialogInterface progressDialog, LifecycleProvider<Lifecycle.Event> lifecycleProvider ){
        ShowProgressConsumer showProgress = new ShowProgressConsumer(this, progressDialog);
        // The raw Observable type lets the element type change from builder to Response to T
        // across the steps without generic bounds.
        Observable observable =
        Observable.just(requestBuilder)
                .observeOn(AndroidSchedulers.mainThread())
                // しんこう状況を表示
                .doOnEach(showProgress)

                .observeOn(Schedulers.io())
                // リクエストを実行
                .flatMap(new CallRequestFunction(this, progressDialog))
                // jsonに変換
                .map(new ParseResponseFunction(this))
                // 後処理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new HideProgressAction(this, progressDialog))
                .flatMap(new EmitValueFunction(this));
        if(lifecycleProvider != null){
            // bindToLifecycle picks the end event that matches the provider's current state, for
            // example ON_DESTROY when subscribing during ON_CREATE, and the stream completes at
            // that event.
            LifecycleTransformer<T> lifecycleTransformer = lifecycleProvider.bindToLifecycle();
            observable = (Observable) lifecycleTransformer.apply(observable);
        }

        // Without a lifecycle provider, the caller has to dispose the returned Disposable itself
        // to stop delivery.
        return observable.subscribe(onSuccess, onError);
    }


    /**
     * Uses a simple dialog built from the context and the cache observable, with no lifecycle
     * binding.
     */
    public Disposable request(Context context, RequestCacheObservable requestCacheObservable){
        return request(YLSimpleProgressDialogInterface.createInstance(context,requestCacheObservable),null);
    }

    public static class HideProgressAction implements Action {
        public final YLProgressDialogInterface progressDialog;

        public HideProgressAction(RequestObservable requestObservable, YLProgressDialogInterface progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        public void run() throws Exception {
            progressDialog.hideProgressDialog();
        }
    }

    /**
     * A new Gsonizer is made for each response, using the element type of the owning
     * RequestObservable.
     */
    public static class ParseResponseFunction implements Function {
        public final RequestObservable requestObservable;

        public ParseResponseFunction(RequestObservable requestObservable) {
            this.requestObservable = requestObservable;
        }

        @Override
        public Object apply(Object o) throws Exception {
            // jsonに変換
            return new Gsonizer(requestObservable.type).apply((Response) o);
        }
    }

    /**
     * The HTTP call comes from the dialog object, so the dialog's callRequestCache sets how the
     * request runs.
     */
    public static class CallRequestFunction implements Function {
        public final YLProgressDialogInterface progressDialog;

        public CallRequestFunction(RequestObservable requestObservable, YLProgressDialogInterface progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        public Object apply(Object o) throws Exception {
            return progressDialog.callRequestCache((Request.Builder) o);
        }
    }

    /**
     * Shows the progress dialog for any notification; the notification itself is never inspected.
     */
    public static class ShowProgressConsumer implements Consumer {
        public final YLProgressDialogInterface progressDialog;

        public ShowProgressConsumer(RequestObservable requestObservable, YLProgressDialogInterface progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        public void accept(Object o) throws Exception {
            progressDialog.showProgressDialog();
        }
    }

    /**
     * Wraps each value in an Observable that emits it once and then completes.
     */
    public static class EmitValueFunction implements Function {

        public EmitValueFunction(RequestObservable requestObservable) {
        }

        @Override
        public Object apply(Object o) throws Exception {
            // 受け取った値をそのまま流すObservableを返す
            return Observable.create(new EmitValueOnSubscribe(this, o));
        }
    }

    public static class EmitValueOnSubscribe implements ObservableOnSubscribe {
        public final Object value;

        public EmitValueOnSubscribe(EmitValueFunction emitValueFunction, Object value) {
            this.value = value;
        }

        @Override
        public void subscribe(ObservableEmitter e) throws Exception {
            // A subscriber already disposed receives neither the value nor completion.
            if(!e.isDisposed()) {
                e.onNext(value);
                e.onComplete();
            }
        }
    }
}
