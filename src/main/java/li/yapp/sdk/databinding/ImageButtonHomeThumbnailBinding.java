/*
 * Binds the home thumbnail image-button layout. bind looks up a single ImageView by id and reuses
 * the root LinearLayout itself as imageContainer, so one view fills two fields. If the image is
 * missing, bind throws a NullPointerException naming its id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ImageButtonHomeThumbnailBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imageContainer;

  public ImageButtonHomeThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout imageContainer) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageButtonHomeThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageButtonHomeThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root, and adds it to the parent only if
    // asked.
    View root = inflater.inflate(R.layout.image_button_home_thumbnail, parent, false);
    if (attachToParent) {
      // A null parent fails here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageButtonHomeThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // Only the image lookup can fail, so that is the only id the error path can report.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container is not looked up by id. It is the root view itself, so rootView and
      // imageContainer always refer to the same object.
      LinearLayout imageContainer = (LinearLayout) rootView;

      return new ImageButtonHomeThumbnailBinding((LinearLayout) rootView, image, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
