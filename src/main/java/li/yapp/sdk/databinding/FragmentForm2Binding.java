/*
 * Wraps an inflated fragment_form2 layout with typed references to its root and its three required
 * children. inflate always inflates detached and then, if asked, adds the root to the parent by
 * hand; bind then resolves each child by id and stops at the first one it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * Binds fragment_form2: the container of the form's screens and the loading and sending overlays.
 */
public final class FragmentForm2Binding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout form2Container;

  public final ProgressBar progressBar;

  public final View progressBlur;

  public FragmentForm2Binding(FrameLayout rootView, FrameLayout form2Container, ProgressBar progressBar, View progressBlur) {
    this.rootView = rootView;
    this.form2Container = form2Container;
    this.progressBar = progressBar;
    this.progressBlur = progressBlur;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentForm2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentForm2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root rather than
    // the parent, which bind needs; the optional attach happens by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_form2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup per view; the first one absent is named in the exception.
   */
  public static FragmentForm2Binding bind(View rootView) {
    int id;
    // Each break exits the labeled block with id still set to the failed lookup, which the code
    // after the block turns into a resource name.
    missingId: {
      id = R.id.form2_container;
      FrameLayout form2Container = ViewBindings.findChildViewById(rootView, id);
      if (form2Container == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_blur;
      View progressBlur = ViewBindings.findChildViewById(rootView, id);
      if (progressBlur == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentForm2Binding((FrameLayout) rootView, form2Container, progressBar, progressBlur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
