/*
 * Declares an abstract data-binding holder for the cell_shop layout. It exposes ten views (name,
 * info, distance, favorite icon and their containers, a divider, a tag container) plus the
 * bindable shop list cell, and leaves setCell to a subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in
 * ViewDataBinding.bind with the same id. The binding component is null unless the caller passes
 * one, and the data-binding mapper creates the concrete binding for the layout.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;

public abstract class CellShopBinding extends ViewDataBinding {
    @NonNull
    public final TextView distance;
    @NonNull
    public final FrameLayout distanceContainer;
    @NonNull
    public final FrameLayout divider;
    @NonNull
    public final ImageView favorite;
    @NonNull
    public final FrameLayout favoriteContainer;
    @NonNull
    public final TextView info;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout rightInfoContainer;
    @NonNull
    public final LinearLayout tagContainer;
    /**
     * Current shop cell. The subclass's setCell writes it and getCell returns it; assigning the
     * field directly skips notification and rebinding.
     */
    @Bindable
    public YLShopListCell mCell;

    /**
     * _localFieldCount is how many observable fields the binding tracks. The ten views are
     * positional and must come in exactly this order, since several share a type (three
     * FrameLayouts, three LinearLayouts, three TextViews) and a swap would still compile.
     */
    public CellShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView distance, FrameLayout distanceContainer, FrameLayout divider, ImageView favorite, FrameLayout favoriteContainer, TextView info, LinearLayout infoContainer, TextView name, LinearLayout rightInfoContainer, LinearLayout tagContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distance = distance;
        this.distanceContainer = distanceContainer;
        this.divider = divider;
        this.favorite = favorite;
        this.favoriteContainer = favoriteContainer;
        this.info = info;
        this.infoContainer = infoContainer;
        this.name = name;
        this.rightInfoContainer = rightInfoContainer;
        this.tagContainer = tagContainer;
    }

    public abstract void setCell(@Nullable YLShopListCell cell);

    @Nullable
    public YLShopListCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellShopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Resolves to the deprecated (inflater, component) overload: no parent, not attached,
        // default component.
        return inflate(inflater, null);
    }

    @NonNull
    public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // A null component means the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates into root when attachToRoot is true and returns the mapper's
        // binding for cell_shop, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CellShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the inflated root gets no layout params from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_shop, null, false, component);
    }

    public static CellShopBinding bind(@NonNull View view) {
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // Delegates with a null component, i.e. the default binding component.
        return bind(view, null);
    }

    /**
     * this method is deprecated.
     */
    @Deprecated
    public static CellShopBinding bind(View view, Object component) {
        // Argument order (component, view, layoutId) resolves this call to ViewDataBinding.bind;
        // the cast assumes the view came from cell_shop.
        return (CellShopBinding) bind(component, view, R.layout.cell_shop);
    }
}
