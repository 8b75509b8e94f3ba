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
      case R.layout.cell_notification:
        if ("layout/cell_notification_0".equals(tag)) return new li.yapp.sdk.databinding.CellNotificationBindingImpl(component, view);
        throw invalidTag("cell_notification", tag);
      case R.layout.cell_photo_frame:
        if ("layout/cell_photo_frame_0".equals(tag)) return new li.yapp.sdk.databinding.CellPhotoFrameBindingImpl(component, view);
        throw invalidTag("cell_photo_frame", tag);
      case R.layout.cell_pr_search:
        if ("layout/cell_pr_search_0".equals(tag)) return new li.yapp.sdk.databinding.CellPrSearchBindingImpl(component, view);
        throw invalidTag("cell_pr_search", tag);
      case R.layout.cell_share_menu:
        if ("layout/cell_share_menu_0".equals(tag)) return new li.yapp.sdk.databinding.CellShareMenuBindingImpl(component, view);
        throw invalidTag("cell_share_menu", tag);
      case R.layout.dialog_ecconnect_cart:
        if ("layout/dialog_ecconnect_cart_0".equals(tag)) return new li.yapp.sdk.databinding.DialogEcconnectCartBindingImpl(component, view);
        throw invalidTag("dialog_ecconnect_cart", tag);
      case R.layout.cell_shop:
        if ("layout/cell_shop_0".equals(tag)) return new li.yapp.sdk.databinding.CellShopBindingImpl(component, view);
        throw invalidTag("cell_shop", tag);
      case R.layout.cell_shop_detail_card:
        if ("layout/cell_shop_detail_card_0".equals(tag)) return new li.yapp.sdk.databinding.CellShopDetailCardBindingImpl(component, view);
        throw invalidTag("cell_shop_detail_card", tag);
      case R.layout.cell_shop_section:
        if ("layout/cell_shop_section_0".equals(tag)) return new li.yapp.sdk.databinding.CellShopSectionBindingImpl(component, view);
        throw invalidTag("cell_shop_section", tag);
      case R.layout.fragment_barcode_reader_history:
        if ("layout/fragment_barcode_reader_history_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBindingImpl(component, view);
        throw invalidTag("fragment_barcode_reader_history", tag);
      case R.layout.fragment_shop_map:
        if ("layout/fragment_shop_map_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentShopMapBindingImpl(component, view);
        throw invalidTag("fragment_shop_map", tag);
      case R.layout.fragment_music_child:
        if ("layout/fragment_music_child_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentMusicChildBindingImpl(component, view);
        throw invalidTag("fragment_music_child", tag);
      case R.layout.textview_multi_marquee:
        if ("layout/textview_multi_marquee_0".equals(tag)) return new li.yapp.sdk.databinding.TextviewMultiMarqueeBindingImpl(component, view);
        throw invalidTag("textview_multi_marquee", tag);
    }
    return null;
  }

  private static IllegalArgumentException invalidTag(String layout, Object tag) {
    return new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
  }
}
