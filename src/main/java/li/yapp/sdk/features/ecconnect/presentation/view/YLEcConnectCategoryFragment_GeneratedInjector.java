package li.yapp.sdk.features.ecconnect.presentation.view;

public interface YLEcConnectCategoryFragment_GeneratedInjector {
  void injectYLEcConnectCategoryFragment(YLEcConnectCategoryFragment yLEcConnectCategoryFragment);
}
