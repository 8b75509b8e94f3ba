/*
 * Holds the views of toolbar_photo_detail: a LinearLayout root that also serves as the toolbar,
 * plus an action button and an info button. bind checks the root type, looks up the two buttons by
 * ID under it and throws, naming the first missing one, if either is absent. inflate inflates the
 * layout, optionally attaches it, and then calls bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class ToolbarPhotoDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final ImageButton toolbarActionButton;

    @NonNull
    public final ImageButton toolbarInfoButton;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public ToolbarPhotoDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
                                      @NonNull ImageButton toolbarActionButton,
                                      @NonNull ImageButton toolbarInfoButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarActionButton = toolbarActionButton;
        this.toolbarInfoButton = toolbarInfoButton;
    }

    @NonNull
    public static ToolbarPhotoDetailBinding bind(@NonNull View rootView) {
        // The toolbar field is the root view itself, not a separate child, so rootView and toolbar
        // end up as the same LinearLayout. A root of another type throws ClassCastException here,
        // before any lookup.
        LinearLayout toolbar = (LinearLayout) rootView;

        int id;
        // id keeps the last ID tried, so a break reaches the error path with the button that was
        // not found. The action button is checked first, so when both are missing it is the one
        // reported.
        missingId:
        {
            id = R.id.toolbar_action_button;
            ImageButton toolbarActionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionButton == null) {
                break missingId;
            }

            id = R.id.toolbar_info_button;
            ImageButton toolbarInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (toolbarInfoButton == null) {
                break missingId;
            }

            return new ToolbarPhotoDetailBinding((LinearLayout) rootView, toolbar, toolbarActionButton,
                    toolbarInfoButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives correct layout params; attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_photo_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
