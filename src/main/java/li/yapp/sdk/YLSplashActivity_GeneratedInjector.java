/*
 * Lets a component fill a YLSplashActivity's fields through one call.
 */
package li.yapp.sdk;

public interface YLSplashActivity_GeneratedInjector {
  void injectYLSplashActivity(YLSplashActivity yLSplashActivity);
}
