/*
 * Sets YLFragmentActivity's requestCacheObservable field from a Provider. injectMembers asks the
 * provider for a value on every call and hands it to the static setter. The setter can also be
 * called directly with an instance already at hand.
 */
package li.yapp.sdk.view.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.rx.request.RequestCacheObservable;

public final class YLFragmentActivity_MembersInjector implements MembersInjector<YLFragmentActivity> {
  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public YLFragmentActivity_MembersInjector(Provider<RequestCacheObservable> requestCacheObservableProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  public static MembersInjector<YLFragmentActivity> create(Provider<RequestCacheObservable> requestCacheObservableProvider) {
    return new YLFragmentActivity_MembersInjector(requestCacheObservableProvider);
  }

  @Override
  public void injectMembers(YLFragmentActivity instance) {
    // A new get on each injection; whether that returns the same object depends on the provider's
    // scope.
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
  }

  public static void injectRequestCacheObservable(YLFragmentActivity instance, RequestCacheObservable requestCacheObservable) {
    // A plain field write with no null check.
    instance.requestCacheObservable = requestCacheObservable;
  }
}
