/*
 * Declares the call that fills YLHomeHorizontalFragment's injected members.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeHorizontalFragment_GeneratedInjector {
  void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment);
}
