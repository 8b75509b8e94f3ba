/*
 * Sets YLHomeVerticalFragment's client and requestCacheObservable fields. injectMembers pulls one
 * value from each provider and passes it to a static setter. The setters only assign the public
 * fields, so they can inject any instance directly; create() just builds the injector around the
 * two providers.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.rx.request.RequestCacheObservable;
import okhttp3.OkHttpClient;

public final class YLHomeVerticalFragment_MembersInjector implements MembersInjector<YLHomeVerticalFragment> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public YLHomeVerticalFragment_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider) {
    this.clientProvider = clientProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  public static MembersInjector<YLHomeVerticalFragment> create(Provider<OkHttpClient> clientProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider) {
    return new YLHomeVerticalFragment_MembersInjector(clientProvider, requestCacheObservableProvider);
  }

  @Override
  public void injectMembers(YLHomeVerticalFragment instance) {
    // Each injection calls each provider once, client first; whether the values are shared depends
    // on how the providers are bound.
    injectClient(instance, clientProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
  }

  public static void injectClient(YLHomeVerticalFragment instance, OkHttpClient client) {
    instance.client = client;
  }

  /**
   * Assigns the value as given; nothing here rejects null.
   */
  public static void injectRequestCacheObservable(YLHomeVerticalFragment instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }
}
