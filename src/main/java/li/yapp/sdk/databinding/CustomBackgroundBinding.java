/*
 * Declares the binding type for the custom_background layout and the static entry points that
 * create one, either by inflating the layout or by binding an already inflated view. Every
 * overload ends in ViewDataBinding with R.layout.custom_background; the forms without a component
 * argument pass null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

/**
 * Binding for the custom_background layout, the background behind a screen; it has no views of its own.
 */
public abstract class CustomBackgroundBinding extends ViewDataBinding {

    public CustomBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_background, null, false, component);
    }

    @NonNull
    public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CustomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.custom_background, root, attachToRoot, component);
    }

    public static CustomBackgroundBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static CustomBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return CustomBackgroundBinding.class.cast(ViewDataBinding.bind(component, view, R.layout.custom_background));
    }
}
