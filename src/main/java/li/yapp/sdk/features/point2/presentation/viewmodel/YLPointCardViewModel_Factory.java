/*
 * Builds YLPointCardViewModel instances for Dagger. get() takes an Application, a
 * YLPointCardRepository and a CookieManager from their providers and passes them to the
 * ViewModel's constructor. The static create and newInstance methods allow building the factory,
 * or a ViewModel, without an existing factory instance.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import android.app.Application;
import android.webkit.CookieManager;

import javax.inject.Provider;

import li.yapp.sdk.features.point2.data.YLPointCardRepository;

public final class YLPointCardViewModel_Factory implements Provider<YLPointCardViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLPointCardRepository> repositoryProvider;

  public final Provider<CookieManager> cookieManagerProvider;

  public YLPointCardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLPointCardRepository> repositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.cookieManagerProvider = cookieManagerProvider;
  }

  @Override
  public YLPointCardViewModel get() {
    // Every get() builds a new YLPointCardViewModel and fetches each dependency again. Keeping one
    // ViewModel per owner is left to the ViewModel store that calls this.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), cookieManagerProvider.get());
  }

  public static YLPointCardViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<YLPointCardRepository> repositoryProvider,
      Provider<CookieManager> cookieManagerProvider) {
    return new YLPointCardViewModel_Factory(applicationProvider, repositoryProvider, cookieManagerProvider);
  }

  public static YLPointCardViewModel newInstance(Application application,
      YLPointCardRepository repository, CookieManager cookieManager) {
    return new YLPointCardViewModel(application, repository, cookieManager);
  }
}
