/*
 * Gives code direct references to the views of the cell_product_list layout: a container, a margin
 * view, an icon and a text view. Both inflate overloads end in the three-argument form. That form
 * inflates the layout detached, optionally adds it to the parent, then calls bind. bind looks up
 * the four children in a fixed order and either builds the holder or throws a NullPointerException
 * naming the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellProductListBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts its argument to LinearLayout, so another root type throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout cellContainer;

    /**
     * Typed as plain View, so any view type carrying the cell_margin_view id satisfies bind.
     */
    @NonNull
    public final View cellMarginView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView text;

    public CellProductListBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout cellContainer,
            @NonNull View cellMarginView,
            @NonNull ImageView icon,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.cellContainer = cellContainer;
        this.cellMarginView = cellMarginView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellProductListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false, so the parent only supplies layout params; attaching with
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellProductListBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block; its id is then reported.
        int id;
        // Lookups run in field order and stop at the first miss, and id then holds the id reported
        // below. Example: with both icon and text absent, the message names icon.
        missingId: {
            id = R.id.cell_container;
            LinearLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
            if (cellContainer == null) {
                break missingId;
            }

            id = R.id.cell_margin_view;
            View cellMarginView = ViewBindings.findChildViewById(rootView, id);
            if (cellMarginView == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new CellProductListBinding((LinearLayout) rootView, cellContainer,
                    cellMarginView, icon, text);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
