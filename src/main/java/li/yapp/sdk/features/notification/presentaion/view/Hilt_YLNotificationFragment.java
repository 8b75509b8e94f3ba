/*
 * Base class that makes the notification list fragment injectable with Hilt while keeping
 * YLBaseFragment as its parent. Attaching wraps the host context once and injects members from a
 * component that a FragmentComponentManager builds on first use. getContext and every layout
 * inflater hand out that wrapper. The default ViewModel factory is replaced so the same component
 * can supply view models.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.fragment.YLBaseFragment;

/**
 * Base for the notification list fragment: wraps its context so inflated views and injection resolve
 * through a per-fragment component.
 */
public abstract class Hilt_YLNotificationFragment extends YLBaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built on the first attach and reused afterwards. getContext returns it in place of the raw
   * host context.
   */
  public ContextWrapper contextWrapper;

  /**
   * Flipped before the injector runs and never cleared, so members are filled at most once per
   * instance.
   */
  public boolean injected = false;

  /**
   * Volatile is what lets the unlocked null check in resolveComponentManager see a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // Before attach or after detach there is no context to wrap, so null is returned rather than
    // building a wrapper around null or handing out a stale one.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  /**
   * Must read super.getContext, since getContext here calls this method and would loop back into
   * itself.
   */
  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * This overload skips the different-activity check that the Activity overload makes.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A fragment reattached to a different activity would keep a wrapper, and injected members,
    // bound to the old one; this check rejects that.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject, so the flag keeps members from being injected twice in
    // one attach.
    if (!injected) {
      injected = true;
      ((YLNotificationFragment_GeneratedInjector) generatedComponent()).injectYLNotificationFragment((YLNotificationFragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflater is wrapped so views built from it can reach this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * inject casts this to YLNotificationFragment_GeneratedInjector, so it must implement that
   * interface.
   */
  @Override
  public final Object generatedComponent() {
    return resolveComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager resolveComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Kept overridable so a subclass can supply another manager; the default ties it to this
   * fragment.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the same manager as resolveComponentManager, typed as the general interface.
   */
  public GeneratedComponentManager<Object> componentManager() {
    return resolveComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so constructor-injected view models resolve while the
    // others still fall back.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
