/*
 * Abstract data binding for a book series cell layout, holding a container, a margin spacer view,
 * a title and the bound YLBookSeriesCell. The inflate and bind methods without a component forward
 * to the deprecated overloads with null. Those overloads inflate or bind R.layout.cell_book
 * through ViewDataBinding, while setCell and the rebind logic are left to the concrete subclass.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;

public abstract class CellBookBinding extends ViewDataBinding {
  public final LinearLayout cellContainer;

  public final View cellMarginView;

  public final TextView title;

  /**
   * Set by the subclass's setCell; getCell returns null until the first call.
   */
  public YLBookSeriesCell mCell;

  public CellBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cellContainer, View cellMarginView, TextView title) {
    // The local field count goes straight to ViewDataBinding, and the three views arrive already
    // looked up by the subclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.title = title;
  }

  public abstract void setCell(YLBookSeriesCell Cell);

  public YLBookSeriesCell getCell() {
    return mCell;
  }

  public static CellBookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // static read only; the mapper itself is not used here
    DataBinderMapper mapper = DataBindingUtil.a;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CellBookBinding inflate(LayoutInflater inflater) {
    // static read only; the mapper itself is not used here
    DataBinderMapper mapper = DataBindingUtil.a;
    // Forwards with a null component to the deprecated overload.
    return inflate(inflater, null);
  }

  public static CellBookBinding bind(View view) {
    // static read only; the mapper itself is not used here
    DataBinderMapper mapper = DataBindingUtil.a;
    return bind(view, null);
  }

  @Deprecated
  public static CellBookBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id is fixed here, so the inflated views are the ones declared as fields above.
    return ViewDataBinding.<CellBookBinding>inflateInternal(inflater, R.layout.cell_book, root, attachToRoot, component);
  }

  @Deprecated
  public static CellBookBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CellBookBinding>inflateInternal(inflater, R.layout.cell_book, null, false, component);
  }

  @Deprecated
  public static CellBookBinding bind(View view, Object component) {
    // The result is cast to this type, so the view is expected to come from the cell_book layout.
    return (CellBookBinding)bind(component, view, R.layout.cell_book);
  }
}
