/*
 * View-binding holder for the cell_freelayout layout, which has no id-bearing children to look up,
 * so it only wraps the LinearLayout root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import li.yapp.sdk.R;

public final class CellFreelayoutBinding {
  public final LinearLayout rootView;

  public CellFreelayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CellFreelayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CellFreelayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_freelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CellFreelayoutBinding bind(View rootView) {
    // With no children to find, this null check is the only validation; the cast below still
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellFreelayoutBinding((LinearLayout) rootView);
  }
}
