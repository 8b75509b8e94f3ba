/*
 * Sets the OkHttpClient, AuthenticationManager and RequestCacheObservable fields of a
 * YLSplashActivity from three providers. create wraps the providers, and injectMembers asks each
 * provider for a value and hands it to the matching static setter. Each setter writes straight to
 * the activity's field.
 */
package li.yapp.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.features_y4c.auth.AuthenticationManager;
import li.yapp.sdk.rx.request.RequestCacheObservable;
import okhttp3.OkHttpClient;

public final class YLSplashActivity_MembersInjector implements MembersInjector<YLSplashActivity> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public YLSplashActivity_MembersInjector(Provider<OkHttpClient> okHttpClientProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<RequestCacheObservable> requestCacheObservableProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  public static MembersInjector<YLSplashActivity> create(Provider<OkHttpClient> okHttpClientProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<RequestCacheObservable> requestCacheObservableProvider) {
    return new YLSplashActivity_MembersInjector(okHttpClientProvider, authenticationManagerProvider, requestCacheObservableProvider);
  }

  @Override
  public void injectMembers(YLSplashActivity instance) {
    // Each call asks the providers again and sets the three fields in this fixed order, with no
    // null check on any value.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set this one field without building the
   * injector. It writes the field directly, so the field has to stay reachable from this package.
   */
  public static void injectOkHttpClient(YLSplashActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  public static void injectAuthenticationManager(YLSplashActivity instance, AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectRequestCacheObservable(YLSplashActivity instance, RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }
}
