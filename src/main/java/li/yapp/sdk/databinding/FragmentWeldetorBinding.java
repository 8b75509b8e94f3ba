/*
 * Wraps the weldetor layout: a LinearLayout root with eleven child views covering the header,
 * title, summary, grid and footer. inflate inflates the layout detached and passes the root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * eleven are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * Every field is final and non-null once bind succeeds, because a binding is never built with a
 * missing view.
 */
public final class FragmentWeldetorBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout gridContainer;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes the views in the same order bind finds them.
   */
  public FragmentWeldetorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerContainer, @NonNull ImageView footerImage,
      @NonNull TextView footerText, @NonNull LinearLayout gridContainer,
      @NonNull GridView gridView, @NonNull RelativeLayout headerContainer,
      @NonNull LinearLayout mainContainer, @NonNull TextView summaryText,
      @NonNull LinearLayout titleContainer, @NonNull ImageView titleImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.footerImage = footerImage;
    this.footerText = footerText;
    this.gridContainer = gridContainer;
    this.gridView = gridView;
    this.headerContainer = headerContainer;
    this.mainContainer = mainContainer;
    this.summaryText = summaryText;
    this.titleContainer = titleContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeldetorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeldetorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.fragment_weldetor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeldetorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run from footerContainer to titleText. Each one overwrites id first, so a break
    // reports exactly the view that failed. For example, if footerText is missing, the two earlier
    // lookups succeed and the error names footerText's resource, and titleText is never looked up.
    missingId: {
      id = R.id.footerContainer;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footerImage;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.gridContainer;
      LinearLayout gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The cast assumes the root is a
      // LinearLayout.
      return new FragmentWeldetorBinding((LinearLayout) rootView, footerContainer, footerImage,
          footerText, gridContainer, gridView, headerContainer, mainContainer, summaryText,
          titleContainer, titleImage, titleText);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
