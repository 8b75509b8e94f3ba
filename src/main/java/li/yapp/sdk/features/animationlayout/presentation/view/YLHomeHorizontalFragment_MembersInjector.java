/*
 * Fills YLHomeHorizontalFragment's two @Inject fields. injectMembers takes one value from each
 * provider and writes it through the static setters. The setters assign the public fields
 * directly, so they work on any instance without the providers; create() only stores the two
 * providers.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.rx.request.RequestCacheObservable;
import okhttp3.OkHttpClient;

public final class YLHomeHorizontalFragment_MembersInjector implements MembersInjector<YLHomeHorizontalFragment> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public YLHomeHorizontalFragment_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider) {
    this.clientProvider = clientProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  public static MembersInjector<YLHomeHorizontalFragment> create(Provider<OkHttpClient> clientProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider) {
    return new YLHomeHorizontalFragment_MembersInjector(clientProvider, requestCacheObservableProvider);
  }

  @Override
  public void injectMembers(YLHomeHorizontalFragment instance) {
    // Sets client first, then requestCacheObservable; each provider's get() is called once per
    // injection.
    injectClient(instance, clientProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so a null from the provider is stored as is.
   */
  public static void injectClient(YLHomeHorizontalFragment instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectRequestCacheObservable(YLHomeHorizontalFragment instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }
}
