/*
 * Binds R.layout.fragment_pdf, whose LinearLayout root holds one WebView. Both inflate overloads
 * feed into bind, which returns the binding or throws NullPointerException naming the missing
 * webView id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentPdfBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final WebView webView;

  public FragmentPdfBinding(LinearLayout rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPdfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPdfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params still come from parent, then
    // adds the view only when asked. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPdfBinding bind(View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the layout's root type; another root type throws
      // ClassCastException.
      return new FragmentPdfBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
