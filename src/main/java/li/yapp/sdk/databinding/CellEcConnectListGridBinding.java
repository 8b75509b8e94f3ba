/*
 * Typed binding for a list grid product cell. It exposes the cell's image, name, sub name, price,
 * stock, tax, sale and new labels, a favourite switch, a Lottie animation view and two containers,
 * plus five bindable variables: the item and four integer spacing values. The concrete subclass
 * implements the setters; the getters simply return the backing fields. Static inflate and bind
 * factories create an instance from the layout resource.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell;
import li.yapp.sdk.view.custom.YLLottieSwitchView;

public abstract class CellEcConnectListGridBinding extends ViewDataBinding {
    /**
     * Every view field is set once by the constructor and is declared non-null.
     */
    @NonNull
    public final YLLottieSwitchView favorite;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemStock;
    @NonNull
    public final TextView itemSubName;
    @NonNull
    public final TextView newIcon;
    @NonNull
    public final ConstraintLayout priceContainer;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final TextView saleIcon;
    @NonNull
    public final LottieAnimationView skeletonImage;
    @NonNull
    public final TextView taxLabel;
    /**
     * Product cell for this row; it stays null until a value is stored.
     */
    @Bindable
    public YLEcConnectCell mItem;
    /**
     * The spacing values are plain ints, so they read 0 until their setters run.
     */
    @Bindable
    public int mLabelsBottomMargin;
    @Bindable
    public int mLabelsItemMargin;
    @Bindable
    public int mLabelsSideMargin;
    @Bindable
    public int mPriceItemsGap;

    /**
     * The views arrive in alphabetical order of their names. A caller must keep exactly this
     * order, because several parameters share the TextView or ConstraintLayout type and a swap
     * would still compile.
     */
    public CellEcConnectListGridBinding(Object _bindingComponent, View _root, int _localFieldCount, YLLottieSwitchView favorite, ImageView itemImage, TextView itemName, TextView itemPrice, TextView itemStock, TextView itemSubName, TextView newIcon, ConstraintLayout priceContainer, ConstraintLayout rootContainer, TextView saleIcon, LottieAnimationView skeletonImage, TextView taxLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favorite = favorite;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemStock = itemStock;
        this.itemSubName = itemSubName;
        this.newIcon = newIcon;
        this.priceContainer = priceContainer;
        this.rootContainer = rootContainer;
        this.saleIcon = saleIcon;
        this.skeletonImage = skeletonImage;
        this.taxLabel = taxLabel;
    }
    /**
     * The setters are abstract, and each getter returns its backing field unchanged.
     */
    public abstract void setItem(@Nullable YLEcConnectCell item);
    @Nullable
    public YLEcConnectCell getItem() {
        return mItem;
    }
    public abstract void setLabelsBottomMargin(int labelsBottomMargin);
    public int getLabelsBottomMargin() {
        return mLabelsBottomMargin;
    }
    public abstract void setLabelsItemMargin(int labelsItemMargin);
    public int getLabelsItemMargin() {
        return mLabelsItemMargin;
    }
    public abstract void setLabelsSideMargin(int labelsSideMargin);
    public int getLabelsSideMargin() {
        return mLabelsSideMargin;
    }
    public abstract void setPriceItemsGap(int priceItemsGap);
    public int getPriceItemsGap() {
        return mPriceItemsGap;
    }
    /**
     * Uses the default component. The root gives layout parameters and receives the view only if
     * attachToRoot is true.
     */
    @NonNull
    public static CellEcConnectListGridBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellEcConnectListGridBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<CellEcConnectListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static CellEcConnectListGridBinding inflate(
    @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellEcConnectListGridBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CellEcConnectListGridBinding>inflateInternal(inflater, R.layout.cell_ec_connect_list_grid, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static CellEcConnectListGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellEcConnectListGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout resource.
        return (CellEcConnectListGridBinding)bind(component, view, R.layout.cell_ec_connect_list_grid);
    }
}
