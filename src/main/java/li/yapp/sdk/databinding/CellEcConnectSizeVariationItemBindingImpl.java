/*
 * Binds one size-variation chip to a YLEcConnectVariationCell. The selection state decides which
 * frame shows, the variation's text fills the label, and a tap on the root calls the item's
 * onVariationClick. Bits 0x1 (item) and 0x2 (full rebind) in mDirtyFlags record what changed.
 * setItem sets 0x1 and requests a rebind, and executeBindings takes and clears the bits before
 * updating views. The two out-of-stock images are only found by id and no binding updates them.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.generated.callback.OnClickListener;

public class CellEcConnectSizeVariationItemBindingImpl extends CellEcConnectSizeVariationItemBinding implements OnClickListener.Listener {

    /**
     * Slots 4 and 5 are found by id and slots 0 to 3 come from binding tags; the constructor reads
     * them back using the same numbering.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_stock_default_image, 4);
        sViewsWithIds.put(R.id.no_stock_active_image, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once with source id 1; it is attached to the root only on a full rebind.
     */
    public final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 item, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public CellEcConnectSizeVariationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, indexes 0 to 5, the highest being the id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CellEcConnectSizeVariationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the active and slot 4 the default out-of-stock image, matching the ids
        // registered in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-mapped views have their tags cleared; the id-mapped images carry no binding
        // tag.
        this.mboundView0.setTag(null);
        this.selectFrame.setTag(null);
        this.typeFrame.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts fully dirty so the first pass sets the listener, both frames and the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone matches both masks in executeBindings, so a full refresh needs
                // nothing else.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 refreshes frames and text but does not reattach the click listener.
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
            // Taking and clearing the flags under the lock keeps a concurrent setItem's bit for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell item = mItem;
        boolean itemIsSelected = false;
        java.lang.String itemVariationText = null;
        int itemIsSelectedViewGONEViewVISIBLE = 0;
        int itemIsSelectedViewVISIBLEViewINVISIBLE = 0;
        li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo.Variation itemVariation = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves itemIsSelected false, giving an INVISIBLE selectFrame, a VISIBLE
            // typeFrame and null text.
            if (item != null) {
                // read item.isSelected()
                itemIsSelected = item.isSelected();
                // read item.getVariation()
                itemVariation = item.getVariation();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected() ? View.GONE : View.VISIBLE
                itemIsSelectedViewGONEViewVISIBLE = ((itemIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read item.isSelected() ? View.VISIBLE : View.INVISIBLE
                itemIsSelectedViewVISIBLEViewINVISIBLE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // The variation can be null even when an item is bound; the label then gets null
                // text.
                if (itemVariation != null) {
                    // read item.getVariation().getText()
                    itemVariationText = itemVariation.getText();
                }
        }
        // Full rebind only, which the constructor guarantees once.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a selected item gives selectFrame VISIBLE and typeFrame GONE. An
                // unselected one gives selectFrame INVISIBLE, which keeps its layout space, and
                // typeFrame VISIBLE.
                this.selectFrame.setVisibility(itemIsSelectedViewVISIBLEViewINVISIBLE);
                this.typeFrame.setVisibility(itemIsSelectedViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, itemVariationText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read when the tap happens, so the currently bound item gets the call, and a tap
        // with no item bound is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onVariationClick();
        }
    }
}
