/*
 * Fills the service's two injected fields from providers. injectMembers takes one value from each
 * provider per call and assigns it through the static helpers. Those helpers can also be called
 * directly with a value.
 */
package li.yapp.sdk.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.model.YLNotifier;
import li.yapp.sdk.rx.request.RequestCacheObservable;

/**
 * Injects the request cache and the notifier straight into the service's fields.
 */
public final class YLFirebaseMessagingService_MembersInjector implements MembersInjector<YLFirebaseMessagingService> {
  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public final Provider<YLNotifier> notifierProvider;

  public YLFirebaseMessagingService_MembersInjector(
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<YLNotifier> notifierProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<YLFirebaseMessagingService> create(
      Provider<RequestCacheObservable> requestCacheObservableProvider,
      Provider<YLNotifier> notifierProvider) {
    // The factory form of the constructor; providers stay unresolved until injectMembers runs.
    return new YLFirebaseMessagingService_MembersInjector(requestCacheObservableProvider, notifierProvider);
  }

  @Override
  public void injectMembers(YLFirebaseMessagingService instance) {
    // Each call asks the providers again, so whether the same object arrives each time depends on
    // how they are bound; the request cache is set before the notifier.
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
    injectNotifier(instance, notifierProvider.get());
  }

  public static void injectRequestCacheObservable(YLFirebaseMessagingService instance,
      RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }

  public static void injectNotifier(YLFirebaseMessagingService instance, YLNotifier notifier) {
    instance.notifier = notifier;
  }
}
