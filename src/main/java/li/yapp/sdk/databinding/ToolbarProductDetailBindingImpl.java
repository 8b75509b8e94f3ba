/*
 * Binds toolbar_product_detail to a YLProductDetailViewModel: the root RelativeLayout gets the
 * view model's toolbar background color. The action and info buttons call onClickShare and
 * onClickInfo. mDirtyFlags uses 0x1 for a new view model and 0x2 for a full rebind; setViewModel
 * and invalidateAll set them, and executeBindings clears them under the lock and applies the
 * matching updates.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class ToolbarProductDetailBindingImpl extends ToolbarProductDetailBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // custom_toolbar has an ID but no expression, so it is listed here to be collected into
        // slot 3 of the mapped views.
        sViewsWithIds.put(R.id.custom_toolbar, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public ToolbarProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 and 2 are the action and info buttons, and 3
        // is the custom toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ToolbarProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarActionButton.setTag(null);
        this.toolbarInfoButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        mCallback8 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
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
            setViewModel((li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because nothing is observed, a new background inside the same view model reaches the
        // view only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetToolbarBackground = 0;
        li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model the color stays 0, so the root gets a fully transparent
                // ColorDrawable.
                if (viewModel != null) {
                    // read viewModel.getToolbarBackground()
                    viewModelGetToolbarBackground = viewModel.getToolbarBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new ColorDrawable(viewModelGetToolbarBackground));
        }
        // Listeners are set only on a full rebind, which the constructor's invalidateAll triggers
        // for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.toolbarActionButton.setOnClickListener(mCallback7);
            this.toolbarInfoButton.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source IDs match the constructor: 1 comes from the action button (share), 2 from the
        // info button.
        switch(sourceId) {
            case 1: {
                li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickShare();
                }
                break;
            }
            case 2: {
                li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickInfo();
                }
                break;
            }
        }
    }

}
