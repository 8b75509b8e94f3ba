/*
 * Declares the call Hilt_YLFragmentBaseActivity uses to inject YLFragmentBaseActivity.
 */
package li.yapp.sdk.view.activity;

public interface YLFragmentBaseActivity_GeneratedInjector {
  void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity);
}
