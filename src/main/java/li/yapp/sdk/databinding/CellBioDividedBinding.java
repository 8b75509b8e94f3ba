/*
 * Exposes the views of the cell_bio_divided layout as final fields, with a ViewStubProxy for the
 * video slot, together with the bound YLBioDividedCell, and offers static inflate and bind entry
 * points. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.cell_bio_divided. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are set once in the constructor from views the
 * subclass has already located, and setCell is left to that subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public abstract class CellBioDividedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accessoryContainer;

  @NonNull
  public final ImageView accessoryImage;

  @NonNull
  public final TextView accessoryText;

  @NonNull
  public final SelectableRoundedImageView backgroundImageOnce;

  @NonNull
  public final TextView body;

  @NonNull
  public final YLBorderLayout border;

  @NonNull
  public final ConstraintLayout dividedContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * This is a proxy rather than a view because the video content sits in a ViewStub that may not
   * have been inflated yet; reach the inflated view or its binding through it.
   */
  @NonNull
  public final ViewStubProxy video;

  /**
   * The last cell handed to setCell, null until then. getCell returns it, and the subclass reads
   * it during a rebind and when the cell is clicked.
   */
  @Bindable
  public YLBioDividedCell mCell;

  /**
   * Views arrive already cast by the subclass, in this parameter order; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public CellBioDividedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoryContainer, ImageView accessoryImage, TextView accessoryText,
      SelectableRoundedImageView backgroundImageOnce, TextView body, YLBorderLayout border,
      ConstraintLayout dividedContainer, FrameLayout imageContainer, LinearLayout textContainer,
      TextView title, ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryContainer = accessoryContainer;
    this.accessoryImage = accessoryImage;
    this.accessoryText = accessoryText;
    this.backgroundImageOnce = backgroundImageOnce;
    this.body = body;
    this.border = border;
    this.dividedContainer = dividedContainer;
    this.imageContainer = imageContainer;
    this.textContainer = textContainer;
    this.title = title;
    this.video = video;
  }

  public abstract void setCell(@Nullable YLBioDividedCell cell);

  @Nullable
  public YLBioDividedCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from cell_bio_divided rather than inflating a new one; the
   * result is cast to this type.
   */
  @NonNull
  public static CellBioDividedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_divided, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBioDividedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_divided, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBioDividedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellBioDividedBinding)bind(component, view, R.layout.cell_bio_divided);
  }
}
