/*
 * Connects the shop list layout to a YLShopListViewModel. Four colour LiveData values from the
 * view model's design config set the cancel button's text colour, the search bar card colour, the
 * container background and the search icon tint. Clicks on the cancel button are forwarded to the
 * view model's onCancelClick. setViewModel, invalidateAll and the onChange handlers record what
 * changed as bits in mDirtyFlags, and executeBindings reads and clears those bits to update only
 * the affected views. The constructor ends with invalidateAll, so the first pass sets every view
 * and the click listener.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * The class is its own click listener. mCallback1 is created with this instance and source id 1,
 * and _internalCallbackOnClick is the entry point that handles the click.
 */
public class FragmentShopListBindingImpl extends FragmentShopListBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Lists the two views that have ids but no binding expressions, with their slots in the
     * bindings array (5 and 6), so that mapBindings can place them.
     */
    @NonNull
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_text, 5);
        sViewsWithIds.put(R.id.list, 6);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree and fills an array of 7 views indexed by slot. The
     * private constructor then unpacks that array.
     */
    public FragmentShopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentShopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching local ids 0 to 3 in
        // onFieldChange. The views are cast from their slots in the order the parent constructor
        // expects them.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (li.yapp.sdk.view.YLAutoCompleteTextView) bindings[5]
            );
        // Sets the tag of each view bound here, and of the root layout at slot 0, back to null
        // after mapping.
        this.cancelButton.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.searchBar.setTag(null);
        this.searchBarContainer.setTag(null);
        this.searchBarIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, because the first bind pass attaches that listener to
        // cancelButton.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of OR-ing it in. Every mask in executeBindings includes
     * 0x20, so this single bit is enough to trigger a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. The layout holds no nested bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, which tells the caller the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 appears in all four colour masks (0x31, 0x32, 0x34, 0x38), so a new view model
     * re-reads all four colours. The click listener is left alone because 0x20 is not set.
     */
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateLiveDataRegistration, so 0 to
     * 3 map to the four colours. Any other id returns false and marks nothing dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesignConfigCancelButtonTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDesignConfigSearchBarIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDesignConfigSearchBarBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDesignConfigSearchBarTextBoxColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (BR._all). Bit 0x1 falls only inside mask 0x31, so only
     * the cancel button's text colour is recomputed.
     */
    private boolean onChangeViewModelDesignConfigCancelButtonTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDesignConfigCancelButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only mask 0x32 contains, so only the icon tint is updated.
     */
    private boolean onChangeViewModelDesignConfigSearchBarIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDesignConfigSearchBarIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only mask 0x34 contains, so only the container background is replaced.
     */
    private boolean onChangeViewModelDesignConfigSearchBarBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDesignConfigSearchBarBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which only mask 0x38 contains, so only the search bar card colour is updated.
     */
    private boolean onChangeViewModelDesignConfigSearchBarTextBoxColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDesignConfigSearchBarTextBoxColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives during the pass sets
     * new bits and schedules another pass rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDesignConfigCancelButtonTextColorR = 0;
        int viewModelDesignConfigSearchBarIconColorR = 0;
        int viewModelDesignConfigSearchBarBackgroundColorR = 0;
        int viewModelDesignConfigSearchBarTextBoxColorR = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigCancelButtonTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigSearchBarIconColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigSearchBarBackgroundColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDesignConfigSearchBarTextBoxColor = null;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel viewModel = mViewModel;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel.DesignConfig viewModelDesignConfig = null;

        // 0x3f covers all six flags, so the design config is read whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read viewModel.designConfig
                viewModelDesignConfig = viewModel != null ? viewModel.getDesignConfig() : null;

            // Mask 0x31 is flag 0 (this colour changed), flag 4 (new view model) or flag 5 (full
            // invalidate).
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.designConfig.cancelButtonTextColor
                    viewModelDesignConfigCancelButtonTextColor = (viewModelDesignConfig != null) ? viewModelDesignConfig.getCancelButtonTextColor() : null;
                    // Switches the observation in slot 0 to the current LiveData, or to none if it
                    // is null. Later changes then come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelDesignConfigCancelButtonTextColor);

                    // read safeUnbox(viewModel.designConfig.cancelButtonTextColor.getValue())
                    viewModelDesignConfigCancelButtonTextColorR = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigCancelButtonTextColor != null ? viewModelDesignConfigCancelButtonTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.designConfig.searchBarIconColor
                    viewModelDesignConfigSearchBarIconColor = (viewModelDesignConfig != null) ? viewModelDesignConfig.getSearchBarIconColor() : null;
                    updateLiveDataRegistration(1, viewModelDesignConfigSearchBarIconColor);

                    // read safeUnbox(viewModel.designConfig.searchBarIconColor.getValue())
                    viewModelDesignConfigSearchBarIconColorR = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarIconColor != null ? viewModelDesignConfigSearchBarIconColor.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.designConfig.searchBarBackgroundColor
                    viewModelDesignConfigSearchBarBackgroundColor = (viewModelDesignConfig != null) ? viewModelDesignConfig.getSearchBarBackgroundColor() : null;
                    updateLiveDataRegistration(2, viewModelDesignConfigSearchBarBackgroundColor);

                    // read safeUnbox(viewModel.designConfig.searchBarBackgroundColor.getValue())
                    viewModelDesignConfigSearchBarBackgroundColorR = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarBackgroundColor != null ? viewModelDesignConfigSearchBarBackgroundColor.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel.designConfig.searchBarTextBoxColor
                    viewModelDesignConfigSearchBarTextBoxColor = (viewModelDesignConfig != null) ? viewModelDesignConfig.getSearchBarTextBoxColor() : null;
                    updateLiveDataRegistration(3, viewModelDesignConfigSearchBarTextBoxColor);

                    // read safeUnbox(viewModel.designConfig.searchBarTextBoxColor.getValue())
                    viewModelDesignConfigSearchBarTextBoxColorR = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDesignConfigSearchBarTextBoxColor != null ? viewModelDesignConfigSearchBarTextBoxColor.getValue() : null);
            }
        }
        // Only a full invalidate sets the listener, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cancelButton.setOnClickListener(mCallback1);
        }
        // Worked case: after a change to searchBarIconColor the flags are 0x2. Only mask 0x32
        // matches, so this block and the next two skip, and only the tint is applied.
        if ((dirtyFlags & 0x31L) != 0) {

            li.yapp.sdk.view.binding.TextViewBindingAdapterKt.setTextColor(this.cancelButton, viewModelDesignConfigCancelButtonTextColorR, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.searchBar.setCardBackgroundColor(viewModelDesignConfigSearchBarTextBoxColorR);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A fresh ColorDrawable is created each time this background colour is applied.
            this.searchBarContainer.setBackground(new android.graphics.drawable.ColorDrawable(viewModelDesignConfigSearchBarBackgroundColorR));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Image tint lists need API 21 or later. On older builds the icon keeps its tint
            // unchanged.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.searchBarIcon.setImageTintList(android.content.res.ColorStateList.valueOf(viewModelDesignConfigSearchBarIconColorR));
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time rather than at bind time, and ignores the click if it is
        // null. sourceId is not checked because only one callback exists.
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCancelClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.designConfig.cancelButtonTextColor
        flag 1 (0x2L): viewModel.designConfig.searchBarIconColor
        flag 2 (0x4L): viewModel.designConfig.searchBarBackgroundColor
        flag 3 (0x8L): viewModel.designConfig.searchBarTextBoxColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
