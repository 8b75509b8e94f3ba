/*
 * Wraps the weldetor_page_control_circle layout, whose root ImageView is its only view; inflate
 * builds the layout and bind wraps the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

public final class WeldetorPageControlCircleBinding implements ViewBinding {

    @NonNull
    public final ImageView rootView;

    @NonNull
    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public WeldetorPageControlCircleBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static WeldetorPageControlCircleBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException naming the argument. A root of
        // another type instead fails at the ImageView cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WeldetorPageControlCircleBinding((ImageView) rootView);
    }

    @NonNull
    public static WeldetorPageControlCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeldetorPageControlCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even when not attaching; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.weldetor_page_control_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
