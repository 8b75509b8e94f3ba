/*
 * Holds the views of the text input item: the root LinearLayout, the edit text, its title, the
 * scan button, the input layout and the error text. The inflate overloads always inflate detached
 * and attach afterwards only on request, then hand the root to bind. bind looks each view up by id
 * and either returns the filled holder or throws for the first id it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * Binds item_form2_input_text_component: a text input with its title, barcode button and errors.
 */
public final class ItemForm2InputTextComponentBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it must be a LinearLayout for bind to succeed.
   */
  public final LinearLayout rootView;

  public final EditText editText;

  public final TextView errorMessage;

  public final ImageView scanButton;

  public final LinearLayout textInputLayout;

  public final TextView title;

  public ItemForm2InputTextComponentBinding(LinearLayout rootView, EditText editText, TextView errorMessage, ImageView scanButton, LinearLayout textInputLayout, TextView title) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorMessage = errorMessage;
    this.scanButton = scanButton;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemForm2InputTextComponentBinding inflate(LayoutInflater inflater) {
    // With no parent given, the view is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemForm2InputTextComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the item root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_form2_input_text_component, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup per view; the first one absent is named in the exception.
   */
  public static ItemForm2InputTextComponentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block; id is always the last id tried.
    missingId: {
      id = R.id.edit_text;
      // A null result means the view is absent under rootView, and the remaining lookups are
      // skipped.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.scan_button;
      ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      LinearLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new ItemForm2InputTextComponentBinding((LinearLayout) rootView, editText, errorMessage, scanButton, textInputLayout, title);
    }
    // The message names the absent view by its resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
