/*
 * Abstract data binding base for the navigation bar layout. Its constructor passes the local field
 * count up and stores the four views. Every static entry point passes the navigation_bar layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the library creates the concrete
 * binding from that id.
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
 * Binding for the navigation_bar layout: back button, title, the buttons on the right and the preview
 * app's debug icon.
 */
public abstract class NavigationBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton backButton;
    @NonNull
    public final android.widget.LinearLayout buttons;
    @NonNull
    public final android.widget.ImageView debugIcon;
    @NonNull
    public final android.widget.TextView title;

    public NavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton backButton, android.widget.LinearLayout buttons, android.widget.ImageView debugIcon, android.widget.TextView title) {
        // The local field count comes from the subclass and goes straight to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.buttons = buttons;
        this.debugIcon = debugIcon;
        this.title = title;
    }

    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the overload with a null component, so nothing is attached and there is no
        // parent for layout params.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false mean the bar is inflated on its own, without a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.navigation_bar, null, false, component);
    }

    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component, keeping the default binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.navigation_bar, root, attachToRoot, component);
    }

    public static NavigationBarBinding bind(@NonNull View view) {
        // Delegates with a null component to the deprecated overload below.
        return bind(view, null);
    }

    @Deprecated
    public static NavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Class.cast lets a null result through but throws ClassCastException when the view's
        // binding is of another type.
        return NavigationBarBinding.class.cast(ViewDataBinding.bind(component, view, R.layout.navigation_bar));
    }
}
