package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

public final class FragmentLegalBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView appCopyright;

    @NonNull
    public final ListView list;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton yappliBadge;

    /**
     * No null checks happen here. Callers going through bind get non-null views, while direct
     * callers must supply them.
     */
    public FragmentLegalBinding(@NonNull RelativeLayout rootView,
                                 @NonNull TextView appCopyright, @NonNull ListView list, @NonNull TextView title,
                                 @NonNull ImageButton yappliBadge) {
        this.rootView = rootView;
        this.appCopyright = appCopyright;
        this.list = list;
        this.title = title;
        this.yappliBadge = yappliBadge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_legal, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_copyright;
            TextView appCopyright = ViewBindings.findChildViewById(rootView, id);
            if (appCopyright == null) {
                break missingId;
            }

            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yappli_badge;
            ImageButton yappliBadge = ViewBindings.findChildViewById(rootView, id);
            if (yappliBadge == null) {
                break missingId;
            }

            return new FragmentLegalBinding((RelativeLayout) rootView, appCopyright, list, title,
                    yappliBadge);
        }
        // getResourceName gives the full name of the id, so the message names the view rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
