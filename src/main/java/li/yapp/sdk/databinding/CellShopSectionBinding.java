/*
 * Holds the container and text view of the cell_shop_section layout together with a bindable
 * YLShopSectionCell. Callers pass a cell through the abstract setCell and read it back with
 * getCell. The static methods inflate the layout or attach to an existing root through
 * ViewDataBinding with R.layout.cell_shop_section.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell;

abstract public class CellShopSectionBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout sectionContainer;
    @NonNull
    public final TextView sectionText;
    /**
     * Read by getCell; the class shown has no code that writes it, so it stays null until a
     * subclass's setCell stores a cell.
     */
    @Bindable
    public YLShopSectionCell mCell;
    public CellShopSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout sectionContainer, TextView sectionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionContainer = sectionContainer;
        this.sectionText = sectionText;
    }
    /**
     * Each subclass decides how the cell is stored and when the views are refreshed.
     */
    public abstract void setCell(@Nullable YLShopSectionCell cell);
    @Nullable
    public YLShopSectionCell getCell() {
        return mCell;
    }
    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with a null component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellShopSectionBinding>inflateInternal(inflater, R.layout.cell_shop_section, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CellShopSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellShopSectionBinding>inflateInternal(inflater, R.layout.cell_shop_section, null, false, component);
    }
    public static CellShopSectionBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static CellShopSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a cell_shop_section layout.
        return (CellShopSectionBinding)bind(component, view, R.layout.cell_shop_section);
    }
}
