/*
 * Gives code direct references to the title and margin view of the cell_section layout. Both
 * inflate overloads end in the three-argument form. That form inflates the layout detached,
 * optionally adds it to the parent, then calls bind. bind finds the margin view first and then the
 * title, and throws a NullPointerException naming the first id it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellSectionBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts its argument to LinearLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so any view type with the cell_margin_view id is accepted.
     */
    @NonNull
    public final View cellMarginView;

    @NonNull
    public final TextView title;

    public CellSectionBinding(
            @NonNull LinearLayout rootView,
            @NonNull View cellMarginView,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cellMarginView = cellMarginView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; it is added to separately, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.cell_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellSectionBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block; its id is then reported.
        int id;
        // Example: if both children are missing, id still holds cell_margin_view when the block
        // exits, so that id is the one reported.
        missingId: {
            id = R.id.cell_margin_view;
            View cellMarginView = ViewBindings.findChildViewById(rootView, id);
            if (cellMarginView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CellSectionBinding((LinearLayout) rootView, cellMarginView, title);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
