/*
 * Binds the PR search screen to its view model: the result count text, the progress container's
 * visibility and the cancel button's click. setViewModel raises its bit and asks for a rebind.
 * Changes to the two LiveData fields arrive through onFieldChange, which raises only that field's
 * bit. executeBindings then reads, re-registers and applies only what the raised bits cover, and
 * taps on cancel reach the view model through _internalCallbackOnClick.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

/**
 * Bits in mDirtyFlags: 0x1 resultCountText, 0x2 isLoading (the view model's LiveData, local fields
 * 0 and 1), 0x4 the view model, 0x8 a full invalidate, which also attaches the cancel listener.
 */
public class ActivityPrSearchBindingImpl extends ActivityPrSearchBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions: slots 4 to 9 after the three tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_container, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.search_bar_icon, 6);
        sViewsWithIds.put(R.id.search_bar_text, 7);
        sViewsWithIds.put(R.id.result_list, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityPrSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 3 are the three views with bound expressions, and 4 to 9
        // come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityPrSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two local fields through which the LiveData objects are observed.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarContainer.setTag(null);
        this.resultCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((YLPrSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YLPrSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // A new view model rereads both values and moves both observers, since 0x4 is in both
        // masks used by executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is resultCountText and field 1 is isLoading, matching the slots passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(0x1L, fieldId);
            case 1 :
                return onChangeViewModel(0x2L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        // Any change reported as BR._all marks the field dirty; other ids are not handled and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
            // Taking and clearing the flags under the lock keeps a change that arrives during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelResultCountText = null;
        java.lang.String viewModelResultCountTextGetValue = null;
        MutableLiveData<Boolean> viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        YLPrSearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: the text is reread when its LiveData changed, when the view
            // model changed or when everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultCountText
                    viewModelResultCountText = viewModel.getResultCountText();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when the view
                // model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelResultCountText);
                if (viewModelResultCountText != null) {
                    viewModelResultCountTextGetValue = viewModelResultCountText.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8. Example: isLoading turning true raises only 0x2, so this
            // branch sets VISIBLE while the 0xd text branch is skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                // A null LiveData or a null value unboxes to false, which gives GONE; only true
                // shows the container.
                viewModelIsLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null) ? View.VISIBLE : View.GONE;
            }
        }
        // The click listener never changes, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null text, from a missing view model, LiveData or value, clears the count.
            TextViewBindingAdapter.setText(this.resultCountText, viewModelResultCountTextGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBarContainer.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        YLPrSearchViewModel viewModel = mViewModel;
        // Clicks are ignored while no view model is set.
        if (viewModel != null) {
            viewModel.onClickCancel();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resultCountText
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
    flag mapping end*/
}
