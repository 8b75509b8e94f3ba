/*
 * Supplies the book reader view model's key string through a javax.inject Provider. Both get and
 * the static provide read KeyModule.provide and throw a NullPointerException with a fixed message
 * if it returns null. create always hands back the one instance held in InstanceHolder, which the
 * JVM builds on first access.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLBookReaderViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    public static final YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBookReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
