/*
 * Wraps KeyModule's key as a Provider of String, checking that it is not null. A single shared
 * instance serves every create() call.
 */
package li.yapp.sdk.features_y4c.auth.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the map key string for the auth view model.
 */
public final class YLAuthViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    // Goes through the static provide, so the instance path and the static path run the same null
    // check.
    return provide();
  }

  public static YLAuthViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance is held lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Always the fully qualified name of YLAuthViewModel, as KeyModule returns it.
    String key = YLAuthViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the key provider ever returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    public static final YLAuthViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLAuthViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
