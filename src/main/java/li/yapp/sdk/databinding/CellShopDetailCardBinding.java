/*
 * Holds typed references to the border, image, spacer and two text views of the
 * cell_shop_detail_card layout. Its static methods inflate that layout or attach to an existing
 * root, always through ViewDataBinding with the layout id R.layout.cell_shop_detail_card. It
 * declares no bindable variables.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

abstract public class CellShopDetailCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout border;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView summary;
    @NonNull
    public final TextView title;
    /**
     * Each view is stored once in a final field; _localFieldCount is passed to the base class
     * unchanged.
     */
    public CellShopDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout border, ImageView image, Space space, TextView summary, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.image = image;
        this.space = space;
        this.summary = summary;
        this.title = title;
    }
    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses a null component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellShopDetailCardBinding>inflateInternal(inflater, R.layout.cell_shop_detail_card, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CellShopDetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellShopDetailCardBinding>inflateInternal(inflater, R.layout.cell_shop_detail_card, null, false, component);
    }
    public static CellShopDetailCardBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static CellShopDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a cell_shop_detail_card layout.
        return (CellShopDetailCardBinding)bind(component, view, R.layout.cell_shop_detail_card);
    }
}
