/*
 * Gives the notification list fragment its use case from a provider each time members are
 * injected.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

/**
 * Injects the notification use case straight into the fragment's field.
 */
public final class YLNotificationFragment_MembersInjector implements MembersInjector<YLNotificationFragment> {
  /**
   * get is called on every injection, so the provider's binding decides whether instances are
   * shared.
   */
  public final Provider<YLNotificationUseCase> useCaseProvider;

  public YLNotificationFragment_MembersInjector(Provider<YLNotificationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<YLNotificationFragment> create(
      Provider<YLNotificationUseCase> useCaseProvider) {
    return new YLNotificationFragment_MembersInjector(useCaseProvider);
  }

  @Override
  public void injectMembers(YLNotificationFragment instance) {
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectUseCase(YLNotificationFragment instance, YLNotificationUseCase useCase) {
    // Writes the field directly, so the field must not be private.
    instance.useCase = useCase;
  }
}
