/*
 * Supplies YLPointCardViewModel's key string by delegating to KeyModule.provide and rejecting
 * null. Because the factory holds no state, create returns a single shared instance from
 * InstanceHolder.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(YLPointCardViewModel_HiltModules.KeyModule.provide(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested holder class delays creating INSTANCE until create first touches it, and the JVM's
   * class initialization makes that creation happen only once across threads.
   */
  public static final class InstanceHolder {
    public static final YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPointCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
