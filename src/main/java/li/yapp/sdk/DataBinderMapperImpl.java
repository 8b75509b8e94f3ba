/*
 * Finds the binding class for a data-binding layout. Data binding calls getDataBinder with the
 * layout id and the inflated root view. The id picks a case, the root's tag must equal the one
 * expected string for that layout, and the matching binding class is then built over the view. An
 * unknown id gives null and a wrong tag gives an IllegalArgumentException, so every layout with a
 * binding needs its own case here.
 */
package li.yapp.sdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Maps each data-binding layout to its binding: one case per layout whose binding is in the build. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no state: the same id and tag always give a new binding of the same class, never a
   * cached one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read once for all cases. equals is called on the literal, so a null tag gives
    // false rather than a NullPointerException and ends in invalidTag.
    final Object tag = view.getTag();
    // Case labels are distinct ints, so their order does not matter, and a new layout can go
    // anywhere in the switch.
    switch (layoutId) {
      // Example: a root inflated from activity_fragment carries "layout/activity_fragment_0",
      // equals returns true, and ActivityFragmentBindingImpl wraps the view; a tag of null or
      // "layout-land/activity_fragment_0" fails and throws.
      case R.layout.activity_fragment:
        // The literal is compared with equals, not ==, so a tag string built at run time still
        // matches.
        if ("layout/activity_fragment_0".equals(tag)) return new li.yapp.sdk.databinding.ActivityFragmentBindingImpl(component, view);
        // Every failing case throws an unchecked IllegalArgumentException up to the caller, so no
        // case falls through into the next one's tag test.
        throw invalidTag("activity_fragment", tag);
      // Each case returns at once, so at most one binding is built per call.
      case R.layout.activity_main:
        if ("layout/activity_main_0".equals(tag)) return new li.yapp.sdk.databinding.ActivityMainBindingImpl(component, view);
        throw invalidTag("activity_main", tag);
      case R.layout.custom_background:
        if ("layout/custom_background_0".equals(tag)) return new li.yapp.sdk.databinding.CustomBackgroundBindingImpl(component, view);
        throw invalidTag("custom_background", tag);
      // Binding class names follow the layout name in upper camel case plus BindingImpl:
      // dialog_fragment_base_bottom_sheet gives DialogFragmentBaseBottomSheetBindingImpl.
      case R.layout.dialog_fragment_base_bottom_sheet:
        if ("layout/dialog_fragment_base_bottom_sheet_0".equals(tag)) return new li.yapp.sdk.databinding.DialogFragmentBaseBottomSheetBindingImpl(component, view);
        throw invalidTag("dialog_fragment_base_bottom_sheet", tag);
      case R.layout.fragment_more:
        if ("layout/fragment_more_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentMoreBindingImpl(component, view);
        throw invalidTag("fragment_more", tag);
      case R.layout.navigation_bar:
        if ("layout/navigation_bar_0".equals(tag)) return new li.yapp.sdk.databinding.NavigationBarBindingImpl(component, view);
        throw invalidTag("navigation_bar", tag);
      case R.layout.activity_book_reader:
        if ("layout/activity_book_reader_0".equals(tag)) return new li.yapp.sdk.databinding.ActivityBookReaderBindingImpl(component, view);
        throw invalidTag("activity_book_reader", tag);
      case R.layout.activity_pdf_reader:
        if ("layout/activity_pdf_reader_0".equals(tag)) return new li.yapp.sdk.databinding.ActivityPdfReaderBindingImpl(component, view);
        throw invalidTag("activity_pdf_reader", tag);
      case R.layout.cell_book:
        if ("layout/cell_book_0".equals(tag)) return new li.yapp.sdk.databinding.CellBookBindingImpl(component, view);
        throw invalidTag("cell_book", tag);
      case R.layout.cell_notification:
        if ("layout/cell_notification_0".equals(tag)) return new li.yapp.sdk.databinding.CellNotificationBindingImpl(component, view);
        throw invalidTag("cell_notification", tag);
      case R.layout.cell_ec_connect_category_parent:
        if ("layout/cell_ec_connect_category_parent_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectCategoryParentBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_category_parent", tag);
      case R.layout.cell_ec_connect_color_variation_item:
        if ("layout/cell_ec_connect_color_variation_item_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectColorVariationItemBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_color_variation_item", tag);
      case R.layout.cell_ec_connect_label:
        if ("layout/cell_ec_connect_label_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectLabelBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_label", tag);
      case R.layout.cell_ec_connect_list_grid:
        if ("layout/cell_ec_connect_list_grid_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectListGridBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_list_grid", tag);
      case R.layout.cell_ec_connect_related_item:
        if ("layout/cell_ec_connect_related_item_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectRelatedItemBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_related_item", tag);
      case R.layout.cell_ec_connect_size_variation_item:
        if ("layout/cell_ec_connect_size_variation_item_0".equals(tag)) return new li.yapp.sdk.databinding.CellEcConnectSizeVariationItemBindingImpl(component, view);
        throw invalidTag("cell_ec_connect_size_variation_item", tag);
      // Each of the four photo frame layouts has its own tag. A view from toolbar_photo_frame
      // passed with the fragment_photo_frame id carries "layout/toolbar_photo_frame_0" and throws,
      // so the id and the view must come from the same layout.
      case R.layout.actionbar_photo_frame:
        if ("layout/actionbar_photo_frame_0".equals(tag)) return new li.yapp.sdk.databinding.ActionbarPhotoFrameBindingImpl(component, view);
        throw invalidTag("actionbar_photo_frame", tag);
      case R.layout.fragment_photo_frame:
        if ("layout/fragment_photo_frame_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentPhotoFrameBindingImpl(component, view);
        throw invalidTag("fragment_photo_frame", tag);
      case R.layout.toolbar_photo_frame:
        if ("layout/toolbar_photo_frame_0".equals(tag)) return new li.yapp.sdk.databinding.ToolbarPhotoFrameBindingImpl(component, view);
        throw invalidTag("toolbar_photo_frame", tag);
      case R.layout.cell_photo_frame:
        if ("layout/cell_photo_frame_0".equals(tag)) return new li.yapp.sdk.databinding.CellPhotoFrameBindingImpl(component, view);
        throw invalidTag("cell_photo_frame", tag);
      case R.layout.cell_point_card_background_image:
        if ("layout/cell_point_card_background_image_0".equals(tag)) return new li.yapp.sdk.databinding.CellPointCardBackgroundImageBindingImpl(component, view);
        throw invalidTag("cell_point_card_background_image", tag);
      case R.layout.cell_point_card:
        if ("layout/cell_point_card_0".equals(tag)) return new li.yapp.sdk.databinding.CellPointCardBindingImpl(component, view);
        throw invalidTag("cell_point_card", tag);
      case R.layout.fragment_point_card:
        if ("layout/fragment_point_card_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentPointCardBindingImpl(component, view);
        throw invalidTag("fragment_point_card", tag);
      // Matching is exact, not by prefix: the tag "layout/fragment_point_card_landscape_barcode_0"
      // fails this case, so each variant needs its own case below.
      case R.layout.fragment_point_card_landscape:
        if ("layout/fragment_point_card_landscape_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentPointCardLandscapeBindingImpl(component, view);
        throw invalidTag("fragment_point_card_landscape", tag);
      case R.layout.fragment_point_card_landscape_barcode:
        if ("layout/fragment_point_card_landscape_barcode_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBindingImpl(component, view);
        throw invalidTag("fragment_point_card_landscape_barcode", tag);
      // Portrait and landscape are separate layouts here, each with its own id, tag and binding
      // class.
      case R.layout.fragment_point_card_portrait:
        if ("layout/fragment_point_card_portrait_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentPointCardPortraitBindingImpl(component, view);
        throw invalidTag("fragment_point_card_portrait", tag);
      case R.layout.cell_product_detail_toolbar:
        if ("layout/cell_product_detail_toolbar_0".equals(tag)) return new li.yapp.sdk.databinding.CellProductDetailToolbarBindingImpl(component, view);
        throw invalidTag("cell_product_detail_toolbar", tag);
      case R.layout.cell_pr_search:
        if ("layout/cell_pr_search_0".equals(tag)) return new li.yapp.sdk.databinding.CellPrSearchBindingImpl(component, view);
        throw invalidTag("cell_pr_search", tag);
      case R.layout.cell_share_menu:
        if ("layout/cell_share_menu_0".equals(tag)) return new li.yapp.sdk.databinding.CellShareMenuBindingImpl(component, view);
        throw invalidTag("cell_share_menu", tag);
      // The class name follows underscores only: ecconnect gives Ecconnect, while ec_connect in
      // the next case gives EcConnect.
      case R.layout.dialog_ecconnect_cart:
        if ("layout/dialog_ecconnect_cart_0".equals(tag)) return new li.yapp.sdk.databinding.DialogEcconnectCartBindingImpl(component, view);
        throw invalidTag("dialog_ecconnect_cart", tag);
      case R.layout.dialog_ec_connect_image_pager:
        if ("layout/dialog_ec_connect_image_pager_0".equals(tag)) return new li.yapp.sdk.databinding.DialogEcConnectImagePagerBindingImpl(component, view);
        throw invalidTag("dialog_ec_connect_image_pager", tag);
      // Digits stay as they are in the class name: fragment_form2_input_pager gives
      // FragmentForm2InputPagerBindingImpl.
      case R.layout.fragment_form2_input_pager:
        if ("layout/fragment_form2_input_pager_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentForm2InputPagerBindingImpl(component, view);
        throw invalidTag("fragment_form2_input_pager", tag);
      case R.layout.fragment_form2_list:
        if ("layout/fragment_form2_list_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentForm2ListBindingImpl(component, view);
        throw invalidTag("fragment_form2_list", tag);
      case R.layout.fragment_product_detail:
        if ("layout/fragment_product_detail_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentProductDetailBindingImpl(component, view);
        throw invalidTag("fragment_product_detail", tag);
      case R.layout.toolbar_product_detail:
        if ("layout/toolbar_product_detail_0".equals(tag)) return new li.yapp.sdk.databinding.ToolbarProductDetailBindingImpl(component, view);
        throw invalidTag("toolbar_product_detail", tag);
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
      case R.layout.fragment_book:
        if ("layout/fragment_book_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentBookBindingImpl(component, view);
        throw invalidTag("fragment_book", tag);
      case R.layout.fragment_music_child:
        if ("layout/fragment_music_child_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentMusicChildBindingImpl(component, view);
        throw invalidTag("fragment_music_child", tag);
      // In the same way, textview becomes Textview, not TextView, in
      // TextviewMultiMarqueeBindingImpl.
      case R.layout.textview_multi_marquee:
        if ("layout/textview_multi_marquee_0".equals(tag)) return new li.yapp.sdk.databinding.TextviewMultiMarqueeBindingImpl(component, view);
        throw invalidTag("textview_multi_marquee", tag);
      case R.layout.fragment_coupon:
        if ("layout/fragment_coupon_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentCouponBindingImpl(component, view);
        throw invalidTag("fragment_coupon", tag);
      case R.layout.cell_bio_normal:
        if ("layout/cell_bio_normal_0".equals(tag)) return new li.yapp.sdk.databinding.CellBioNormalBindingImpl(component, view);
        throw invalidTag("cell_bio_normal", tag);
      case R.layout.cell_bio_divided:
        if ("layout/cell_bio_divided_0".equals(tag)) return new li.yapp.sdk.databinding.CellBioDividedBindingImpl(component, view);
        throw invalidTag("cell_bio_divided", tag);
      case R.layout.cell_bio_pr_divided:
        if ("layout/cell_bio_pr_divided_0".equals(tag)) return new li.yapp.sdk.databinding.CellBioPrDividedBindingImpl(component, view);
        throw invalidTag("cell_bio_pr_divided", tag);
      case R.layout.cell_bio_carousel:
        if ("layout/cell_bio_carousel_0".equals(tag)) return new li.yapp.sdk.databinding.CellBioCarouselBindingImpl(component, view);
        throw invalidTag("cell_bio_carousel", tag);
      case R.layout.cell_bio_search_bar:
        if ("layout/cell_bio_search_bar_0".equals(tag)) return new li.yapp.sdk.databinding.CellBioSearchBarBindingImpl(component, view);
        throw invalidTag("cell_bio_search_bar", tag);
      case R.layout.fragment_bio:
        if ("layout/fragment_bio_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentBioBindingImpl(component, view);
        throw invalidTag("fragment_bio", tag);
      case R.layout.activity_pr_search:
        if ("layout/activity_pr_search_0".equals(tag)) return new li.yapp.sdk.databinding.ActivityPrSearchBindingImpl(component, view);
        throw invalidTag("activity_pr_search", tag);
      case R.layout.cell_shop_bio:
        if ("layout/cell_shop_bio_0".equals(tag)) return new li.yapp.sdk.databinding.CellShopBioBindingImpl(component, view);
        throw invalidTag("cell_shop_bio", tag);
      // dialog_image_pager is a different layout from dialog_ec_connect_image_pager, with its own
      // binding class, and neither tag matches the other's case.
      case R.layout.dialog_image_pager:
        if ("layout/dialog_image_pager_0".equals(tag)) return new li.yapp.sdk.databinding.DialogImagePagerBindingImpl(component, view);
        throw invalidTag("dialog_image_pager", tag);
      case R.layout.dialog_notification:
        if ("layout/dialog_notification_0".equals(tag)) return new li.yapp.sdk.databinding.DialogNotificationBindingImpl(component, view);
        throw invalidTag("dialog_notification", tag);
      case R.layout.fragment_coupon_detail:
        if ("layout/fragment_coupon_detail_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentCouponDetailBindingImpl(component, view);
        throw invalidTag("fragment_coupon_detail", tag);
      case R.layout.fragment_notification:
        if ("layout/fragment_notification_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentNotificationBindingImpl(component, view);
        throw invalidTag("fragment_notification", tag);
      case R.layout.fragment_shop_list:
        if ("layout/fragment_shop_list_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentShopListBindingImpl(component, view);
        throw invalidTag("fragment_shop_list", tag);
      case R.layout.fragment_music:
        if ("layout/fragment_music_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentMusicBindingImpl(component, view);
        throw invalidTag("fragment_music", tag);
      // cell_pr_detail_old is matched like any other layout; its tag ends in _0, as every accepted
      // tag here does.
      case R.layout.cell_pr_detail_old:
        if ("layout/cell_pr_detail_old_0".equals(tag)) return new li.yapp.sdk.databinding.CellPrDetailOldBindingImpl(component, view);
        throw invalidTag("cell_pr_detail_old", tag);
    }
    // Reached only for an id with no case. Null, not an exception, means this mapper does not know
    // the layout, and the caller decides what follows.
    return null;
  }

  /**
   * Returns the exception instead of throwing it, so each case can write throw invalidTag(...) and
   * the compiler sees that the case ends there.
   */
  private static IllegalArgumentException invalidTag(String layout, Object tag) {
    // Example: a null tag on cell_shop gives "The tag for cell_shop is invalid. Received: null".
    return new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
  }
}
