/*
 * Base class that connects YLPointCardFragment, a YLBaseFragment, to Hilt. When the fragment
 * attaches, it wraps the host context and injects the subclass's fields once, through the
 * component of a FragmentComponentManager that is created on first use. The overridden getContext
 * and onGetLayoutInflater expose that wrapped context, so inflated views can reach the fragment's
 * component. getDefaultViewModelProviderFactory hands ViewModel creation to Hilt's fragment
 * factory, with the superclass factory as fallback.
 */
package li.yapp.sdk.features.point2.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import li.yapp.sdk.fragment.YLBaseFragment;

/**
 * A fragment that is injected by Hilt.
 */
public abstract class Hilt_YLPointCardFragment extends YLBaseFragment implements
    GeneratedComponentManager<Object> {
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
    // The first unsynchronized check keeps the common path lock-free. The second check, made while
    // holding the lock, ensures only one manager is ever stored even if two threads arrive
    // together.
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
    // Only the first call builds the wrapper; getContext and both onAttach overloads rely on this
    // to keep returning the same instance.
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
    // Fails if the fragment is attached a second time to a different activity, since the wrapper
    // and the injected values were built for the first one.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // Stays null while the fragment is not attached.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated for this fragment can find the fragment-level
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public void inject() {
    // Setting the flag before the injector runs means a second onAttach on the same instance skips
    // injection instead of overwriting the fields.
    if (!injected) {
      injected = true;
      ((YLPointCardFragment_GeneratedInjector)generatedComponent()).injectYLPointCardFragment((YLPointCardFragment) this);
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
