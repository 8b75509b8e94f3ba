/*
 * Binds the shop map fragment layout. Two views follow the view model: the empty-message card and
 * the shop list pager, each taking its visibility from an integer held in LiveData. Local fields 0
 * and 1 are those two LiveData objects, and a change to either marks only its own bit. A new view
 * model or a full invalidate marks bits that both masks in executeBindings include. In that case
 * executeBindings re-reads and re-registers both LiveData objects before applying their values, so
 * observation moves to the current view model's LiveData.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Binds the shop map layout to its view model. Dirty bits: 0x1 empty-message visibility, 0x2
 * card-pager visibility, 0x4 the view model, 0x8 the full invalidate.
 */
public class FragmentShopMapBindingImpl extends FragmentShopMapBinding  {

    /**
     * Slots 1 to 6 are found by id; slot 0 is the root FrameLayout, hence the mapBindings size of
     * 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 1);
        sViewsWithIds.put(R.id.navigation_bar_container, 2);
        sViewsWithIds.put(R.id.shop_list, 3);
        sViewsWithIds.put(R.id.detail_card, 4);
        sViewsWithIds.put(R.id.empty_message_card_view, 5);
        sViewsWithIds.put(R.id.empty_message_text_view, 6);
    }

    public FragmentShopMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentShopMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, namely the two visibility LiveData objects
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xd and 0xe, so the first pass reads and applies both
                // visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads both LiveData objects and moves
            // the registrations onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration order in executeBindings: 0 is emptyMessageVisibility and
        // 1 is shopListVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelShopListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMessageVisibility, int fieldId) {
        // Only a whole-value change marks 0x1; any other field id marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShopListVisibility, int fieldId) {
        // Same rule as above, for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyMessageVisibility = null;
        int viewModelEmptyMessageVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShopListVisibility = null;
        int viewModelShopListVisibilityGetValueInt = 0;
        li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel viewModel = mViewModel;

        // 0xf is any bit at all; with no bit set, the pass reads and changes nothing.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd = 0x1 | 0x4 | 0x8. A shop list change alone gives 0x2 & 0xd = 0, so the
                // empty message is neither read nor touched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyMessageVisibility
                            viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                        }
                        // Also called with null, so without a view model field 0 is left observing
                        // nothing.
                        updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                        if (viewModelEmptyMessageVisibility != null) {
                            // safeUnbox turns a null value into 0. With no view model or no value,
                            // the visibility stays 0, which is View.VISIBLE.
                            viewModelEmptyMessageVisibilityGetValueInt = safeUnbox(viewModelEmptyMessageVisibility.getValue());
                        }
                }
                // 0xe = 0x2 | 0x4 | 0x8. For example, flags 0x1 give 0, so the list is not touched
                // when only the empty message changed.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.shopListVisibility
                            viewModelShopListVisibility = viewModel.getShopListVisibility();
                        }
                        // Registers field 1 on the current LiveData, or on nothing if it is null.
                        updateLiveDataRegistration(1, viewModelShopListVisibility);


                        if (viewModelShopListVisibility != null) {
                            viewModelShopListVisibilityGetValueInt = safeUnbox(viewModelShopListVisibility.getValue());
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applied under the same mask as the read, so an unrelated change never resets the
            // card to the default 0.
            this.emptyMessageCardView.setVisibility(viewModelEmptyMessageVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Likewise guarded by 0xe, so the pager keeps its visibility unless its own inputs
            // changed.
            this.shopList.setVisibility(viewModelShopListVisibilityGetValueInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.shopListVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
