/*
 * Sets the child category fragment's viewModelFactory from a Provider. The constructor or create
 * stores the provider, and injectMembers fetches a factory from it and writes it through
 * injectViewModelFactory.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

public final class YLEcConnectCategoryChildFragment_MembersInjector implements MembersInjector<YLEcConnectCategoryChildFragment> {
  public final Provider<YLEcConnectCategoryChildViewModel.Factory> viewModelFactoryProvider;

  public YLEcConnectCategoryChildFragment_MembersInjector(Provider<YLEcConnectCategoryChildViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLEcConnectCategoryChildFragment> create(Provider<YLEcConnectCategoryChildViewModel.Factory> viewModelFactoryProvider) {
    return new YLEcConnectCategoryChildFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLEcConnectCategoryChildFragment instance) {
    // The provider is asked on each injection rather than once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLEcConnectCategoryChildFragment instance, YLEcConnectCategoryChildViewModel.Factory viewModelFactory) {
    // A direct field write works because a Kotlin lateinit property exposes its backing field with
    // the property's visibility.
    instance.viewModelFactory = viewModelFactory;
  }
}
