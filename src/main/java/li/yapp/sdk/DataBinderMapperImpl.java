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
      case R.layout.cell_point_card_background_image:
        if ("layout/cell_point_card_background_image_0".equals(tag)) return new li.yapp.sdk.databinding.CellPointCardBackgroundImageBindingImpl(component, view);
        throw invalidTag("cell_point_card_background_image", tag);
      case R.layout.cell_product_detail_toolbar:
        if ("layout/cell_product_detail_toolbar_0".equals(tag)) return new li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl(component, view);
        throw invalidTag("cell_product_detail_toolbar", tag);
      case R.layout.cell_pr_search:
        if ("layout/cell_pr_search_0".equals(tag)) return new li.yapp.sdk.databinding.CellPrSearchBindingImpl(component, view);
        throw invalidTag("cell_pr_search", tag);
      case R.layout.cell_share_menu:
        if ("layout/cell_share_menu_0".equals(tag)) return new li.yapp.sdk.databinding.CellShareMenuBindingImpl(component, view);
        throw invalidTag("cell_share_menu", tag);
      case R.layout.dialog_ecconnect_cart:
        if ("layout/dialog_ecconnect_cart_0".equals(tag)) return new li.yapp.sdk.databinding.DialogEcconnectCartBindingImpl(component, view);
        throw invalidTag("dialog_ecconnect_cart", tag);
      case R.layout.fragment_product_detail:
        if ("layout/fragment_product_detail_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentProductDetailBindingImpl(component, view);
        throw invalidTag("fragment_product_detail", tag);
      case R.layout.toolbar_product_detail:
        if ("layout/toolbar_product_detail_0".equals(tag)) return new li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl(component, view);
        throw invalidTag("toolbar_product_detail", tag);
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
