/*
 * Abstract data binding base for toolbar_product_detail, exposing a custom toolbar LinearLayout,
 * an action button, an info button and a bindable YLProductDetailViewModel. setViewModel is
 * abstract and implemented by the subclass that records the change and schedules a rebind. The
 * overloads without a component forward null to the deprecated ones, which pass the layout ID to
 * ViewDataBinding's internal inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

public abstract class ToolbarProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  /**
   * Set through setViewModel and read during binding execution and click handling; it may be null,
   * and getViewModel simply returns it.
   */
  @Bindable
  public YLProductDetailViewModel mViewModel;

  public ToolbarProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customToolbar, ImageButton toolbarActionButton, ImageButton toolbarInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
  }

  public abstract void setViewModel(@Nullable YLProductDetailViewModel viewModel);

  @Nullable
  public YLProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Resolves to the (LayoutInflater, Object) overload, so null is the component, with no parent
    // and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return inflate(inflater, viewGroup, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_product_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_product_detail, viewGroup, attachToRoot, component);
  }

  public static ToolbarProductDetailBinding bind(@NonNull View view) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // The layout ID selects the binding, and the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarProductDetailBinding)bind(component, view, R.layout.toolbar_product_detail);
  }
}
