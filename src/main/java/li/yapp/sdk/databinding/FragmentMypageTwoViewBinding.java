/*
 * Binds the two-panel layout R.layout.fragment_mypage_two_view. It looks up seven child views by
 * id and keeps them, with the RelativeLayout root, as final fields. Both inflate overloads end in
 * bind, so a binding made through them has every field non-null. bind either returns a complete
 * binding or throws NullPointerException naming the first id it could not find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentMypageTwoViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  public final RelativeLayout rootView;

  public final LinearLayout mypageBackground;

  public final ImageView mypageBackgroundImage;

  public final RelativeLayout twoViewContainer;

  public final LinearLayout view1;

  public final LinearLayout view2;

  public final RelativeLayout viewContainer1;

  public final RelativeLayout viewContainer2;

  public FragmentMypageTwoViewBinding(RelativeLayout rootView,
      LinearLayout mypageBackground, ImageView mypageBackgroundImage,
      RelativeLayout twoViewContainer, LinearLayout view1,
      LinearLayout view2, RelativeLayout viewContainer1,
      RelativeLayout viewContainer2) {
    this.rootView = rootView;
    this.mypageBackground = mypageBackground;
    this.mypageBackgroundImage = mypageBackgroundImage;
    this.twoViewContainer = twoViewContainer;
    this.view1 = view1;
    this.view2 = view2;
    this.viewContainer1 = viewContainer1;
    this.viewContainer2 = viewContainer2;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  public static FragmentMypageTwoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMypageTwoViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while the view is attached by hand below. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mypage_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMypageTwoViewBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it still names the view that failed.
      // For example, if mypage_background is found but mypage_background_image is not, id holds
      // R.id.mypage_background_image when the block is left, and no later lookups run.
      id = R.id.mypage_background;
      LinearLayout mypageBackground = ViewBindings.findChildViewById(rootView, id);
      if (mypageBackground == null) {
        break missingId;
      }

      id = R.id.mypage_background_image;
      ImageView mypageBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (mypageBackgroundImage == null) {
        break missingId;
      }

      id = R.id.two_view_container;
      RelativeLayout twoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (twoViewContainer == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_container1;
      RelativeLayout viewContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer1 == null) {
        break missingId;
      }

      id = R.id.view_container2;
      RelativeLayout viewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMypageTwoViewBinding((RelativeLayout) rootView, mypageBackground,
          mypageBackgroundImage, twoViewContainer, view1, view2, viewContainer1, viewContainer2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
