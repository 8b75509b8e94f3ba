/*
 * An abstract data-binding base for the shop map layout. It holds six view references and the
 * YLShopMapViewModel, and leaves setViewModel to a subclass. Every static inflate and bind method
 * resolves to R.layout.fragment_shop_map. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated versions that take one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

public abstract class FragmentShopMapBinding extends ViewDataBinding {
  /**
   * Nullable. It is exposed through getViewModel, and only the subclass's setViewModel is expected
   * to assign it.
   */
  @Nullable
  public YLShopMapViewModel mViewModel;

  @NonNull
  public final FrameLayout detailCard;

  @NonNull
  public final CardView emptyMessageCardView;

  @NonNull
  public final TextView emptyMessageTextView;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final FrameLayout navigationBarContainer;

  @NonNull
  public final ViewPager shopList;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The view references are stored exactly
   * as the caller supplies them.
   */
  public FragmentShopMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout detailCard, CardView emptyMessageCardView, TextView emptyMessageTextView,
      FrameLayout map, FrameLayout navigationBarContainer, ViewPager shopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailCard = detailCard;
    this.emptyMessageCardView = emptyMessageCardView;
    this.emptyMessageTextView = emptyMessageTextView;
    this.map = map;
    this.navigationBarContainer = navigationBarContainer;
    this.shopList = shopList;
  }

  public abstract void setViewModel(@Nullable YLShopMapViewModel viewModel);

  @Nullable
  public YLShopMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload, which inflates through inflateInternal and returns
   * the typed binding.
   */
  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopMapBinding>inflateInternal(inflater, R.layout.fragment_shop_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view is inflated without a parent.
    return ViewDataBinding.<FragmentShopMapBinding>inflateInternal(inflater, R.layout.fragment_shop_map, null, false, component);
  }

  @NonNull
  public static FragmentShopMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shop_map. bind looks up the binding
    // using that layout id.
    return (FragmentShopMapBinding)bind(component, view, R.layout.fragment_shop_map);
  }
}
