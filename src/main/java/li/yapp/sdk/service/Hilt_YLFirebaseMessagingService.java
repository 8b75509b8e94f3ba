/*
 * Sets up dependency injection for the Firebase messaging service. onCreate injects the fields
 * before the platform's own setup runs. The component manager is created lazily, once, and shared.
 */
package li.yapp.sdk.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A service that is injected by Hilt before its own onCreate runs.
 */
public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public void onCreate() {
    // Injecting before super.onCreate sets the fields before anything the base onCreate starts can
    // read them.
    inject();
    super.onCreate();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking on the volatile field: first calls made at the same time still create
    // only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    // The flag makes every inject call after the first do nothing.
    if (!injected) {
      injected = true;
      ((YLFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectYLFirebaseMessagingService((YLFirebaseMessagingService) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
