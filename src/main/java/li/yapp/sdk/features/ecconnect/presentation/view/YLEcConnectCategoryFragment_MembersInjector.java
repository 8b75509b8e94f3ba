package li.yapp.sdk.features.ecconnect.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel;

public final class YLEcConnectCategoryFragment_MembersInjector implements MembersInjector<YLEcConnectCategoryFragment> {
  public final Provider<YLEcConnectCategoryViewModel.Factory> viewModelFactoryProvider;

  public YLEcConnectCategoryFragment_MembersInjector(Provider<YLEcConnectCategoryViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLEcConnectCategoryFragment> create(Provider<YLEcConnectCategoryViewModel.Factory> viewModelFactoryProvider) {
    return new YLEcConnectCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLEcConnectCategoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLEcConnectCategoryFragment instance, YLEcConnectCategoryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
