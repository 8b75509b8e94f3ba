/*
 * Holds two Hilt modules for the free-word search view model: one binds it as a ViewModel, and the
 * other supplies its class name as the key it is registered under.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLEcConnectFreeWordSearchViewModel_HiltModules {
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLEcConnectFreeWordSearchViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel";
    }
  }
}
