/*
 * Declares the data-binding type for R.layout.fragment_photo_frame. It holds an AutoFitTextureView
 * preview, frame and overlay images, a trimming preview, a frame list, three
 * YLAnimationImageButton controls and an ActionbarPhotoFrameBinding for the navigation bar. Plain
 * factory methods supply DataBindingUtil.getDefaultComponent() and forward to the overloads taking
 * a component. Those pass the layout id to ViewDataBinding, which builds the concrete subclass
 * that implements setViewModel. getViewModel only reads mViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.view.custom.YLTrimmingImageView;

public abstract class FragmentPhotoFrameBinding extends ViewDataBinding {
  public final AutoFitTextureView cameraPreview;

  public final YLAnimationImageButton changeCameraButton;

  public final FrameLayout footerContainer;

  public final RecyclerView frameList;

  public final RelativeLayout frameListContainer;

  public final ImageView framePreview;

  /**
   * Typed as ActionbarPhotoFrameBinding rather than as a View, so the navigation bar's views are
   * reached through that object's own fields.
   */
  public final ActionbarPhotoFrameBinding navigationBar;

  public final ImageView overlayImage;

  public final FrameLayout picturePreview;

  public final YLAnimationImageButton rotateButton;

  public final LinearLayout splitContainer;

  public final YLAnimationImageButton takePictureButton;

  public final YLTrimmingImageView trimmingPreview;

  /**
   * Returned by getViewModel and null until assigned; no method shown here writes it.
   */
  public YLPhotoFrameViewModel mViewModel;

  public FragmentPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextureView cameraPreview, YLAnimationImageButton changeCameraButton,
      FrameLayout footerContainer, RecyclerView frameList, RelativeLayout frameListContainer,
      ImageView framePreview, ActionbarPhotoFrameBinding navigationBar, ImageView overlayImage,
      FrameLayout picturePreview, YLAnimationImageButton rotateButton, LinearLayout splitContainer,
      YLAnimationImageButton takePictureButton, YLTrimmingImageView trimmingPreview) {
    // The component, root and local field count go to ViewDataBinding first, then the thirteen
    // view references are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.changeCameraButton = changeCameraButton;
    this.footerContainer = footerContainer;
    this.frameList = frameList;
    this.frameListContainer = frameListContainer;
    this.framePreview = framePreview;
    this.navigationBar = navigationBar;
    this.overlayImage = overlayImage;
    this.picturePreview = picturePreview;
    this.rotateButton = rotateButton;
    this.splitContainer = splitContainer;
    this.takePictureButton = takePictureButton;
    this.trimmingPreview = trimmingPreview;
  }

  public abstract void setViewModel(YLPhotoFrameViewModel viewModel);

  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentPhotoFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoFrameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoFrameBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoFrameBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching is left to the inflater,
    // unlike the view-binding classes that call addView themselves.
    return ViewDataBinding.<FragmentPhotoFrameBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPhotoFrameBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPhotoFrameBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, null, false, component);
  }

  @Deprecated
  public static FragmentPhotoFrameBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from fragment_photo_frame, because the layout id
    // selects which binding is created.
    return (FragmentPhotoFrameBinding)bind(component, view, R.layout.fragment_photo_frame);
  }
}
