/*
 * Finds the button, border and two text views of the cell_shop_detail_entry_cell layout by id and
 * keeps them in final fields with a LinearLayout root. inflate always inflates without attaching
 * and then calls bind. bind checks each required id in turn and, on the first one it cannot find,
 * throws with that view's resource name.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * <p>This class implements {@link ViewBinding} to provide a convenient reference to the views
 * defined in the corresponding layout file.</p>
 */
public final class CellShopDetailEntryCellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout cellBorder;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  /**
   * Each argument is stored once; bind is the only code shown that calls this constructor with
   * views it has already checked for null.
   */
  public CellShopDetailEntryCellBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RelativeLayout cellBorder, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.cellBorder = cellBorder;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShopDetailEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShopDetailEntryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately lets bind run the same way whether or
    // not the view is attached.
    View root = inflater.inflate(R.layout.cell_shop_detail_entry_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShopDetailEntryCellBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block with break names the view that was
    // missing. The checks run in the order button, cell_border, summary, title, and only the first
    // missing one is reported.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cell_border;
      RelativeLayout cellBorder = ViewBindings.findChildViewById(rootView, id);
      if (cellBorder == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type makes the cast throw.
      return new CellShopDetailEntryCellBinding((LinearLayout) rootView, button, cellBorder,
          summary, title);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
