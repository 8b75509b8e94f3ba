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
      case R.layout.fragment_book:
        if ("layout/fragment_book_0".equals(tag)) return new li.yapp.sdk.databinding.FragmentBookBindingImpl(component, view);
        throw invalidTag("fragment_book", tag);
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
