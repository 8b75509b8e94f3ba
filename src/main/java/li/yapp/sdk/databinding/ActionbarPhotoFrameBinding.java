/*
 * Abstract binding for the actionbar_photo_frame layout: it holds the library button and the view
 * model variable, and a concrete subclass stores the variable and wires the click. inflate creates
 * the views from the layout, while bind attaches to views that are already inflated.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

/**
 * 写真加工画面アクションバー
 */
public abstract class ActionbarPhotoFrameBinding extends ViewDataBinding {
  /**
   * Opens the photo library.
   */
  @NonNull
  public final YLAnimationImageButton libraryButton;

  /**
   * Written by the subclass's setViewModel and read there when a tap arrives, so it stays null
   * until a view model is set.
   */
  @Bindable
  public YLPhotoFrameViewModel mViewModel;

  public ActionbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLAnimationImageButton libraryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryButton = libraryButton;
  }

  public abstract void setViewModel(@Nullable YLPhotoFrameViewModel viewModel);

  @Nullable
  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // No custom binding component is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_photo_frame, root, attachToRoot, null);
  }

  public static ActionbarPhotoFrameBinding bind(@NonNull View view) {
    return (ActionbarPhotoFrameBinding)bind(null, view, R.layout.actionbar_photo_frame);
  }
}
