/*
 * Declares the abstract binding for the cell_photo_frame layout, exposing an image, a selection
 * border and a title, plus a bindable YLPhotoFrameCell that the concrete subclass renders. All
 * inflate and bind overloads pass R.layout.cell_photo_frame to ViewDataBinding, with a null
 * component on the non-deprecated paths.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell;

public abstract class CellPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectBorder;

  @NonNull
  public final TextView title;

  /**
   * Cell being shown, and null is allowed; setCell in the subclass stores it and requests a
   * rebind, while writing this field directly does neither.
   */
  @Bindable
  public YLPhotoFrameCell mCell;

  public CellPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView selectBorder, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.selectBorder = selectBorder;
    this.title = title;
  }

  /**
   * Implemented by CellPhotoFrameBindingImpl, which also watches the cell's isSelected LiveData.
   */
  public abstract void setCell(@Nullable YLPhotoFrameCell cell);

  @Nullable
  public YLPhotoFrameCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Same as inflate(inflater, null, false) with a null component, so the view has no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding comes from the data binding mapper for this layout and is cast to this
    // type.
    return (CellPhotoFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_photo_frame, root, attachToRoot, component);
  }

  @Deprecated
  public static CellPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellPhotoFrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_photo_frame, null, false, component);
  }

  @NonNull
  public static CellPhotoFrameBinding bind(@NonNull View view) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Delegates to the deprecated overload with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static CellPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellPhotoFrameBinding)bind(component, view, R.layout.cell_photo_frame);
  }
}
