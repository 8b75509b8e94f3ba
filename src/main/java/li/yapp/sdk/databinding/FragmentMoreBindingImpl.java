/*
 * Binds a YLMoreViewModel to the fragment_more ListView. The constructor maps the root and list,
 * creates one item-click listener and calls invalidateAll, whose bit makes executeBindings install
 * that listener on the list. setViewmodel only stores the view model and sets a bit that no view
 * update checks. The view model is read when an item is clicked, and each click is forwarded to
 * its onItemClick with the clicked position.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements li.yapp.sdk.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because neither view has an id entry, so mapBindings locates both slots from the layout
     * itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.widget.AdapterView.OnItemClickListener itemClickListener;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the RelativeLayout root and 1 the ListView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            );
        this.list.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new li.yapp.sdk.generated.callback.OnItemClickListener(this, 1);
        // The listener above carries source id 1 back to _internalCallbackOnItemClick, which
        // ignores it. invalidateAll then sets the bit that installs the listener on the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks. This assignment also clears any
                // pending view model bit, which has no view effect.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that changes no view, since executeBindings tests only
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a setter called mid-pass from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set once per invalidate, not per view model change, because it reads
        // mViewmodel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.list.setOnItemClickListener(this.itemClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewmodel
        li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Reading mViewmodel once into a local means a concurrent null write cannot land between
        // the check and the call. With no view model the click is dropped.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            // callbackArg_2 is the position argument of AdapterView.OnItemClickListener; e.g.
            // tapping the third row passes 2.
            viewmodel.onItemClick(callbackArg_2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
