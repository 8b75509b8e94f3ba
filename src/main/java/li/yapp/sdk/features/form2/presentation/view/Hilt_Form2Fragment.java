/*
 * Gives Form2Fragment its Hilt injection on top of YLBaseFragment. Each onAttach wraps the host
 * context once and then injects, at most once, through a component manager that
 * resolveComponentManager creates lazily under a lock. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so anything using them resolves through this fragment's component. getContext
 * returns the wrapper only after attach.
 */
package li.yapp.sdk.features.form2.presentation.view;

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
 * Base for the form fragment: wraps its context so inflated views and injection resolve through a
 * per-fragment component, and gives its view model Hilt's factory.
 */
public abstract class Hilt_Form2Fragment extends YLBaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Created on first need after attach and reused for the fragment's life.
   */
  public ContextWrapper contextWrapper;

  /**
   * Guards against injecting twice, since both onAttach overloads inject.
   */
  public boolean injected = false;

  /**
   * volatile so that the double-checked lock in resolveComponentManager sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public Context getContext() {
    // Before attach there is no context to wrap, so null is returned as Fragment does.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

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
    // A second attach must be to the same activity, otherwise checkState throws.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so any later call skips.
      injected = true;
      ((Form2Fragment_GeneratedInjector) generatedComponent()).injectForm2Fragment((Form2Fragment) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater returned is wrapped around the inflater from the base class.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return resolveComponentManager().generatedComponent();
  }

  public final FragmentComponentManager resolveComponentManager() {
    // Double-checked: the lock is taken only while no manager exists yet.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public GeneratedComponentManager<Object> componentManager() {
    return resolveComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so Hilt view models get their dependencies and the
    // default still serves the others.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
