/*
 * Holds the root LinearLayout and seven child views of the date input item. inflate always
 * inflates detached, adds the view to the parent only when asked, and then calls bind. bind finds
 * each child by id in a fixed order and builds the holder, or throws if a required view is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * Binds item_form2_input_date_component: year, month and day fields with the title and errors.
 */
public final class ItemForm2InputDateComponentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts whatever view it is given to LinearLayout.
   */
  public final LinearLayout rootView;

  public final EditText day;

  public final LinearLayout editContainer;

  public final TextView errorMessage;

  public final LinearLayout floatingLabelLayout;

  public final EditText month;

  public final TextView title;

  public final EditText year;

  public ItemForm2InputDateComponentBinding(LinearLayout rootView, EditText day, LinearLayout editContainer, TextView errorMessage, LinearLayout floatingLabelLayout, EditText month, TextView title, EditText year) {
    this.rootView = rootView;
    this.day = day;
    this.editContainer = editContainer;
    this.errorMessage = errorMessage;
    this.floatingLabelLayout = floatingLabelLayout;
    this.month = month;
    this.title = title;
    this.year = year;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemForm2InputDateComponentBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemForm2InputDateComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: attached inflation returns the parent, and bind would
    // then search the wrong view. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_form2_input_date_component, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup per view; the first one absent is named in the exception.
   */
  public static ItemForm2InputDateComponentBinding bind(View rootView) {
    int id;
    // Any break jumps past the return to the error path, with id still holding the id of the view
    // that was not found.
    missingId: {
      id = R.id.day;
      // The search runs under rootView, and a null result is taken as missing.
      EditText day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.floating_label_layout;
      LinearLayout floatingLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLabelLayout == null) {
        break missingId;
      }

      id = R.id.month;
      EditText month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      EditText year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view exception.
      return new ItemForm2InputDateComponentBinding((LinearLayout) rootView, day, editContainer, errorMessage, floatingLabelLayout, month, title, year);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
