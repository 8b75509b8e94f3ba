/*
 * Fills the popup's two injected fields from providers, the client first and then the request
 * cache.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.rx.request.RequestCacheObservable;

import okhttp3.OkHttpClient;

/**
 * Injects the OkHttp client and the request cache straight into the popup's fields.
 */
public final class YLNotificationDialogFragment_MembersInjector implements MembersInjector<YLNotificationDialogFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that value is a new
   * instance depends on its binding.
   */
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public YLNotificationDialogFragment_MembersInjector(Provider<OkHttpClient> clientProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider) {
    this.clientProvider = clientProvider;
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that hold only providers.
   */
  public static MembersInjector<YLNotificationDialogFragment> create(
      Provider<OkHttpClient> clientProvider,
      Provider<RequestCacheObservable> requestCacheObservableProvider) {
    return new YLNotificationDialogFragment_MembersInjector(clientProvider, requestCacheObservableProvider);
  }

  @Override
  public void injectMembers(YLNotificationDialogFragment instance) {
    injectClient(instance, clientProvider.get());
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
  }

  /**
   * The static setters write the Kotlin lateinit fields directly. This works because lateinit
   * exposes its backing field with the property's public visibility.
   */
  public static void injectClient(YLNotificationDialogFragment instance, OkHttpClient client) {
    instance.client = client;
  }

  public static void injectRequestCacheObservable(YLNotificationDialogFragment instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }
}
