/*
 * Abstract data binding base for toolbar_photo_frame, exposing its CardView toolbar and a bindable
 * YLPhotoFrameViewModel. setViewModel is abstract so the implementing class can record the change
 * and schedule a rebind; getViewModel returns whatever was last stored. The overloads without a
 * component forward null to the deprecated ones, which pass the layout ID to ViewDataBinding's
 * internal inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

/**
 * 写真加工画面ツールバー
 */
public abstract class ToolbarPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final CardView toolbar;

  /**
   * Written by setViewModel and read both when bindings execute and when the toolbar is clicked;
   * it may be null.
   */
  @Bindable
  public YLPhotoFrameViewModel mViewModel;

  public ToolbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable YLPhotoFrameViewModel viewModel);

  @Nullable
  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Resolves to the (LayoutInflater, Object) overload, so null is the component and there is no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return inflate(inflater, viewGroup, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_photo_frame, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_photo_frame, viewGroup, attachToRoot, component);
  }

  public static ToolbarPhotoFrameBinding bind(@NonNull View view) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static ToolbarPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarPhotoFrameBinding)bind(component, view, R.layout.toolbar_photo_frame);
  }
}
