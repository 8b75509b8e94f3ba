/*
 * Binds R.layout.fragment_photo, a RelativeLayout root with one ListView at R.id.list. Both
 * inflate overloads go through bind, which returns the binding or throws NullPointerException with
 * the resource name of the missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentPhotoBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ListView list;

  public FragmentPhotoBinding(RelativeLayout rootView, ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. The view is
    // added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotoBinding bind(View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Casting the root assumes the layout's root is a RelativeLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentPhotoBinding((RelativeLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
