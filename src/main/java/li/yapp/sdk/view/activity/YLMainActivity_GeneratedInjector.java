/*
 * Declares the one call that fills a YLMainActivity's injected dependencies.
 */
package li.yapp.sdk.view.activity;

public interface YLMainActivity_GeneratedInjector {
  void injectYLMainActivity(YLMainActivity yLMainActivity);
}
