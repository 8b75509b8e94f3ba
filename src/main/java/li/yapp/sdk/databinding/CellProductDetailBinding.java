/*
 * Gives code direct references to the views of the cell_product_detail layout, so callers reach
 * its image view without repeated lookups. Both inflate overloads end in the three-argument form.
 * That form inflates the layout detached, optionally adds the root to the parent, and passes the
 * root to bind. bind finds each required child by id and either builds the holder or throws with
 * the resource name of the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class CellProductDetailBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts whatever view it receives to FrameLayout, so binding
     * a root of another type throws ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    public CellProductDetailBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellProductDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false, so the parent only supplies layout params; attaching
        // happens separately below. attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.cell_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellProductDetailBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new CellProductDetailBinding((FrameLayout) rootView, imageView);
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
