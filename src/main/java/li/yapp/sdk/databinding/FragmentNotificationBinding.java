/*
 * Declares the data-binding type for R.layout.fragment_notification: one RecyclerView plus a
 * YLNotificationViewModel slot. The three plain factory methods supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads taking a component. Those
 * hand the layout id to ViewDataBinding's inflateInternal or bind, and the concrete binding they
 * return is cast to this abstract type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  public final RecyclerView list;

  /**
   * Read by getViewModel and null until assigned; setViewModel itself is left to the concrete
   * subclass.
   */
  public YLNotificationViewModel mViewModel;

  public FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    // The component, root and local field count go unchanged to ViewDataBinding before the view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(YLNotificationViewModel viewModel);

  public YLNotificationViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed straight through, so the inflater, not this class, does any
    // attaching.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentNotificationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  @Deprecated
  public static FragmentNotificationBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from fragment_notification, since the layout id
    // chooses which binding is built.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
