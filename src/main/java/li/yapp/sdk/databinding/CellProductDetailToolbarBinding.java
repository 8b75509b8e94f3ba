/*
 * Declares an abstract data-binding holder for the cell_product_detail_toolbar layout. It exposes
 * the icon button, the label and the bindable toolbar cell, and leaves setCell to a subclass.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with this layout id. Every
 * bind overload ends in ViewDataBinding.bind with the same id. The binding component is null
 * unless the caller passes one, and the concrete binding returned is whichever one the
 * data-binding mapper creates for this layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.domain.entity.YLProductDetailToolbarCell;

public abstract class CellProductDetailToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton toolbarIcon;
    @NonNull
    public final TextView toolbarLabel;
    /**
     * Current cell. The subclass's setCell writes it and getCell returns it; assigning the field
     * directly skips change notification and rebinding.
     */
    @Bindable
    public YLProductDetailToolbarCell mCell;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the view arguments must
     * be the layout's own icon button and label.
     */
    public CellProductDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton toolbarIcon, TextView toolbarLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarIcon = toolbarIcon;
        this.toolbarLabel = toolbarLabel;
    }

    public abstract void setCell(@Nullable YLProductDetailToolbarCell cell);

    @Nullable
    public YLProductDetailToolbarCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Resolves to the deprecated (inflater, component) overload with a null component: no
        // parent, not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // A null component means the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root when attachToRoot is true and returns the
        // binding the mapper builds for it, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_detail_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellProductDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_product_detail_toolbar, null, false, component);
    }

    public static CellProductDetailToolbarBinding bind(@NonNull View view) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Delegates with a null component, i.e. the default binding component.
        return bind(view, null);
    }

    /**
     * this method is deprecated.
     */
    @Deprecated
    public static CellProductDetailToolbarBinding bind(View view, Object component) {
        // Argument order (component, view, layoutId) resolves this call to ViewDataBinding.bind,
        // not to this class's overloads. The cast assumes the view came from
        // cell_product_detail_toolbar.
        return (CellProductDetailToolbarBinding) bind(component, view, R.layout.cell_product_detail_toolbar);
    }
}
