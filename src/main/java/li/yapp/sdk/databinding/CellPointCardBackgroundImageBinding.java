/*
 * Declares the abstract data binding for the cell_point_card_background_image layout, exposing its
 * single backgroundImage view and no bindable variables. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with this
 * layout and a component that is null unless a deprecated overload is given one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellPointCardBackgroundImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Stores the image view found when the layout is mapped; _localFieldCount sets how many
   * observable slots the base class reserves.
   */
  public CellPointCardBackgroundImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  @NonNull
  public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    // Resolves to the two-argument overload with a null component, so there is no parent and no
    // attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for this layout.
    return (CellPointCardBackgroundImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_point_card_background_image, root, attachToRoot, component);
  }

  @Deprecated
  public static CellPointCardBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellPointCardBackgroundImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_point_card_background_image, null, false, component);
  }

  @NonNull
  public static CellPointCardBackgroundImageBinding bind(@NonNull View view) {
    DataBinderMapper mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static CellPointCardBackgroundImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellPointCardBackgroundImageBinding)bind(component, view, R.layout.cell_point_card_background_image);
  }
}
