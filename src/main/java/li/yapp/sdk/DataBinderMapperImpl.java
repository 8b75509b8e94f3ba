package li.yapp.sdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps each data-binding layout to its binding: one case per layout whose binding is in the build. */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    switch (layoutId) {
      case R.layout.cell_ec_connect_category_parent:
        if ("layout/cell_ec_connect_category_parent_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectCategoryParentBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_category_parent", tag);
      case R.layout.cell_ec_connect_color_variation_item:
        if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectColorVariationItemBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_color_variation_item", tag);
      case R.layout.cell_ec_connect_label:
        if ("layout/cell_ec_connect_label_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectLabelBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_label", tag);
      case R.layout.cell_ec_connect_related_item:
        if ("layout/cell_ec_connect_related_item_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectRelatedItemBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_related_item", tag);
      case R.layout.cell_ec_connect_size_variation_item:
        if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectSizeVariationItemBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_size_variation_item", tag);
      case R.layout.cell_photo_frame:
        if ("layout/cell_photo_frame_0".equals(tag)) return new li.yapp.sdk.databinding.CellPhotoFrameBindingImpl(component, view);
        throw invalidTag("cell_photo_frame", tag);
      case R.layout.cell_share_menu:
        if ("layout/cell_share_menu_0".equals(tag)) return new li.yapp.sdk.databinding.CellShareMenuBindingImpl(component, view);
        throw invalidTag("cell_share_menu", tag);
      case R.layout.dialog_ecconnect_cart:
        if ("layout/dialog_ecconnect_cart_0".equals(tag)) return new li.yapp.sdk.databinding.DialogEcconnectCartBindingImpl(component, view);
        throw invalidTag("dialog_ecconnect_cart", tag);
    }
    return null;
  }

  private static IllegalArgumentException invalidTag(String layout, Object tag) {
    return new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
  }
}
