/*
 * Gives Hilt the form view model's binding and its map key, which is the view model's fully
 * qualified class name as a fixed string.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

public final class Form2ViewModel_HiltModules {
  /**
   * Binds the view model into Hilt's ViewModel map under the key below.
   */
  public abstract static class BindsModule {
    public abstract ViewModel binds(Form2ViewModel vm);
  }

  public static final class KeyModule {
    /**
     * Returns a constant, so the result is never null.
     */
    public static String provide() {
      return "li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel";
    }
  }
}
