/*
 * Provides the search view model's key string through the Provider interface. It reads the key
 * from KeyModule and rejects null. One shared instance serves every caller.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on first access, so every create() call returns the same
    // stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLEcConnectSearchViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if KeyModule yields null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    public static final YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLEcConnectSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
