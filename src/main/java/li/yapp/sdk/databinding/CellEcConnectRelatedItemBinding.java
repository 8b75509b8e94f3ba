/*
 * Abstract data-binding base for a related-product cell. It holds the cell's five views and its
 * ProductSummaryInfo variable, plus static factories that inflate or bind the
 * cell_ec_connect_related_item layout. A subclass supplies setItem and the binding logic. Each
 * shorter factory overload passes a null binding component to the deprecated overload that accepts
 * one.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo;

public abstract class CellEcConnectRelatedItemBinding extends ViewDataBinding {
  public final TextView brandName;

  public final TextView itemName;

  public final TextView price;

  public final TextView tax;

  public final ImageView thumbnail;

  /**
   * Holds the bound item that getItem returns; it stays null until a subclass assigns it.
   */
  public ProductSummaryInfo mItem;

  public CellEcConnectRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandName, TextView itemName, TextView price, TextView tax, ImageView thumbnail) {
    // The local field count tells the base binding how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.itemName = itemName;
    this.price = price;
    this.tax = tax;
    this.thumbnail = thumbnail;
  }

  public abstract void setItem(ProductSummaryInfo item);

  public ProductSummaryInfo getItem() {
    return mItem;
  }

  public static CellEcConnectRelatedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CellEcConnectRelatedItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // its generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_related_item, root, attachToRoot, bindingComponent);
  }

  public static CellEcConnectRelatedItemBinding inflate(LayoutInflater inflater) {
    // The null argument selects the two-parameter Object overload, which inflates with no parent
    // and does not attach.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CellEcConnectRelatedItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_related_item, null, false, bindingComponent);
  }

  public static CellEcConnectRelatedItemBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellEcConnectRelatedItemBinding bind(View view, Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (CellEcConnectRelatedItemBinding)bind(bindingComponent, view, R.layout.cell_ec_connect_related_item);
  }
}
