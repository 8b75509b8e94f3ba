/*
 * Typed binding for a label cell layout that exposes its background image and name text. It
 * declares no bindable variables, so callers fill the views directly. The static factories inflate
 * the layout resource or wrap an existing view, using the default binding component unless one is
 * passed.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;

public abstract class CellEcConnectLabelBinding extends ViewDataBinding {
    /**
     * Both views are supplied by the constructor and stay fixed for the binding's lifetime.
     */
    @NonNull
    public final ImageView labelBackground;
    @NonNull
    public final TextView labelName;

    public CellEcConnectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView labelBackground, TextView labelName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelBackground = labelBackground;
        this.labelName = labelName;
    }
    /**
     * The root supplies layout parameters, and the view is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static CellEcConnectLabelBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellEcConnectLabelBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<CellEcConnectLabelBinding>inflateInternal(inflater, R.layout.cell_ec_connect_label, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root view gets no parent layout
     * parameters.
     */
    @NonNull
    public static CellEcConnectLabelBinding inflate(
    @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellEcConnectLabelBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CellEcConnectLabelBinding>inflateInternal(inflater, R.layout.cell_ec_connect_label, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static CellEcConnectLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellEcConnectLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's hierarchy comes from this layout resource.
        return (CellEcConnectLabelBinding)bind(component, view, R.layout.cell_ec_connect_label);
    }
}
