/*
 * Declares the method through which a YLAuthActivity's injected members are filled in.
 */
package li.yapp.sdk.features_y4c.auth.presentation.view;

public interface YLAuthActivity_GeneratedInjector {
  void injectYLAuthActivity(YLAuthActivity yLAuthActivity);
}
