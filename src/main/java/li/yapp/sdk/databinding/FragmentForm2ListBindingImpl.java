/*
 * Binds a ListScreenAppearance and a Form2ViewModel to a form list screen whose back button is a
 * LinearLayout (btnPrev) holding an icon and a label, placed next to a RecyclerView. The setters
 * store their value, set a dirty bit under the object's lock and request a rebind. executeBindings
 * later takes and clears those bits, reads the appearance null-safely and pushes background, icon,
 * text, size, weight, color, margin and alignment to the views. Only the appearance bit and the
 * invalidate bit drive view updates. The view model is read only when the back button is clicked,
 * through the listener built in the constructor.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.view.binding.ViewBindingAdapterKt;
import li.yapp.sdk.view.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.view.binding.YLBindingAdapterKt;

public class FragmentForm2ListBindingImpl extends FragmentForm2ListBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's id to slot 4 of the bindings array; the other slots are located by
     * mapBindings from the layout itself.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView backButtonText;
    @NonNull
    public final android.widget.ImageView iconView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener backButtonCallback;

    public FragmentForm2ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the btnPrev LinearLayout, 2 the icon, 3
        // the label and 4 the RecyclerView; the private constructor casts each slot to that type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForm2ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags used to locate these views during mapping, since the binding now holds
        // direct references to them.
        this.btnPrev.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.backButtonText = (android.widget.TextView) bindings[3];
        this.backButtonText.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        backButtonCallback = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // The click listener above carries source id 1 back to _internalCallbackOnClick, which
        // ignores it. invalidateAll then sets the invalidate bit, so the first executeBindings
        // runs both the one-time setup and the appearance branch, even while the appearance is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending appearance or view model bit is
                // dropped. Nothing is lost, because 0x4 falls inside the 0x5 mask that rereads the
                // appearance, and the view model bit has no view effect.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that only marks a view model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false so the caller can tell the variable is not part of this layout. A
     * value of the wrong type for a known id fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appearance == variableId) {
            setAppearance((li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppearance(@Nullable li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance Appearance) {
        // The field is written outside the lock; only the dirty bit update is synchronized, and
        // executeBindings reads mAppearance after taking the bits.
        this.mAppearance = Appearance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appearance);
        super.requestRebind();
    }
    public void setViewModel(@Nullable li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not in any mask that executeBindings checks, so a new view model changes
            // no view; it matters only when the back button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a setter called during this
        // pass sets bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals below keep their defaults when the appearance or any nested part is null. A
        // null appearance therefore yields no icon, zero text size and color, style 0, alignment 0
        // and no start margin.
        li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance appearance = mAppearance;
        li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance appearanceBackButton = null;
        float appearanceBackButtonTextSize = 0f;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance appearanceBackButtonText = null;
        java.lang.String appearanceBackButtonString = null;
        int appearanceBackButtonTextWeightViewStyle = 0;
        li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance appearanceBackButtonBackground = null;
        int appearanceBackButtonTextColor = 0;
        int backButtonIconMarginStart = 0;
        android.net.Uri appearanceBackButtonIconUrl = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Weight appearanceBackButtonTextWeight = null;
        li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance.Align appearanceBackButtonTextAlign = null;
        boolean hasBackButtonIcon = false;
        float backButtonIconTextGap = 0f;
        int backButtonIconVisibility = 0;
        int appearanceBackButtonTextAlignViewTextAlign = 0;

        // 0x5 covers the appearance bit and the invalidate bit. setAppearance alone gives 0x1 &
        // 0x5 = 1 and enters; setViewModel alone gives 0x2 & 0x5 = 0 and skips.
        if ((dirtyFlags & 0x5L) != 0) {



                if (appearance != null) {
                    // read appearance.backButton
                    appearanceBackButton = appearance.getBackButton();
                    // read appearance.backButtonString
                    appearanceBackButtonString = appearance.getBackButtonString();
                }


                if (appearanceBackButton != null) {
                    // read appearance.backButton.iconUrl
                    appearanceBackButtonIconUrl = appearanceBackButton.getIconUrl();
                    // read appearance.backButton.text
                    appearanceBackButtonText = appearanceBackButton.getText();
                    // read appearance.backButton.background
                    appearanceBackButtonBackground = appearanceBackButton.getBackground();
                }
                // appearance.backButton.iconUrl != null
                hasBackButtonIcon = appearanceBackButtonIconUrl != null;
            if((dirtyFlags & 0x5L) != 0) {
                    if(hasBackButtonIcon) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
            }


                if (appearanceBackButtonText != null) {
                    // read appearance.backButton.text.size
                    appearanceBackButtonTextSize = appearanceBackButtonText.getSize();
                    // read appearance.backButton.text.weight
                    appearanceBackButtonTextWeight = appearanceBackButtonText.getWeight();
                    // read appearance.backButton.text.color
                    appearanceBackButtonTextColor = appearanceBackButtonText.getColor();
                    // read appearance.backButton.text.align
                    appearanceBackButtonTextAlign = appearanceBackButtonText.getAlign();
                }
                // the icon is shown only when an icon URL is set
                backButtonIconVisibility = hasBackButtonIcon ? View.VISIBLE : View.GONE;
                if(hasBackButtonIcon) {
                    // gap between the icon and the text
                    backButtonIconTextGap = backButtonText.getResources().getDimension(R.dimen.form2_navigation_button_icon_text_margin);
                }
                if(appearanceBackButtonTextWeight != null) {
                    // appearance.backButton.text.weight.viewStyle
                    appearanceBackButtonTextWeightViewStyle = appearanceBackButtonTextWeight.getViewStyle();
                }
                if(appearanceBackButtonTextAlign != null) {
                    // appearance.backButton.text.align.viewTextAlign
                    appearanceBackButtonTextAlignViewTextAlign = appearanceBackButtonTextAlign.getViewTextAlign();
                }
                // The dimension is truncated to whole pixels, e.g. 12.75 becomes 12. It stays 0
                // without an icon, so the label then gets no start margin.
                backButtonIconMarginStart = (int) backButtonIconTextGap;
        }
        // Only the invalidate bit, set in the constructor and by invalidateAll, runs this setup.
        // The click listener and outline clipping are therefore applied once, not on every
        // appearance change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPrev.setOnClickListener(this.backButtonCallback);
                TextViewBindingAdapterKt.setGoneIfEmpty(this.backButtonText, true);
            // setClipToOutline exists only from API 21, so older builds skip the clipping.
            if (getBuildSdkInt() >= 21) {
                this.btnPrev.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These run on every appearance change and after invalidateAll, using the defaults
            // when the appearance is null, so clearing the appearance resets the views.
            ViewBindingAdapterKt.setBackgroundShape(this.btnPrev, appearanceBackButtonBackground, null);
                this.iconView.setVisibility(backButtonIconVisibility);
                YLBindingAdapterKt.loadImage(this.iconView, appearanceBackButtonIconUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.b(this.backButtonText, appearanceBackButtonString);
                TextViewBindingAdapterKt.setTypeFace(this.backButtonText, appearanceBackButtonTextWeightViewStyle);
            // The size is applied as raw pixels, so the appearance value must already be in
            // pixels; with no text appearance it is 0.
            this.backButtonText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, appearanceBackButtonTextSize);
                // Only the start margin is passed; the null arguments leave the other margins to
                // the adapter.
                YLBindingAdapterKt.setMargin(this.backButtonText, backButtonIconMarginStart, null, null, null);
                TextViewBindingAdapterKt.setTextColor(this.backButtonText, appearanceBackButtonTextColor, null, null);
            // setTextAlignment needs API 17, so older builds keep the layout's own alignment.
            if (getBuildSdkInt() >= 17) {
                this.backButtonText.setTextAlignment(appearanceBackButtonTextAlignViewTextAlign);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied to a local once, so a concurrent setViewModel(null) cannot land
        // between this check and the call. With no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.moveToPrevScreen(true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appearance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
