/*
 * Offers the view model's map key as a Provider through one shared factory instance.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the map key string for the form view model.
 */
public final class Form2ViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Form2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = Form2ViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException with this message if the key were null.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The instance is created once, when the holder class is first used, and create always returns
   * it.
   */
  public static final class InstanceHolder {
    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
