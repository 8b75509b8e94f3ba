package li.yapp.sdk.features.ecconnect.presentation.view;

public interface YLEcConnectDetailFragment_GeneratedInjector {
  void injectYLEcConnectDetailFragment(YLEcConnectDetailFragment yLEcConnectDetailFragment);
}
