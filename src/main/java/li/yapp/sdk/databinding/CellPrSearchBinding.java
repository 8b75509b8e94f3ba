/*
 * Declares the binding for the PR search result cell: a border view, a rounded image, a label and
 * a title, plus one bindable cell entity. The getter returns the stored cell. The setter is left
 * abstract for the concrete subclass, which is also where view refreshes are scheduled. The static
 * inflate and bind methods pass through deprecated overloads that hand R.layout.cell_pr_search to
 * the ViewDataBinding base.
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

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;

public abstract class CellPrSearchBinding extends ViewDataBinding {

    @NonNull
    public final View border;

    @NonNull
    public final SelectableRoundedImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView title;

    /**
     * Written only through the abstract setCell and read back by getCell.
     */
    @Bindable
    public YLPrSearchCell mCell;

    /**
     * Stores the views that the subclass has taken from its mapped slots. _localFieldCount is
     * passed on to the base unchanged.
     */
    public CellPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View border, SelectableRoundedImageView image, TextView label, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.image = image;
        this.label = label;
        this.title = title;
    }

    public abstract void setCell(@Nullable YLPrSearchCell cell);

    @Nullable
    public YLPrSearchCell getCell() {
        return mCell;
    }

    @NonNull
    public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // A null component means the base uses no custom DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static CellPrSearchBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // Binds an existing tree with a null component. The view must belong to this layout for
        // the final cast to succeed.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding created by the base, and the type argument gives the
        // static return type.
        return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellPrSearchBinding>inflateInternal(inflater, R.layout.cell_pr_search, null, false, component);
    }

    @Nullable
    @Deprecated
    public static CellPrSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the base maps to this layout for the view, so a view from another layout
        // fails here.
        return (CellPrSearchBinding)bind(component, view, R.layout.cell_pr_search);
    }
}
