/*
 * Declares the one call that fills the service's injected fields.
 */
package li.yapp.sdk.service;

public interface YLFirebaseMessagingService_GeneratedInjector {
  void injectYLFirebaseMessagingService(YLFirebaseMessagingService yLFirebaseMessagingService);
}
