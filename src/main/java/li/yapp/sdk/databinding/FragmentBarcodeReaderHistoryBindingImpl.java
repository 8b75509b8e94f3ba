/*
 * Keeps a barcode-history screen in step with a YLBarcodeReaderHistoryViewModel. Two LiveData
 * Integer values set the visibility of the history list and of a TextView, and the back button
 * sends its clicks to the view model. setViewModel, invalidateAll and the LiveData callbacks in
 * onFieldChange record each change as a bit in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes those bits, clears them and updates only the views whose bits were
 * set. Every read and write of the flags holds the object's lock, so a change that arrives while
 * bindings run is kept for the next pass.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Implements the click Listener so that mCallback13 can pass each back-button click to
 * _internalCallbackOnClick.
 */
public class FragmentBarcodeReaderHistoryBindingImpl extends FragmentBarcodeReaderHistoryBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Reserves slot 4 of the five-slot bindings array for the navigation bar, which no
        // expression updates but which the base class still exposes.
        sViewsWithIds.put(R.id.navigation_bar, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    public final android.view.View.OnClickListener mCallback13;

    public FragmentBarcodeReaderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the inflated tree: slot 0 is the root
        // ConstraintLayout, 1 the back button, 2 the history list, 3 the TextView and 4 the
        // navigation bar, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBarcodeReaderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 is emptyMessageVisibility and slot 1
        // is historyListVisibility, the same numbers used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.backButton.setTag(null);
        this.historyList.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        // Must run last, after every view field and the listener are assigned, because the rebind
        // it schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because both masks in
                // executeBindings, 0xd and 0xe, contain it, so a full invalidation re-reads both
                // LiveData values and re-attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves all state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel ViewModel) {
        // The model is stored before the flag is set, so the rebind reads the new model. Bit 0x4
        // lies in both 0xd and 0xe, so both LiveData are fetched again and re-registered from the
        // new model. Bit 0x8 stays clear, so the click listener is not set again; it reads
        // mViewModel at click time anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true result marks a
        // rebind as needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHistoryListVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmptyMessageVisibility, int fieldId) {
        // Only BR._all sets the dirty bit; any other field id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryListVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHistoryListVisibility, int fieldId) {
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
            // Copying and zeroing the flags together under the lock means a change that lands
            // during the view updates below sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmptyMessageVisibility = null;
        int viewModelEmptyMessageVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHistoryListVisibility = null;
        li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        int viewModelHistoryListVisibilityGetValueInt = 0;

        // 0xf covers all four bits. 0xd is 0x1|0x4|0x8 and selects the empty-message value; 0xe is
        // 0x2|0x4|0x8 and selects the list value. For example, if only historyListVisibility
        // changed the flags are 0x2, and 0x2 & 0xd is 0, so the TextView is not touched.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyMessageVisibility
                            viewModelEmptyMessageVisibility = viewModel.getEmptyMessageVisibility();
                        }
                        // Runs even when the model or its LiveData is null, so the observer in
                        // slot 0 follows whatever the current model returns.
                        updateLiveDataRegistration(0, viewModelEmptyMessageVisibility);


                        if (viewModelEmptyMessageVisibility != null) {
                            // read viewModel.emptyMessageVisibility.getValue()
                            viewModelEmptyMessageVisibilityGetValueInt = safeUnbox(viewModelEmptyMessageVisibility.getValue());
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.historyListVisibility
                            viewModelHistoryListVisibility = viewModel.getHistoryListVisibility();
                        }
                        // Keeps the slot 1 observer matched to the current model's list-visibility
                        // LiveData, the same way slot 0 is handled above.
                        updateLiveDataRegistration(1, viewModelHistoryListVisibility);


                        if (viewModelHistoryListVisibility != null) {
                            // read viewModel.historyListVisibility.getValue()
                            viewModelHistoryListVisibilityGetValueInt = safeUnbox(viewModelHistoryListVisibility.getValue());
                        }
                }
        }
        // Only invalidateAll sets bit 0x8, so the listener is attached once per full invalidation
        // and not on model swaps.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.historyList.setVisibility(viewModelHistoryListVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelEmptyMessageVisibilityGetValueInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens, so a click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackButtonClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessageVisibility
        flag 1 (0x2L): viewModel.historyListVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
