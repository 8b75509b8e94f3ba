/*
 * Holds typed references to the dialog_freelayout layout's close button and recycler view, under a
 * FrameLayout root. Both inflate overloads inflate that layout and pass it to bind, which can also
 * be called on an existing view. bind searches for the two children by ID and throws with the
 * missing view's resource name if either is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class DialogFreelayoutBinding {
    public final ImageView closeButton;

    public final RecyclerView recyclerView;

    public final FrameLayout root;

    public DialogFreelayoutBinding(FrameLayout root, ImageView closeButton,
            RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogFreelayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it holds the ID that was not found.
        // If both views are missing, only closeButton is reported.
        missing_id: {
            id = R.id.closeButton;
            ImageView closeButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missing_id;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missing_id;
            }
            // If the root is not a FrameLayout, this cast throws ClassCastException.
            return new DialogFreelayoutBinding((FrameLayout) rootView, closeButton, recyclerView);
        }
        // Builds the message from the resource name, and getResourceName throws if the ID is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogFreelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogFreelayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and then added by hand, so the binding's root
        // is always the new view. Passing true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_freelayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
