/*
 * Builds SearchViewAppearanceMapper objects from five providers of appearance mappers: container,
 * image, price text box, radio button and text. The constructor stores the providers. get obtains
 * one value from each and passes them to newInstance, which calls the mapper's constructor. create
 * wraps the constructor, and newInstance also serves callers that already have the mappers.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance;

import javax.inject.Provider;

public final class SearchViewAppearanceMapper_Factory implements Provider {
  /**
   * The providers are stored, not resolved, so dependency lookup happens only inside get and again
   * on every call.
   */
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<ImageAppearanceMapper> imageAppearanceMapperProvider;

  public final Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider;

  public final Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public SearchViewAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<ImageAppearanceMapper> imageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.imageAppearanceMapperProvider = imageAppearanceMapperProvider;
    this.priceTextBoxAppearanceMapperProvider = priceTextBoxAppearanceMapperProvider;
    this.radioButtonAppearanceMapperProvider = radioButtonAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
  }

  @Override
  public SearchViewAppearanceMapper get() {
    // Reads the five providers in constructor order. If one throws, no mapper is created, and each
    // successful call returns a separate mapper.
    return newInstance(containerAppearanceMapperProvider.get(), imageAppearanceMapperProvider.get(), priceTextBoxAppearanceMapperProvider.get(), radioButtonAppearanceMapperProvider.get(), textAppearanceMapperProvider.get());
  }

  /**
   * Returns a newly constructed factory each time, since this factory holds provider state.
   */
  public static SearchViewAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<ImageAppearanceMapper> imageAppearanceMapperProvider,
      Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapperProvider,
      Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider) {
    return new SearchViewAppearanceMapper_Factory(containerAppearanceMapperProvider, imageAppearanceMapperProvider, priceTextBoxAppearanceMapperProvider, radioButtonAppearanceMapperProvider, textAppearanceMapperProvider);
  }

  /**
   * Passes the five mappers straight to the constructor in the same order, without null checks,
   * for use without providers.
   */
  public static SearchViewAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      ImageAppearanceMapper imageAppearanceMapper,
      PriceTextBoxAppearanceMapper priceTextBoxAppearanceMapper,
      RadioButtonAppearanceMapper radioButtonAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper) {
    return new SearchViewAppearanceMapper(containerAppearanceMapper, imageAppearanceMapper, priceTextBoxAppearanceMapper, radioButtonAppearanceMapper, textAppearanceMapper);
  }
}
