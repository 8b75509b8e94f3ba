/*
 * Typed binding for a category parent cell layout. It exposes the icon and name views of the
 * inflated layout and holds two bindable variables, the cell model and the view model. The static
 * inflate and bind factories build an instance from the layout resource. The concrete subclass
 * implements the setters, which store the value, flag it dirty and request a rebind, so callers
 * should use them rather than assign the fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

public abstract class CellEcConnectCategoryParentBinding extends ViewDataBinding {

    /**
     * The icon view is passed in by the subclass constructor and stays fixed for the binding's
     * lifetime, as does the name view below.
     */
    @NonNull
    public final ImageView parentIcon;

    @NonNull
    public final TextView parentName;

    /**
     * The subclass reads this cell when it binds the views. Set it through setCell, because
     * assigning the field alone schedules no update.
     */
    @Bindable
    public YLEcConnectCategoryParentCell mCell;

    /**
     * The view model is consulted only when the row is tapped. Like mCell, change it through
     * setViewModel.
     */
    @Bindable
    public YLEcConnectCategoryChildViewModel mViewModel;

    public CellEcConnectCategoryParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView parentIcon, TextView parentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentIcon = parentIcon;
        this.parentName = parentName;
    }

    @Nullable
    public YLEcConnectCategoryParentCell getCell() {
        return mCell;
    }

    @Nullable
    public YLEcConnectCategoryChildViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract setter; getViewModel returns the backing field directly, so it reflects the last
     * value stored.
     */
    public abstract void setViewModel(@Nullable YLEcConnectCategoryChildViewModel viewModel);

    public abstract void setCell(@Nullable YLEcConnectCategoryParentCell cell);

    /**
     * Uses the default binding component. The root only supplies layout parameters unless
     * attachToRoot is true.
     */
    @NonNull
    public static CellEcConnectCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellEcConnectCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellEcConnectCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static CellEcConnectCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellEcConnectCategoryParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CellEcConnectCategoryParentBinding>inflateInternal(inflater, R.layout.cell_ec_connect_category_parent, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout's hierarchy, using the default component.
     */
    public static CellEcConnectCategoryParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellEcConnectCategoryParentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout resource.
        return (CellEcConnectCategoryParentBinding)bind(component, view, R.layout.cell_ec_connect_category_parent);
    }
}
