/*
 * Declares the view references and bindable variables for the input pager layout: the header
 * buttons and title, the page indicator, the main ViewPager2 and the bottom sheet with its own
 * pager and tabs. The static inflate and bind return the concrete subclass for this layout, which
 * implements the four abstract setters, while the getters here only return the stored fields.
 * Callers set the view model and the appearance objects through those setters and reach the views
 * through the final fields.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Base binding for the form's input pager: the page header and navigation, the pager of input
 * pages and the bottom sheet. The generated subclass holds the setters.
 */
public abstract class FragmentForm2InputPagerBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor, so these references stay fixed
     * for the life of the binding and are never reassigned by a rebind.
     */
    @NonNull
    public final View backgroundDim;
    @NonNull
    public final MotionLayout bottomSheet;
    @NonNull
    public final LinearLayout bottomSheetContent;
    @NonNull
    public final Space bottomSheetDragHandle;
    @NonNull
    public final View bottomSheetDummy;
    @NonNull
    public final View bottomSheetKnob;
    @NonNull
    public final ViewPager2 bottomSheetPager;
    @NonNull
    public final TabLayout bottomSheetTabs;
    @NonNull
    public final Guideline bottomSheetTopGuideline;
    @NonNull
    public final InterceptDispatchTouchEventLayout bottomSheetTouchRegion;
    @NonNull
    public final TextView btnDismiss;
    @NonNull
    public final ImageView btnExit;
    @NonNull
    public final LinearLayout btnNext;
    @NonNull
    public final LinearLayout btnPrev;
    @NonNull
    public final FrameLayout keyboardAccessoryViewContainer;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final Form2IndicatorView pageIndicator;
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final InterceptDispatchTouchEventLayout viewPagerContainer;
    @NonNull
    public final Space viewPagerDragHandle;
    /**
     * mFromListOrConfirm is a boxed Boolean, so it and getFromListOrConfirm hold null until a
     * value is set.
     */
    @Bindable
    public Boolean mFromListOrConfirm;
    /**
     * These bindable fields are public, so assigning them directly is possible but skips the
     * subclass setters and whatever those setters do.
     */
    @Bindable
    public BottomSheetAppearance mBottomSheetAppearance;
    @Bindable
    public InputScreenAppearance mAppearance;
    @Bindable
    public Form2ViewModel mViewModel;

    public FragmentForm2InputPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backgroundDim, MotionLayout bottomSheet, LinearLayout bottomSheetContent,
            Space bottomSheetDragHandle, View bottomSheetDummy, View bottomSheetKnob,
            ViewPager2 bottomSheetPager, TabLayout bottomSheetTabs, Guideline bottomSheetTopGuideline,
            InterceptDispatchTouchEventLayout bottomSheetTouchRegion, TextView btnDismiss, ImageView btnExit,
            LinearLayout btnNext, LinearLayout btnPrev, FrameLayout keyboardAccessoryViewContainer,
            MotionLayout motionLayout, Form2IndicatorView pageIndicator, TextView pageTitle,
            ViewPager2 viewPager, InterceptDispatchTouchEventLayout viewPagerContainer, Space viewPagerDragHandle) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size its array of
        // observers for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundDim = backgroundDim;
        this.bottomSheet = bottomSheet;
        this.bottomSheetContent = bottomSheetContent;
        this.bottomSheetDragHandle = bottomSheetDragHandle;
        this.bottomSheetDummy = bottomSheetDummy;
        this.bottomSheetKnob = bottomSheetKnob;
        this.bottomSheetPager = bottomSheetPager;
        this.bottomSheetTabs = bottomSheetTabs;
        this.bottomSheetTopGuideline = bottomSheetTopGuideline;
        this.bottomSheetTouchRegion = bottomSheetTouchRegion;
        this.btnDismiss = btnDismiss;
        this.btnExit = btnExit;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.keyboardAccessoryViewContainer = keyboardAccessoryViewContainer;
        this.motionLayout = motionLayout;
        this.pageIndicator = pageIndicator;
        this.pageTitle = pageTitle;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
        this.viewPagerDragHandle = viewPagerDragHandle;
    }

    public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToParent) {
        // inflateInternal inflates with no DataBindingComponent and returns the concrete subclass;
        // with attachToParent true the inflated root is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form2_input_pager, root, attachToParent, null);
    }

    public static FragmentForm2InputPagerBinding bind(@NonNull View view) {
        // The view must come from fragment_form2_input_pager, because bind builds the binding
        // registered for that layout id and the cast relies on it.
        return (FragmentForm2InputPagerBinding) bind(null, view, R.layout.fragment_form2_input_pager);
    }

    @Nullable
    public Boolean getFromListOrConfirm() {
        return mFromListOrConfirm;
    }

    /**
     * Abstract, so the subclass supplies the storing and any rebind; getFromListOrConfirm only
     * reads the field.
     */
    public abstract void setFromListOrConfirm(@Nullable Boolean fromListOrConfirm);

    @Nullable
    public BottomSheetAppearance getBottomSheetAppearance() {
        return mBottomSheetAppearance;
    }

    public abstract void setBottomSheetAppearance(@Nullable BottomSheetAppearance bottomSheetAppearance);

    @Nullable
    public InputScreenAppearance getAppearance() {
        return mAppearance;
    }

    public abstract void setAppearance(@Nullable InputScreenAppearance appearance);

    @Nullable
    public Form2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Declared here so code holding this base type can hand over the view model without knowing
     * the subclass.
     */
    public abstract void setViewModel(@Nullable Form2ViewModel viewModel);
}
