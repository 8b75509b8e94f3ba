/*
 * Holds the views of the form's selector item: the root LinearLayout, a FlexboxLayout of chips,
 * the placeholder, the location button and its message, the selector container, the title and the
 * error text. The inflate overloads inflate without attaching, add the view to the parent only
 * when asked, and then call bind. bind resolves the seven children by id, in the same order as its
 * constructor's arguments, and throws naming the first that is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import li.yapp.sdk.R;

/**
 * Binds item_form2_selector_component: the chosen items of a select, its location search and errors.
 */
public final class ItemForm2SelectorComponentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayout.
   */
  public final LinearLayout rootView;

  /**
   * A FlexboxLayout from the flexbox library, so its children wrap onto new lines as space runs
   * out.
   */
  public final FlexboxLayout chips;

  public final TextView errorMessage;

  public final TextView locationButton;

  public final TextView locationMessage;

  public final TextView placeholder;

  public final LinearLayout selector;

  public final TextView title;

  public ItemForm2SelectorComponentBinding(LinearLayout rootView, FlexboxLayout chips, TextView errorMessage, TextView locationButton, TextView locationMessage, TextView placeholder, LinearLayout selector, TextView title) {
    this.rootView = rootView;
    this.chips = chips;
    this.errorMessage = errorMessage;
    this.locationButton = locationButton;
    this.locationMessage = locationMessage;
    this.placeholder = placeholder;
    this.selector = selector;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemForm2SelectorComponentBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemForm2SelectorComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attached inflation would return the parent instead
    // of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_form2_selector_component, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup per view; the first one absent is named in the exception.
   */
  public static ItemForm2SelectorComponentBinding bind(View rootView) {
    int id;
    // Leaving this block early skips the return; id then names the child that was not found.
    missingId: {
      id = R.id.chips;
      // findChildViewById looks only under rootView; null counts as missing and ends the lookups.
      FlexboxLayout chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.location_button;
      TextView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_message;
      TextView locationMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationMessage == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.selector;
      LinearLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; a root other than LinearLayout throws
      // ClassCastException.
      return new ItemForm2SelectorComponentBinding((LinearLayout) rootView, chips, errorMessage, locationButton, locationMessage, placeholder, selector, title);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
