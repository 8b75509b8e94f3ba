/*
 * Supplies the PDF reader view model's key string through a javax.inject Provider. Both get and
 * the static provide read KeyModule.provide and throw a NullPointerException with a fixed message
 * if it returns null. create always hands back the one instance held in InstanceHolder, which the
 * JVM builds on first access.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = YLPdfReaderViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  public static final class InstanceHolder {
    public static final YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLPdfReaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
