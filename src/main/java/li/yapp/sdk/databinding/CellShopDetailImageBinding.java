/*
 * Finds the single image view of the cell_shop_detail_image layout and keeps it with the
 * FrameLayout root. inflate inflates without attaching and then calls bind, which throws naming
 * the id if the image view is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * <p>This class implements {@link ViewBinding} to provide a convenient reference to the views
 * defined in the corresponding layout file.</p>
 */
public final class CellShopDetailImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  public CellShopDetailImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps bind the same for attached and
    // detached views.
    View root = inflater.inflate(R.layout.cell_shop_detail_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopDetailImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so a failed lookup can report which view was missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type makes the cast throw.
      return new CellShopDetailImageBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
