/*
 * Binds the fragment_product layout to a holder for its RelativeLayout root and the required
 * ListView with id list. inflate inflates without attaching, then optionally adds the root to
 * parent before calling bind. bind fails with a NullPointerException carrying the resource name of
 * the missing view when the list is not found.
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

public final class FragmentProductBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ListView list;

    public FragmentProductBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ListView list) {
        this.root = rootView;
        this.list = list;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product, parent, false);
        // parent is used directly here, so passing attachToParent true with a null parent throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a RelativeLayout, even when the
            // list was found.
            return new FragmentProductBinding((RelativeLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
