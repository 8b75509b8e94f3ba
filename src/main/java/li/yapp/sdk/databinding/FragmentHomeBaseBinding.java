/*
 * Wraps the fragment_home_base layout, whose root is a RelativeLayout, and exposes its required
 * FrameLayout child. inflate never attaches while inflating; it adds the root to the parent only
 * on request, then passes it to bind. bind looks the child up by id and throws
 * NullPointerException naming that id if the child is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeBaseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentHomeBaseLayout;

    public FragmentHomeBaseBinding(@NonNull RelativeLayout rootView,
                                    @NonNull FrameLayout fragmentHomeBaseLayout) {
        this.rootView = rootView;
        this.fragmentHomeBaseLayout = fragmentHomeBaseLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs for its RelativeLayout cast.
        View root = inflater.inflate(R.layout.fragment_home_base, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call fails with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBaseBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw, with id holding the
        // id that was not found.
        missingId: {
            id = R.id.fragment_home_base_layout;
            FrameLayout fragmentHomeBaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHomeBaseLayout == null) {
                break missingId;
            }

            return new FragmentHomeBaseBinding((RelativeLayout) rootView, fragmentHomeBaseLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
