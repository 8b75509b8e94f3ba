/*
 * Declares the binding for the old PR detail cell layout. It exposes nine views: a border layout,
 * a carousel RecyclerView, two image views with their containers, an inner ConstraintLayout and
 * two ExoPlayer PlayerViews. The binding has no bindable variables, so its only role is typed
 * access to those views. Each static inflate or bind entry point ends in a deprecated overload
 * that passes R.layout.cell_pr_detail_old to the ViewDataBinding base, which creates the concrete
 * subclass with the fields set.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.freelayout.view.customview.YLBorderLayout;

public abstract class CellPrDetailOldBinding extends ViewDataBinding {

    @NonNull
    public final YLBorderLayout borderLayout;

    @NonNull
    public final RecyclerView carousel;

    @NonNull
    public final ImageView imageButton;

    @NonNull
    public final LinearLayout imageButtonContainer;

    @NonNull
    public final FrameLayout imageComponent;

    @NonNull
    public final ImageView imageFraction;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout innerView;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView video;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView video2;

    /**
     * Stores each view unchanged. Which mapped slot supplies each argument is fixed by the
     * subclass that calls this constructor.
     */
    public CellPrDetailOldBinding(Object _bindingComponent, View _root, int _localFieldCount, YLBorderLayout borderLayout, RecyclerView carousel, ImageView imageButton, LinearLayout imageButtonContainer, FrameLayout imageComponent, ImageView imageFraction, androidx.constraintlayout.widget.ConstraintLayout innerView, com.google.android.exoplayer2.ui.PlayerView video, com.google.android.exoplayer2.ui.PlayerView video2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderLayout = borderLayout;
        this.carousel = carousel;
        this.imageButton = imageButton;
        this.imageButtonContainer = imageButtonContainer;
        this.imageComponent = imageComponent;
        this.imageFraction = imageFraction;
        this.innerView = innerView;
        this.video = video;
        this.video2 = video2;
    }

    @NonNull
    public static CellPrDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // Forwards with a null component, so the base uses no custom DataBindingComponent for this
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static CellPrDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // Inflates detached and with no parent, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static CellPrDetailOldBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.a;
        // Binds an existing view tree with a null component. The view must come from the
        // cell_pr_detail_old layout for the cast further down to succeed.
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static CellPrDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding the base creates, and the generic type argument gives
        // the returned static type.
        return ViewDataBinding.<CellPrDetailOldBinding>inflateInternal(inflater, R.layout.cell_pr_detail_old, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CellPrDetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with no parent and attachToRoot false.
        return ViewDataBinding.<CellPrDetailOldBinding>inflateInternal(inflater, R.layout.cell_pr_detail_old, null, false, component);
    }

    @Nullable
    @Deprecated
    public static CellPrDetailOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base for the binding mapped to this layout for the view, then casts it. A view
        // from another layout makes the cast fail.
        return (CellPrDetailOldBinding)bind(component, view, R.layout.cell_pr_detail_old);
    }
}
