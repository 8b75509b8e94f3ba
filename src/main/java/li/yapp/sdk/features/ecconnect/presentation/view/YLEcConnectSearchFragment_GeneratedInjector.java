package li.yapp.sdk.features.ecconnect.presentation.view;

public interface YLEcConnectSearchFragment_GeneratedInjector {
  void injectYLEcConnectSearchFragment(YLEcConnectSearchFragment yLEcConnectSearchFragment);
}
