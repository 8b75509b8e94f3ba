/*
 * Wires the library button of the photo frame action bar to the view model. The constructor's full
 * invalidate schedules a first pass that hands mCallback4 to the setOnAnimationClick adapter; a
 * tap then comes back through _internalCallbackOnClick, which reads mViewModel at that moment. Bit
 * 0x1 marks a new view model and 0x2 a full rebind.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

/**
 * 写真加工画面アクションバー: its library button's click goes to the view model.
 */
public class ActionbarPhotoFrameBindingImpl extends ActionbarPhotoFrameBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActionbarPhotoFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the button at 1; no views are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ActionbarPhotoFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.libraryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // This raises only 0x1 and asks for no rebind; executeBindings clears that bit without
            // touching a view, and the click handler picks up the new model on the next tap.
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a flag raised during the pass waits for
            // the next one instead of being lost.
            mDirtyFlags = 0;
        }
        // The listener never depends on data: it is set on the constant flag.
        if ((dirtyFlags & 0x2L) != 0) {

            li.yapp.sdk.view.binding.YLBindingAdapterKt.setOnAnimationClick(this.libraryButton, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickLibraryButton();
        }
    }
}
