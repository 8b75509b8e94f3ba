/*
 * Builds SearchItemMapper objects from seven injected providers: Android Resources and six
 * appearance mappers for containers, images, price text boxes, list borders, radio buttons and
 * text. The constructor only stores the providers. get asks each provider for a value and passes
 * the results to newInstance, which calls the SearchItemMapper constructor. create is a static
 * shortcut for the constructor. newInstance can also be called directly with ready objects when no
 * providers are involved.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ImageAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper;

public final class SearchItemMapper_Factory implements Provider {
  /**
   * The providers are kept instead of their values, so each get call fetches again. Whether it
   * gets new objects or shared ones depends on how each provider was built.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<ImageAppearanceMapper> imageAppearanceMapperProvider;

  public final Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider;

  public final Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;

  public final Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public SearchItemMapper_Factory(Provider<Resources> resourcesProvider,
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<ImageAppearanceMapper> imageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.imageAppearanceMapperProvider = imageAppearanceMapperProvider;
    this.priceTextBoxAppearanceMapperProvider = priceTextBoxAppearanceMapperProvider;
    this.listBorderAppearanceMapperProvider = listBorderAppearanceMapperProvider;
    this.radioButtonAppearanceMapperProvider = radioButtonAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public SearchItemMapper get() {
    // Reads the seven providers left to right in constructor order. If one of them throws, the
    // build stops before any SearchItemMapper exists. Each call repeats all seven reads, so one
    // factory can produce many mappers.
    return newInstance(resourcesProvider.get(), containerAppearanceMapperProvider.get(), imageAppearanceMapperProvider.get(), priceTextBoxAppearanceMapperProvider.get(), listBorderAppearanceMapperProvider.get(), radioButtonAppearanceMapperProvider.get(), textAppearanceMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free ImageAppearanceMapper_Factory,
   * which hands out one shared instance.
   */
  public static SearchItemMapper_Factory create(Provider<Resources> resourcesProvider,
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<ImageAppearanceMapper> imageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    return new SearchItemMapper_Factory(resourcesProvider, containerAppearanceMapperProvider, imageAppearanceMapperProvider, priceTextBoxAppearanceMapperProvider, listBorderAppearanceMapperProvider, radioButtonAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  /**
   * Takes already-built dependencies, so a caller can build a mapper without providers. It adds no
   * null checks of its own and passes the arguments straight through in the same order.
   */
  public static SearchItemMapper newInstance(Resources resources,
      ContainerAppearanceMapper containerAppearanceMapper,
      ImageAppearanceMapper imageAppearanceMapper,
      PriceTextBoxAppearanceMapper priceTextBoxAppearanceMapper,
      ListBorderAppearanceMapper listBorderAppearanceMapper,
      RadioButtonAppearanceMapper radioButtonAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper) {
    return new SearchItemMapper(resources, containerAppearanceMapper, imageAppearanceMapper, priceTextBoxAppearanceMapper, listBorderAppearanceMapper, radioButtonAppearanceMapper, textAppearanceMapper);
  }
}
