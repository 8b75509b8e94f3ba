/*
 * Declares the call that fills ForPreviewHiltFragmentActivity's injected members.
 */
package li.yapp.sdk.di.preview;

public interface ForPreviewHiltFragmentActivity_GeneratedInjector {
  void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity);
}
