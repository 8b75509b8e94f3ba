/*
 * Hands out the view model's key string as a Provider. get and the static provide both return
 * KeyModule's value after a null check, and create always returns one shared instance that holds
 * no state.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

public final class YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Objects.requireNonNull(YLBarcodeReaderHistoryViewModel_HiltModules.KeyModule.provide(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Built when InstanceHolder is first used, which is the first create call.
   */
  public static final class InstanceHolder {
    public static final YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
