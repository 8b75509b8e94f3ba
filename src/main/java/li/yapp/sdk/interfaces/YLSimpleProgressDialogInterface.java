/*
 * Implements the progress dialog interface without any visible dialog: show and hide do nothing,
 * and requests go straight to the supplied request cache.
 */
package li.yapp.sdk.interfaces;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import li.yapp.sdk.rx.request.RequestCacheObservable;

import okhttp3.Request;
import okhttp3.Response;

public class YLSimpleProgressDialogInterface implements YLProgressDialogInterface {

  public RequestCacheObservable requestCache;

  /**
   * The context is accepted but not stored; only the request cache is kept.
   */
  public YLSimpleProgressDialogInterface(@NonNull Context context, @NonNull RequestCacheObservable requestCache) {
    this.requestCache = requestCache;
  }

  public static YLSimpleProgressDialogInterface createInstance(@NonNull Context context, @NonNull RequestCacheObservable requestCache) {
    return new YLSimpleProgressDialogInterface(context, requestCache);
  }

  @Override
  public void hideProgressDialog() {}

  @Override
  public Observable<Response> callRequestCache(Request.Builder builder) {
    return requestCache.create(builder);
  }

  @Override
  public void showProgressDialog() {}

}
