/*
 * Binds the grid_weldetor item layout: a LinearLayout root with three ImageViews for the
 * background, badge and stamp. inflate inflates the layout and passes its root to bind. bind finds
 * each image by id and throws a NullPointerException naming the first one it cannot find.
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

public final class GridWeldetorBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView stampImage;

  public GridWeldetorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView badgeImage,
      @NonNull ImageView stampImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.badgeImage = badgeImage;
    this.stampImage = stampImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridWeldetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridWeldetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root, and attaches it to the parent
    // afterwards only on request.
    View root = inflater.inflate(R.layout.grid_weldetor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridWeldetorBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order (backgroundImage, badgeImage, stampImage). If badgeImage is
    // missing, the break leaves id set to it, and stampImage is never looked up.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.stampImage;
      ImageView stampImage = ViewBindings.findChildViewById(rootView, id);
      if (stampImage == null) {
        break missingId;
      }

      // Built only after all three images are found. The cast assumes the root is a LinearLayout.
      return new GridWeldetorBinding((LinearLayout) rootView, backgroundImage, badgeImage,
          stampImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
