/*
 * Declares the data-binding type for fragment_more. It holds the ListView and the bindable
 * YLMoreViewModel, and leaves setViewmodel to a subclass. Every inflate and bind overload routes
 * to ViewDataBinding with the fragment_more layout. The non-deprecated overloads pass a null
 * binding component.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final ListView list;

    /**
     * Written by the subclass's setViewmodel and returned unchanged by getViewmodel; it stays null
     * until set.
     */
    @Bindable
    public YLMoreViewModel mViewmodel;

    public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ListView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewmodel(@Nullable YLMoreViewModel viewmodel);

    @Nullable
    public YLMoreViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, passing null as the component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding instance for R.layout.fragment_more and passes
        // attachToRoot through.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view belongs to fragment_more.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
