/*
 * Exposes the views of the cell_bio_carousel layout as final fields, together with the bound
 * YLBioCarouselCell, and offers static inflate and bind entry points. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.cell_bio_carousel, so what comes back is a
 * subclass that implements setCell. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLRepeatImageView;
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell;

public abstract class CellBioCarouselBinding extends ViewDataBinding {
  @NonNull
  public final YLRepeatImageView backgroundImageRepeat;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final FrameLayout invisibleCarousel;

  /**
   * Holds the last cell passed to setCell and is null until then. getCell returns it, and the
   * subclass reads it when it pushes values into the views.
   */
  @Bindable
  public YLBioCarouselCell mCell;

  public CellBioCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YLRepeatImageView backgroundImageRepeat, RecyclerView carousel,
      FrameLayout invisibleCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageRepeat = backgroundImageRepeat;
    this.carousel = carousel;
    this.invisibleCarousel = invisibleCarousel;
  }

  /**
   * The implementation stores the cell, marks it dirty and requests a rebind; it does not update
   * the views at once.
   */
  public abstract void setCell(@Nullable YLBioCarouselCell cell);

  @Nullable
  public YLBioCarouselCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from cell_bio_carousel instead of inflating a new one.
   */
  @NonNull
  public static CellBioCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellBioCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_bio_carousel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CellBioCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the ViewDataBinding lookup for this layout id is cast to this type.
    return (CellBioCarouselBinding)bind(component, view, R.layout.cell_bio_carousel);
  }
}
