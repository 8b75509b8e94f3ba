/*
 * Wraps fragment_home_flip_thumbnail, a RelativeLayout holding an ImageView and a ListView.
 * inflate produces an unattached root and adds it to the parent when asked. bind then looks up
 * infoImageView and list in that order. The first absent view ends the search, and its resource
 * name goes into the NullPointerException.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeFlipThumbnailBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final ListView list;

    /**
     * The constructor does no checks; going through bind is what guarantees both views are
     * non-null.
     */
    public FragmentHomeFlipThumbnailBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView infoImageView, @NonNull ListView list) {
        this.rootView = rootView;
        this.infoImageView = infoImageView;
        this.list = list;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_flip_thumbnail, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipThumbnailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.infoImageView;
            ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
            if (infoImageView == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout, so binding a view of another type throws
            // ClassCastException.
            return new FragmentHomeFlipThumbnailBinding((RelativeLayout) rootView, infoImageView,
                    list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
