/*
 * Holds references to the three ImageViews, photo_0 through photo_2, of the cell_photo_collection
 * layout, whose root must be a LinearLayout. inflate always goes through bind, which finds the
 * three images by ID in order and throws NullPointerException naming the first one that is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellPhotoCollectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView photo0;

  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  public CellPhotoCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo0,
      @NonNull ImageView photo1, @NonNull ImageView photo2) {
    this.rootView = rootView;
    this.photo0 = photo0;
    this.photo1 = photo1;
    this.photo2 = photo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPhotoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cell_photo_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPhotoCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id set to the missing view's ID, for example R.id.photo_1
    // when photo_0 exists but photo_1 does not.
    missingId: {
      id = R.id.photo_0;
      ImageView photo0 = ViewBindings.findChildViewById(rootView, id);
      if (photo0 == null) {
        break missingId;
      }

      id = R.id.photo_1;
      ImageView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo_2;
      ImageView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      // Reached only when all three images were found; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new CellPhotoCollectionBinding((LinearLayout) rootView, photo0, photo1, photo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
