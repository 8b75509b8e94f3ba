/*
 * Binds R.layout.fragment_photo_asset: a RelativeLayout root holding a JazzyViewPager, a
 * ScrollView, an info panel and a modal ImageView. The info panel has a title, a summary, a table
 * and a background image. Both inflate overloads funnel into bind, which checks nine ids in a
 * fixed order. It either returns a binding with every field set or throws NullPointerException
 * naming the first id that is not found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class FragmentPhotoAssetBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * Container of the info panel; the info_* views below are each looked up from the root, not from
   * this view.
   */
  public final RelativeLayout info;

  public final ImageView infoBackground;

  public final LinearLayout infoInner;

  public final TextView infoSummary;

  public final TableLayout infoTable;

  public final TextView infoTitle;

  public final ImageView modalView;

  public final ScrollView scrollView;

  public final JazzyViewPager viewPager;

  public FragmentPhotoAssetBinding(RelativeLayout rootView, RelativeLayout info,
      ImageView infoBackground, LinearLayout infoInner,
      TextView infoSummary, TableLayout infoTable, TextView infoTitle,
      ImageView modalView, ScrollView scrollView,
      JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  public static FragmentPhotoAssetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhotoAssetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached by hand when attachToParent is
    // true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_photo_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotoAssetBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. If info and info_background exist but
      // info_inner does not, the block is left with id equal to R.id.info_inner and the later six
      // lookups never run.
      id = R.id.info;
      RelativeLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_background;
      ImageView infoBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_inner;
      LinearLayout infoInner = ViewBindings.findChildViewById(rootView, id);
      if (infoInner == null) {
        break missingId;
      }

      id = R.id.info_summary;
      TextView infoSummary = ViewBindings.findChildViewById(rootView, id);
      if (infoSummary == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.modal_view;
      ImageView modalView = ViewBindings.findChildViewById(rootView, id);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic lookup takes its type from the assignment. A view with this id but of another
      // type fails with ClassCastException here rather than being reported as missing.
      JazzyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with a different root type throws
      // ClassCastException.
      return new FragmentPhotoAssetBinding((RelativeLayout) rootView, info, infoBackground,
          infoInner, infoSummary, infoTable, infoTitle, modalView, scrollView, viewPager);
    }
    // Reached only after a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
