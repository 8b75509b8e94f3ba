/*
 * Provider for the view model's map key. get and the static provide both return KeyModule's string
 * after checking it is not null.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the map key string for the music view model.
 */
public final class YLMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance is held lazily.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLMusicViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the key provider ever returns null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * A holder class, so the instance is created by class initialization on the first call to
   * create.
   */
  public static final class InstanceHolder {
    public static final YLMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
