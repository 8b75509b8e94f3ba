/*
 * Supplies the free-word view model's key string to Hilt as a Provider, reading it from the key
 * module through one shared instance.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLEcConnectFreeWordSearchViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key module ever returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * Holder class, so the single instance is created lazily, on first use.
   */
  public static final class InstanceHolder {
    public static final YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLEcConnectFreeWordSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
