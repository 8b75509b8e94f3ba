package li.yapp.sdk.rx.request;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import li.yapp.sdk.interfaces.YLProgressDialogInterface;
import li.yapp.sdk.interfaces.YLSimpleProgressDialogInterface;

import okhttp3.Request;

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

    private static Request.Builder newBuilder(String url){
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        return builder;
    }

    /**
     * Shows the progress dialog on the main thread, runs the request on a background scheduler,
     * parses JSON, then hides the dialog on the main thread.
     */
    public Disposable request(final YLProgressDialogInterface progressDialog, LifecycleProvider<Lifecycle.Event> lifecycleProvider ){
        RequestObservable$4 showProgress = new RequestObservable$4(this, progressDialog);
        Observable observable =
        Observable.just(requestBuilder)
                .observeOn(AndroidSchedulers.mainThread())
                // しんこう状況を表示
                .doOnEach(showProgress)

                .observeOn(Schedulers.io())
                // リクエストを実行
                .flatMap(new RequestObservable$3(this, progressDialog))
                // jsonに変換
                .map(new RequestObservable$2(this))
                // 後処理
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new RequestObservable$1(this, progressDialog))
                .flatMap(new RequestObservable$5(this));
        // With a lifecycle provider the chain is disposed when the bound lifecycle ends; without
        // one it runs until it finishes.
        if(lifecycleProvider != null){
            LifecycleTransformer<T> lifecycleTransformer = lifecycleProvider.bindToLifecycle();
            observable = (Observable) lifecycleTransformer.apply(observable);
        }

        return observable.subscribe(onSuccess, onError);
    }


    /**
     * This path has no lifecycle binding, so the caller must dispose the returned Disposable.
     */
    public Disposable request(Context context, RequestCacheObservable requestCacheObservable){
        return request(YLSimpleProgressDialogInterface.createInstance(context,requestCacheObservable),null);
    }

}
