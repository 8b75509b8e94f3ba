/*
 * Declares the call that fills YLHomeVerticalFragment's injected members.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeVerticalFragment_GeneratedInjector {
  void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment);
}
