/*
 * Holds the views of the fragment_coupon layout: a RecyclerView, a TextView and the FrameLayout
 * around that TextView, plus a bindable YLCouponViewModel. The class is abstract: a subclass
 * implements setViewModel and fills mViewModel, and getViewModel returns whatever was stored last.
 * The static inflate and bind overloads all use R.layout.fragment_coupon through ViewDataBinding,
 * with a null component unless a deprecated overload provides one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public abstract class FragmentCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noCoupon;

  @NonNull
  public final FrameLayout noCouponContainer;

  @Bindable
  public YLCouponViewModel mViewModel;

  public FragmentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView noCoupon, FrameLayout noCouponContainer) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noCoupon = noCoupon;
    this.noCouponContainer = noCouponContainer;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind of
   * the views that depend on it.
   */
  public abstract void setViewModel(@Nullable YLCouponViewModel viewModel);

  @Nullable
  public YLCouponViewModel getViewModel() {
    // May be null if setViewModel has not run or was given null.
    return mViewModel;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through inflateInternal so the base class builds the subclass registered for
    // fragment_coupon.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and a null component, so the root comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon, null, false, component);
  }

  public static FragmentCouponBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_coupon.
    return (FragmentCouponBinding)bind(component, view, R.layout.fragment_coupon);
  }
}
