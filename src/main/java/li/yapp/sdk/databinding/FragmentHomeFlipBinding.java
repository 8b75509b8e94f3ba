/*
 * Wraps the fragment_home_flip layout, exposing its RelativeLayout root and the FrameLayout with
 * id base. The one-argument inflate delegates with no parent. The three-argument form inflates
 * unattached and optionally adds the root to the parent. bind then checks that base exists and
 * throws NullPointerException with its resource name if it does not.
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

public final class FragmentHomeFlipBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout base;

    public FragmentHomeFlipBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout base) {
        this.rootView = rootView;
        this.base = base;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFlipBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so root is always the layout's own
        // root, as bind expects.
        View root = inflater.inflate(R.layout.fragment_home_flip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFlipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.base;
            FrameLayout base = ViewBindings.findChildViewById(rootView, id);
            if (base == null) {
                break missingId;
            }

            // When base is found, this return skips the throw below.
            return new FragmentHomeFlipBinding((RelativeLayout) rootView, base);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
