/*
 * Binds a colour variation cell. The item's frame resource and frame colour set the frame image
 * and its tint, and a tap on the root forwards to the item's click handler. setItem and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock and reapplies the frame. No LiveData is observed, so
 * onFieldChange never reports a change.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

public class CellEcConnectColorVariationItemBindingImpl extends CellEcConnectColorVariationItemBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to bindings-array slots for views found by id rather than by tag: the main
     * image goes to slot 2 and the no-stock image to slot 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.variation_image, 2);
        sViewsWithIds.put(R.id.no_stock_image, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CellEcConnectColorVariationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the frame at 1, then the two id-mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CellEcConnectColorVariationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, since nothing is observed. The array indexes must follow the
        // base constructor's order: no-stock, frame, then main image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tag-located root and frame are cleared; the other two views were found by id.
        this.variationFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in both the listener mask and the frame mask (0x3), so the first pass
                // sets everything.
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
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 matches only the 0x3 frame checks, so a new item reapplies the frame without
            // resetting the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.Integer itemFrameColor = null;
        int itemFrameSrc = 0;
        li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell item = mItem;

        // A null item gives a null colour and resource id 0.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read item.frameColor
                    itemFrameColor = (item != null) ? item.getFrameColor() : null;
                    // read item.frameSrc
                    itemFrameSrc = (item != null) ? item.getFrameSrc() : 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            li.yapp.sdk.view.binding.YLBindingAdapterKt.setImageResourceId(this.variationFrame, itemFrameSrc);
            // setImageTintList needs API 21, so on older builds the frame stays untinted. A null
            // colour unboxes to 0.
            if (getBuildSdkInt() >= 21) {
                this.variationFrame.setImageTintList(android.content.res.ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemFrameColor)));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        // The item is read at click time; with no item bound, a tap does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onVariationClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
