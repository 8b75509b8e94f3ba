/*
 * Wraps the fragment_home_flip_animation layout: a RelativeLayout root holding an ImageView and a
 * JazzyViewPager. inflate inflates unattached, adds the root to the parent only on request, and
 * hands it to bind. bind finds both children by id in a fixed order and returns the wrapper only
 * if both exist.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

public final class FragmentHomeFlipAnimationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final JazzyViewPager viewPager;

    public FragmentHomeFlipAnimationBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView infoImageView, @NonNull JazzyViewPager viewPager) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_flip_animation, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipAnimationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in order, so when both views are absent the error names infoImageView,
            // the first one checked.
            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            JazzyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new FragmentHomeFlipAnimationBinding((RelativeLayout) rootView, infoImageView,
                    viewPager);
        }
        // getResourceName turns the numeric id into its full resource name, so the error
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
