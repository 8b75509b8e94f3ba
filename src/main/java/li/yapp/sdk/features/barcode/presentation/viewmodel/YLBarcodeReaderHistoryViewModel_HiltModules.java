/*
 * Pairs the view model with a string key: BindsModule offers it as a ViewModel, and KeyModule
 * gives the key.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLBarcodeReaderHistoryViewModel_HiltModules {
  public static abstract class BindsModule {
    public abstract ViewModel binds(YLBarcodeReaderHistoryViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      // Equals the view model's fully qualified class name, so it must change along with any move
      // or rename of that class.
      return "li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel";
    }
  }
}
