/*
 * Supplies RequestCacheObservable instances for dependency injection, building each one around the
 * OkHttp client from the given provider.
 */
package li.yapp.sdk.rx.request;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RequestCacheObservable_Factory implements Provider<RequestCacheObservable> {
  public final Provider<OkHttpClient> clientProvider;

  public RequestCacheObservable_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RequestCacheObservable get() {
    // Each get call makes a new instance with its own client lookup, so no stale flag is shared
    // between injections.
    return newInstance(clientProvider.get());
  }

  public static RequestCacheObservable_Factory create(Provider<OkHttpClient> clientProvider) {
    return new RequestCacheObservable_Factory(clientProvider);
  }

  public static RequestCacheObservable newInstance(OkHttpClient client) {
    return new RequestCacheObservable(client);
  }
}
