/*
 * Declares the method through which a YLAuthFragment's injected members are filled in.
 */
package li.yapp.sdk.features_y4c.auth.presentation.view;

public interface YLAuthFragment_GeneratedInjector {
  void injectYLAuthFragment(YLAuthFragment yLAuthFragment);
}
