/*
 * Binds YLPointCardViewModel as a ViewModel and supplies, as its key, the class's fully qualified
 * name, under which Hilt's ViewModel lookup finds it.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class YLPointCardViewModel_HiltModules {
  public static abstract class BindsModule {
    public abstract ViewModel binds(YLPointCardViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel";
    }
  }
}
