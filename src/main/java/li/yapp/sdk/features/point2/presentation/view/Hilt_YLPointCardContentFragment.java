/*
 * Base class that connects YLPointCardContentFragment to Hilt. On attach it wraps the host context
 * and then injects the subclass's members once, through the component held by a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, so code
 * that reads the context or inflates views here can reach the fragment's component. ViewModel
 * creation goes through Hilt's fragment factory, which falls back to the plain default factory.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A fragment that is injected by Hilt.
 */
public abstract class Hilt_YLPointCardContentFragment extends Fragment
    implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public ContextWrapper contextWrapper;

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read lets later calls skip the lock, and the second
    // null check inside the lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void initContextWrapper() {
    // The wrapper is built once per fragment instance and kept across later attaches, which is why
    // onAttach(Activity) insists the host activity has not changed.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A null wrapper means this is the first attach. Otherwise the cached wrapper must point at
    // the same activity, because both it and the injected members belong to the first host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach, null is returned as the plain fragment would.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a wrapped context so views inflated for this fragment can resolve
    // the fragment's component, not only the activity's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    // The flag makes injection happen once even when both onAttach overloads run during a single
    // attach or the fragment is attached again.
    if (!injected) {
      injected = true;
      ((YLPointCardContentFragment_GeneratedInjector)generatedComponent()).injectYLPointCardContentFragment((YLPointCardContentFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
