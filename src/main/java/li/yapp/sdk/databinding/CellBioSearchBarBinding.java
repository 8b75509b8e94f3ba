/*
 * Abstract data binding for the search bar cell layout, holding its background image, border,
 * autocomplete search field and the bound YLBioSearchBarCell. The inflate and bind methods without
 * a component forward to the deprecated overloads with a null component. Those overloads inflate
 * or bind R.layout.cell_bio_search_bar through ViewDataBinding, while the concrete subclass
 * supplies setCell and the rebind logic.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;
import li.yapp.sdk.view.YLAutoCompleteTextView;

public abstract class CellBioSearchBarBinding extends ViewDataBinding {
  public final ImageView backgroundImageOnce;

  public final YLBorderLayout border;

  public final YLAutoCompleteTextView search;

  /**
   * Written by the subclass's setCell; getCell returns the last cell set, or null before any.
   */
  public YLBioSearchBarCell mCell;

  public CellBioSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImageOnce, YLBorderLayout border, YLAutoCompleteTextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageOnce = backgroundImageOnce;
    this.border = border;
    this.search = search;
  }

  public abstract void setCell(YLBioSearchBarCell Cell);

  public YLBioSearchBarCell getCell() {
    return mCell;
  }

  public static CellBioSearchBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read only; the mapper itself is not used here
    DataBinderMapper mapper = DataBindingUtil.a;
    // Forwards with a null component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CellBioSearchBarBinding inflate(LayoutInflater inflater) {
    // static read only; the mapper itself is not used here
    DataBinderMapper mapper = DataBindingUtil.a;
    return inflate(inflater, null);
  }

  public static CellBioSearchBarBinding bind(View view) {
    // static read only; the mapper itself is not used here
    DataBinderMapper mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static CellBioSearchBarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed here, so the inflated views are the ones declared as fields above.
    return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, root, attachToRoot, component);
  }

  @Deprecated
  public static CellBioSearchBarBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, null, false, component);
  }

  @Deprecated
  public static CellBioSearchBarBinding bind(View view, Object component) {
    // The result is cast to this type, so the view is expected to come from the
    // cell_bio_search_bar layout.
    return (CellBioSearchBarBinding)bind(component, view, R.layout.cell_bio_search_bar);
  }
}
