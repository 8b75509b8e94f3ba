/*
 * Wraps fragment_home_horizontal, whose RelativeLayout root holds the ListView home_list. inflate
 * inflates without attaching and adds the root to the parent if requested. bind then looks
 * home_list up and either builds the wrapper or throws NullPointerException naming the missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentHomeHorizontalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ListView homeList;

    public FragmentHomeHorizontalBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ListView homeList) {
        this.rootView = rootView;
        this.homeList = homeList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is returned detached, and no parent-derived layout params
        // are applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHorizontalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the throw below can report which view was missing.
            id = R.id.home_list;
            ListView homeList = ViewBindings.findChildViewById(rootView, id);
            if (homeList == null) {
                break missingId;
            }

            return new FragmentHomeHorizontalBinding((RelativeLayout) rootView, homeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
