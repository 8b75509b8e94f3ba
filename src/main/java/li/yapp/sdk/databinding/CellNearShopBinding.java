/*
 * Holds typed references to the views of the cell_near_shop layout: a LinearLayout root holding a
 * cell container, a margin view, distance and favorite sections, and shop info text. Both inflate
 * overloads funnel into bind, which resolves each child by ID and builds the binding only when
 * every one is found; otherwise it throws, naming the first missing ID. The fields are final and
 * set once in the constructor, so a binding always reflects the view tree it was bound to.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;
import li.yapp.sdk.view.YLCustomImageView;

public final class CellNearShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cellContainer;

  @NonNull
  public final View cellMarginView;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final RelativeLayout favoriteContainer;

  @NonNull
  public final YLCustomImageView favoriteIcon;

  @NonNull
  public final LinearLayout shopInfoContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public CellNearShopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cellContainer, @NonNull View cellMarginView,
      @NonNull LinearLayout distanceContainer, @NonNull TextView distanceText,
      @NonNull RelativeLayout favoriteContainer, @NonNull YLCustomImageView favoriteIcon,
      @NonNull LinearLayout shopInfoContainer, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellMarginView = cellMarginView;
    this.distanceContainer = distanceContainer;
    this.distanceText = distanceText;
    this.favoriteContainer = favoriteContainer;
    this.favoriteIcon = favoriteIcon;
    this.shopInfoContainer = shopInfoContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNearShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNearShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params; attaching is done below by
    // addView, so a true attachToParent requires a non-null parent or parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cell_near_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNearShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched, so the code after the block knows which view was missing; for example, if
    // distance_container is absent, id is R.id.distance_container when the break happens and the
    // later views are never searched.
    missingId: {
      id = R.id.cell_container;
      RelativeLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cell_margin_view;
      View cellMarginView = ViewBindings.findChildViewById(rootView, id);
      if (cellMarginView == null) {
        break missingId;
      }

      id = R.id.distance_container;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.favoriteContainer;
      RelativeLayout favoriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      YLCustomImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.shop_info_container;
      LinearLayout shopInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new CellNearShopBinding((LinearLayout) rootView, cellContainer, cellMarginView,
          distanceContainer, distanceText, favoriteContainer, favoriteIcon, shopInfoContainer,
          text, title);
    }
    // Turns the numeric ID into its resource name for the message; the local variable may share
    // the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
