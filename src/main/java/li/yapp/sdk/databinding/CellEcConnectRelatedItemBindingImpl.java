/*
 * Binds a product summary into a related item cell. setItem stores the item, raises bit 0x1 and
 * asks for a rebind; executeBindings rereads all five values whenever the item bit or the
 * full-rebind bit 0x2 is set, writes the four texts and passes the image URL to the loadImage
 * adapter.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * Binds a related product: its thumbnail, sub name as brand, name, price and tax text. A null item
 * clears the texts.
 */
public class CellEcConnectRelatedItemBindingImpl extends CellEcConnectRelatedItemBinding  {

    /**
     * Every view is reached by id: slots 1 to 5 hold the thumbnail, brand name, item name, price
     * and tax, and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.brand_name, 2);
        sViewsWithIds.put(R.id.item_name, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.tax, 5);
    }

    public CellEcConnectRelatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CellEcConnectRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes brand name, item name, price, tax and thumbnail in that order,
        // which is slots 2, 3, 4, 5, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, so before any item is set that pass writes null to all five
        // views.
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
        // Any other variable id is refused with false.
        if (BR.item == variableId) {
            setItem((li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The pass runs later, so several setItem calls before it collapse into one bind of the
        // last item.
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
            // Clearing under the lock keeps an item set during the pass for the next one.
            mDirtyFlags = 0;
        }
        li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemSubName = null;
        java.lang.String itemName = null;
        java.lang.String itemPrice = null;
        java.lang.String itemTaxText = null;

        // 0x3 sends a new item and a full invalidate down the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without an item, all five values stay null.
                if (item != null) {
                    // read item.imageUrl, item.subName, item.name, item.price, item.taxText
                    itemImageUrl = item.getImageUrl();
                    itemSubName = item.getSubName();
                    itemName = item.getName();
                    itemPrice = item.getPrice();
                    itemTaxText = item.getTaxText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, itemSubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tax, itemTaxText);
            // Gets null when the item or its URL is missing.
            li.yapp.sdk.view.binding.YLBindingAdapterKt.loadImage(this.thumbnail, itemImageUrl);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
