/*
 * Wraps fragment_home_vertical, exposing its RelativeLayout root and the ViewAnimator
 * view_animator. Both inflate overloads end in bind. bind finds the ViewAnimator by id and throws
 * NullPointerException with its resource name when it is absent, so a returned binding always
 * holds both views.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeVerticalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ViewAnimator viewAnimator;

    public FragmentHomeVerticalBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.viewAnimator = viewAnimator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachment is done below by addView, so the returned root
        // is the layout root.
        View root = inflater.inflate(R.layout.fragment_home_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeVerticalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.view_animator;
            ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (viewAnimator == null) {
                break missingId;
            }

            // rootView must be the layout's RelativeLayout root, or this cast throws
            // ClassCastException.
            return new FragmentHomeVerticalBinding((RelativeLayout) rootView, viewAnimator);
        }
        // Reached only through the break above, with id still holding R.id.view_animator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
