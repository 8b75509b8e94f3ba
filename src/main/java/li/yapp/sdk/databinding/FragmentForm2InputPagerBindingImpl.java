/*
 * Binds the form input pager screen's views to four variables (a fromListOrConfirm flag, a bottom
 * sheet appearance, an input screen appearance and a Form2ViewModel) and sends clicks on four
 * navigation buttons back to the view model. Each setter, and each change in an observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The view model's title,
 * next button label and pages are observed in LiveData slots 0 to 2, and onFieldChange maps those
 * slots back to dirty bits. The constructor ends with invalidateAll so that the first pass applies
 * every value and attaches the click listeners.
 */
package li.yapp.sdk.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.IndicatorAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance;
import li.yapp.sdk.features.form2.presentation.view.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.view.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.view.binding.YLBindingAdapterKt;

/**
 * Implements the click listener callback interface so that each of the four listener objects can
 * forward its numeric source id to _internalCallbackOnClick.
 */
public class FragmentForm2InputPagerBindingImpl extends FragmentForm2InputPagerBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps views that are only looked up by id, not bound, to slots 13 to 25 of the bindings
     * array; slots 0 to 12 hold the root and the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motion_layout, 13);
        sViewsWithIds.put(R.id.view_pager_container, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.view_pager_drag_handle, 16);
        sViewsWithIds.put(R.id.keyboard_accessory_view_container, 17);
        sViewsWithIds.put(R.id.bottom_sheet_dummy, 18);
        sViewsWithIds.put(R.id.bottom_sheet, 19);
        sViewsWithIds.put(R.id.background_dim, 20);
        sViewsWithIds.put(R.id.bottom_sheet_top_guideline, 21);
        sViewsWithIds.put(R.id.bottom_sheet_touch_region, 22);
        sViewsWithIds.put(R.id.bottom_sheet_content, 23);
        sViewsWithIds.put(R.id.bottom_sheet_pager, 24);
        sViewsWithIds.put(R.id.bottom_sheet_drag_handle, 25);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView10;
    /**
     * mboundView6 and mboundView7 show the back button's icon and label; mboundView10 above and
     * mboundView9 show the next button's icon and label.
     */
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    /**
     * Each callback carries the source id it reports. mCallback46 is 1 (dismiss), mCallback44 is 2
     * (close), mCallback45 is 3 (previous) and mCallback47 is 4 (next). executeBindings attaches
     * them to btnDismiss, btnExit, btnPrev and btnNext.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;

    public FragmentForm2InputPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: the highest view slot, 25, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FragmentForm2InputPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots reserved for updateLiveDataRegistration, matching the
        // title, next button label and pages slots used in executeBindings.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Space) bindings[25]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13]
            , (li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (li.yapp.sdk.core.presentation.view.customview.InterceptDispatchTouchEventLayout) bindings[14]
            , (android.widget.Space) bindings[16]
            );
        // The tags were only needed to locate the bound views while the bindings array was built,
        // so they are cleared once the views are mapped.
        this.bottomSheetKnob.setTag(null);
        this.bottomSheetTabs.setTag(null);
        this.btnDismiss.setTag(null);
        this.btnExit.setTag(null);
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pageIndicator.setTag(null);
        this.pageTitle.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback45 = new li.yapp.sdk.generated.callback.OnClickListener(this, 3);
        mCallback47 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        mCallback46 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        mCallback44 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
        // Queues the first full binding pass; until it runs, no view shows the bound values and no
        // button has a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is the initial-bind bit, and every mask that
                // updates views in executeBindings includes it, so one pass refreshes all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do. This layout has no
            // child bindings, so the flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id. A matching id with a value of the wrong type throws
        // ClassCastException. An unknown id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (BR.fromListOrConfirm == variableId) {
            setFromListOrConfirm((java.lang.Boolean) variable);
        }
        else if (BR.bottomSheetAppearance == variableId) {
            setBottomSheetAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance) variable);
        }
        else if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFromListOrConfirm(@Nullable java.lang.Boolean FromListOrConfirm) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // listeners of the bindable property, then request a rebind. Here the bit is 0x8.
        this.mFromListOrConfirm = FromListOrConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fromListOrConfirm);
        super.requestRebind();
    }
    @Override
    public void setBottomSheetAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance BottomSheetAppearance) {
        // Sets bit 0x10, which drives only the bottom sheet knob shape and the tab indicator
        // color.
        this.mBottomSheetAppearance = BottomSheetAppearance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bottomSheetAppearance);
        super.requestRebind();
    }
    @Override
    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance Appearance) {
        // Sets bit 0x20, which drives almost every style in executeBindings and also the exit
        // button's visibility.
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        // Sets bit 0x40. Every LiveData block tests this bit, so a new view model re-registers all
        // three LiveData slots and re-reads their values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the title, 1 the
        // next button label and 2 the pages. Returning true tells the base class that the change
        // needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNextButtonLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPages((androidx.lifecycle.LiveData<java.util.List<li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Page>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks the title dirty. Any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelNextButtonLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPages(androidx.lifecycle.LiveData<java.util.List<li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo.Page>> ViewModelPages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a setter running during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fromListOrConfirm = mFromListOrConfirm;
        BottomSheetAppearance bottomSheetAppearance = mBottomSheetAppearance;
        InputScreenAppearance appearance = mAppearance;
        Form2ViewModel viewModel = mViewModel;

        boolean notFromListOrConfirm = false;
        int btnDismissVisibility = 0;
        // 0xa8 covers the initial bind, appearance and fromListOrConfirm, because the exit
        // button's visibility below depends on the appearance as well as the flag.
        if ((dirtyFlags & 0xa8L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like step mode.
            boolean fromListOrConfirmUnboxed = ViewDataBinding.safeUnbox(fromListOrConfirm);
            if ((dirtyFlags & 0x88L) != 0) {
                dirtyFlags |= fromListOrConfirmUnboxed ? 0x80000L : 0x40000L;
            }
            notFromListOrConfirm = !fromListOrConfirmUnboxed;
            if ((dirtyFlags & 0xa8L) != 0) {
                if (notFromListOrConfirm) {
                    // Bit 0x800000 records that the screen was not opened from the list or confirm
                    // screen. It gates the read of showCloseButtonForStepMode further down.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // Example: with bit 0x8 dirty, fromListOrConfirm true gives VISIBLE and false gives
            // GONE, so the dismiss button appears only when coming from the list or confirm
            // screen. The value is applied only under mask 0x88.
            btnDismissVisibility = (dirtyFlags & 0x88L) != 0 && !fromListOrConfirmUnboxed ? View.GONE : View.VISIBLE;
        }

        int bottomSheetAppearanceSelectedTabBackground = 0;
        BackgroundShapeAppearance bottomSheetAppearanceKnob = null;
        // A null bottom sheet appearance leaves the tab indicator color at 0 and the knob shape
        // null.
        if ((dirtyFlags & 0x90L) != 0 && bottomSheetAppearance != null) {
            bottomSheetAppearanceSelectedTabBackground = bottomSheetAppearance.getSelectedTabBackground();
            bottomSheetAppearanceKnob = bottomSheetAppearance.getKnob();
        }

        Uri backButtonIconUrl = null;
        Uri nextButtonIconUrl = null;
        BackgroundShapeAppearance backButtonBackground = null;
        BackgroundShapeAppearance nextButtonBackground = null;
        IndicatorAppearance appearanceIndicator = null;
        java.lang.String appearanceBackButtonString = null;
        int closeButtonTextColor = 0;
        int indicatorVisibility = 0;
        int backIconVisibility = 0;
        int nextIconVisibility = 0;
        int backTextMarginStart = 0;
        int nextTextMarginEnd = 0;
        int titleViewStyle = 0;
        int titleTextAlign = 0;
        int titleColor = 0;
        float titleSize = 0f;
        int backTextViewStyle = 0;
        int backTextAlign = 0;
        int backTextColor = 0;
        float backTextSize = 0f;
        int nextTextViewStyle = 0;
        int nextTextAlign = 0;
        int nextTextColor = 0;
        float nextTextSize = 0f;
        // Any null link in the chain (the appearance, a button, its text or the title) keeps the
        // defaults declared above. Icons and the page indicator then become GONE, and sizes,
        // colors, styles and margins become 0.
        if ((dirtyFlags & 0xa0L) != 0) {
            ButtonAppearance appearanceBackButton = null;
            ButtonAppearance appearanceNextButton = null;
            TextAppearance appearanceTitle = null;
            boolean appearanceShowIndicator = false;
            if (appearance != null) {
                appearanceBackButton = appearance.getBackButton();
                closeButtonTextColor = appearance.getCloseButtonTextColor();
                appearanceNextButton = appearance.getNextButton();
                appearanceTitle = appearance.getTitle();
                appearanceIndicator = appearance.getIndicator();
                appearanceShowIndicator = appearance.getShowIndicator();
                appearanceBackButtonString = appearance.getBackButtonString();
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= appearanceShowIndicator ? 0x20000L : 0x10000L;
            }
            TextAppearance backButtonText = null;
            if (appearanceBackButton != null) {
                backButtonIconUrl = appearanceBackButton.getIconUrl();
                backButtonText = appearanceBackButton.getText();
                backButtonBackground = appearanceBackButton.getBackground();
            }
            indicatorVisibility = appearanceShowIndicator ? View.VISIBLE : View.GONE;
            TextAppearance nextButtonText = null;
            if (appearanceNextButton != null) {
                nextButtonBackground = appearanceNextButton.getBackground();
                nextButtonText = appearanceNextButton.getText();
                nextButtonIconUrl = appearanceNextButton.getIconUrl();
            }
            TextAppearance.Weight titleWeight = null;
            TextAppearance.Align titleAlign = null;
            if (appearanceTitle != null) {
                titleWeight = appearanceTitle.getWeight();
                titleSize = appearanceTitle.getSize();
                titleColor = appearanceTitle.getColor();
                titleAlign = appearanceTitle.getAlign();
            }
            // A button shows its icon only when the icon Uri is non-null. The same test decides
            // both the icon's visibility and whether its label gets a margin.
            boolean hasBackIcon = backButtonIconUrl != null;
            boolean hasNextIcon = nextButtonIconUrl != null;
            if ((dirtyFlags & 0xa0L) != 0) {
                if (hasBackIcon) {
                    dirtyFlags |= 0x200L | 0x200000L;
                } else {
                    dirtyFlags |= 0x100L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                if (hasNextIcon) {
                    dirtyFlags |= 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
            }
            TextAppearance.Weight backTextWeight = null;
            TextAppearance.Align backTextAlignment = null;
            if (backButtonText != null) {
                backTextWeight = backButtonText.getWeight();
                backTextSize = backButtonText.getSize();
                backTextColor = backButtonText.getColor();
                backTextAlignment = backButtonText.getAlign();
            }
            TextAppearance.Weight nextTextWeight = null;
            TextAppearance.Align nextTextAlignment = null;
            if (nextButtonText != null) {
                nextTextSize = nextButtonText.getSize();
                nextTextWeight = nextButtonText.getWeight();
                nextTextAlignment = nextButtonText.getAlign();
                nextTextColor = nextButtonText.getColor();
            }
            // Weight and Align each supply a view style and a text alignment; a null value falls
            // back to 0.
            titleViewStyle = titleWeight != null ? titleWeight.getViewStyle() : 0;
            titleTextAlign = titleAlign != null ? titleAlign.getViewTextAlign() : 0;
            backIconVisibility = hasBackIcon ? View.VISIBLE : View.GONE;
            // the label gets a margin towards the icon only when an icon is shown
            float backMargin = hasBackIcon ? this.mboundView7.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin) : 0f;
            float nextMargin = hasNextIcon ? this.mboundView9.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin) : 0f;
            nextIconVisibility = hasNextIcon ? View.VISIBLE : View.GONE;
            backTextViewStyle = backTextWeight != null ? backTextWeight.getViewStyle() : 0;
            backTextAlign = backTextAlignment != null ? backTextAlignment.getViewTextAlign() : 0;
            nextTextViewStyle = nextTextWeight != null ? nextTextWeight.getViewStyle() : 0;
            nextTextAlign = nextTextAlignment != null ? nextTextAlignment.getViewTextAlign() : 0;
            // The pixel dimension is truncated to an int, so a dimension of 8.75 px becomes a
            // margin of 8.
            backTextMarginStart = (int) backMargin;
            nextTextMarginEnd = (int) nextMargin;
        }

        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelNextButtonLabelGetValue = null;
        int viewModelPagesGetValueSize = 0;
        // 0xc7 covers the initial bind, a new view model and the three LiveData bits. Each
        // sub-block below re-registers and re-reads only its own LiveData.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // Replaces whatever LiveData was observed in slot 0. With a null view model the
                // slot observes nothing and the title stays null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<java.lang.String> viewModelNextButtonLabel = null;
                if (viewModel != null) {
                    viewModelNextButtonLabel = viewModel.getNextButtonLabel();
                }
                updateLiveDataRegistration(1, viewModelNextButtonLabel);
                if (viewModelNextButtonLabel != null) {
                    viewModelNextButtonLabelGetValue = viewModelNextButtonLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<List<FormLayoutInfo.Page>> viewModelPages = null;
                if (viewModel != null) {
                    viewModelPages = viewModel.getPages();
                }
                updateLiveDataRegistration(2, viewModelPages);
                List<FormLayoutInfo.Page> viewModelPagesGetValue = null;
                if (viewModelPages != null) {
                    viewModelPagesGetValue = viewModelPages.getValue();
                }
                // A null pages LiveData or a null list gives a count of 0, so the indicator
                // receives setCount(0).
                if (viewModelPagesGetValue != null) {
                    viewModelPagesGetValueSize = viewModelPagesGetValue.size();
                }
            }
        }

        boolean showCloseButtonForStepMode = false;
        // Example: fromListOrConfirm false with getShowCloseButtonForStepMode true makes btnExit
        // VISIBLE. A null appearance or fromListOrConfirm true leaves it GONE.
        if ((dirtyFlags & 0x800000L) != 0 && appearance != null) {
            showCloseButtonForStepMode = appearance.getShowCloseButtonForStepMode();
        }
        int btnExitVisibility = 0;
        if ((dirtyFlags & 0xa8L) != 0) {
            // the close button is only shown in step mode, never when opened from the list or confirm screen
            if (!notFromListOrConfirm) {
                showCloseButtonForStepMode = false;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                dirtyFlags |= showCloseButtonForStepMode ? 0x8000L : 0x4000L;
            }
            btnExitVisibility = showCloseButtonForStepMode ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // The knob's background shape and the selected tab indicator color follow only the
            // bottom sheet appearance, bit 0x10.
            ViewBindingAdapterKt.setBackgroundShape(this.bottomSheetKnob, bottomSheetAppearanceKnob, null);
            this.bottomSheetTabs.setSelectedTabIndicatorColor(bottomSheetAppearanceSelectedTabBackground);
        }
        // Listeners, the gone-if-empty setting on both labels and outline clipping are applied
        // only in the initial pass, because nothing except invalidateAll sets bit 0x80.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnDismiss.setOnClickListener(mCallback46);
            this.btnExit.setOnClickListener(mCallback44);
            this.btnNext.setOnClickListener(mCallback47);
            this.btnPrev.setOnClickListener(mCallback45);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.mboundView7, true);
            TextViewBindingAdapterKt.setGoneIfEmpty(this.mboundView9, true);
            // setClipToOutline exists only from API 21, so older devices skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.btnNext.setClipToOutline(true);
                this.btnPrev.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.btnDismiss.setVisibility(btnDismissVisibility);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            TextViewBindingAdapterKt.setTextColor(this.btnDismiss, closeButtonTextColor, null, null);
            ViewBindingAdapterKt.setBackgroundShape(this.btnNext, nextButtonBackground, null);
            ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, backButtonBackground, null);
            this.mboundView10.setVisibility(nextIconVisibility);
            YLBindingAdapterKt.loadImage(this.mboundView10, nextButtonIconUrl);
            this.mboundView6.setVisibility(backIconVisibility);
            YLBindingAdapterKt.loadImage(this.mboundView6, backButtonIconUrl);
            // The back label's text comes from the appearance, whereas the next label's text comes
            // from the view model's LiveData further down.
            TextViewBindingAdapter.setText(this.mboundView7, appearanceBackButtonString);
            TextViewBindingAdapterKt.setTypeFace(this.mboundView7, backTextViewStyle);
            // Sizes are applied as raw pixels, not scaled sp.
            this.mboundView7.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, backTextSize);
            // The back label takes backTextMarginStart and the next label takes nextTextMarginEnd;
            // each is 0 when that button has no icon.
            YLBindingAdapterKt.setMargin(this.mboundView7, backTextMarginStart, null, null, null);
            TextViewBindingAdapterKt.setTextColor(this.mboundView7, backTextColor, null, null);
            TextViewBindingAdapterKt.setTypeFace(this.mboundView9, nextTextViewStyle);
            this.mboundView9.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, nextTextSize);
            YLBindingAdapterKt.setMargin(this.mboundView9, null, null, nextTextMarginEnd, null);
            TextViewBindingAdapterKt.setTextColor(this.mboundView9, nextTextColor, null, null);
            this.pageIndicator.setVisibility(indicatorVisibility);
            this.pageIndicator.setAppearance(appearanceIndicator);
            TextViewBindingAdapterKt.setTypeFace(this.pageTitle, titleViewStyle);
            this.pageTitle.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, titleSize);
            TextViewBindingAdapterKt.setTextColor(this.pageTitle, titleColor, null, null);
            // setTextAlignment exists only from API 17; on older devices the alignment is not
            // applied.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.mboundView7.setTextAlignment(backTextAlign);
                this.mboundView9.setTextAlignment(nextTextAlign);
                this.pageTitle.setTextAlignment(titleTextAlign);
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Pushed whenever the appearance or fromListOrConfirm changed, matching the mask under
            // which btnExitVisibility was computed.
            this.btnExit.setVisibility(btnExitVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Runs when the label LiveData changed, when the view model was replaced, or in the
            // initial pass; a null value clears the text.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelNextButtonLabelGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.pageIndicator.setCount(viewModelPagesGetValueSize);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.pageTitle, viewModelTitleGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case reads mViewModel
        // at click time, so a click before a view model is set, or after it is cleared to null,
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // Dismiss button, btnDismiss.
                    viewModel.dismissInput();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // Close button, btnExit.
                    viewModel.close();
                }
                break;
            }
            case 3: {
                // viewModel
                li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // Back button, btnPrev.
                    viewModel.moveToPrevInput();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    // Next button, btnNext.
                    viewModel.moveToNextInput();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.nextButtonLabel
        flag 2 (0x4L): viewModel.pages
        flag 3 (0x8L): fromListOrConfirm
        flag 4 (0x10L): bottomSheetAppearance
        flag 5 (0x20L): appearance
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
