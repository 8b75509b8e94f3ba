/*
 * Holds the views of the fragment_bio layout and exposes its single RecyclerView. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_bio, and passes a null binding component unless a deprecated overload supplies
 * one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

public abstract class FragmentBioBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields a subclass
   * watches.
   */
  public FragmentBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component, so nothing is given as a parent and the root is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bio, null, false, component);
  }

  public static FragmentBioBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_bio; the base bind method chooses the
    // binding for that layout id.
    return (FragmentBioBinding)bind(component, view, R.layout.fragment_bio);
  }
}
