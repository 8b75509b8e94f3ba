/*
 * Declares an abstract data-binding holder for the cell_share_menu layout. It exposes a single
 * text view plus the bindable share item, and leaves setItem to a subclass. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. Every bind overload ends
 * in ViewDataBinding.bind with the same id. The binding component is null unless one is passed,
 * and the data-binding mapper picks the concrete binding for the layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.model.YLShareItem;

public abstract class CellShareMenuBinding extends ViewDataBinding {
    @NonNull
    public final TextView shareMenuText;
    /**
     * Current share item. The subclass's setItem writes it and getItem returns it; assigning the
     * field directly skips notification and rebinding.
     */
    @Bindable
    public YLShareItem mItem;

    /**
     * _localFieldCount is how many observable fields the binding tracks; shareMenuText must be the
     * layout's text view.
     */
    public CellShareMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView shareMenuText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareMenuText = shareMenuText;
    }

    public abstract void setItem(@Nullable YLShareItem item);

    @Nullable
    public YLShareItem getItem() {
        return mItem;
    }

    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Resolves to the deprecated (inflater, component) overload: no parent, not attached,
        // default component.
        return inflate(inflater, null);
    }

    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // A null component means the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root when attachToRoot is true and returns the mapper's
        // binding for the layout, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_share_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_share_menu, null, false, component);
    }

    public static CellShareMenuBinding bind(@NonNull View view) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Delegates with a null component, i.e. the default binding component.
        return bind(view, null);
    }

    /**
     * this method is deprecated.
     */
    @Deprecated
    public static CellShareMenuBinding bind(View view, Object component) {
        // Argument order (component, view, layoutId) resolves this call to ViewDataBinding.bind;
        // the cast assumes the view came from cell_share_menu.
        return (CellShareMenuBinding) bind(component, view, R.layout.cell_share_menu);
    }
}
