/*
 * Base class of YLVideoActivity that lets Hilt fill its injected fields. A component manager is
 * created lazily on first use, and inject runs once when the activity's context becomes available.
 * The default ViewModel factory is wrapped so that ViewModels created through it can come from
 * Hilt.
 */
package li.yapp.sdk.features.video.presentation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import li.yapp.sdk.view.activity.YLBaseActivity;

/**
 * An activity that is injected by Hilt.
 */
public abstract class Hilt_YLVideoActivity extends YLBaseActivity implements
    GeneratedComponentManager<Object> {
  /**
   * volatile together with the lock below gives double-checked creation, so two threads never
   * build two managers.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public Hilt_YLVideoActivity() {
    super();
    // Context-available listeners run at the start of ComponentActivity.onCreate, so fields are
    // injected before the subclass's onCreate body reads them.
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
    // The flag makes repeat calls do nothing, so injection happens only once.
    if (!injected) {
      injected = true;
      ((YLVideoActivity_GeneratedInjector) generatedComponent()).injectYLVideoActivity((YLVideoActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory falls back to the superclass factory for ViewModels it does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
