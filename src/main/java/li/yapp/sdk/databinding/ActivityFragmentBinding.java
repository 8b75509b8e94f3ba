/*
 * Declares the typed view holder for R.layout.activity_fragment. The layout has a content frame
 * inside a container, a navigation bar with its own padding frame, and two included layouts
 * exposed as bindings of their own. It declares no bindable variables. Every inflate and bind
 * overload routes to ViewDataBinding, which creates the concrete subclass for this layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class ActivityFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final LinearLayout contentContainer;
    /**
     * Binding of the included custom_background layout. This binding owns it and passes
     * invalidation, pending-work checks and the lifecycle owner on to it.
     */
    @NonNull
    public final CustomBackgroundBinding customBackgroundView;
    @NonNull
    public final LinearLayout navigationBar;
    /**
     * Binding of the included navigation_bar layout, whose root sits inside the navigationBar
     * LinearLayout.
     */
    @NonNull
    public final NavigationBarBinding navigationBarLayout;
    @NonNull
    public final FrameLayout navigationBarPadding;

    /**
     * The views and child bindings arrive already located by the subclass, in field order.
     */
    public ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout content, LinearLayout contentContainer,
        CustomBackgroundBinding customBackgroundView, LinearLayout navigationBar,
        NavigationBarBinding navigationBarLayout, FrameLayout navigationBarPadding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.contentContainer = contentContainer;
        this.customBackgroundView = customBackgroundView;
        this.navigationBar = navigationBar;
        this.navigationBarLayout = navigationBarLayout;
        this.navigationBarPadding = navigationBarPadding;
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment, null, false, component);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment, root, attachToRoot, component);
    }

    public static ActivityFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Class.cast returns null for a null binding and throws ClassCastException if the binding
        // found for this layout id is another type.
        return ActivityFragmentBinding.class.cast(ViewDataBinding.bind(component, view, R.layout.activity_fragment));
    }
}
