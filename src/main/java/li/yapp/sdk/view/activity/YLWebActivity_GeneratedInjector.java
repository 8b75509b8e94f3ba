/*
 * Declares the one call that fills a YLWebActivity's injected dependencies.
 */
package li.yapp.sdk.view.activity;

public interface YLWebActivity_GeneratedInjector {
  void injectYLWebActivity(YLWebActivity yLWebActivity);
}
