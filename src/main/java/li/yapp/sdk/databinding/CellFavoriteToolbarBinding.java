/*
 * View-binding holder for the cell_favorite_toolbar layout, giving typed access to its
 * LinearLayout root and one ImageView found by the image_view id. inflate ends in bind, which
 * throws a NullPointerException naming the id if that view is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellFavoriteToolbarBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public CellFavoriteToolbarBinding(LinearLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellFavoriteToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellFavoriteToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // below, and that parent must then be non-null.
    View root = inflater.inflate(R.layout.cell_favorite_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellFavoriteToolbarBinding bind(View rootView) {
    int id;
    // Reaching the code after this block means the single lookup failed, and id still names the
    // missing view.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new CellFavoriteToolbarBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
