/*
 * Supplies YLNotifier objects for dependency injection, pulling a notification use case and a
 * context from two providers each time one is requested.
 */
package li.yapp.sdk.model;

import android.content.Context;

import javax.inject.Provider;

import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;

/**
 * 生成クラス
 */
public final class YLNotifier_Factory implements Provider<YLNotifier> {

  private final Provider<YLNotificationUseCase> notificationUseCaseProvider;
  private final Provider<Context> contextProvider;

  public YLNotifier_Factory(Provider<YLNotificationUseCase> notificationUseCaseProvider, Provider<Context> contextProvider) {
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public YLNotifier get() {

    // Each get calls both providers again and builds a new YLNotifier, so nothing is cached here.
    return newInstance(
      notificationUseCaseProvider.get(),
      contextProvider.get()
    );

  }

  // --------------------------------------------------------------------------------
  // static
  // --------------------------------------------------------------------------------

  public static YLNotifier_Factory create(Provider<YLNotificationUseCase> useCaseProvider, Provider<Context> contextProvider) {

    return new YLNotifier_Factory(useCaseProvider, contextProvider);

  }

  /**
   * Builds a YLNotifier directly for callers that already hold both dependencies.
   */
  public static YLNotifier newInstance(YLNotificationUseCase useCase, Context context) {

    return new YLNotifier(useCase, context);

  }

}
