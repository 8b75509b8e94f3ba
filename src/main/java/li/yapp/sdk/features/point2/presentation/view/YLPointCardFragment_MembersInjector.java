/*
 * Sets YLPointCardFragment's repository and cookieManager fields. injectMembers takes one value
 * from each provider per call and assigns it straight to the instance's fields. The static inject
 * methods let each field be set on its own, without a MembersInjector instance.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.webkit.CookieManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;

public final class YLPointCardFragment_MembersInjector implements MembersInjector<YLPointCardFragment> {
  public final Provider<YLPointCardRepository> repositoryProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  public YLPointCardFragment_MembersInjector(Provider<YLPointCardRepository> repositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  public static MembersInjector<YLPointCardFragment> create(
      Provider<YLPointCardRepository> repositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new YLPointCardFragment_MembersInjector(repositoryProvider, cookieManagerProvider);
  }

  @Override
  public void injectMembers(YLPointCardFragment instance) {
    // Fields are set in declaration order, repository before cookieManager. A provider that throws
    // leaves the later field unset.
    injectRepository(instance, repositoryProvider.get());
    injectCookieManager(instance, cookieManagerProvider.get());
  }

  public static void injectRepository(YLPointCardFragment instance,
      YLPointCardRepository repository) {
    // The field is assigned directly, so it must be visible to this class in the same package
    // rather than private.
    instance.repository = repository;
  }

  public static void injectCookieManager(YLPointCardFragment instance,
      CookieManager cookieManager) {
    instance.cookieManager = cookieManager;
  }
}
