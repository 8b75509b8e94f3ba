/*
 * Declares the typed access to the point card cell layout: five view references from the inflated
 * tree and two bindable variables, a layout component and a view model. Each static inflate and
 * bind entry point ends in a deprecated overload. That overload hands R.layout.cell_point_card to
 * the ViewDataBinding base, which returns a concrete subclass with the view fields already filled.
 * Storing the variables and refreshing views is left to that subclass, and the getters here only
 * return the stored fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;

public abstract class CellPointCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cellContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout pointContainer;

    @NonNull
    public final TextView text;

    /**
     * Returned by getComponent below and written only through the abstract setComponent, so
     * whether a change refreshes the views depends on the subclass.
     */
    @Bindable
    public PointCardLayout.Component mComponent;

    @Bindable
    public YLPointCardViewModel mViewModel;

    /**
     * Takes views that the subclass has already picked out of the mapped tree. _localFieldCount
     * tells the base how many observable fields it tracks.
     */
    public CellPointCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cellContainer, FrameLayout contentContainer, ImageView image, LinearLayout pointContainer, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellContainer = cellContainer;
        this.contentContainer = contentContainer;
        this.image = image;
        this.pointContainer = pointContainer;
        this.text = text;
    }

    public abstract void setComponent(@Nullable PointCardLayout.Component component);

    @Nullable
    public PointCardLayout.Component getComponent() {
        return mComponent;
    }

    public abstract void setViewModel(@Nullable YLPointCardViewModel viewModel);

    @Nullable
    public YLPointCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // Passes a null component, so the base is not given a custom DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // Neither a parent nor attaching is involved, so the two-argument deprecated overload is
        // enough.
        return inflate(inflater, null);
    }

    @NonNull
    public static CellPointCardBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // A null component is passed here too, which routes the lookup through the default
        // component handling of the base class.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding the base creates, and the generic type argument
        // fixes the static type returned to the caller.
        return ViewDataBinding.<CellPointCardBinding>inflateInternal(inflater, R.layout.cell_point_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellPointCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellPointCardBinding>inflateInternal(inflater, R.layout.cell_point_card, null, false, component);
    }

    @Nullable
    @Deprecated
    public static CellPointCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns whatever binding the base maps to this layout for the given view, cast to this
        // type. A view from another layout makes the cast fail.
        return (CellPointCardBinding)bind(component, view, R.layout.cell_point_card);
    }
}
