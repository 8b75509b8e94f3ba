/*
 * Plain view binding for a search history row: a LinearLayout root holding one keyword TextView,
 * with no data variables and no rebind logic.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellBioSearchBarHistoryBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView keyword;

  public CellBioSearchBarHistoryBinding(LinearLayout rootView, TextView keyword) {
    this.rootView = rootView;
    this.keyword = keyword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellBioSearchBarHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellBioSearchBarHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the row afterward, so bind always receives the row root.
    // Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_bio_search_bar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellBioSearchBarHistoryBinding bind(View rootView) {
    int id;
    // The labelled block lets a missing view break out to a single error site that names the
    // missing id resource. On success the method returns from inside the block.
    missingId: {
      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CellBioSearchBarHistoryBinding((LinearLayout) rootView, keyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
