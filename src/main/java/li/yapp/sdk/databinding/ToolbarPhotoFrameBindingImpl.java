/*
 * Binds toolbar_photo_frame to a YLPhotoFrameViewModel: the toolbar is hidden while the
 * isCameraMode LiveData holds true, and a click calls onClickSaveAndShareButton. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the LiveData changed, 0x2 for a new view model, 0x4
 * for a full rebind. setViewModel, onFieldChange and invalidateAll set these bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock and applies only the
 * affected updates.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import li.yapp.sdk.BR;

/**
 * 写真加工画面ツールバー
 */
public class ToolbarPhotoFrameBindingImpl extends ToolbarPhotoFrameBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ToolbarPhotoFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root CardView at index 0, which the private
        // constructor passes on as the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ToolbarPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isCameraMode LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 makes executeBindings set the click listener. Running this from the
                // constructor ensures the first pass installs it.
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
        if (BR.viewModel == variableId) {
            setViewModel((li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCameraMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCameraMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCameraMode, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true asks ViewDataBinding
        // to schedule a rebind.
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
            // Reading and zeroing the flags in one locked step means changes that arrive during
            // the update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsCameraModeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCameraMode = null;
        int isCameraModeViewGONEViewVISIBLE = 0;
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        boolean viewModelIsCameraModeBoolean = false;

        // Any of the three bits recomputes visibility, since a new view model, a new LiveData
        // value or a full rebind can each change it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isCameraMode
                    viewModelIsCameraMode = viewModel.isCameraMode();
                }
                // Registering on every pass moves the observer to the current view model's
                // LiveData, and drops it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelIsCameraMode);


                if (viewModelIsCameraMode != null) {
                    // read viewModel.isCameraMode.getValue()
                    viewModelIsCameraModeGetValue = viewModelIsCameraMode.getValue();
                }


                // read safeUnbox(viewModel.isCameraMode.getValue())
                viewModelIsCameraModeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCameraModeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsCameraModeBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isCameraMode.getValue() ? View.GONE : View.VISIBLE
                isCameraModeViewGONEViewVISIBLE = ((viewModelIsCameraModeBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.toolbar.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbar.setVisibility(isCameraModeViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickSaveAndShareButton();
        }
    }

}
