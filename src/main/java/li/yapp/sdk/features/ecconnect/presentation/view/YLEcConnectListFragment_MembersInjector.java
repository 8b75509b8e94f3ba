package li.yapp.sdk.features.ecconnect.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectListViewModel;

public final class YLEcConnectListFragment_MembersInjector implements MembersInjector<YLEcConnectListFragment> {
  public final Provider<YLEcConnectListViewModel.Factory> viewModelFactoryProvider;

  public YLEcConnectListFragment_MembersInjector(Provider<YLEcConnectListViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLEcConnectListFragment> create(Provider<YLEcConnectListViewModel.Factory> viewModelFactoryProvider) {
    return new YLEcConnectListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLEcConnectListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(YLEcConnectListFragment instance, YLEcConnectListViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
