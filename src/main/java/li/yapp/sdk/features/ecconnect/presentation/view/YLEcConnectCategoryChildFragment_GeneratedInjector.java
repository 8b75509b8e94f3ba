/*
 * Declares one method that injects the members of a YLEcConnectCategoryChildFragment.
 */
package li.yapp.sdk.features.ecconnect.presentation.view;

public interface YLEcConnectCategoryChildFragment_GeneratedInjector {
  void injectYLEcConnectCategoryChildFragment(YLEcConnectCategoryChildFragment yLEcConnectCategoryChildFragment);
}
