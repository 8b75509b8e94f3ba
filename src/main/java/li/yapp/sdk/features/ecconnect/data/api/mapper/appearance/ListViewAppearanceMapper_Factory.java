/*
 * Builds ListViewAppearanceMapper objects from four providers: container, image, text and
 * edit-text appearance mappers. The constructor keeps the providers. get resolves each one and
 * hands the values to newInstance, which calls the mapper's constructor. create is the static
 * route to a new factory.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance;

import javax.inject.Provider;

public final class ListViewAppearanceMapper_Factory implements Provider {
  /**
   * Held as providers rather than values, so dependencies are fetched anew on every get.
   */
  public final Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider;

  public final Provider<ImageAppearanceMapper> imageAppearanceMapperProvider;

  public final Provider<TextAppearanceMapper> textAppearanceMapperProvider;

  public final Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider;

  public ListViewAppearanceMapper_Factory(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<ImageAppearanceMapper> imageAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider) {
    this.containerAppearanceMapperProvider = containerAppearanceMapperProvider;
    this.imageAppearanceMapperProvider = imageAppearanceMapperProvider;
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.editTextAppearanceMapperProvider = editTextAppearanceMapperProvider;
  }

  @Override
  public ListViewAppearanceMapper get() {
    // Resolves the four providers in constructor order. A failure in any of them stops the call
    // before the mapper is built, and each call returns its own mapper.
    return newInstance(containerAppearanceMapperProvider.get(), imageAppearanceMapperProvider.get(), textAppearanceMapperProvider.get(), editTextAppearanceMapperProvider.get());
  }

  public static ListViewAppearanceMapper_Factory create(
      Provider<ContainerAppearanceMapper> containerAppearanceMapperProvider,
      Provider<ImageAppearanceMapper> imageAppearanceMapperProvider,
      Provider<TextAppearanceMapper> textAppearanceMapperProvider,
      Provider<EditTextAppearanceMapper> editTextAppearanceMapperProvider) {
    // Each call yields a fresh factory instance; no shared holder is used here.
    return new ListViewAppearanceMapper_Factory(containerAppearanceMapperProvider, imageAppearanceMapperProvider, textAppearanceMapperProvider, editTextAppearanceMapperProvider);
  }

  /**
   * Lets callers with ready mappers skip providers entirely; the arguments go to the constructor
   * unchanged and unchecked.
   */
  public static ListViewAppearanceMapper newInstance(
      ContainerAppearanceMapper containerAppearanceMapper,
      ImageAppearanceMapper imageAppearanceMapper, TextAppearanceMapper textAppearanceMapper,
      EditTextAppearanceMapper editTextAppearanceMapper) {
    return new ListViewAppearanceMapper(containerAppearanceMapper, imageAppearanceMapper, textAppearanceMapper, editTextAppearanceMapper);
  }
}
