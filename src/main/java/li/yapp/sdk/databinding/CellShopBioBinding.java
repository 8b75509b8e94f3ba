/*
 * Holds typed references to the views of the cell_shop_bio layout and offers static ways to
 * inflate that layout or attach to an existing view of it. Both paths go through ViewDataBinding,
 * which builds the binding for R.layout.cell_shop_bio and hands the found views to this
 * constructor. The class declares no bindable variables, only view fields.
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
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

/**
 * The fields are final and set once in the constructor, so each one points at the same view for
 * the whole life of the binding.
 */
abstract public class CellShopBioBinding extends ViewDataBinding {
    @NonNull
    public final YLBorderLayout borderLayout;
    @NonNull
    public final ImageView imageButton;
    @NonNull
    public final LinearLayout imageButtonContainer;
    @NonNull
    public final FrameLayout imageComponent;
    @NonNull
    public final ImageView imageFraction;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final LinearLayout innerView;
    @NonNull
    public final TextView publish;
    @NonNull
    public final TextView summary;
    @NonNull
    public final LinearLayout textComponent;
    @NonNull
    public final TextView title;
    public CellShopBioBinding(Object _bindingComponent, View _root, int _localFieldCount, YLBorderLayout borderLayout, ImageView imageButton, LinearLayout imageButtonContainer, FrameLayout imageComponent, ImageView imageFraction, LinearLayout innerLayout, LinearLayout innerView, TextView publish, TextView summary, LinearLayout textComponent, TextView title) {
        // _localFieldCount tells the base class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.borderLayout = borderLayout;
        this.imageButton = imageButton;
        this.imageButtonContainer = imageButtonContainer;
        this.imageComponent = imageComponent;
        this.imageFraction = imageFraction;
        this.innerLayout = innerLayout;
        this.innerView = innerView;
        this.publish = publish;
        this.summary = summary;
        this.textComponent = textComponent;
        this.title = title;
    }
    @NonNull
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component, which the deprecated four-argument overload passes on
        // to inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellShopBioBinding>inflateInternal(inflater, R.layout.cell_shop_bio, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CellShopBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CellShopBioBinding>inflateInternal(inflater, R.layout.cell_shop_bio, null, false, component);
    }
    /**
     * Attaches to a view that was already inflated, using no component.
     */
    public static CellShopBioBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static CellShopBioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a cell_shop_bio layout.
        return (CellShopBioBinding)bind(component, view, R.layout.cell_shop_bio);
    }
}
