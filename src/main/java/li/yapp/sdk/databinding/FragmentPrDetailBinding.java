/*
 * Binds the fragment_pr_detail layout, whose root must be a RelativeLayout, to a holder for that
 * root and its required ListView with id list. Both inflate overloads inflate without attaching,
 * add the root to parent afterwards when asked, and then go through bind. bind looks the list up
 * and throws a NullPointerException naming the missing id if it is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentPrDetailBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ListView list;

    public FragmentPrDetailBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ListView list) {
        this.root = rootView;
        this.list = list;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPrDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pr_detail, parent, false);
        // attachToParent true with a null parent throws at addView, since parent is used without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrDetailBinding bind(@NonNull View rootView) {

        int id;
        // The labelled block gives every failed lookup one exit to the error path. On success, the
        // return inside the block skips that path.
        missingId:
        {
            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new FragmentPrDetailBinding((RelativeLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
