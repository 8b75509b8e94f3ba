package li.yapp.sdk.features.ecconnect.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel;

public final class YLEcConnectDetailFragment_MembersInjector implements MembersInjector<YLEcConnectDetailFragment> {
  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public final Provider<YLEcConnectDetailViewModel.Factory> viewModelFactoryProvider;

  public YLEcConnectDetailFragment_MembersInjector(Provider<TextAppearanceMapper> textAppearanceMapperProvider, Provider<YLEcConnectDetailViewModel.Factory> viewModelFactoryProvider) {
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<YLEcConnectDetailFragment> create(Provider<TextAppearanceMapper> textAppearanceMapperProvider, Provider<YLEcConnectDetailViewModel.Factory> viewModelFactoryProvider) {
    return new YLEcConnectDetailFragment_MembersInjector(textAppearanceMapperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLEcConnectDetailFragment instance) {
    injectTextAppearanceMapper(instance, textAppearanceMapperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectTextAppearanceMapper(YLEcConnectDetailFragment instance, TextAppearanceMapper textAppearanceMapper) {
    instance.textAppearanceMapper = textAppearanceMapper;
  }

  public static void injectViewModelFactory(YLEcConnectDetailFragment instance, YLEcConnectDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
