/*
 * Runs activation against the app's API, either by activation code through a GET to the tabbar
 * endpoint or by email and password through a form POST to the app endpoint, parsing each response
 * into a JSON model. Requests go through the request cache on an IO thread, results arrive on the
 * main thread, and each stream broadcasts a local finish notification when it completes or fails.
 * One shared instance holds the context and request cache, which defaultCenter rebinds on every
 * call.
 */
package li.yapp.sdk.model;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import li.yapp.sdk.config.YLActivationCodeManager;
import li.yapp.sdk.model.gson.fragmented.YLAppJSON;
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON;
import li.yapp.sdk.rx.Gsonizer;
import li.yapp.sdk.rx.request.RequestCacheObservable;
import li.yapp.sdk.util.YLAPIUtil;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * アクティベーションに関する処理を集約するクラス
 */
public class YLActivationCenter {
  
  private static final String TAG = YLActivationCenter.class.getSimpleName();
  
  private static YLActivationCenter instance;
  
  /**
   * Each construction replaces the shared instance, so defaultCenter returns the most recently
   * built one.
   */
  public YLActivationCenter() {
    YLActivationCenter.instance = this;
  }
  
  // --------------------------------------------------------------------------------
  
  private Context context;
  private RequestCacheObservable requestCacheObservable;
  
  /**
   * Creates the shared instance on first use and rebinds the context and request cache on every
   * call, so the last caller's values serve all later requests and broadcasts.
   */
  public static YLActivationCenter defaultCenter(@NonNull Context context, @NonNull RequestCacheObservable requestCacheObservable) {
    
    if (YLActivationCenter.instance == null) {
      YLActivationCenter.instance = new YLActivationCenter();
    }
    
    YLActivationCenter instance = YLActivationCenter.instance;
    instance.context = context;
    instance.requestCacheObservable = requestCacheObservable;
    
    return instance;
    
  }
  
  // --------------------------------------------------------------------------------
  // アクティベーションコードによるアクティベーション処理
  public Observable<YLTabbarJSON> activateWithActivationCodeObservable(String activationCode) {

    // The code is saved as soon as this method is called, before anyone subscribes, and the URL
    // below is also resolved right away.
    YLActivationCodeManager codeManager = YLActivationCodeManager.getInstance(context);
    codeManager.setActivationCode(activationCode);
    
    return Observable

      // APIアクセス用のURLを生成し通知する
      .just(YLAPIUtil.getAbsoluteUrl(context, "api/tabbar"))

      // 非同期でAPIへアクセスする
      .observeOn(Schedulers.io())
      .flatMap((Function<String, ObservableSource<Response>>) url -> {
        return requestCacheObservable.create(new Request.Builder()
          .url(url)
          .get()
        );
      })
      .map((Function<Response, YLTabbarJSON>) response -> new Gsonizer<>(YLTabbarJSON.class).apply(response))

      // メインスレッドへ戻して以後処理させる
      .observeOn(AndroidSchedulers.mainThread())

      // activation終了を通知する
      .doOnTerminate(this::didFinishActivatingNotification);
    
  }
  
  // --------------------------------------------------------------------------------
  // emailとPasswordによるアクティベーションを実行する
  public Observable<YLAppJSON> authorizeWithEmailObservable(String email, String password) {

    // Missing credentials skip both the request and the finish broadcast; subscribers get an error
    // instead.
    if(email != null && password != null){
    } else {
      // The missing credentials are reported on the stream.
      return Observable.just((Object) this).map(new MissingCredentialsFunction(this));
    }

    return Observable

      // APIアクセス用のURLを生成し通知する
      .just(YLAPIUtil.getAbsoluteUrl(context, "api/app"))

      // 非同期でAPIへアクセスする
      .observeOn(Schedulers.io())
      .flatMap((Function<String, ObservableSource<Response>>) url -> {
        // Email and password are sent as a form-encoded POST body.
        return requestCacheObservable.create(new Request.Builder()
          .url(url)
          .method("POST", new FormBody.Builder()
            .add("email", email)
            .add("password", password)
            .build()
          )
        );
      })
      .map((Function<Response, YLAppJSON>) response -> new Gsonizer<>(YLAppJSON.class).apply(response))
      
      // メインスレッドへ戻して以後処理させる
      .observeOn(AndroidSchedulers.mainThread())

      // activation終了を通知する
      .doOnTerminate(this::didFinishActivatingNotification);
  }
  
  // --------------------------------------------------------------------------------
  
  public void didFinishActivatingNotification() {
    // When triggered by the streams above this runs on the main thread and goes out through the
    // currently bound context; receivers listen for this action string.
    Intent intent = new Intent("YLActivationCenterDidFinishActivatingNotification");
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }
  
}
