/*
 * Declares the view holder for the dialog_image_pager layout. It keeps final references to the
 * close button, the page indicator views and the photo pager, plus a bindable photo-pager view
 * model. Callers get an instance through the static inflate or bind methods, which go through the
 * data-binding mapper to a concrete subclass. That subclass fills in the view fields and supplies
 * setViewModel, and getViewModel returns whatever was last set.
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

import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialogViewModel;
import li.yapp.sdk.view.custom.YLLockableViewPager;

public abstract class DialogImagePagerBinding extends ViewDataBinding {

    @NonNull
    public final YLAnimationImageButton close;

    @NonNull
    public final FrameLayout closeContainer;

    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final CardView indicatorContainer;

    @NonNull
    public final ImageView indicatorLeft;

    @NonNull
    public final ImageView indicatorRight;

    @NonNull
    public final TextView indicatorText;

    @NonNull
    public final YLLockableViewPager photoPager;

    /**
     * Holds the view model last passed to setViewModel; it is null until one is set.
     */
    @Bindable
    public YLPhotoPagerDialogViewModel mViewModel;

    /**
     * Receives views already looked up from the inflated hierarchy and stores them unchanged;
     * _localFieldCount is the number of observable slots the superclass reserves for change
     * tracking.
     */
    public DialogImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, YLAnimationImageButton close, FrameLayout closeContainer, LinearLayout indicator, CardView indicatorContainer, ImageView indicatorLeft, ImageView indicatorRight, TextView indicatorText, YLLockableViewPager photoPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.closeContainer = closeContainer;
        this.indicator = indicator;
        this.indicatorContainer = indicatorContainer;
        this.indicatorLeft = indicatorLeft;
        this.indicatorRight = indicatorRight;
        this.indicatorText = indicatorText;
        this.photoPager = photoPager;
    }

    public abstract void setViewModel(@Nullable YLPhotoPagerDialogViewModel viewModel);

    @Nullable
    public YLPhotoPagerDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // A null component falls through to the four-argument overload, which inflates the layout
        // and builds the concrete binding.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        // With no root the layout is inflated unattached; the null here is the component argument
        // of the two-argument overload.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, li.yapp.sdk.R.layout.dialog_image_pager, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, li.yapp.sdk.R.layout.dialog_image_pager, null, false, component);
    }

    public static DialogImagePagerBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapper mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static DialogImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the view to its binding through the layout id; the cast holds because that layout
        // id is bound by this type.
        return (DialogImagePagerBinding)bind(component, view, li.yapp.sdk.R.layout.dialog_image_pager);
    }
}
