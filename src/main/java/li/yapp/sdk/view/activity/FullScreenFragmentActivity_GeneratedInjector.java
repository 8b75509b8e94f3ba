/*
 * Declares the call Hilt_FullScreenFragmentActivity uses to inject FullScreenFragmentActivity.
 */
package li.yapp.sdk.view.activity;

public interface FullScreenFragmentActivity_GeneratedInjector {
  void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity);
}
