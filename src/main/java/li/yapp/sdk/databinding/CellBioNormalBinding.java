/*
 * Exposes the views of the cell_bio_normal layout as final fields, with a ViewStubProxy for the
 * video slot, together with the bound YLBioNormalCell, and offers static inflate and bind entry
 * points. The texts, accessory, one-time background image and border are held directly, and the
 * layout has a single text container. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.cell_bio_normal. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and setCell is left to a subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public abstract class CellBioNormalBinding extends ViewDataBinding {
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
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * A proxy rather than a view, because the video content sits in a ViewStub that may not be
   * inflated yet; reach its view or binding through it.
   */
  @NonNull
  public final ViewStubProxy video;

  /**
   * The last cell handed to setCell, null until then; getCell returns it.
   */
  @Bindable
  public YLBioNormalCell mCell;

  /**
   * Views arrive already cast by the subclass, in this parameter order; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public CellBioNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoryContainer, ImageView accessoryImage, TextView accessoryText,
      SelectableRoundedImageView backgroundImageOnce, TextView body, YLBorderLayout border,
      LinearLayout textContainer, TextView title, ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryContainer = accessoryContainer;
    this.accessoryImage = accessoryImage;
    this.accessoryText = accessoryText;
    this.backgroundImageOnce = backgroundImageOnce;
    this.body = body;
    this.border = border;
    this.textContainer = textContainer;
    this.title = title;
    this.video = video;
  }

  /**
   * A subclass decides how storing the cell turns into view updates.
   */
  public abstract void setCell(@Nullable YLBioNormalCell cell);

  @Nullable
  public YLBioNormalCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from cell_bio_normal rather than inflating a new one.
   */
  @NonNull
  public static CellBioNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_normal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBioNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_normal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBioNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the ViewDataBinding lookup for this layout id is cast to this type.
    return (CellBioNormalBinding)bind(component, view, R.layout.cell_bio_normal);
  }
}
