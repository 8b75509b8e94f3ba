/*
 * Writes a RequestCacheObservable taken from its provider into a RequestCacheFragment.
 * injectMembers asks the provider again on every call. The static injectRequestCacheObservable
 * performs the same assignment without an injector instance; it writes the field directly, so the
 * field must be reachable from this package.
 */
package li.yapp.sdk.view.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import li.yapp.sdk.rx.request.RequestCacheObservable;

public final class RequestCacheFragment_MembersInjector implements MembersInjector<RequestCacheFragment> {
  public final Provider<RequestCacheObservable> requestCacheObservableProvider;

  public RequestCacheFragment_MembersInjector(Provider<RequestCacheObservable> requestCacheObservableProvider) {
    this.requestCacheObservableProvider = requestCacheObservableProvider;
  }

  public static MembersInjector<RequestCacheFragment> create(Provider<RequestCacheObservable> requestCacheObservableProvider) {
    return new RequestCacheFragment_MembersInjector(requestCacheObservableProvider);
  }

  @Override
  public void injectMembers(RequestCacheFragment instance) {
    injectRequestCacheObservable(instance, requestCacheObservableProvider.get());
  }

  public static void injectRequestCacheObservable(RequestCacheFragment instance, RequestCacheObservable requestCacheObservable) {
    instance.requestCacheObservable = requestCacheObservable;
  }
}
