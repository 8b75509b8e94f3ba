/*
 * Wraps the tab_item layout, whose root TextView is its only bound view; inflate builds the layout
 * and bind wraps its root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class TabItemBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    public TabItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming the argument, before the cast.
        // A root that is not a TextView instead throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TabItemBinding((TextView) rootView);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is only added when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
