/*
 * Holds the binding and the map key through which Hilt's view model factory finds
 * YLMusicViewModel.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLMusicViewModel_HiltModules {
  /**
   * Binds the view model into Hilt's ViewModel map under the key below.
   */
  public abstract static class BindsModule {
    public abstract ViewModel binds(YLMusicViewModel vm);
  }

  /**
   * Its string is the key that the factory supplies for the view model map.
   */
  public static final class KeyModule {
    public static String provide() {
      // The key must equal the class's fully qualified name to be matched to its view model.
      return "li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel";
    }
  }
}
