/*
 * Base class that connects YLPointCardFullScreenActivity to Hilt. A listener registered in the
 * constructor triggers injection as soon as the activity's context becomes available, using the
 * component from a lazily built ActivityComponentManager. ViewModel creation is routed through
 * Hilt's activity factory, with the superclass factory as fallback.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import li.yapp.sdk.view.activity.YLSimpleToolbarActivity;

/**
 * An activity that is injected by Hilt.
 */
public abstract class Hilt_YLPointCardFullScreenActivity extends YLSimpleToolbarActivity implements
    GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public Hilt_YLPointCardFullScreenActivity() {
    super();
    // The listener is registered in the constructor because the context becomes available during
    // onCreate, so fields are injected before subclass onCreate code can use them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on the volatile field: lock-free once set, and the inner check keeps
    // concurrent first calls from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag limits injection to one run per activity instance, even if the listener fires
    // again.
    if (!injected) {
      injected = true;
      ((YLPointCardFullScreenActivity_GeneratedInjector)generatedComponent()).injectYLPointCardFullScreenActivity((YLPointCardFullScreenActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
