/*
 * Shows or hides the empty-coupon message by following the view model's noCouponVisibility
 * LiveData. setViewModel stores the model and marks 0x2; a change in the observed LiveData reaches
 * onFieldChange as local field 0 and marks 0x1; invalidateAll marks 0x4. executeBindings runs for
 * any of them: it re-reads the LiveData from the model, registers it again in slot 0 so the next
 * change is seen, unboxes its value and applies it as the container's visibility.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Binds the coupon list layout to its view model: the empty-list message follows
 * noCouponVisibility. Dirty bits: 0x1 that visibility, 0x2 the view model, 0x4 a full rebind.
 */
public class FragmentCouponBindingImpl extends FragmentCouponBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.no_coupon_container, 2);
        sViewsWithIds.put(R.id.no_coupon, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, for the noCouponVisibility LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4; since every check masks with 0x7, 0x4 alone
                // still forces a full pass.
                mDirtyFlags = 0x4L;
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
        // Any variable other than viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that moves observation to the new model's LiveData.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoCouponVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoCouponVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNoCouponVisibility, int fieldId) {
        // Only a change reported as BR._all marks the flag and returns true; other field ids
        // return false and leave the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by other threads during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNoCouponVisibility = null;
        int viewModelNoCouponVisibilityGetValueInt = 0;
        li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noCouponVisibility
                    viewModelNoCouponVisibility = viewModel.getNoCouponVisibility();
                }
                // Registering on every pass moves slot 0 to whatever LiveData the current model
                // returns; with no model, null is registered and the old LiveData is no longer
                // watched.
                updateLiveDataRegistration(0, viewModelNoCouponVisibility);


                // safeUnbox turns a null value into 0, which is View.VISIBLE, so with no model or
                // no value yet the message container shows.
                if (viewModelNoCouponVisibility != null) {
                    // read viewModel.noCouponVisibility.getValue()
                    viewModelNoCouponVisibilityGetValueInt = safeUnbox(viewModelNoCouponVisibility.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value goes straight to setVisibility, so the LiveData is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.noCouponContainer.setVisibility(viewModelNoCouponVisibilityGetValueInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.noCouponVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
