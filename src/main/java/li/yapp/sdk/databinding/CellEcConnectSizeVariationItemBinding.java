/*
 * Abstract data-binding base for a size-variation cell. It holds four image views, a label and the
 * YLEcConnectVariationCell variable, plus static factories for the
 * cell_ec_connect_size_variation_item layout. Subclasses implement setItem and the view updates.
 * Every non-deprecated factory forwards a null binding component to its deprecated counterpart.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell;

public abstract class CellEcConnectSizeVariationItemBinding extends ViewDataBinding {
  public final ImageView noStockActiveImage;

  public final ImageView noStockDefaultImage;

  public final ImageView selectFrame;

  public final ImageView typeFrame;

  public final TextView typeText;

  /**
   * Holds the bound variation cell returned by getItem; it stays null until a subclass assigns it.
   */
  public YLEcConnectVariationCell mItem;

  public CellEcConnectSizeVariationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView noStockActiveImage, ImageView noStockDefaultImage,
      ImageView selectFrame, ImageView typeFrame, TextView typeText) {
    // The local field count is handed to the base binding for its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.noStockActiveImage = noStockActiveImage;
    this.noStockDefaultImage = noStockDefaultImage;
    this.selectFrame = selectFrame;
    this.typeFrame = typeFrame;
    this.typeText = typeText;
  }

  public abstract void setItem(YLEcConnectVariationCell item);

  public YLEcConnectVariationCell getItem() {
    return mItem;
  }

  public static CellEcConnectSizeVariationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing null selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CellEcConnectSizeVariationItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, root, attachToRoot, bindingComponent);
  }

  public static CellEcConnectSizeVariationItemBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CellEcConnectSizeVariationItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_ec_connect_size_variation_item, null, false, bindingComponent);
  }

  public static CellEcConnectSizeVariationItemBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CellEcConnectSizeVariationItemBinding bind(View view,
      Object bindingComponent) {
    // Binds a view that was already inflated from this layout.
    return (CellEcConnectSizeVariationItemBinding)bind(bindingComponent, view, R.layout.cell_ec_connect_size_variation_item);
  }
}
