/*
 * Typed binding for a colour variation item layout. It exposes the no-stock, frame and main image
 * views and a single bindable variation cell. The static inflate and bind factories build an
 * instance from the layout resource. The concrete subclass implements setItem, which flags the
 * item dirty and requests a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell;

public abstract class CellEcConnectColorVariationItemBinding extends ViewDataBinding {

    /**
     * The three image views are handed in by the subclass constructor and stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final ImageView noStockImage;

    @NonNull
    public final ImageView variationFrame;

    @NonNull
    public final ImageView variationImage;

    /**
     * The subclass reads this variation cell when it binds the views. Set it through setItem,
     * because assigning the field alone schedules no update.
     */
    @Bindable
    public YLEcConnectVariationCell mItem;

    public CellEcConnectColorVariationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView noStockImage, ImageView variationFrame, ImageView variationImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noStockImage = noStockImage;
        this.variationFrame = variationFrame;
        this.variationImage = variationImage;
    }

    @Nullable
    public YLEcConnectVariationCell getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable YLEcConnectVariationCell item);

    /**
     * Uses the default binding component. The root supplies layout parameters and receives the
     * view only when attachToRoot is true.
     */
    @NonNull
    public static CellEcConnectColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellEcConnectColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellEcConnectColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view has no parent layout parameters.
     */
    @NonNull
    public static CellEcConnectColorVariationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellEcConnectColorVariationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellEcConnectColorVariationItemBinding>inflateInternal(inflater, R.layout.cell_ec_connect_color_variation_item, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static CellEcConnectColorVariationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellEcConnectColorVariationItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view carrying this layout's hierarchy.
        return (CellEcConnectColorVariationItemBinding)bind(component, view, R.layout.cell_ec_connect_color_variation_item);
    }
}
