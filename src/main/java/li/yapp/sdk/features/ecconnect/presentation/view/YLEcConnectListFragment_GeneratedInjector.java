package li.yapp.sdk.features.ecconnect.presentation.view;

public interface YLEcConnectListFragment_GeneratedInjector {
  void injectYLEcConnectListFragment(YLEcConnectListFragment yLEcConnectListFragment);
}
