/*
 * Builds FreeWordSearchViewAppearanceMapper objects from five providers of appearance mappers:
 * container, image, list border, text and edit text. The constructor stores the providers. get
 * pulls one value from each and forwards them to newInstance, which invokes the mapper's
 * constructor. create wraps the constructor, and newInstance also serves callers that already hold
 * the five mappers.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance;

import javax.inject.Provider;

public final class FreeWordSearchViewAppearanceMapper_Factory implements Provider {
  /**
   * Providers are stored unresolved, so nothing is built until get runs; each get then asks every
   * provider again.
   */
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<ImageAppearanceMapper> imageAppearanceMapperProvider;

  public final Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public final Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider;

  public FreeWordSearchViewAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<ImageAppearanceMapper> imageAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider) {
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.imageAppearanceMapperProvider = imageAppearanceMapperProvider;
    this.listBorderAppearanceMapperProvider = listBorderAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.editTextAppearanceMapperProvider = editTextAppearanceMapperProvider;
  }

  @Override
  public FreeWordSearchViewAppearanceMapper get() {
    // The five providers are read in constructor order. An exception from any of them ends the
    // call with no mapper built, and repeated calls yield a separate mapper each time.
    return newInstance(containerAppearanceMapperProvider.get(), imageAppearanceMapperProvider.get(), listBorderAppearanceMapperProvider.get(), textAppearanceMapperProvider.get(), editTextAppearanceMapperProvider.get());
  }

  /**
   * Creates a new factory on each call rather than reusing a shared instance, since this factory
   * carries provider state.
   */
  public static FreeWordSearchViewAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<ImageAppearanceMapper> imageAppearanceMapperProvider,
      Provider<ListBorderAppearanceMapper> listBorderAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider) {
    return new FreeWordSearchViewAppearanceMapper_Factory(containerAppearanceMapperProvider, imageAppearanceMapperProvider, listBorderAppearanceMapperProvider, textAppearanceMapperProvider, editTextAppearanceMapperProvider);
  }

  /**
   * Forwards the five mappers unchanged to the constructor, without null checks, so it works
   * without any providers.
   */
  public static FreeWordSearchViewAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      ImageAppearanceMapper imageAppearanceMapper,
      ListBorderAppearanceMapper listBorderAppearanceMapper,
      TextAppearanceMapper textAppearanceMapper, EditTextAppearanceMapper editTextAppearanceMapper) {
    return new FreeWordSearchViewAppearanceMapper(containerAppearanceMapper, imageAppearanceMapper, listBorderAppearanceMapper, textAppearanceMapper, editTextAppearanceMapper);
  }
}
