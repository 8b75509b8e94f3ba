/*
 * Sets the photo frame fragment's use case from a provider each time injectMembers runs. The
 * static injectUseCase does the same for a given instance and value.
 */
package li.yapp.sdk.features.photoframe.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;

/**
 * Injects the photo frame use case straight into the fragment's field.
 */
public final class YLPhotoFrameFragment_MembersInjector implements MembersInjector<YLPhotoFrameFragment> {
  public final Provider<YLPhotoFrameUseCase> useCaseProvider;

  public YLPhotoFrameFragment_MembersInjector(Provider<YLPhotoFrameUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<YLPhotoFrameFragment> create(
      Provider<YLPhotoFrameUseCase> useCaseProvider) {
    return new YLPhotoFrameFragment_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(YLPhotoFrameFragment instance) {
    // The provider is asked on every call, so whether fragments share one use case depends on how
    // the provider is scoped.
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(YLPhotoFrameFragment instance, YLPhotoFrameUseCase useCase) {
    // Writes the field directly, so the field must not be private.
    instance.useCase = useCase;
  }
}
